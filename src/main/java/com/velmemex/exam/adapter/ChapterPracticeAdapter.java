package com.velmemex.exam.adapter;

import android.content.Context;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The chapter practice list's adapter: chapter and section rows bound as the list's item binding says.
 */
public class ChapterPracticeAdapter<VM> extends BindingRecyclerViewAdapter<VM> {

    public ChapterPracticeAdapter(Context context) {
    }
}
