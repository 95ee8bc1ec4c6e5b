/*
 * Represents one row of the chapter practice list; type-1 rows are the ones shown and hidden,
 * grouped with other rows by chapter id. A parent tap, or openFirst, walks the parent's whole
 * list, toggles every type-1 row of that chapter and flips this row's expanded state. A child tap
 * opens ExaminationActivity in practice mode through the parent view model.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.exam.activity.ExaminationActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class PracticeItemViewModel extends ItemViewModel<ChapterPracticeViewModel> {

    private ChapterPracticeViewModel viewModel;

    public String name;

    public int mType;

    public String countStr;

    /**
     * Defaults to 0 unless setSectionId is called; sent as PaperId on a child tap.
     */
    private int mChapterId;

    private int mSectionId;

    private int mCourseId;

    private boolean isExpanded = false;


    public PracticeItemViewModel(@NonNull ChapterPracticeViewModel viewModel, int id, int type, String title, int questionCount) {
        super(viewModel);
        mChapterId = id;
        mType = type;
        this.viewModel = viewModel;
        this.name = title;
        // For example, 12 questions gives "12道".
        this.countStr = questionCount + "道";
    }

    //真正标头是否展开
    public ObservableField<Boolean> isDropDown =  new ObservableField<>(false);
    //子节点是否展开
    public ObservableInt childIsShow = new ObservableInt(View.GONE);

    /**
     * Defaults to 0 when never called; the value is sent as CourseId when a child row is tapped.
     */
    public void setCourseId(int courseId){
        this.mCourseId = courseId;
    }

    public void setSectionId(int id){
        this.mSectionId = id;
    }

    public View.OnClickListener onParentClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Every entry of the parent list is cast to this class, so the list must hold only
            // PracticeItemViewModel rows. Example: tapping a collapsed row of chapter 7 sets every
            // type-1 row of chapter 7 to VISIBLE, then marks the tapped row expanded.
            for (ItemViewModel item : viewModel.observableArrayList) {
                PracticeItemViewModel model = (PracticeItemViewModel) item;
                if (model.mType == 1 && model.mChapterId == mChapterId && isExpanded){
                    model.childIsShow.set(View.GONE);
                }else if (model.mType == 1 && model.mChapterId == mChapterId){
                    model.childIsShow.set(View.VISIBLE);
                }
            }
            isExpanded = !isExpanded;
            isDropDown.set(isExpanded);
        }
    };

    public View.OnClickListener onChildClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", mCourseId);
            bundle.putInt("PaperId", mSectionId);
            bundle.putInt("QuestionType", 0);
            bundle.putInt("ShowType", 0);
            bundle.putInt("Type", 3);
            bundle.putInt("showAnswer", 0);
            bundle.putString("title", name);
            bundle.putBoolean("is_practice", true);
            startExaminationActivity(bundle);
        }
    };

    /**
     * Same toggle as onParentClick but without a View, so an expansion can be triggered in code.
     */
    public void openFirst() {
        for (ItemViewModel item : viewModel.observableArrayList) {
            PracticeItemViewModel model = (PracticeItemViewModel) item;
            if (model.mType == 1 && model.mChapterId == mChapterId && isExpanded){
                model.childIsShow.set(View.GONE);
            }else if (model.mType == 1 && model.mChapterId == mChapterId){
                model.childIsShow.set(View.VISIBLE);
            }
        }
        isExpanded = !isExpanded;
        isDropDown.set(isExpanded);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Changes only the flag: child visibility and isDropDown stay as they are until the next
     * toggle, which then starts from this value.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    private void startExaminationActivity(Bundle bundle) {
        viewModel.startActivity(ExaminationActivity.class, bundle);
    }
}
