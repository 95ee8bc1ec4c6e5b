/*
 * Builds one row of the test or mock paper list from a paper entity and derives the year
 * visibility, display strings and done-count state once, in the constructor. Its click command
 * opens ExaminationActivity through the parent view model with the paper id, course id and paper
 * type.
 */
package com.velmemex.exam.viewModel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.TestOrMockPaperListEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TestOrMockPaperItemViewModel extends ItemViewModel<TestOrMockPaperViewModel> {

    public ObservableField<TestOrMockPaperListEntity> entity = new ObservableField<>();

    public ObservableInt visibleOfYear = new ObservableInt(View.VISIBLE);


    public ObservableField<String> paperYear = new ObservableField<>();
    public ObservableField<String> paperName = new ObservableField<>();
    public ObservableField<String> doneCount = new ObservableField<>();
    /**
     * 0 when the paper has not been done and -1 otherwise, as set at the end of the constructor.
     */
    public ObservableField<Integer> count = new ObservableField<>(-1);

    public BindingCommand onItemClick;

    private int mCourseId;

    private int paperType;

    @SuppressLint("DefaultLocale")
    public TestOrMockPaperItemViewModel(@NonNull TestOrMockPaperViewModel viewModel, TestOrMockPaperListEntity entity,int paperType,int courseId) {
        super(viewModel);
        this.entity.set(entity);
        this.paperType = paperType;
        // Paper type 1 hides the year; every other type shows it.
        visibleOfYear.set(paperType == 1?View.GONE:View.VISIBLE);
        paperYear.set(String.valueOf(entity.getYear()));
        paperName.set(entity.getTestPaperName());

        this.mCourseId = courseId;

        onItemClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putInt("CourseId", mCourseId);
                // Reads the paper id from the bound entity at click time, so a later entity.set
                // changes which paper opens.
                bundle.putInt("PaperId",  Objects.requireNonNull(TestOrMockPaperItemViewModel.this.entity.get()).getTestPaperId());
                bundle.putInt("QuestionType", 0);
                bundle.putInt("ShowType", 0);
                bundle.putInt("Type", paperType);
                bundle.putInt("showAnswer", 0);
                startExaminationActivity(bundle);
            }
        });

        // Only a negative count means not done: a count of 0 shows "已做过0次", and 3 shows "已做过3次".
        if (entity.getTestPaperCount() < 0){
            count.set(0);
            doneCount.set("未完成");
        }else {
            doneCount.set(String.format("%s%d%s", "已做过", entity.getTestPaperCount(), "次"));
            count.set(-1);
        }

    }

    private void startExaminationActivity(Bundle bundle) {
        viewModel.startActivity(ExaminationActivity.class, bundle);
    }
}
