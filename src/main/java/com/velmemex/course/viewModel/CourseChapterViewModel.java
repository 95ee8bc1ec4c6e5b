/*
 * Chapter header row in a flat list in which that chapter's section rows follow it. A tap flips
 * its expanded flag, then walks the following rows, either giving sections the visible type or
 * swapping them for placeholder rows. Each section stores its header's index in the parent's
 * observableCapterList, so the order of that list is the state every step relies on.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.course.bean.AppIndexChapterListBean;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 条目章的基类
 * 泛型具体实现为CourseBaseViewModel
 */

public class CourseChapterViewModel<VM extends CourseBaseViewModel> extends MultiItemViewModel {
    /**
     * Type tags passed to multiItemType: shown sections get SECTION_ITEM, and hidden ones are
     * replaced by NULL_ITEM placeholders.
     */
    public static final String CAPTER_ITEM = "capter_item";
    public static final String SECTION_ITEM = "section_item";
    public static final String NULL_ITEM = "null_item";
    /**
     * 章的名称
     */
    public ObservableField<String> capterName = new ObservableField<>("");
    /**
     * 是否展开
     */
    public ObservableBoolean isExpand = new ObservableBoolean(false);
    /**
     * 章的父viewModel
     */
    private CourseBaseViewModel mVieweModel;
    /**
     * context
     */
    private Context mContext;

    /**
     * 课程名称
     */
    private String mCourseName;

    /**
     * 章的内容点击
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The item looks itself up on every tap; a negative index means it is no longer in the
            // list, and the tap then does nothing.
            int index = mVieweModel.observableCapterList.indexOf(CourseChapterViewModel.this);
            if (index >= 0) {
                CourseChapterViewModel chapterViewModel = (CourseChapterViewModel) mVieweModel.observableCapterList.get(index);
                boolean isExpand = true;
                if (chapterViewModel.isExpand.get()) {
                    isExpand = false;
                    chapterViewModel.isExpand.set(false);
                } else {
                    isExpand = true;
                    chapterViewModel.isExpand.set(true);
                }
                // Setting the same item back at its index fires a list change, so the bound header
                // redraws with its new flag.
                mVieweModel.observableCapterList.set(index, chapterViewModel);
                freshView(isExpand, index);
            }
        }
    });

    public CourseChapterViewModel(@NonNull CourseBaseViewModel viewModel, Context context, String name, boolean isExpand, String courseName) {
        super(viewModel);
        this.capterName.set(name);
        this.isExpand.set(isExpand);
        mContext = context;
        mVieweModel = viewModel;
        mCourseName = courseName;
    }

    /**
     * Starts at the header itself, which is skipped, and stops at the first section whose stored
     * chapter position differs; other headers are passed over without stopping. With the header at
     * 3, sections at 4 and 5 storing 3, a header at 6 and a section at 7 storing 6, rows 4 and 5
     * change and the walk ends at 7.
     */
    private void freshView(boolean isExpand, int position) {
        for (int i = position; i < mVieweModel.observableCapterList.size(); i++) {
            MultiItemViewModel itemViewModel = mVieweModel.observableCapterList.get(i);
            // Placeholders extend the section classes, so collapsed rows are found again on the
            // next expand.
            if (itemViewModel instanceof CourseSectionViewModel) {
                CourseSectionViewModel sectionViewModel = (CourseSectionViewModel) itemViewModel;
                if (sectionViewModel.getCapterPosition() != position) {
                    break;
                }
                if (isExpand) {
                    sectionViewModel.multiItemType(SECTION_ITEM);
                    mVieweModel.observableCapterList.set(i, sectionViewModel);
                } else {
                    // The placeholder keeps the section's data, its ids and the same chapter
                    // position, which keeps the match above valid.
                    CourseChapterNullViewModel nullViewModel = new CourseChapterNullViewModel(sectionViewModel.mViewModel, mContext, (AppIndexChapterListBean.CSectionList) sectionViewModel.chapterInfo.get(), sectionViewModel.getmCourseId(), sectionViewModel.getmChapterId(), position,mCourseName);
                    nullViewModel.multiItemType(NULL_ITEM);
                    mVieweModel.observableCapterList.set(i, nullViewModel);
                }
            }else if(itemViewModel instanceof  CoursePlaySectionViewModel){
                CoursePlaySectionViewModel sectionViewModel = (CoursePlaySectionViewModel) itemViewModel;
                if (sectionViewModel.getCapterPosition() != position) {
                    break;
                }
                if (isExpand) {
                    sectionViewModel.multiItemType(SECTION_ITEM);
                    mVieweModel.observableCapterList.set(i, sectionViewModel);
                } else {
                    CourseChapterPlayNullViewModel nullViewModel = new CourseChapterPlayNullViewModel(sectionViewModel.getmViewModel(), mContext, (CourseWareBean.CourseSection) sectionViewModel.chapterInfo.get(), sectionViewModel.getmCourseId(), sectionViewModel.getmChapterId(), position,sectionViewModel.isPlay());
                    nullViewModel.multiItemType(NULL_ITEM);
                    mVieweModel.observableCapterList.set(i, nullViewModel);
                }
            }
        }
    }
}
