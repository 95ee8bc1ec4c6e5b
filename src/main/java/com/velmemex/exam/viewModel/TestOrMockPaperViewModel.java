/*
 * Loads a class's course list, shows it as selectable course names, and fetches one page of papers
 * for the current course into items. getData starts the course load and registers two Messenger
 * listeners. A course-index message resets to page 1 and refetches. A relogin message clears the
 * papers and reloads the courses. The course load makes the first course current and then calls
 * getTestPaper, so the first paper request goes out only after mCurrentCourseId is set. Course
 * ids, paging state and the items list are shared by the listeners and both network callbacks.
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
import com.velmemex.exam.adapter.TestCourseNameAdapter;
import com.velmemex.exam.entity.ClassCourseInfoBean;
import com.velmemex.exam.entity.TestOrMockPaperListEntity;
import com.velmemex.exam.request.ClassCourseInfoRequest;
import com.velmemex.exam.request.TestPaperRequest;
import com.velmemex.exam.response.TestOrMockPaperResponse;
import com.velmemex.exam.service.ExamBankService;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TestOrMockPaperViewModel extends CourseNameBaseViewModel {
    //试卷类型
    public int paperType = 0;
    /**
     * 科目id
     */
    public int classId = 0;
    /**
     * 页码
     */
    public int page = 1;
    /**
     * The last page that came back, so a load-more after a failed one asks for the failed page again.
     */
    public int loadedPage;
    /**
     * 页容量
     */
    public int pageSize = 6;
    /**
     * 是否有下一页
     */
    public boolean hasNextPage;
    /**
     * Set to false by a failed paper request; no method in this class sets it back to true.
     */
    public boolean requestSuccess = true;
    public ItemBinding<TestOrMockPaperItemViewModel> itemsBinding =
            ItemBinding.of(BR.testOrMockItemViewModel, R.layout.exam_item_test_or_mock_paper);
    /**
     * Paper rows; getTestPaper only appends, so the course-change and relogin paths clear this
     * list before asking for page 1 again.
     */
    public ObservableArrayList<TestOrMockPaperItemViewModel> items =
            new ObservableArrayList<>();
    /**
     * VISIBLE when the latest paper page or the course list came back empty, GONE otherwise.
     */
    public ObservableInt noDataVisible = new ObservableInt(View.GONE);

    /**
     * Course whose papers are shown; it is 0 until the course list or a course change sets it, and
     * in-flight responses are compared against it to drop stale ones.
     */
    private int mCurrentCourseId;
    /**
     * Courses from the last non-empty course response; the course-change listener indexes into it
     * with the same index it uses for observableNameList.
     */
    private List<ClassCourseInfoBean> mCourses;
    private Context mContext;

    /**
     * The Context is kept so onCreate can build the name adapter.
     */
    public TestOrMockPaperViewModel(@NonNull Application application, Context context) {
        super(application);
        mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With this callback added, every add, set or clear on observableNameList is forwarded to
        // nameAdapter as a notification.
        nameAdapter = new TestCourseNameAdapter<>(mContext);
        observableNameList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(nameAdapter));
    }

    /**
     * Starts the course load and registers listeners keyed to this view model for course-tab
     * changes and relogin.
     */
    public void getData() {
        getClassCourseInfo();
        Messenger.getDefault().register(this, "TEXT_COURSE_CHANGE_REFRESH", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer index) {
                // Only a different course triggers work; selecting the course that is already
                // current, such as index 0 right after loading, does nothing.
                if (mCurrentCourseId != mCourses.get(index).getCourseId()) {
                    items.clear();
                    mCurrentCourseId = mCourses.get(index).getCourseId();
                    // Reset before fetching so the new course starts at its first page.
                    page = 1;
                    getTestPaper();
                    for (int i = 0; i < observableNameList.size(); i++) {
                        TestCourseNameViewModel viewModel = (TestCourseNameViewModel) observableNameList.get(i);
                        if (index == i) {
                            viewModel.isSelected.set(true);
                            // Putting the same object back fires the list callback, so the adapter
                            // redraws the row whose selection flag changed.
                            observableNameList.set(i, viewModel);
                        } else {
                            viewModel.isSelected.set(false);
                            observableNameList.set(i, viewModel);
                        }
                    }
                }
            }
        });
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                // The course reload selects the first course and fetches its papers itself, so
                // only items and page are reset here.
                items.clear();
                page = 1;
                getClassCourseInfo();
            }
        });
    }

    /**
     * 获取试卷列表
     */
    public void getTestPaper() {
        // The class id comes from the user's stored selection, not from the classId field; page
        // and course are copied into finals so the callback can tell which request it is
        // answering.
        TestPaperRequest request = new TestPaperRequest();
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setType(paperType);
        request.setToken(UserInfoUtils.getToken());
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setCourseId(mCurrentCourseId);
        final int requestCourseId = mCurrentCourseId;
        final int requestPage = page;
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getTestPaper(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<TestOrMockPaperResponse>(this) {
                    @Override
                    public void onSuccess(TestOrMockPaperResponse response) {
                        // Drops a response for a course the user has since left; for example, a
                        // request for course 5 that returns after a switch to course 7 would
                        // otherwise add course 5 papers to course 7's list.
                        if (requestCourseId != mCurrentCourseId) {
                            return;
                        }
                        // Records the page this response answered, which can differ from page if
                        // page changed while the request was in flight.
                        loadedPage = requestPage;
                        hasNextPage = response.isHasNextPage();
                        List<TestOrMockPaperListEntity> testPaperModelList = response.getTestPaperModelList();
                        // Decided by this page alone: an empty page shows the no-data view.
                        noDataVisible.set(testPaperModelList.size() > 0 ? View.GONE : View.VISIBLE);
                        for (TestOrMockPaperListEntity testPaperListEntity : testPaperModelList) {
                            // Each row gets the paper type and the current course id.
                            TestOrMockPaperItemViewModel itemViewModel =
                                    new TestOrMockPaperItemViewModel(TestOrMockPaperViewModel.this, testPaperListEntity, paperType, mCurrentCourseId);
                            items.add(itemViewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs the base observer's handling first, and then the flag
                        // records the failure.
                        requestSuccess = false;
                    }
                });
    }

    private void getClassCourseInfo() {
        ClassCourseInfoRequest request = new ClassCourseInfoRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance()
                .create(ExamBankService.class)
                .GetClassCourseInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<ClassCourseInfoBean>>(this) {
                    @Override
                    public void onSuccess(List<ClassCourseInfoBean> classCourseInfoBeans) {
                        // On success the dialog is dismissed before the list is checked for
                        // emptiness.
                        dismissDialog();
                        // An empty list keeps the previous courses, names and paper items and only
                        // shows the no-data view.
                        if (classCourseInfoBeans.size() > 0) {
                            mCourses = classCourseInfoBeans;
                            observableNameList.clear();
                            for (int i = 0; i < classCourseInfoBeans.size(); i++) {
                                if (i == 0) {
                                    // The first course becomes current and, through the i == 0
                                    // flag, the selected name; for course ids [12, 15], the papers
                                    // of course 12 load.
                                    mCurrentCourseId = classCourseInfoBeans.get(0).getCourseId();
                                }
                                TestCourseNameViewModel nameViewModel = new TestCourseNameViewModel(TestOrMockPaperViewModel.this,
                                        classCourseInfoBeans.get(i).getCourseName(),
                                        classCourseInfoBeans.get(i).getCourseId(), (i == 0));
                                observableNameList.add(nameViewModel);
                            }
                            // Papers are requested only after the name list is rebuilt and the
                            // current course is set.
                            getTestPaper();
                        } else {
                            noDataVisible.set(View.VISIBLE);
                        }
                    }
                });
    }
}
