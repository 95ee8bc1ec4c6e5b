/*
 * Represents one row in a ViewPagerItemViewModel's practice list, grouped with its siblings by
 * course id. The parent toggle shows or hides every type-1 row with the same course id and flips
 * the expanded flag. A child tap opens ExaminationActivity through the shared
 * WrongOrCollectionQuestionsViewModel, whose layout type decides the display mode and the title.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.PracticeBaseModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class PracticeViewModel extends ItemViewModel<ViewPagerItemViewModel> {

    private ViewPagerItemViewModel pagerItemViewModel;

    public int mType;

    public ObservableField<PracticeBaseModel> allData = new ObservableField<>();

    private int mCourseId;

    private int layoutType;

    private WrongOrCollectionQuestionsViewModel model;

    private int paperType;


    public PracticeViewModel(@NonNull ViewPagerItemViewModel viewModel,
                             PracticeBaseModel allData,
                             int courseId,
                             int type,
                             int layoutType,
                             WrongOrCollectionQuestionsViewModel model,
                             int paperType) {
        super(viewModel);
        this.allData.set(allData);
        this.mCourseId = courseId;
        this.mType = type;
        this.pagerItemViewModel = viewModel;
        this.layoutType = layoutType;
        this.model = model;
        this.paperType = paperType;
    }

    private boolean isExpanded = false;


    //真正标头是否展开
    public ObservableField<Boolean> isDropDown =  new ObservableField<>(false);
    //子节点是否展开
    public ObservableInt childIsShow = new ObservableInt(View.GONE);

    public View.OnClickListener onParentClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            for (ItemViewModel item : pagerItemViewModel.observableArrayList) {
                // Here model is the loop's row, shadowing the WrongOrCollectionQuestionsViewModel
                // field of the same name; every entry must be a PracticeViewModel or the cast
                // throws.
                PracticeViewModel model = (PracticeViewModel) item;
                if (model.mType == 1 && model.mCourseId == mCourseId && isExpanded){
                    model.childIsShow.set(View.GONE);
                }else if (model.mType == 1 && model.mCourseId == mCourseId){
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
            // requireNonNull throws if allData was never set; the section id from this row's data
            // becomes the paper to open.
            bundle.putInt("PaperId", Objects.requireNonNull(allData.get()).getSectionId());
            bundle.putInt("QuestionType", 0);
            // Reads the layoutType of the shared WrongOrCollectionQuestionsViewModel, not this
            // row's own field: layout 3 gives ShowType 1, any other layout gives 2.
            bundle.putInt("ShowType", model.layoutType == 3 ? 1 : 2);
            // Passes the paperType given at construction straight through as the Type extra.
            bundle.putInt("Type", paperType);
            bundle.putInt("showAnswer", 0);
            // Only layout 4 sets a title, so layout 4 sends ShowType 2 together with the title
            // "错题查看".
            if (model.layoutType == 4){
                bundle.putString("title","错题查看");
            }
            startExaminationActivity(bundle);
        }
    };

    /**
     * Runs the same toggle as onParentClick without a View, keyed on course id.
     */
    public void openFirst() {
        for (ItemViewModel item : pagerItemViewModel.observableArrayList) {
            PracticeViewModel model = (PracticeViewModel) item;
            if (model.mType == 1 && model.mCourseId == mCourseId && isExpanded){
                model.childIsShow.set(View.GONE);
            }else if (model.mType == 1 && model.mCourseId == mCourseId){
                model.childIsShow.set(View.VISIBLE);
            }
        }
        isExpanded = !isExpanded;
        isDropDown.set(isExpanded);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Starts the activity through the WrongOrCollectionQuestionsViewModel rather than through the
     * pager item parent.
     */
    private void startExaminationActivity(Bundle bundle) {
        model.startActivity(ExaminationActivity.class, bundle);
    }
}
