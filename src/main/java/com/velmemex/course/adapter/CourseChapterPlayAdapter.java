/*
 * Binds a mixed list of chapter rows and section rows on the playback screen, then adjusts each
 * row by its binding type. Chapter rows get a down or right arrow from isExpand. Section rows get
 * a text colour from isSelected and a pause or play icon from isPlay, and their download progress
 * bar is hidden. The Context given to the constructor resolves the colours.
 */
package com.velmemex.course.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.R;
import com.velmemex.course.databinding.CourseChapterItemBinding;
import com.velmemex.course.databinding.CoursePlaySectionViewBinding;
import com.velmemex.course.viewModel.CourseChapterViewModel;
import com.velmemex.course.viewModel.CoursePlaySectionViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CourseChapterPlayAdapter<VM> extends BindingRecyclerViewAdapter<VM> {


    private Context mContext;

    /**
     * The context must be non-null, because every bind of a section row reads colours through it.
     */
    public CourseChapterPlayAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding instanceof CourseChapterItemBinding){
            if (((CourseChapterViewModel)getAdapterItem(position)).isExpand.get()){
                ((CourseChapterItemBinding)binding).expandView.setImageResource(R.mipmap.course_capter_arrow_down);
            }else {
                ((CourseChapterItemBinding)binding).expandView.setImageResource(R.mipmap.course_capter_arrow_right);
            }
        }
        // This is a separate if rather than an else. A row binding is only one of the two types,
        // so at most one branch runs.
        if (binding instanceof CoursePlaySectionViewBinding){
            CoursePlaySectionViewModel item = (CoursePlaySectionViewModel)getAdapterItem(position);
            if (item.isSelected()){//当前选中
                ((CoursePlaySectionViewBinding) binding).sectionName.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
            }else {
                ((CoursePlaySectionViewBinding) binding).sectionName.setTextColor(mContext.getResources().getColor(R.color.main_title_bar_text_color));
            }
            ((CoursePlaySectionViewBinding) binding).downloadProgressbar.setVisibility(View.INVISIBLE);
            // A playing section shows the pause image and any other section shows the play image.
            if (item.isPlay()){//正在播放
                ((CoursePlaySectionViewBinding) binding).sectionPlay.setImageResource(R.mipmap.course_chapter_pause);
            }else {
                ((CoursePlaySectionViewBinding) binding).sectionPlay.setImageResource(R.mipmap.course_capter_play);
            }

        }
    }
}
