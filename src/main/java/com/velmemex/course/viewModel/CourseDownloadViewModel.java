/*
 * Drives a chapter download screen: initData fetches the course's courseware list and flattens it
 * into group rows, each followed by its section rows, which the adapter shows with a layout chosen
 * per row type. A single toggle starts or pauses downloads on every section row that has video.
 * The download manager and the adapter both stay null until initData runs.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.adapter.CourseDownloadAdapter;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.service.CourseService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class CourseDownloadViewModel extends BaseViewModel {
    public CourseDownloadAdapter<DownloadItemViewModel> chapterAdapter;
    public ObservableBoolean isDownloadAll = new ObservableBoolean(false);
    public OnItemBindClass<DownloadItemViewModel> itemBinding = new OnItemBindClass<DownloadItemViewModel>().map(DownloadItemViewModel.class, new OnItemBind<DownloadItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, DownloadItemViewModel viewModel) {
            // Type 0 marks a group row; every other type gets the child layout and binding
            // variable.
            if (viewModel.mType == 0) {
                itemBinding.set(BR.downloadGroupViewModel, R.layout.item_group_for_chapter_download);
            } else {
                itemBinding.set(BR.downloadChildrenModel, R.layout.item_child_for_chapter_download);
            }
        }
    });

    public ObservableList<DownloadItemViewModel> observableChapterList = new ObservableArrayList<>();

    public BindingCommand downloadAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag records which action the next tap performs: false starts downloads and true
            // pauses them. Only type-1 rows with video are touched, and the flag flips even if no
            // row qualifies.
            if (!isDownloadAll.get()) {
                for (DownloadItemViewModel viewModel : observableChapterList) {
                    if (viewModel.getType() == 1 && viewModel.mIsHasVideo) {
                        viewModel.downloadAll();
                    }
                }
                isDownloadAll.set(true);
            } else {
                for (DownloadItemViewModel viewModel : observableChapterList) {
                    if (viewModel.getType() == 1 && viewModel.mIsHasVideo) {
                        viewModel.pauseAll();
                    }
                }
                isDownloadAll.set(false);
            }
        }
    });
    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    private MyDownloadManager mDownloadManager;
    private Context mContext;

    public CourseDownloadViewModel(@NonNull Application application, Context context) {
        super(application);
        mContext = context;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Order matters here: first the manager, then the adapter, then the callback that forwards
     * list changes to that adapter, and only then the request whose results fill the list.
     */
    public void initData(int courseId) {
        mDownloadManager = DownloadService.getDownloadManager(mContext);
        chapterAdapter = new CourseDownloadAdapter<>(mContext);
        observableChapterList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(chapterAdapter));
        // Identifies the user, institution and selected class from stored values alongside the
        // course id.
        CourseWareListRequest request = new CourseWareListRequest(UserInfoUtils.getToken(), courseId, 0, UserInfoUtils.getTrainingInstitutionId(), UserClassInfoUtils.getUserSelectClassId());
        // The call is bound to this view model's lifecycle provider and run through the shared
        // scheduler transformer before results reach onSuccess.
        RetrofitClient.getInstance().create(CourseService.class).GetCourseWareList(request).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver<CourseWareBean>(this) {
            @Override
            public void onSuccess(CourseWareBean data) {
                // Clearing first makes a repeated load replace the rows rather than add to them.
                observableChapterList.clear();
                // Each courseware adds one group row with no section, followed by one child row
                // per section sharing its ware id. For example, wares with 3 and 1 sections give
                // six rows: group, three children, group, one child.
                for (CourseWareBean.WareModel wareModel : data.getWareList()) {
                    DownloadItemViewModel itemViewModel = new DownloadItemViewModel(CourseDownloadViewModel.this, wareModel.getWareId(), wareModel.getWareName(), 0, null);
                    observableChapterList.add(itemViewModel);
                    for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                        DownloadItemViewModel itemViewModel1 = new DownloadItemViewModel(CourseDownloadViewModel.this, wareModel.getWareId(), section.getSectionName(), 1, section);
                        // Course image and teacher name come from the response as a whole and are
                        // copied onto every child row.
                        itemViewModel1.setmCourseImgUrl(data.getCourseImgUrl());
                        itemViewModel1.setmTeacherName(data.getTeacherName());
                        observableChapterList.add(itemViewModel1);
                        itemViewModel1.setDownloadInfo();
                    }
                }
               // Opening the first row is deferred by 200 ms on a Handler of the current thread's
               // looper. The size check runs at that later time, so an empty response opens
               // nothing.
               new Handler().postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       if (observableChapterList.size() > 0) {
                           observableChapterList.get(0).openFirst();
                       }
                   }
               }, 200);

            }
        });
    }

    /**
     * Null until initData has run.
     */
    public MyDownloadManager getmDownloadManager() {
        return mDownloadManager;
    }
}
