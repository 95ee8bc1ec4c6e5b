package com.velmemex.exam.adapter;

import android.content.Context;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The wrong or collected questions list's adapter: course, section and paper rows bound as the list's item binding says.
 */
public class CollectionPracticeAdapter<VM> extends BindingRecyclerViewAdapter<VM> {

    public CollectionPracticeAdapter(Context context) {
    }
}
