/*
 * A list row for one section of a course chapter: it holds the section data, marks the row under
 * maintenance when its learn-hour text equals the maintenance string resource, and opens
 * CoursePlayFragment through the owning view model. Every command puts the same course id, chapter
 * id, section id and course name into a Bundle and differs only in KEY_COURSE_PAGE_INDEX, 1, 2 or
 * 3. After starting the screen each one broadcasts the chapter id on
 * "course_current_chapter_refresh". Only startPlayCommand refuses to open while under maintenance.
 */
package com.velmemex.course.viewModel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.course.R;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.fragment.CoursePlayFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class CourseSectionViewModel<VM extends CourseBaseViewModel> extends MultiItemViewModel {
    public ObservableBoolean isMaintain = new ObservableBoolean(false);

    public ObservableField<AppIndexChapterListBean.CSectionList> chapterInfo = new ObservableField<>();
    private int capterPosition;
    private int mCourseId;
    private int mChapterId;
    public CourseBaseViewModel mViewModel;
    private String mCourseName;

    /**
     * data must not be null, since its learn-hour text is read at once; the maintenance check runs
     * only here, so later changes to chapterInfo leave isMaintain unchanged.
     */
    public CourseSectionViewModel(@NonNull VM viewModel, Context context, AppIndexChapterListBean.CSectionList data,
                                  int courseId, int chapterId, int position, String courseName) {
        super(viewModel);
        chapterInfo.set(data);
        if (TextUtils.equals(data.getTotalLearnHour(), context.getString(R.string.course_video_maintain))) {
            isMaintain.set(true);
        }
        capterPosition = position;
        mCourseId = courseId;
        mChapterId = chapterId;
        mViewModel = viewModel;
        mCourseName = courseName;
    }

    /**
     * Returns the position given at construction, unchanged.
     */
    public int getCapterPosition() {
        return capterPosition;
    }

    public int getmCourseId() {
        return mCourseId;
    }

    public void setmCourseId(int mCourseId) {
        this.mCourseId = mCourseId;
    }

    public int getmChapterId() {
        return mChapterId;
    }

    public void setmChapterId(int mChapterId) {
        this.mChapterId = mChapterId;
    }

    /**
     * Opens with page index 1, like startPlayCommand, but without its maintenance check.
     */
    public BindingCommand chapterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            // The section id is read from chapterInfo at tap time, so a bean set after
            // construction is used.
            bundle.putInt("KEY_SECSION_ID", chapterInfo.get().getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 1);
            viewModel.startContainerActivity(CoursePlayFragment.class.getCanonicalName(), bundle);
            // Sent after the start call, whichever page index was chosen.
            Messenger.getDefault().send(mChapterId, "course_current_chapter_refresh");
        }
    });

    /**
     * Same as chapterCommand but with page index 2.
     */
    public BindingCommand lectureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECSION_ID", chapterInfo.get().getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 2);
            viewModel.startContainerActivity(CoursePlayFragment.class.getCanonicalName(), bundle);
            Messenger.getDefault().send(mChapterId, "course_current_chapter_refresh");
        }
    });
    /**
     * Same as chapterCommand but with page index 3.
     */
    public BindingCommand practiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECSION_ID", chapterInfo.get().getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 3);
            viewModel.startContainerActivity(CoursePlayFragment.class.getCanonicalName(), bundle);
            Messenger.getDefault().send(mChapterId, "course_current_chapter_refresh");
        }
    });

    public BindingCommand startPlayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //维护中不可点击
            if (isMaintain.get()) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECSION_ID", chapterInfo.get().getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            // Uses page index 1, the same value chapterCommand sends.
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 1);

            viewModel.startContainerActivity(CoursePlayFragment.class.getCanonicalName(), bundle);
            Messenger.getDefault().send(mChapterId, "course_current_chapter_refresh");
        }
    });
}
