/*
 * One wrong-question or collection paper row; a tap packs the paper's course id and paper id, plus
 * display flags, into a Bundle and asks the parent questions view model to open
 * ExaminationActivity with it.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TestOrMockQuestionViewModel extends ItemViewModel<ViewPagerItemViewModel> {
    public ObservableField<WrongOrCollectionPaperEntity> entity = new ObservableField<>();
    public View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // requireNonNull throws if the row holds no entity, so such a row fails on tap instead
            // of sending an id of 0.
            bundle.putInt("CourseId", Objects.requireNonNull(entity.get()).getCourseId());
            bundle.putInt("PaperId", Objects.requireNonNull(entity.get()).getTestPaperId());
            bundle.putInt("QuestionType", 0);
            // Reads the layout type of the parent questions view model, not this row's own field:
            // 3 gives ShowType 1, any other value gives 2, and only 4 adds a title.
            bundle.putInt("ShowType", mViewModel.layoutType == 3 ? 1 : 2);
            bundle.putInt("Type", paperType);
            bundle.putInt("showAnswer", 0);
            if (mViewModel.layoutType == 4) {
                bundle.putString("title", "错题查看");
            }
            startExaminationActivity(bundle);
        }
    };
    private int paperType;
    private int layoutType;
    private WrongOrCollectionQuestionsViewModel mViewModel;

    public TestOrMockQuestionViewModel(@NonNull ViewPagerItemViewModel viewModel,
                                       WrongOrCollectionPaperEntity wrongOrCollectionPaperEntity,
                                       int layoutType, int paperType,
                                       WrongOrCollectionQuestionsViewModel questionsViewModel) {
        super(viewModel);
        entity.set(wrongOrCollectionPaperEntity);
        this.layoutType = layoutType;
        this.paperType = paperType;
        mViewModel = questionsViewModel;
    }

    private void startExaminationActivity(Bundle bundle) {
        mViewModel.startActivity(ExaminationActivity.class, bundle);
    }
}
