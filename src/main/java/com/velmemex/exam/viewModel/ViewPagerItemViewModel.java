/*
 * Backs one page of the wrong-question or collection pager: a single list that holds either paper
 * rows or a flattened course-and-section practice tree, plus an empty-state flag. The parent view
 * model creates the page and later pushes data into it through setPaperData or setPracticeData.
 * Each of these clears the list, rebuilds it and updates visible. The binding picks a layout from
 * each row's class, and the adapter learns of every list change through the callback added in the
 * constructor.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.adapter.CollectionPracticeAdapter;
import com.velmemex.exam.entity.ChapterAndSectionEntity;
import com.velmemex.exam.entity.PracticeBaseModel;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ViewPagerItemViewModel extends BaseViewModel {
    /**
     * VISIBLE when the last data pushed was empty, so the page shows its empty state.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);
    public ObservableArrayList<ItemViewModel> observableArrayList = new ObservableArrayList<>();
    public int layoutType;
    public CollectionPracticeAdapter<ItemViewModel> adapter;
    /**
     * Practice rows with mType 0 use the group layout and all other practice rows use the child
     * layout; paper rows use the question layout.
     */
    public OnItemBindClass<ItemViewModel> itemBinding = new OnItemBindClass<ItemViewModel>()
            .map(PracticeViewModel.class, new OnItemBind<PracticeViewModel>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, PracticeViewModel item) {
                    if (item.mType == 0) {
                        itemBinding.set(BR.groupViewModel, R.layout.item_group_for_chapter_practice);
                    } else {
                        itemBinding.set(BR.childrenModel, R.layout.item_child_for_chapter_practice);
                    }
                }
            })
            .map(TestOrMockQuestionViewModel.class, BR.testOrMockViewModel, R.layout.item_test_or_mock_question);
    private WrongOrCollectionQuestionsViewModel viewModel;

    ViewPagerItemViewModel(@NonNull Application application, int type, WrongOrCollectionQuestionsViewModel viewModel) {
        super(application);
        layoutType = type;
        this.viewModel = viewModel;
        adapter = new CollectionPracticeAdapter<ItemViewModel>(application.getApplicationContext());
        // Every change to observableArrayList, including clear, is forwarded to the adapter.
        observableArrayList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(adapter));
    }

    /**
     * 设置错题集和试题集
     *
     * @param entities  数据
     * @param paperType 试卷类型
     */
    public void setPaperData(List<WrongOrCollectionPaperEntity> entities,
                             int paperType) {
        observableArrayList.clear();
        // Paper rows take the parent's current layoutType, while practice rows take this page's
        // layoutType, which was fixed at construction.
        visible.set(entities.size() > 0 ? View.GONE : View.VISIBLE);
        for (WrongOrCollectionPaperEntity entity : entities) {
            TestOrMockQuestionViewModel paperViewModel =
                    new TestOrMockQuestionViewModel(ViewPagerItemViewModel.this, entity,
                            viewModel.layoutType, paperType, viewModel);
            observableArrayList.add(paperViewModel);

        }
    }

    /**
     * 设置练习
     *
     * @param entities 数据
     */
    public void setPracticeData(List<PracticeCourseAndSectionEntity> entities,
                                int paperType) {
        observableArrayList.clear();
        visible.set(entities.size() > 0 ? View.GONE : View.VISIBLE);
        // Flattens each course into a group row followed by one child row per section; courses
        // with 3 and 1 sections give 6 rows: a group, 3 children, a group and 1 child.
        for (PracticeCourseAndSectionEntity entity : entities) {
            PracticeBaseModel courseModel = new PracticeBaseModel();
            courseModel.setType(0);
            courseModel.setCourseId(entity.getCourseId());
            courseModel.setCourseName(entity.getCourseName());
            PracticeViewModel courseItemViewModel =
                    new PracticeViewModel(ViewPagerItemViewModel.this, courseModel, entity.getCourseId(),
                            0, layoutType, viewModel, paperType);
            observableArrayList.add(courseItemViewModel);
            // Each section row also carries its course id and course name.
            for (ChapterAndSectionEntity sectionEntity : entity.getSectionModelList()) {
                PracticeBaseModel sectionModel = new PracticeBaseModel();
                sectionModel.setType(1);
                sectionModel.setCourseId(entity.getCourseId());
                sectionModel.setCourseName(entity.getCourseName());
                sectionModel.setSectionId(sectionEntity.getSectionId());
                sectionModel.setSectionName(sectionEntity.getSectionName());
                sectionModel.setChapterName(sectionEntity.getChapterName());
                sectionModel.setQuestionCount(sectionEntity.getQuestionCount());
                PracticeViewModel sectionItemModel =
                        new PracticeViewModel(ViewPagerItemViewModel.this, sectionModel, entity.getCourseId(),
                                1, layoutType, viewModel, paperType);
                observableArrayList.add(sectionItemModel);
            }
        }
        // After 200 ms on the calling thread's Looper, row 0, which is a course group as built
        // here, is opened; the size check covers an empty response.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (observableArrayList.size() > 0) {
                    ((PracticeViewModel) observableArrayList.get(0)).openFirst();
                }
            }
        }, 200);
    }
}
