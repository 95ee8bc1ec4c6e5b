/*
 * After the binding library binds each row, this adapter sets the expand arrow on chapter rows
 * from the row view model's isExpand flag. A true flag shows the down arrow and a false flag shows
 * the right arrow. Rows whose binding is not a CourseChapterItemBinding keep only what the library
 * bound.
 */
package com.velmemex.course.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.R;
import com.velmemex.course.databinding.CourseChapterItemBinding;
import com.velmemex.course.viewModel.CourseChapterViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CourseChapterAdapter<VM> extends BindingRecyclerViewAdapter<VM> {



    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding instanceof CourseChapterItemBinding){
            // The binding check above guards this cast to CourseChapterViewModel. Because the icon
            // is set after super, a recycled row always shows the arrow for its current state.
            if (((CourseChapterViewModel)getAdapterItem(position)).isExpand.get()){
                ((CourseChapterItemBinding)binding).expandView.setImageResource(R.mipmap.course_capter_arrow_down);
            }else {
                ((CourseChapterItemBinding)binding).expandView.setImageResource(R.mipmap.course_capter_arrow_right);
            }
        }
    }
}
