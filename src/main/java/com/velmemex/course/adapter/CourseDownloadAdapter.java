package com.velmemex.course.adapter;

import android.content.Context;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The chapter and section rows of the course download screen.
 */
public class CourseDownloadAdapter<VM> extends BindingRecyclerViewAdapter<VM> {
    public CourseDownloadAdapter(Context context) {
    }
}
