/*
 * Runs the course playback screen: it keeps the chapter, lecture and practice pages shown in a
 * view pager, loads the course ware list, and reports watching sessions to the server. initPage
 * must run first; it adds the three pages, requests the ware list and listens on
 * "course_change_video_refresh", whose first message comes from that request's success handler and
 * which then updates the lecture and practice pages. enterVideoRequest stores the session key
 * mKeyId, which later online and exit reports send back along with mIsFinished and mProgress.
 * backStatus tells the host when to close: an error code other than 20007, or an exit report
 * ending while ReadyBack is set, moves it to DoBack.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.ChangeSectionBean;
import com.velmemex.home.request.CourseEnterVideoRequest;
import com.velmemex.home.request.CourseExitVideoRequest;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.service.CourseService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CoursePlayViewModel extends BaseViewModel implements BaseObserver.ErrorMessageListener {
    public ObservableBoolean isViewShow = new ObservableBoolean(true);
    public ObservableBoolean exitVideo = new ObservableBoolean(false);
    public ObservableBoolean onlineVideo = new ObservableBoolean(false);

    /**
     * Written by the host and copied into every online and exit report; nothing in this class
     * changes these two values.
     */
    public boolean mIsFinished;
    public int mProgress;
    /**
     * Set true when an enter or online report fails, so the view can see that online reporting has
     * stopped.
     */
    public ObservableBoolean isStopOnline = new ObservableBoolean(false);
    public ObservableBoolean isShowShare = new ObservableBoolean(false);
    public ObservableBoolean isShowYear = new ObservableBoolean(false);
    public ObservableBoolean isShowMp3 = new ObservableBoolean(false);
    public ObservableBoolean isShowMp3Player = new ObservableBoolean(false);
    public ObservableField<String> waterUrl = new ObservableField<>(SharedLocalUtils.getWaterMarking());

    public ObservableField<String> courseImgUrl = new ObservableField<>("");

    public ObservableBoolean isJumpOtherFunction = new ObservableBoolean(false);

    public int currentPageIndex = 0;
    //请求异常的时候，关闭本界面
    public MutableLiveData<CoursePlayViewModel.STATUS> backStatus = new MutableLiveData<>();

    //视频的类型
    public ObservableInt mViewType = new ObservableInt(1);
    //观看方式，随视频类型变化
    private int mViewWay = 2;

    /**
     * Pages in fixed order, index 0 chapter, 1 lecture, 2 practice; initPage, the section listener
     * and the ware list handler all address them by these indices.
     */
    public ObservableList<CoursePlayBaseViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CoursePlayBaseViewModel> pageBinding = ItemBinding.of(new OnItemBind<CoursePlayBaseViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CoursePlayBaseViewModel coursePlayBaseViewModel) {
            // The layout is chosen by position only, so any page past index 1 gets the practice
            // layout and binding variable.
            if (position == 0) {
                itemBinding.set(BR.coursePlayChapterItemViewModel, R.layout.course_play_chapter_item);
            } else if (position == 1) {
                itemBinding.set(BR.coursePlayLectureItemViewModel, R.layout.course_play_lecture_item);
            } else {
                itemBinding.set(BR.coursePlayPracticeItemViewModel, R.layout.course_play_practice_item);
            }
        }
    });

    public final BindingViewPagerAdapter.PageTitles<CoursePlayBaseViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<CoursePlayBaseViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, CoursePlayBaseViewModel coursePlayBaseViewModel) {
            // Titles follow the same position order as pageBinding.
            if (position == 0) {
                return mContext.getString(R.string.course_section_chapter);
            } else if (position == 1) {
                return mContext.getString(R.string.course_section_lecture);
            } else {
                return mContext.getString(R.string.course_section_exercise);
            }
        }
    };

    /**
     * Keeps the index of the page the user last selected; it stays 0, the chapter page, until the
     * pager reports a selection.
     */
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            currentPageIndex = integer;
        }
    });

    /**
     * Shared by exitVideo and onlineVideo: the view sets a flag to true to ask for a report.
     * Resetting the flag to false lets the next set(true) notify again, because an
     * ObservableBoolean only notifies when its value changes; the reset re-enters this callback,
     * but both flags are then false and nothing happens.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (exitVideo.get()) {
                exitVideo.set(false);
                // With mKeyId still 0, meaning no enter report has succeeded, the flag is cleared
                // and the report is dropped.
                if (mKeyId != 0) {
                    exitVideoRequest();
                }
            }
            if (onlineVideo.get()) {
                onlineVideo.set(false);
                if (mKeyId != 0) {
                    onlineVideoRequest();
                }
            }
        }
    };


    private PlayActionListener mPlayActionListener;

    private Context mContext;

    public CoursePlayViewModel(@NonNull Application application, Context context) {
        super(application);
        mContext = context;
        mViewType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Maps view type to view way: 1 gives 2, 8 gives 1, 9 gives 3; any other type
                // keeps the previous way. The defaults, type 1 and way 2, already agree with this
                // mapping.
                if (mViewType.get() == 1) {
                    mViewWay = 2;
                } else if (mViewType.get() == 8) {
                    mViewWay = 1;
                } else if (mViewType.get() == 9) {
                    mViewWay = 3;
                }
            }
        });
    }

    @Override
    public void SendErrorMessage(int errorCode) {
        if (errorCode != 20007) {
            backStatus.setValue(STATUS.DoBack);
        }
    }

    @NonNull
    private int mCourseId;
    @NonNull
    private int mSectionId;
    @NonNull
    private int mChapterId;
    @NonNull
    private int mKeyId;

    /**
     * Stays 0 until an enter report succeeds; the report callback uses 0 to mean there is no
     * session.
     */
    public int getmKeyId() {
        return mKeyId;
    }

    /**
     * Pages are added before the ware list request starts, because its success handler writes to
     * items.get(0) and the section message it sends writes to items.get(1) and items.get(2).
     */
    public void initPage(int courseId, int chapterId, int sectionId, int pageIndex, String courseName) {
        mCourseId = courseId;
        mSectionId = sectionId;
        mChapterId = chapterId;

        //课程
        CoursePlayChapterItemViewModel itemViewModel1 = new CoursePlayChapterItemViewModel(getApplication(), courseId, chapterId, sectionId, mContext, courseName, this);
        items.add(itemViewModel1);
        //讲义
        CoursePlayLectureItemViewModel itemViewModel2 = new CoursePlayLectureItemViewModel(getApplication(), courseId, chapterId, sectionId, mContext, courseName);
        items.add(itemViewModel2);
        //练习
        CoursePlayPracticeItemViewModel itemViewModel3 = new CoursePlayPracticeItemViewModel(getApplication(), courseId, chapterId, sectionId, mContext, courseName);
        items.add(itemViewModel3);

        //请求数据
        getCourseWareList();

        // Receives the section chosen by the ware list handler and any section change sent later
        // on the same key.
        Messenger.getDefault().register(this, "course_change_video_refresh", ChangeSectionBean.class,
                new BindingConsumer<ChangeSectionBean>() {
                    @Override
                    public void call(ChangeSectionBean changeSectionBean) {

                        //上一节播放的是视频,先行退出
                        if (null != changeSectionBean && changeSectionBean.isHasVideo() == false
                                && null != mCurrentChangeSection
                                && mCurrentChangeSection.isHasVideo()) {
                            exitVideoRequest();
                        }
                        mCurrentChangeSection = changeSectionBean;
                        // mSectionId must change before getPracticeUrl runs, since that URL
                        // carries it as PaperId.
                        mSectionId = mCurrentChangeSection.getSectionId();
                        //切换数据
                        items.get(1).initData(changeSectionBean.getPdfH5Url());
                        // The practice page gets null when the section has no practice.
                        items.get(2).initData(changeSectionBean.isHasPractice() ? getPracticeUrl() : null);

                    }
                });

        // Registered here rather than in the constructor, so online and exit reports can only fire
        // after initPage.
        exitVideo.addOnPropertyChangedCallback(callback);
        onlineVideo.addOnPropertyChangedCallback(callback);
        // exitVideoRequest calls equals on backStatus.getValue(), which is null until this first
        // value is set.
        backStatus.setValue(STATUS.DoNothing);

    }

    /**
     * 分享
     */
    public void shareMethod() {
        // Before the first section message arrives there is nothing to share.
        if (null == mCurrentChangeSection){
            return;
        }
        String shareUrl = mCurrentChangeSection.getShareLinkUrl();
        // Adds the institution id unless the link is empty or already has it; for institution 12,
        // "x?id=5" becomes "x?id=5&InstitutionId=12".
        if (!TextUtils.isEmpty(shareUrl) && !shareUrl.contains("InstitutionId")) {
            shareUrl += "&InstitutionId=" + UserInfoUtils.getCurrentTrainingId();

        }

        Bundle bundle = new Bundle();
        bundle.putString("ShareLink", shareUrl);
        bundle.putString("ShareTitle", mContext.getString(R.string.app_name));
        bundle.putString("ShareContent", mContext.getString(R.string.app_name)
                + mContext.getString(R.string.book_title1) + mCurrentChangeSection.getSectionName() + mContext.getString(R.string.book_title2));
        startActivity(ShareActivity.class, bundle);
    }


    private ChangeSectionBean mCurrentChangeSection;

    private void getCourseWareList() {
        // Filled in by the success handler and always broadcast; if no chapter or section matches,
        // only the course image is set on it.
        final ChangeSectionBean updateChapterInfo = new ChangeSectionBean();
        CourseWareListRequest request = new CourseWareListRequest(UserInfoUtils.getToken(),
                mCourseId, mSectionId, UserInfoUtils.getTrainingInstitutionId(), UserClassInfoUtils.getUserSelectClassId());

        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareList(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //网络请求的生命周期管理
                .subscribe(new BaseObserver<CourseWareBean>(this) {
            @Override
            public void onSuccess(CourseWareBean model) {
                updateChapterInfo.setCourseImgUrl(model.getCourseImgUrl());
                courseImgUrl.set(model.getCourseImgUrl());
                //刷新课程数据
                items.get(0).initData(model, CoursePlayViewModel.this);

                // Finds the chapter whose ware id equals mChapterId, then the section whose id
                // equals mSectionId, and copies that section's fields.
                for (CourseWareBean.WareModel wareModel : model.getWareList()) {
                    if (mChapterId == wareModel.getWareId()) {
                        for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                            if (mSectionId == section.getSectionId()) {
                                updateChapterInfo.setSectionName(section.getSectionName());
                                updateChapterInfo.setSectionId(section.getSectionId());
                                updateChapterInfo.setHasVideo(section.isHasVideo());
                                updateChapterInfo.setLastStudyTime(section.getLastStudyTime());
                                updateChapterInfo.setPdfH5Url(section.getPdfH5Url());
                                updateChapterInfo.setPdfUrl(section.getPdfUrl());
                                updateChapterInfo.setPracticeUrl("");
                                updateChapterInfo.setShareLinkUrl(section.getShareLinkUrl());
                                updateChapterInfo.setHasLecture(section.isHasLecture());
                                updateChapterInfo.setHasPractice(section.isHasPractice());
                                updateChapterInfo.setAudition(section.isAudition());
                                updateChapterInfo.setShowCourseYear(section.isShowCourseYear());
                                updateChapterInfo.setMP3Path(section.getMP3Path());
                                updateChapterInfo.setVideoId(section.getVideoId());
                                // Each non-empty URL overwrites the last, and a definition
                                // matching the user's choice stops the loop. Example: list SD "a",
                                // HD "b", FHD "" with user choice FHD gives "b"; with choice SD it
                                // gives "a".
                                for (CourseWareBean.VideoUrl videoUrl : section.getVideoList()) {
                                    if (!StringUtils.isEmpty(videoUrl.getURL())) {
                                        updateChapterInfo.setURL(videoUrl.getURL());
                                    }
                                    if (videoUrl.getDefinitionName().equals(UserInfoUtils.getDefinition())) {
                                        if (!StringUtils.isEmpty(videoUrl.getURL())) {
                                            updateChapterInfo.setURL(videoUrl.getURL());
                                        }
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }

                if (null != updateChapterInfo) {
                    Messenger.getDefault().send(updateChapterInfo, "course_change_video_refresh");
                } else {
                    ToastUtils.showShort("视频异常，请重试");
                }


            }
        });

    }

    /**
     * 进入播放界面请求
     */
    public void enterVideoRequest() {
        // The server's reply becomes mKeyId, the key that every later online and exit report sends
        // back.
        CourseEnterVideoRequest request = new CourseEnterVideoRequest(UserInfoUtils.getToken(), mSectionId,
                1, UserClassInfoUtils.getUserSelectClassId());
        request.setViewType(mViewType.get());
        request.setViewWay(mViewWay);

        RetrofitClient.getInstance().create(CourseService.class)
                .GetEnterVideo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //网络请求的生命周期管理
                .subscribe(new BaseObserver<Integer>(this) {
            @Override
            public void onSuccess(Integer model) {
                mKeyId = model;
            }

            //请求异常时，标记在线计时已停止
            @Override
            public void onError(Throwable e) {
                // Only the flag is set here; this override does not pass the error to the base
                // observer.
                isStopOnline.set(true);
            }
        });

    }

    private void onlineVideoRequest() {
        // Same fields as the exit report, sent to the online endpoint instead.
        CourseExitVideoRequest request = new CourseExitVideoRequest(UserInfoUtils.getToken(),
                mIsFinished, mProgress, mKeyId, UserClassInfoUtils.getUserSelectClassId());
        request.setViewType(mViewType.get());
        request.setViewWay(mViewWay);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetOnlineVideo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //网络请求的生命周期管理
                .subscribe(new BaseObserver<Integer>(this) {
            // The reply is not used; only a failure has an effect.
            @Override
            public void onSuccess(Integer model) {

            }

            //请求异常时，标记在线计时已停止
            @Override
            public void onError(Throwable e) {
                isStopOnline.set(true);
            }
        });
    }

    /**
     * 退出播放界面请求
     */
    private void exitVideoRequest() {
        // Also sent from the section listener when video playback ends for a section switch.
        CourseExitVideoRequest request = new CourseExitVideoRequest(UserInfoUtils.getToken(),
                mIsFinished,
                mProgress,
                mKeyId,
                UserClassInfoUtils.getUserSelectClassId());
        request.setViewType(mViewType.get());
        request.setViewWay(mViewWay);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetExitVideo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //网络请求的生命周期管理
                .subscribe(new BaseObserver<Double>(this) {
            @Override
            public void onSuccess(Double model) {
                // Only a pending close, ReadyBack, is moved to DoBack; with DoNothing the screen
                // stays open.
                if (backStatus.getValue().equals(STATUS.ReadyBack)) {
                    backStatus.setValue(STATUS.DoBack);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed exit report also completes a pending close, so leaving does not wait on
                // a successful report.
                if (backStatus.getValue().equals(STATUS.ReadyBack)) {
                    backStatus.setValue(STATUS.DoBack);
                    ToastUtils.showShort("error back");
                }
            }
        });
    }

    private String getPracticeUrl() {
        // Built fresh on each call from the stored institution id, mCourseId, the current
        // mSectionId as PaperId and the selected class id.
        String url = "https://appexam.example/exercises?&instId=" + SPUtils.getInstance().getInt("institution_id")
                + "&CourseId=" + mCourseId
                + "&PaperId=" + mSectionId
                + "&ShowType=0&Type=3&fromApp=StudyApp&showAnswer=0"
                + "&ClassId=" + UserClassInfoUtils.getUserSelectClassId()
                + "&noNavbar=1";
        return url;
    }


    /**
     * Nothing in this class sets ReadyBack; the host sets it, and this class moves it on to DoBack
     * once the exit report ends.
     */
    public enum STATUS {
        DoNothing,
        ReadyBack,
        DoBack
    }


    public void setActionListener(PlayActionListener listener) {
        mPlayActionListener = listener;
    }

    /**
     * Playback controls implemented by the host; each command below forwards one tap to it.
     */
    public interface PlayActionListener {
        void changeSpeed();

        void playPause();

        void fullHalf();

        void back();

        void otherBack();

        void share();

        void showbar();
    }

    /**
     * Each command does nothing until setActionListener has supplied a listener.
     */
    public BindingCommand SpeedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (null != mPlayActionListener) {
                mPlayActionListener.changeSpeed();
            }
        }
    });
    public BindingCommand PlayPauseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (null != mPlayActionListener) {
                mPlayActionListener.playPause();
            }
        }
    });
    public BindingCommand fullHalfCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (null != mPlayActionListener) {
                mPlayActionListener.fullHalf();
            }
        }
    });
    public BindingCommand BackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (null != mPlayActionListener) {
                mPlayActionListener.back();
            }
        }
    });

    public BindingCommand OtherBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (null != mPlayActionListener) {
                mPlayActionListener.otherBack();
            }
        }
    });

    public BindingCommand ShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (null != mPlayActionListener) {
                mPlayActionListener.share();
            }
        }
    });

    public BindingCommand ShowBarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (null != mPlayActionListener) {
                mPlayActionListener.showbar();
            }
        }
    });


}
