package com.velmemex.live.adapter;

import android.content.Context;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The evaluation list's adapter: rows bound as the list's item binding says (a row's id is its position).
 */
public class EvaAdapter<T> extends BindingRecyclerViewAdapter<T> {
    public EvaAdapter(Context context) {
    }
}
