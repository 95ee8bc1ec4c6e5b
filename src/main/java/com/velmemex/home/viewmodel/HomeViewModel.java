/*
 * Holds the home page state: banner images, menu tiles, the last-studied course, a three-digit
 * countdown to the next exam, and the user's training institution. getData fetches banners, menu,
 * recent study and institution. The recent exam is fetched separately by getRecentExam. Each
 * request goes through Retrofit with RxUtils' scheduler transformer and a BaseObserver. Each
 * onSuccess writes into observable fields that the layout binds. Messenger subscriptions
 * registered in the constructor re-run subsets of these requests when other screens broadcast
 * changes. currentClassId is the shared state: the constructor and two of those handlers set it,
 * and getRecentStudy reads it.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.entity.AppBanner;
import com.velmemex.home.entity.HomeMenuIcons;
import com.velmemex.home.entity.RecentExamResponse;
import com.velmemex.home.request.RecentExamRequest;
import com.velmemex.home.request.RecentStudyRequest;
import com.velmemex.home.response.HomeMenuResponse;
import com.velmemex.home.response.RecentStudyResponse;
import com.velmemex.home.service.HomeApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeViewModel extends BaseViewModel {
    /**
     * This is a plain list and is not observed by the layout. Binding sees banner changes only
     * through imageUrls and isShowBannerModule.
     */
    public List<AppBanner> bannerList = new ArrayList<>();
    public ObservableField<RecentExamResponse> recentExam = new ObservableField<>();
    public ObservableInt recentExamTimeFirst = new ObservableInt(0);
    public ObservableInt recentExamTimeSecond = new ObservableInt(0);
    public ObservableInt recentExamTimeThird = new ObservableInt(0);
    public ObservableBoolean isTodayExam = new ObservableBoolean(false);
    public ObservableField<RecentStudyResponse> recentStudy = new ObservableField<>();
    /**
     * Starts as true, so the recent-study block is shown until a response says otherwise.
     */
    public ObservableField<Boolean> isShowRecentStudy = new ObservableField<>(true);
    public ObservableField<List<String>> imageUrls = new ObservableField<>(new ArrayList<String>());
    public ObservableBoolean isShowBannerModule = new ObservableBoolean(true);
    public ObservableList<HomeMenuItemViewModel> menuItemViewModels = new ObservableArrayList<>();
    /**
     * Each entry of menuItemViewModels is bound into item_home_menu as the
     * BR.homeMenuItemViewModel variable.
     */
    public ItemBinding<HomeMenuItemViewModel> modelItemBinding = ItemBinding.of(BR.homeMenuItemViewModel, R.layout.item_home_menu);
    public ObservableBoolean isShowExam = new ObservableBoolean(true);

    public HomeViewModel(@NonNull Application application) {
        super(application);
        // The class-change event assigns currentClassId before calling getRecentStudy, so that
        // request carries the new class. The menu and exam are reloaded as well, but banners are
        // not.
        Messenger.getDefault().register(this, "USER_SELECT_CLASS_INFO_CHANGED", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer classId) {
                currentClassId = classId;
                getRecentStudy();
                getIndexMenu();
                getRecentExam();
            }
        });
        // The constructor itself starts no request; it only registers listeners and seeds the
        // class id from the stored selection.
        currentClassId = UserClassInfoUtils.getUserSelectClassId();

        // 刷新首页
        Messenger.getDefault().register(this, "REFRESH_HOME_VIEW", new BindingAction() {
            @Override
            public void call() {
                // The class id is re-read before getData, so the recent-study request in getData
                // uses the latest stored selection.
                currentClassId = UserClassInfoUtils.getUserSelectClassId();
                bannerList.clear();
                getData();
            }
        });
        //刷新消息数量
        Messenger.getDefault().register(this, "KEY_MESSAGE_FRESH_MESSAGE_NUM", new BindingAction() {
            @Override
            public void call() {
                getIndexMenu();
            }
        });

        Messenger.getDefault().register(this, "fresh_recent_study", new BindingAction() {
            @Override
            public void call() {
                // 刷新最近学习
                getRecentStudy();
            }
        });

        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                // Unlike REFRESH_HOME_VIEW, this handler does not re-read the class id, so recent
                // study is fetched with the id already held.
                getData();
            }
        });
    }

    /**
     * 是否显示banner轮播部分
     *
     * @param flag true 展示
     */
    private void setBannerVisibility(boolean flag) {
        this.isShowBannerModule.set(flag);
    }

    /**
     * Defaults to 0 until the constructor assigns the stored selection.
     */
    private int currentClassId;//当前选中班级Id

    /**
     * 是否显示上次学习部分
     *
     * @param flag true 显示
     */
    private void setRecentStudyVisibility(boolean flag) {
        this.isShowRecentStudy.set(flag);
    }

    /**
     * 点击开始学习
     */
    public BindingCommand startStudy = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The message carries no payload; whichever receiver listens for this key switches to
            // the course page.
            Messenger.getDefault().sendNoMsg("KEY_CHANGE_TO_COURSE_PAGE");
        }
    });

    /**
     * 最近学习点击事件
     */
    public BindingCommand recentStudyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Each requireNonNull throws if the recent-study response has not arrived or was null.
            // The bundle keys, including the spelling "KEY_SECSION_ID", must match what the course
            // play screen reads.
            bundle.putInt("KEY_COURSE_ID", Integer.valueOf(Objects.requireNonNull(recentStudy.get()).getCourseId())); // 课程ID
            bundle.putInt("KEY_CHAPTER_ID", Integer.valueOf(Objects.requireNonNull(recentStudy.get()).getChapterId())); // 大结ID
            bundle.putInt("KEY_SECSION_ID", Integer.valueOf(Objects.requireNonNull(recentStudy.get()).getSectionId())); // 小节ID
            bundle.putString("KEY_COURSE_NAME", Objects.requireNonNull(recentStudy.get()).getCourseName());
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 1); // app首页点击最近学习为1
            // As with the menu routes, the ARouter instance only supplies a class name to open
            // inside a container activity.
            Class coursePlayActivityClass = ARouter.getInstance().build("/course/Course/Play").navigation().getClass();
            startContainerActivity(coursePlayActivityClass.getCanonicalName(), bundle);
        }
    });

    /**
     * 考试日历
     */
    public BindingCommand examCalendarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Class classCalendar = ARouter.getInstance().build("/exam/calendar").navigation().getClass();
            startContainerActivity(classCalendar.getCanonicalName());
        }
    });

    /**
     * 获取信息轮播列表
     */
    private void getBannerList() {
        // The list is cleared both here and in onSuccess, so overlapping refreshes do not leave
        // duplicate banners.
        bannerList.clear();
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class).getAppBannerList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<AppBanner>>(this) {
                    @Override
                    public void onSuccess(List<AppBanner> appBanner) {
                        bannerList.clear();
                        bannerList.addAll(appBanner);
                        // An empty response hides the whole banner module.
                        setBannerVisibility(bannerList.size() > 0);
                        // urls keeps bannerList order, so image i belongs to banner i. Setting a
                        // new list object on imageUrls is what notifies the binding.
                        List<String> urls = new ArrayList<>();
                        for (AppBanner app : bannerList
                                ) {
                            urls.add(app.getImgUrl());
                        }
                        imageUrls.set(urls);
                    }
                });

    }

    /**
     * 获取首页菜单
     */
    private void getIndexMenu() {
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class).getHomeMenuIcons(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<HomeMenuResponse>(this) {
                    @Override
                    public void onSuccess(HomeMenuResponse response) {
                        // Tiles are rebuilt from scratch on every success. The same unread count
                        // goes to every tile, and each tile decides whether to show it.
                        menuItemViewModels.clear();
                        for (HomeMenuIcons icons : response.getIcons()) {
                            HomeMenuItemViewModel itemViewModel = new HomeMenuItemViewModel(HomeViewModel.this, icons, response.getNoReadMessageCount());
                            menuItemViewModels.add(itemViewModel);
                        }
                    }
                });
    }

    /**
     * 获取最近学习
     */
    private void getRecentStudy() {
        RecentStudyRequest request = new RecentStudyRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setClassId(currentClassId);
        RetrofitClient.getInstance().create(HomeApiService.class).getRecentStudy(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<RecentStudyResponse>(this) {
                    @Override
                    public void onSuccess(RecentStudyResponse response) {
                        // recentStudy is set even when the response is null. The visibility flag
                        // then hides the block, so recentStudyCommand cannot be reached with no
                        // data.
                        recentStudy.set(response);
                        if (response == null) {
                            setRecentStudyVisibility(false);
                        } else {
                            setRecentStudyVisibility(true);
                        }
                    }
                });
    }

    /**
     * 获取最近需要考试信息
     */
    public void getRecentExam() {
        RecentExamRequest request = new RecentExamRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        // This reads the stored selection directly rather than currentClassId, although the
        // class-change handler updates both before calling here.
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(HomeApiService.class).getRecentExam(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<RecentExamResponse>(this) {
                    @Override
                    public void onSuccess(RecentExamResponse response) {
                        if (response == null) {
                            // A null response hides the exam block and leaves the previous
                            // recentExam and digit values in place.
                            isShowExam.set(false);
                            return;
                        }
                        recentExam.set(response);
                        int leftDate = recentExam.get().getLeftDate();
                        // Splits leftDate into hundreds, tens and units. For 127, first is 1,
                        // second is (127 - 100) / 10 = 2, and third is 7. Values above 999 make
                        // first exceed one digit, so 1234 gives 12, 3 and 4.
                        int first = leftDate / 100;
                        int second = (leftDate - first * 100) / 10;
                        int third = leftDate % 10;
                        recentExamTimeFirst.set(first);
                        recentExamTimeSecond.set(second);
                        recentExamTimeThird.set(third);
                        // Zero days left is shown as an exam today.
                        if (leftDate == 0) {
                            isTodayExam.set(true);
                        } else {
                            isTodayExam.set(false);
                        }
                        isShowExam.set(true);
                    }
                });
    }

    /**
     * 刷新数据
     */
    public void getData() {
        // The recent exam is not part of this refresh; getRecentExam has to be called on its own.
        getBannerList();
        getIndexMenu();
        getRecentStudy();
        getTrainingInstitution();//刷新学校信息
    }

    /**
     * 刷新学校信息
     */
    private void getTrainingInstitution() {
        TrainingInstitutionRequest request = new TrainingInstitutionRequest(UserInfoUtils.getToken(), BuildConfigHelper.getIsCustomized(), BuildConfigHelper.getApplicationId());
        RetrofitClient.getInstance().create(MineBaseService.class).GetAllInstitution(request)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .subscribe(new BaseObserver<List<TrainingInstitutionBean>>(this) {
                    @Override
                    public void onSuccess(List<TrainingInstitutionBean> response) {
                        // Any loading dialog is dismissed once the institution list arrives.
                        dismissDialog();
                        //如果后台返回的数据中有当前School Id，則按當前School；否则按返回資料的第一个School
                        boolean isFindId = false;
                        // If the stored institution id appears in the list, its current name is
                        // saved; otherwise the first entry becomes the selection. An empty list
                        // leaves both stored values unchanged.
                        for (TrainingInstitutionBean item : response) {
                            if (UserInfoUtils.getTrainingInstitutionId() == item.getTrainingInstitutionId()) {
                                isFindId = true;
                                UserInfoUtils.setSchoolName(item.getName());
                                UserInfoUtils.setTrainingInstitutionId(item.getTrainingInstitutionId());
                                break;
                            }
                        }
                        //没有找到的话，默认选择列表中的第一个
                        if (!isFindId) {
                            if (response.size() != 0){
                                UserInfoUtils.setSchoolName(response.get(0).getName());
                                UserInfoUtils.setTrainingInstitutionId(response.get(0).getTrainingInstitutionId());
                            }
                        }
                    }
                });
    }
}
