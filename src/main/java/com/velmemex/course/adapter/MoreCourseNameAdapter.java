/*
 * After binding, this adapter styles each course name on the more-courses list by the item view
 * model's visible value instead of a selected flag. Only View.VISIBLE gives the theme colour and
 * the regular font. Every other value, such as INVISIBLE or GONE, gives the title-bar text colour
 * and the light font.
 */
package com.velmemex.course.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.databinding.MoreCourseItemLayoutBinding;
import com.velmemex.course.viewModel.MoreCourseItemViewModel;
import com.velmemex.res.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MoreCourseNameAdapter<VM> extends BindingRecyclerViewAdapter<VM> {

    private Context mContext;

    public MoreCourseNameAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder,position,payloads);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // This cast is unchecked, so every row must use MoreCourseItemLayoutBinding.
        MoreCourseItemLayoutBinding itemBinding=(MoreCourseItemLayoutBinding)binding;
        // visible holds a View visibility constant. For example, View.GONE fails the check below
        // and takes the plain styling.
        int isVisible = ((MoreCourseItemViewModel)getAdapterItem(position)).visible.get();
        if (isVisible == View.VISIBLE){
            itemBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
            itemBinding.courseName.setTypeface(ResourcesCompat.getFont(mContext,R.font.pingfangsc_regular));
        }else {
            itemBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.main_title_bar_text_color));
            itemBinding.courseName.setTypeface(ResourcesCompat.getFont(mContext,R.font.pingfangsc_light));
        }
    }
}
