/*
 * Restyles each course-name row after the binding library has bound it. Rows whose view model
 * reports selected get the theme color and a semibold font. All other rows get a grey color and a
 * light font. The context is kept only to look up those colors and fonts.
 */
package com.velmemex.exam.adapter;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.exam.databinding.TestCourseNameItemBinding;
import com.velmemex.exam.viewModel.TestCourseNameViewModel;
import com.velmemex.res.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TestCourseNameAdapter<VM> extends BindingRecyclerViewAdapter<VM> {
    private Context mContext;

    public TestCourseNameAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutId, int position, VM item) {
        super.onBindBinding(binding, bindingVariable, layoutId, position, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The superclass call runs first, so the item's bindings are applied before the text color
        // and typeface are overridden here.
        super.onBindViewHolder(holder, position, payloads);
        // The two casts assume every row uses the course-name item layout and every item is a
        // TestCourseNameViewModel; any other type throws ClassCastException.
        TestCourseNameItemBinding testCourseNameItemBinding = (TestCourseNameItemBinding) DataBindingUtil.getBinding(holder.itemView);
        if (((TestCourseNameViewModel) getAdapterItem(position)).isSelected.get()) {
            testCourseNameItemBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
            testCourseNameItemBinding.courseName.setTypeface(ResourcesCompat.getFont(mContext, R.font.pingfangsc_semibold));
        } else {
            testCourseNameItemBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            testCourseNameItemBinding.courseName.setTypeface(ResourcesCompat.getFont(mContext, R.font.pingfangsc_light));
        }
    }
}
