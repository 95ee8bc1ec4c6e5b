/*
 * Builds the flat chapter-and-section list for the course play screen from a CourseWareBean. It
 * also exposes commands that open the course evaluation page and the offline download page.
 * initData clears the inherited observableCapterList, hooks it to a freshly created adapter, then
 * adds one header per chapter followed by one row per section. Sections of the chapter whose id
 * equals mChapterId become playable CoursePlaySectionViewModel rows, and sections of other
 * chapters become CourseChapterPlayNullViewModel placeholders. Saved download progress from
 * DownloadService is copied onto each section bean before its row is built. itemCapterBinding then
 * picks each row's layout from the type string set during initData.
 */
package com.velmemex.course.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.activity.CourseDownloadActivity;
import com.velmemex.course.adapter.CourseChapterPlayAdapter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CoursePlayChapterItemViewModel extends CoursePlayBaseViewModel {

    /**
     * Download handlers keyed by Integer; initData replaces this with an empty HashMap on every
     * call.
     */
    Map<Integer , HttpHandler<File>> mHttpHandler ;

    private static final String TAG = "CoursePlayChapterItemViewModel";
    private Context mContext;
    /**
     * Recreated on every initData call and fed list changes through the callback registered there.
     */
    public CourseChapterPlayAdapter<MultiItemViewModel> capterAdapter;

    //章节的3层级多布局适配
    public ItemBinding<MultiItemViewModel> itemCapterBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The type string is set with multiItemType in initData, so every item in the list
            // needs a String type. "capter_item" gives a chapter header, "section_item" a playable
            // section, and any other value (initData uses "null_item") the placeholder layout.
            String itemType = (String) item.getItemType();
            if(itemType.equals("capter_item")){
                itemBinding.set(BR.courseChapterViewModel, R.layout.course_chapter_item);
            }else if(itemType.equals("section_item")){
                itemBinding.set(BR.coursePlaySectionViewModel, R.layout.course_play_section_view);
            }else {
                itemBinding.set(BR.courseChapterPlayNullViewModel, R.layout.course_capter_play_null_item);
            }
        }
    });

    //进入课程评价
    public BindingCommand evaluationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //进入课程评价
            mViewModel.isJumpOtherFunction.set(true);
            // The evaluation page receives the course id and a flag asking it to show its title.
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", mCourseId);
            bundle.putBoolean("showtitle",true);
            // The route resolves to an object, and only its class's canonical name is used,
            // handing that class to the parent's container activity together with the bundle.
            Object navigation = ARouter.getInstance().build("/live/Eva").navigation();
            String canonicalName = navigation.getClass().getCanonicalName();
            mViewModel.startContainerActivity(canonicalName, bundle);
        }
    });

    //下载页面
    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //进入离线下载页面
            mViewModel.isJumpOtherFunction.set(true);
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId",mCourseId);
            mViewModel.startActivity(CourseDownloadActivity.class,bundle);
        }
    });

    /**
     * Parent play-screen view model, set in the constructor; both commands navigate through it and
     * raise its isJumpOtherFunction flag first.
     */
    private CoursePlayViewModel mViewModel;

    @SuppressLint("UseSparseArrays")
    @Override
    public void initData(CourseWareBean courseWareBean, CoursePlayViewModel viewModel) {
        mHttpHandler = new HashMap<>();
        // Download records are fetched once, then scanned for every section below.
        List<DownloadInfoBean> downloadInfoList = DownloadService.getDownloadManager(mContext).getDownloadInfoList();
        capterAdapter = new CourseChapterPlayAdapter(mContext);
        observableCapterList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(capterAdapter));
        // Clearing first means calling initData again rebuilds the list instead of appending a
        // second copy.
        observableCapterList.clear();
        //章节与小节数据直接全部赋值
        for(int chapterNum = 0 ; chapterNum<courseWareBean.getWareList().size() ; chapterNum++) {
            CourseWareBean.WareModel chapterWares =  courseWareBean.getWareList().get(chapterNum);
            boolean free;
            // Only the chapter whose id matches mChapterId gets free = true; that same chapter is
            // the one whose sections become playable rows below.
            if(chapterWares.getWareId() == mChapterId ){
                free = true;
            }else{
                free = false;
            }
            CourseChapterViewModel item = new CourseChapterViewModel(this, mContext, chapterWares.getWareName(), free,mCourseName);
            item.multiItemType("capter_item");
            observableCapterList.add(item);

            // Index of the header just added, stored in each of its section rows. Example: chapter
            // one with three sections puts its header at 0 and sections at 1–3, so chapter two's
            // header lands at 4.
            int capterPosition = observableCapterList.size() - 1;

            for(int sectionNum = 0 ; sectionNum<chapterWares.getCourseSectionList().size() ;sectionNum++){
                CourseWareBean.CourseSection sectionBean =  chapterWares.getCourseSectionList().get(sectionNum);
                // The first download record with the same section id copies its handler, state,
                // progress and file length onto the bean. With no match, the bean keeps its own
                // values.
                for(DownloadInfoBean info: downloadInfoList){
                    if(info.getSectionId() == sectionBean.getSectionId()){
                        sectionBean.setHandler(info.getHandler());
                        sectionBean.setState(info.getState());
                        sectionBean.setProgress(info.getProgress());
                        sectionBean.setTotal(info.getFileLength());
                        break;
                    }
                }
                MultiItemViewModel sectionItem;
                if(chapterWares.getWareId() == mChapterId){
                    // Only the section matching mSectionId starts as playing and selected.
                    boolean isSectionPlay = sectionBean.getSectionId() == mSectionId;
                     sectionItem = new CoursePlaySectionViewModel(this, mContext, sectionBean, CourseUtils.getUserSelecCourseID(), chapterWares.getWareId(), capterPosition,isSectionPlay);
                    sectionItem.multiItemType("section_item");
                }else {
                    // Placeholder rows for other chapters are always created with the playing flag
                    // false.
                    sectionItem = new CourseChapterPlayNullViewModel(this, mContext, sectionBean, CourseUtils.getUserSelecCourseID(), chapterWares.getWareId(), capterPosition,false);
                    sectionItem.multiItemType("null_item");
                }
                observableCapterList.add(sectionItem);
            }
        }
    }

    @Override
    public void initData(String url) {

    }

    /**
     * The context must be set here before initData runs, since initData passes mContext to
     * DownloadService and to every row it creates.
     */
    public CoursePlayChapterItemViewModel(@NonNull Application application, int courseId, int chapterId, int sectionId, Context context, String courseName, CoursePlayViewModel viewModel) {
        super(application, courseId,  chapterId,  sectionId, context, courseName);
        mContext = context;
        mCourseId = courseId;
        mCourseName = courseName;
        mViewModel = viewModel;
    }
}
