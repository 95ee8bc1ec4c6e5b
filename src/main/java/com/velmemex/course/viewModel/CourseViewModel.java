/*
 * Drives the course screen. It loads the course list for the user's selected class and marks one
 * course as selected: the saved one, or else the first. It then fetches that course's teacher and
 * description info and its chapter and section progress, and writes the results into bound
 * observable fields and lists. Messenger subscriptions made in onCreate let other screens switch
 * the course, react to a class change, reload progress, set the expanded chapter or refresh after
 * a relogin. The requests read the selected course and class ids through CourseUtils and
 * UserClassInfoUtils, so selection is saved before they run. onCreate must run before any refresh,
 * because it creates the adapters and list callbacks.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RecycleViewDivider;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.adapter.CourseChapterAdapter;
import com.velmemex.course.adapter.CourseNameAdapter;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.bean.CoursesNameBean;
import com.velmemex.course.databinding.FragmentCourseBinding;
import com.velmemex.course.fragment.CourseDetailFragment;
import com.velmemex.course.fragment.MoreCourseFragment;
import com.velmemex.course.request.AppIndexChapterListRequest;
import com.velmemex.course.request.ClassCourseInfoRequest;
import com.velmemex.course.request.CourseInfoRequest;
import com.velmemex.course.service.CourseService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * observableCapterList is not declared here, so it is inherited from CourseBaseViewModel, along
 * with dialog handling, lifecycle access and container-activity navigation.
 */
public class CourseViewModel extends CourseBaseViewModel {

    /**
     * 当前章节 Id
     */
    private int mChapterId = 0;

    /**
     * 课程列表
     */
    private List<ClassCourseInfoBean> mCourses = new ArrayList<>();

    /**
     * 当前课程名称
     */
    private String mCurrentCourseName;

    /**
     * 课程进度列表 Adapter
     */
    public CourseChapterAdapter<MultiItemViewModel> capterAdapter;
    /**
     * Picks the row layout from the item type string set in getAppIndexChapterList: "capter_item"
     * gets the chapter row, "section_item" gets the section row, and any other value, in practice
     * "null_item", gets the collapsed null row.
     */
    public ItemBinding<MultiItemViewModel> itemCapterBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Every item must carry a String type before it is bound; the cast and equals call
            // depend on it.
            String type = (String) item.getItemType();
            if (type.equals("capter_item")) {
                itemBinding.set(BR.courseChapterViewModel, R.layout.course_chapter_item);
            } else if (type.equals("section_item")) {
                itemBinding.set(BR.courseSectionViewModel, R.layout.course_section_item);
            } else {
                // null 章节
                itemBinding.set(BR.courseChapterNullViewModel, R.layout.course_chapter_null_item);
            }
        }
    });

    /**
     * 课程名称 Adapter
     */
    public CourseNameAdapter<me.goldze.mvvmhabit.base.ItemViewModel> nameAdapter;
    /**
     * Every course name row uses the same layout and variable, so the position and item are
     * ignored.
     */
    public ItemBinding<ItemViewModel> itemNameBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.courseNameViewModel, R.layout.course_name_item);
        }
    });

    /**
     * 课程列表
     */
    public ObservableList<ItemViewModel> observableNameList = new ObservableArrayList<>();

    /**
     * 教师名称
     */
    public ObservableField<String> teacherName = new ObservableField<>("");

    /**
     * 教师头像
     */
    public ObservableField<String> teacherHead = new ObservableField<>("");

    /**
     * 课程介绍内容
     */
    public ObservableField<String> courseIntroduce = new ObservableField<>("");

    /**
     * 没有课程时显示
     */
    public ObservableBoolean courseVisible = new ObservableBoolean(true);

    /**
     * 没有章节的显示
     */
    public ObservableBoolean capterVisible = new ObservableBoolean(true);

    /**
     * 已选课程大于四个时，显示更多的按钮
     */
    public ObservableInt visible = new ObservableInt(View.GONE);

    /**
     * Used for string and colour resources and is handed to each child item view model.
     */
    private Context mContext;

    /**
     * Kept so the view model can scroll the course recycler and set view visibility directly,
     * bypassing data binding.
     */
    private FragmentCourseBinding mBinding;

    /**
     * 课程详情
     */
    private CourseInfoBean mCourseInfo;

    /**
     * The binding must be for the inflated fragment layout, because onCreate and the request
     * callbacks use its views immediately.
     */
    public CourseViewModel(@NonNull Application application, Context contex, FragmentCourseBinding binding) {
        super(application);
        mContext = contex;
        mBinding = binding;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The adapters must exist before the list-change callbacks below are attached, since those
        // callbacks hold the adapter instances.
        nameAdapter = new CourseNameAdapter<>(mContext);
        capterAdapter = new CourseChapterAdapter<>();

        // Adds a 1-pixel transparent horizontal divider, which gives spacing between course name
        // items without a visible line.
        mBinding.moreCourseRecycler.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, mContext.getResources().getColor(R.color.transparent)));

        // 课程名称列表刷新
        observableNameList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(nameAdapter));

        // 接受课程设置过来的刷新命令
        Messenger.getDefault().register(this, "course_change_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer index) {
                // Resets the remembered chapter so that the new course's chapter list expands its
                // first chapter again.
                mChapterId = 0;
                freshCourseSelect(index);
            }
        });

        // 课程进度列表刷新
        observableCapterList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(capterAdapter));

        // 接受切换班级后，通知刷新课程数据，因为课程是根据班级获取的
        Messenger.getDefault().register(this, "USER_SELECT_CLASS_INFO_CHANGED", Integer.class,
                new BindingConsumer<Integer>() {
                    @Override
                    public void call(Integer index) {
                        // Courses belong to a class, so a class change reloads the whole course
                        // list; mChapterId is cleared first so the first chapter of the new list
                        // expands.
                        mChapterId = 0;
                        freshCourseData();
                    }
                });

        // 接受课程进度刷新
        Messenger.getDefault().register(this, "course_list_refresh", new BindingAction() {
            @Override
            public void call() {
                // Reloads only the progress of the current course and keeps mChapterId, so the
                // chapter the user had open stays expanded.
                getAppIndexChapterList();
            }
        });

        // 接受当前章节id
        Messenger.getDefault().register(this, "course_current_chapter_refresh", Integer.class,
                new BindingConsumer<Integer>() {
                    @Override
                    public void call(Integer chapterId) {
                        // Only records the chapter id; it takes effect the next time
                        // getAppIndexChapterList rebuilds the list.
                        mChapterId = chapterId;
                    }
                });

        // 接受课程列表选择刷新
        Messenger.getDefault().register(this, "more_course_change_refresh", Integer.class,
                new BindingConsumer<Integer>() {
                    @Override
                    public void call(Integer index) {
                        // Selecting the course that is already highlighted is ignored, which
                        // avoids repeating the info and progress requests.
                        if (((CourseNameViewModel) observableNameList.get(index)).isSelected.get()) {
                            // 已经选择的不需要再选
                            return;
                        }
                        // Leaves exactly one item selected. For example, with three courses and
                        // index 1 the flags become false, true, false. Setting each item back into
                        // the list fires the change callback, so its row rebinds.
                        for (int i = 0; i < observableNameList.size(); i++) {
                            CourseNameViewModel item =
                                    (CourseNameViewModel) observableNameList.get(i);
                            if (index == i) {
                                item.isSelected.set(true);
                                observableNameList.set(i, item);
                            } else {
                                item.isSelected.set(false);
                                observableNameList.set(i, item);
                            }
                        }
                        // mChapterId is not reset on this path, so a chapter id left over from
                        // before still decides which chapter expands. If the new course has no
                        // chapter with that id, every section is added as a null row.
                        freshCourseSelect(index);
                    }
                });

        // 重新登陆需要刷新数据
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                freshCourseData();
            }
        });
    }

    /**
     * 刷新已经选择的课程
     *
     * @param index
     */
    private void freshCourseSelect(int index) {
        // Out-of-range indexes are ignored. For example, with three courses, index 3 or -1 returns
        // before any scroll or save.
        if (index < 0 || index >= observableNameList.size()) {
            return;
        }
        // Brings the chosen course into view in the horizontal name list.
        mBinding.moreCourseRecycler.scrollToPosition(index);

        CourseNameViewModel item = (CourseNameViewModel) observableNameList.get(index);
        // A fresh bean holding only the name and id is saved as the selected course; the requests
        // below read the id from this saved selection.
        ClassCourseInfoBean courseInfo = new ClassCourseInfoBean();
        courseInfo.setCourseName(item.getCurrentCourseName());
        courseInfo.setCourseId(item.getCourseId());
        CourseUtils.saveSlelctedClassCourseInfo(courseInfo); // 保存已经选择的课程

        // Stored so that the chapter and section items built in getAppIndexChapterList receive the
        // current course name.
        mCurrentCourseName = item.getCurrentCourseName();

        // The two requests are independent and run at the same time, so their responses can arrive
        // in either order.
        getCourseInfo(); // 课程讲师信息
        getAppIndexChapterList(); // 刷新课程进度数据
    }

    /**
     * 从网络获取课程信息
     */
    public void freshCourseData() {
        // Only the course list is requested here; course info and progress follow from its success
        // handler once a course is chosen.
        getClassCourseInfo(); // 获取课程列表
    }

    public void freshCurrentCourseData() {
        // mCourses is empty before the first list arrives and after a class with no courses, so
        // nothing is fetched then.
        if (mCourses.size() == 0) {
            // 已经没有课程，不需要拉取
            return;
        }
        // getClassCourseInfo's success handler calls getCourseInfo again, so course info is
        // requested twice on this path.
        getCourseInfo(); // 课程讲师信息
        getClassCourseInfo(); // 获取课程列表信息
    }

    private void getCourseInfo() {
        // Uses the user's token and the currently saved course id, so the selection must be saved
        // before this call.
        CourseInfoRequest request = new CourseInfoRequest(UserInfoUtils.getToken(), CourseUtils.getUserSelecCourseID());
        // The subscription is tied to the view model's lifecycle provider and runs through the
        // shared scheduler transformer; the response is handled in onSuccess of the BaseObserver.
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseInfoBean>(this) {
                    @Override
                    public void onSuccess(CourseInfoBean base) {
                        mCourseInfo = base;
                        teacherHead.set(mCourseInfo.getTeacherHeadUrl());
                        // The teacher label is the resource prefix plus the name; when the name is
                        // empty only the prefix remains, but the views are hidden below if the
                        // head URL is empty as well.
                        teacherName.set(mContext.getString(R.string.course_teacher) + mCourseInfo.getTeacherName());
                        courseIntroduce.set(mCourseInfo.getCourseDesc());

                        // 页面控制
                        if (TextUtils.isEmpty(mCourseInfo.getTeacherName()) && TextUtils.isEmpty(mCourseInfo.getTeacherHeadUrl())) {
                            // The teacher block is hidden only when both name and head URL are
                            // empty. If either one is present, the icon, name and more link are
                            // all shown.
                            mBinding.teacherIcon.setVisibility(View.GONE);
                            mBinding.teacherName.setVisibility(View.GONE);
                            mBinding.gotoMore.setVisibility(View.GONE);
                        } else {
                            mBinding.teacherIcon.setVisibility(View.VISIBLE);
                            mBinding.teacherName.setVisibility(View.VISIBLE);
                            mBinding.gotoMore.setVisibility(View.VISIBLE);
                        }
                        // The description view is shown exactly when the description text is
                        // non-empty.
                        if (TextUtils.isEmpty(mCourseInfo.getCourseDesc())) {
                            mBinding.introduce.setVisibility(View.GONE);
                        } else {
                            mBinding.introduce.setVisibility(View.VISIBLE);
                        }

                        // The whole introduction area is hidden only when the teacher name, head
                        // URL and description are all empty.
                        if (TextUtils.isEmpty(mCourseInfo.getTeacherName()) && TextUtils.isEmpty(mCourseInfo.getTeacherHeadUrl())
                                && TextUtils.isEmpty(mCourseInfo.getCourseDesc())) {
                            mBinding.introduceLayout.setVisibility(View.GONE);
                        } else {
                            mBinding.introduceLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public BindingCommand courseDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Passes the most recently loaded course info; before the first successful
            // getCourseInfo this is still null.
            bundle.putParcelable("KEY_COURSE_INFO", mCourseInfo);
            startContainerActivity(CourseDetailFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand moreCourseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The current course list is wrapped in a CoursesNameBean so it can go into the bundle
            // as a Serializable under the same key the detail screen uses for its Parcelable.
            CoursesNameBean courses = new CoursesNameBean();
            courses.setNames(mCourses);
            bundle.putSerializable("KEY_COURSE_INFO", courses);
            startContainerActivity(MoreCourseFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * 获取用户班级课程信息
     */
    private void getClassCourseInfo() {
        // Courses are requested for the user's currently selected class.
        ClassCourseInfoRequest request = new ClassCourseInfoRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetClassCourseInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<ClassCourseInfoBean>>(this) {
                    @Override
                    public void onSuccess(List<ClassCourseInfoBean> classCourseInfoBeans) {
                        dismissDialog();
                        // Replaced even when the list is empty, which makes freshCurrentCourseData
                        // stop fetching until a class with courses is loaded.
                        mCourses = classCourseInfoBeans;
                        // An empty list only hides the course area; the name and chapter lists are
                        // not touched in this branch.
                        if (classCourseInfoBeans.size() <= 0) {
                            // 没课程
                            courseVisible.set(false);
                        } else {
                            // 查找已保存的当前课程
                            int firstSelectIndex = -1;
                            for (int i = 0; i < classCourseInfoBeans.size(); i++) {
                                // Looks up the saved course id in the new list; the first match
                                // wins.
                                if (classCourseInfoBeans.get(i).getCourseId() == CourseUtils.getUserSelecCourseID()) {
                                    firstSelectIndex = i;
                                    break;
                                }
                            }
                            // If the saved course is not in this class's list, the first course is
                            // chosen and saved, so the requests below use it.
                            if (firstSelectIndex == -1) {
                                // 没有查询到课程，直接选中集合第一个
                                firstSelectIndex = 0;
                                // 保存第一个课程
                                CourseUtils.saveSlelctedClassCourseInfo(classCourseInfoBeans.get(firstSelectIndex));
                            }
                            mCurrentCourseName = classCourseInfoBeans.get(firstSelectIndex).getCourseName();
                            // The list is rebuilt from scratch; each add notifies the name adapter
                            // through the callback attached in onCreate.
                            observableNameList.clear();
                            for (int i = 0; i < classCourseInfoBeans.size(); i++) {
                                // Only the item at firstSelectIndex is created as selected.
                                CourseNameViewModel viewModel =
                                        new CourseNameViewModel(CourseViewModel.this,
                                                classCourseInfoBeans.get(i).getCourseName(),
                                                classCourseInfoBeans.get(i).getCourseId(),
                                                i == firstSelectIndex);
                                observableNameList.add(viewModel);
                            }
                            // The more button appears only above four courses: five courses show
                            // it, four hide it.
                            if (observableNameList.size() > 4) {
                                visible.set(View.VISIBLE);
                            } else {
                                visible.set(View.GONE);
                            }
                            // The info and progress requests run only after the selection is
                            // settled, so they read the chosen course id.
                            mBinding.moreCourseRecycler.scrollToPosition(firstSelectIndex);
                            getCourseInfo(); // 课程讲师信息
                            getAppIndexChapterList(); // 刷新课程进度数据
                            courseVisible.set(true); // 需要将视图显示
                        }
                    }
                });
    }

    /**
     * 获取刷新课程进度
     */
    private void getAppIndexChapterList() {
        // Progress depends on both the saved course id and the selected class id.
        AppIndexChapterListRequest request = new AppIndexChapterListRequest(UserInfoUtils.getToken(), CourseUtils.getUserSelecCourseID(), UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetAppIndexChapterList(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<AppIndexChapterListBean>(this) {
                    @Override
                    public void onSuccess(AppIndexChapterListBean appIndexChapterListBean) {
                        dismissDialog();

                        // Rebuilt as one flat list: each chapter row is followed directly by one
                        // row per section.
                        observableCapterList.clear();

                        // 初始化一级菜单
                        for (int i = 0; i < appIndexChapterListBean.getChapterList().size(); i++) {
                            AppIndexChapterListBean.CChapterList item = appIndexChapterListBean.getChapterList().get(i);
                            // 声明一个 一级菜单 内容
                            MultiItemViewModel multiItemViewModel =
                                    new CourseChapterViewModel<CourseViewModel>(CourseViewModel.this, mContext,
                                            item.getChapterName(), (i == 0), mCurrentCourseName);
                            // The type string must match a branch in itemCapterBinding, or the row
                            // falls through to the null layout.
                            multiItemViewModel.multiItemType("capter_item"); // 多类型 item 的基础，类型必须放在里面
                            observableCapterList.add(multiItemViewModel);

                            // 一级菜单下的 二级菜单
                            int position = observableCapterList.size() - 1;
                            // position is this chapter row's index in the flat list, computed
                            // right after adding it and passed to each of its sections. For
                            // example, a first chapter with two sections puts the chapter at 0, so
                            // both sections get position 0 and the next chapter lands at 3.
                            for (int j = 0; j < item.getSectionList().size(); j++) {
                                AppIndexChapterListBean.CSectionList sectionList = item.getSectionList().get(j);
                                MultiItemViewModel sectionModel;
                                // Expansion rule: when a chapter id has been recorded (greater
                                // than 0), only the chapter with that id gets section rows and all
                                // others get null rows. Otherwise only the first chapter is
                                // expanded. For example, with chapter ids 7 and 9 and mChapterId
                                // 9, chapter 9's sections show and chapter 7's are null rows.
                                if (mChapterId > 0) {
                                    // 只展开一个
                                    if (mChapterId == item.getChapterId()) {
                                        // 当前展开的位置
                                        sectionModel = new CourseSectionViewModel<CourseViewModel>(CourseViewModel.this,
                                                mContext, sectionList, CourseUtils.getUserSelecCourseID(), item.getChapterId(),
                                                position, mCurrentCourseName);
                                        // Expanded section rows bind to the section layout.
                                        sectionModel.multiItemType("section_item"); // 多类型 item 的基础，类型必须放在里面
                                    } else {
                                        sectionModel = new CourseChapterNullViewModel(CourseViewModel.this,
                                                mContext, sectionList, CourseUtils.getUserSelecCourseID(), item.getChapterId(),
                                                position, mCurrentCourseName);
                                        // Collapsed sections are still added as null rows, so the
                                        // flat list's size does not depend on which chapter is
                                        // open.
                                        sectionModel.multiItemType("null_item"); // 多类型 item 的基础，类型必须放在里面
                                    }
                                } else {
                                    // 初始化只展开第一个
                                    if (i == 0) {
                                        // 当前展开的位置
                                        sectionModel = new CourseSectionViewModel<CourseViewModel>(CourseViewModel.this,
                                                mContext, sectionList, CourseUtils.getUserSelecCourseID(), item.getChapterId(),
                                                position, mCurrentCourseName);
                                        // With no recorded chapter, the first chapter's sections
                                        // are the expanded ones.
                                        sectionModel.multiItemType("section_item"); // 多类型 item 的基础，类型必须放在里面
                                    } else {
                                        sectionModel = new CourseChapterNullViewModel(CourseViewModel.this,
                                                mContext, sectionList, CourseUtils.getUserSelecCourseID(), item.getChapterId(),
                                                position, mCurrentCourseName);
                                        sectionModel.multiItemType("null_item"); // 多类型 item 的基础，类型必须放在里面
                                    }
                                }
                                // Each section row is added right after its chapter row and its
                                // earlier siblings.
                                observableCapterList.add(sectionModel);
                            }
                        }
                        // The empty view depends only on the total row count; a chapter with no
                        // sections still adds its own row, which keeps the list visible.
                        if (observableCapterList.size() == 0) {
                            // 没有章节，展示空页面
                            capterVisible.set(false);
                        } else {
                            capterVisible.set(true);
                        }
                    }
                });
    }

    /**
     * Fetches the video definition list once and stores a definition name for later playback
     * settings.
     */
    public void getVideoDefinition() {
        // 已有清晰度时不再请求
        if (!TextUtils.isEmpty(UserInfoUtils.getDefinition())) {
            // A definition that is already stored skips the request.
            return;
        }
        // Unlike the other requests, this one is not bound to the lifecycle provider.
        RetrofitClient.getInstance().create(CourseService.class)
                .GetVideoDefinition()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefinitionListBean>(this) {
                    @Override
                    public void onSuccess(DefinitionListBean definitionListBean) {
                        dismissDialog();
                        // Only the name of the first definition returned is stored.
                        UserInfoUtils.setDefinition(definitionListBean.getDefinitionList().get(0).getDefinitionName());
                        dismissDialog();
                    }
                });
    }
}
