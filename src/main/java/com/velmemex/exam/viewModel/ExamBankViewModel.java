/*
 * Backs the exam bank home screen: getData posts the user token and the saved class id to the exam
 * bank index service, then fills the header entity, the two paper-count strings and the daily
 * practice rows from the reply. Each of the four BindingCommands calls startPaperListActivity with
 * a code, and that code picks which container fragment opens and what it receives. The class id is
 * read once, when the view model is built, and the index request and the test and mock paper lists
 * both use it.
 */
package com.velmemex.exam.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.fragment.ChapterPracticeFragment;
import com.velmemex.exam.fragment.TestOrMockPaperFragment;
import com.velmemex.exam.fragment.WrongOrCollectionQuestionsFragment;
import com.velmemex.exam.request.ExamBankIndexRequest;
import com.velmemex.exam.response.ExamBankResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExamBankViewModel extends BaseViewModel {

    /**
     * Starts as GONE, so the empty view stays hidden until a successful reply reports an empty
     * practice list.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);

    public ObservableField<ExamBankResponse> entity = new ObservableField<>();

    public ObservableField<String> testCount = new ObservableField<>();
    public ObservableField<String> examCount = new ObservableField<>();


    public ItemBinding<ExamBankPracticeItemViewModel> itemBinding
            = ItemBinding.of(BR.practiceItemModel, R.layout.exam_practice_item_layout);
    /**
     * Rows bound through itemBinding; each one wraps a practice entry from the latest reply.
     */
    public ObservableArrayList<ExamBankPracticeItemViewModel> items = new ObservableArrayList<>();

    public BindingCommand onWrongBankClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startPaperListActivity(-1);
        }
    });

    public BindingCommand chapterPracticeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // -2 matches neither the -1 branch nor the 1/2 branch, so it falls through to the
            // chapter practice screen.
            startPaperListActivity(-2);
        }
    });

    public BindingCommand onMockClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startPaperListActivity(1);
        }
    });

    public BindingCommand onTestClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startPaperListActivity(2);
        }
    });

    /**
     * Read from shared preferences once per instance, so getData and the paper lists do not see a
     * class picked after construction until a new view model is made.
     */
    private int classId = SPUtils.getInstance().getInt("select_class_Id");

    public ExamBankViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Runs the request on the schedulers from RxUtils and hands the reply to BaseObserver, whose
     * onSuccess below updates the bound fields; each call rebuilds the rows from scratch.
     */
    public void getData() {
        ExamBankIndexRequest request = new ExamBankIndexRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(classId);

        RetrofitClient.getInstance().create(ExamBankService.class).getExamBankIndex(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ExamBankResponse>(this) {
                    @Override
                    @SuppressLint("DefaultLocale")
                    public void onSuccess(ExamBankResponse response) {
                        entity.set(response);

                        // With a test count of 5 this yields "共5套".
                        testCount.set(String.format("%s%d%S", "共", response.getTestCount(), "套"));
                        examCount.set(String.format("%s%d%S", "共", response.getExamCount(), "套"));

                        // Cleared before refilling so that repeated getData calls do not stack
                        // duplicate rows.
                        items.clear();
                        // The empty view is shown only while the practice list is empty.
                        if (response.getDayPractice().size() <= 0) {
                            visible.set(View.VISIBLE);
                        } else {
                            visible.set(View.GONE);
                        }

                        for (ExamBankResponse.Practice p : response.getDayPractice()) {
                            ExamBankPracticeItemViewModel vm = new ExamBankPracticeItemViewModel(ExamBankViewModel.this, p);
                            items.add(vm);
                        }
                    }
                });
    }

    /**
     * Maps a code to a destination: -1 opens WrongOrCollectionQuestionsFragment with Type 4; 1 or
     * 2 open TestOrMockPaperFragment with that value as paperType plus the class id; anything
     * else, such as -2, opens ChapterPracticeFragment with no arguments and leaves the bundle
     * unused.
     */
    private void startPaperListActivity(int type) {
        Bundle bundle = new Bundle();
        if (type == -1) {
            bundle.putInt("Type", 4);
            startContainerActivity(WrongOrCollectionQuestionsFragment.class.getCanonicalName(), bundle);
        } else if (type == 1 || type == 2) {
            bundle.putInt("paperType", type);
            bundle.putInt("classId", classId);
            startContainerActivity(TestOrMockPaperFragment.class.getCanonicalName(), bundle);
        }else{
            startContainerActivity(ChapterPracticeFragment.class.getCanonicalName());
        }

    }
}
