/*
 * After the binding library binds each course name row, this adapter styles the name from the row
 * view model's isSelected flag. A selected row gets the theme colour and the semibold font, and
 * any other row gets the 666666 colour and the light font. Colours and fonts come from the shared
 * res module's R, resolved through the Context given at construction.
 */
package com.velmemex.course.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.databinding.CourseNameItemBinding;
import com.velmemex.course.viewModel.CourseNameViewModel;
import com.velmemex.res.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CourseNameAdapter<VM> extends BindingRecyclerViewAdapter<VM> {


    private Context mContext;

    public CourseNameAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // This cast is unchecked, so every row of this adapter must use CourseNameItemBinding or
        // binding throws ClassCastException.
        CourseNameItemBinding courseNameItemBinding = (CourseNameItemBinding) DataBindingUtil.getBinding(holder.itemView);
        boolean isSelected = ((CourseNameViewModel) getAdapterItem(position)).isSelected.get();
        if (isSelected) {
            courseNameItemBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
            // Both branches set both colour and font, so a recycled row never keeps the styling of
            // its previous item.
            courseNameItemBinding.courseName.setTypeface(ResourcesCompat.getFont(mContext,R.font.pingfangsc_semibold));
        } else {
            courseNameItemBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            courseNameItemBinding.courseName.setTypeface(ResourcesCompat.getFont(mContext,R.font.pingfangsc_light));
        }
    }
}
