/*
 * Drives the chapter practice screen. The constructor creates both adapters, initData loads the
 * selected class's courses into the tab strip, selects the first course and fetches its chapters,
 * and a Messenger message from a course tab switches courses. mCurrentCourseId is shared by these
 * paths: it picks the course to request and lets getChapterPractice drop replies for a course that
 * is no longer selected. The chapter list is a flat list in which each chapter row is followed by
 * its section rows.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.adapter.ChapterPracticeAdapter;
import com.velmemex.exam.adapter.TestCourseNameAdapter;
import com.velmemex.exam.entity.ChapterPracticeEntity;
import com.velmemex.exam.entity.ClassCourseInfoBean;
import com.velmemex.exam.fragment.TestOrMockPaperFragment;
import com.velmemex.exam.request.ClassCourseInfoRequest;
import com.velmemex.exam.request.PracticeListRequest;
import com.velmemex.exam.service.ExamBankService;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Chapter practice: course tabs for the selected class, and for the chosen course its chapters (type 0 rows),
 * each followed by its sections (type 1 rows) with their question counts.
 */
public class ChapterPracticeViewModel extends CourseNameBaseViewModel {
    public ObservableInt noDataVisible = new ObservableInt(View.GONE);
    public ObservableArrayList<ItemViewModel> observableArrayList = new ObservableArrayList<>();
    public ChapterPracticeAdapter<ItemViewModel> adapter;
    /**
     * Chooses the row layout from the item's mType: 0 gets the chapter group layout, anything else
     * the section child layout.
     */
    public OnItemBindClass<ItemViewModel> itemBinding = new OnItemBindClass<ItemViewModel>()
            .map(PracticeItemViewModel.class, (itemBinding, position, item) -> {
                if (item.mType == 0) {
                    itemBinding.set(BR.groupViewModel2, R.layout.item_group_for_chapter_practice2);
                } else {
                    itemBinding.set(BR.childrenModel2, R.layout.item_child_for_chapter_practice2);
                }
            });

    /**
     * Course whose chapters are shown; it stays 0 until the course list arrives.
     */
    private int mCurrentCourseId;
    /**
     * Tab order matches this list, so a tab index from the Messenger indexes straight into it.
     */
    private List<ClassCourseInfoBean> mCourses;

    public ChapterPracticeViewModel(@NonNull Application application, Context context) {
        super(application);
        nameAdapter = new TestCourseNameAdapter<>(context);
        adapter = new ChapterPracticeAdapter<>(context);
        // Keeps nameAdapter notified whenever the tab list is cleared or filled in onSuccess.
        observableNameList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(nameAdapter));
    }

    public void initData() {
        // A course tab sends its index; the chapters of that course replace the list.
        Messenger.getDefault().register(this, TestOrMockPaperFragment.TEXT_COURSE_CHANGE_REFRESH, Integer.class, index -> {
            // Tapping the course already shown does nothing, so the list is neither cleared nor
            // fetched again.
            if (mCurrentCourseId != mCourses.get(index).getCourseId()) {
                mCurrentCourseId = mCourses.get(index).getCourseId();
                // Cleared before fetching because getChapterPractice only appends.
                observableArrayList.clear();
                getChapterPractice();
            }
        });
        ClassCourseInfoRequest request = new ClassCourseInfoRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(ExamBankService.class).GetClassCourseInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<ClassCourseInfoBean>>(this) {
                    @Override
                    public void onSuccess(List<ClassCourseInfoBean> courses) {
                        mCourses = courses;
                        // With no courses, the no-data view is shown, and the tabs and chapter
                        // list are left as they were; no chapter request follows.
                        if (courses.isEmpty()) {
                            noDataVisible.set(View.VISIBLE);
                            return;
                        }
                        observableNameList.clear();
                        // The first course is current, matching the i == 0 selected flag given to
                        // its tab.
                        mCurrentCourseId = courses.get(0).getCourseId();
                        for (int i = 0; i < courses.size(); i++) {
                            observableNameList.add(new TestCourseNameViewModel(ChapterPracticeViewModel.this,
                                    courses.get(i).getCourseName(), courses.get(i).getCourseId(), i == 0));
                        }
                        getChapterPractice();
                    }
                });
    }

    /**
     * Adds the chapters and sections of the current course to the list (callers clear it first) and opens the
     * first chapter.
     */
    public void getChapterPractice() {
        PracticeListRequest request = new PracticeListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        // Captured so the reply can tell whether it still belongs to the selected course.
        final int courseId = mCurrentCourseId;
        request.setCourseId(courseId);
        RetrofitClient.getInstance().create(ExamBankService.class).getChapterPractice(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ChapterPracticeEntity>(this) {
                    @Override
                    public void onSuccess(ChapterPracticeEntity entity) {
                        // Drops late replies: if the user picks course 7 and then course 9 before
                        // 7's chapters arrive, the reply for 7 no longer matches and is ignored
                        // instead of being appended to course 9's list.
                        if (courseId != mCurrentCourseId) {
                            return;
                        }
                        List<ChapterPracticeEntity.ChapterInfo> chapters = entity.getChapterList();
                        // Decided per reply, so an empty course shows the no-data view and a
                        // course with chapters hides it again.
                        noDataVisible.set(chapters.isEmpty() ? View.VISIBLE : View.GONE);
                        for (ChapterPracticeEntity.ChapterInfo chapter : chapters) {
                            // Chapter row: type 0 with a count of 0; its chapter id links it to
                            // the section rows added right after it.
                            observableArrayList.add(new PracticeItemViewModel(ChapterPracticeViewModel.this,
                                    chapter.getChapterId(), 0, chapter.getChapterName(), 0));
                            for (ChapterPracticeEntity.SectionInfo section : chapter.getSectionList()) {
                                PracticeItemViewModel row = new PracticeItemViewModel(ChapterPracticeViewModel.this,
                                        chapter.getChapterId(), 1, section.getSectionName(), section.getSectionQuestionTotalCount());
                                // Equal to courseId here because of the check above.
                                row.setCourseId(mCurrentCourseId);
                                row.setSectionId(section.getSectionId());
                                observableArrayList.add(row);
                            }
                        }
                        // Index 0 is the first chapter's row because callers clear the list first;
                        // with no chapters nothing is opened.
                        if (!chapters.isEmpty()) {
                            ((PracticeItemViewModel) observableArrayList.get(0)).openFirst();
                        }
                    }
                });
    }
}
