/*
 * Row view model for one playable section inside the chapter list of the play screen. A tap on the
 * row or the play button marks it selected and broadcasts a ChangeSectionBean on
 * "course_change_section_refresh". It then toggles play unless the section is under maintenance,
 * writes the row back into the parent's observableCapterList so the adapter redraws it, and calls
 * freshPlayStatus to clear play and selection on every other row. The constructor registers three
 * Messenger receivers under the parent view model, which keep the row in step with external
 * play-state, download-progress and download-completion messages. isPlayPressed lets a local tap
 * swallow the next play-state message.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.SectionIdAndStatus;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.bean.ChangeSectionBean;
import com.velmemex.course.bean.DownloadStatusBean;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.StringUtils;

public class CoursePlaySectionViewModel<VM extends CourseBaseViewModel> extends MultiItemViewModel {

    /**
     * Set to the inverse of the section's hasVideo flag; such rows still become selected and
     * broadcast, but their play flag is not toggled.
     */
    public ObservableBoolean isMaintain = new ObservableBoolean(false);//用于标识维护状态
    public ObservableField<CourseWareBean.CourseSection> chapterInfo = new ObservableField<>();
    public ObservableInt progress = new ObservableInt();
    private boolean isPlay;//是否正在播放
    /**
     * Index of this section's chapter header in the parent list, as computed when the list was
     * built.
     */
    private int capterPosition;     //记录在列表中的位置
    private int mCourseId;
    private int mChapterId;
    private HttpHandler<File> httpHandler;
    private CourseBaseViewModel mViewModel;
    private Context mContext;
    /**
     * Raised on every tap and cleared by the next KEY_REFRESH_PLAY_STATE message, so that message
     * cannot overwrite the state the tap just set.
     */
    private boolean isPlayPressed; //判断是否是点击了播放
    private boolean isSelected;    //判断是否被选择

    //播放
    public BindingCommand playCommand= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isPlayPressed = true;
            // Requires this row to be in the parent list; the item read back at index i is then
            // this row itself.
            final int i = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
            CoursePlaySectionViewModel viewModel = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(i);
            viewModel.setSelected(true);
            setPlayInfo(viewModel);
            // Writing the row back into the observable list triggers the list-change callback,
            // which is what makes the adapter redraw it.
            mViewModel.observableCapterList.set(i,viewModel);
            if(viewModel.isMaintain.get()){
                // A maintenance row clears the flag here, so the next play-state message is not
                // swallowed.
                isPlayPressed = false;
                freshPlayStatus(i);
            }else{
                // Toggles play: pressing a playing row stops it, and pressing an idle one starts
                // it.
                viewModel.setPlay(!viewModel.isPlay);
                mViewModel.observableCapterList.set(i,viewModel);
                freshPlayStatus(i);
            }

        }
    });

    /**
     * listItem 点击事件
     */
    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isPlayPressed = true;
            final int i = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
            CoursePlaySectionViewModel viewModel = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(i);
            startPlayVideo(i,viewModel);
        }
    });

    public CoursePlaySectionViewModel(@NonNull final VM viewModel, Context context, final CourseWareBean.CourseSection sectionInfo, int courseId, int chapterID, int capterPosition, final boolean isCurrentSection){
        super(viewModel);
        chapterInfo.set(sectionInfo);
        // A section without video is treated as under maintenance.
        isMaintain.set(!sectionInfo.isHasVideo());
        this.capterPosition = capterPosition;
        mCourseId = courseId;
        mChapterId = chapterID;
        mViewModel = viewModel;
        this.isPlay = isCurrentSection;
        mContext = context;
        isSelected = isCurrentSection;
        // Progress is copied once at construction; the download receivers below update the bean's
        // handler and state but not this field.
        progress.set((int) Objects.requireNonNull(chapterInfo.get()).getProgress());
        // All section rows register with the same parent view model as receiver, so each callback
        // filters by its own section id.
        Messenger.getDefault().register(mViewModel, "KEY_REFRESH_PLAY_STATE", SectionIdAndStatus.class, new BindingConsumer<SectionIdAndStatus>() {
            @Override
            public void call(SectionIdAndStatus bean) {
                // The first message after a local tap is ignored and only resets the flag.
                if(isPlayPressed){
                    isPlayPressed = false;
                }else {
                    if(bean.getSectionId() == sectionInfo.getSectionId()){
                        //更新
                        int index = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                        // Rows no longer in the list (index -1) are skipped.
                        if(index >= 0){
                            CoursePlaySectionViewModel item = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(index);
                            item.setPlay(bean.isPlay());
                            mViewModel.observableCapterList.set(index, item);
                        }
                    }
                }
            }
        });
        Messenger.getDefault().register(mViewModel, "KEY_REFRESH_DOWNLOAD_STATE", DownloadStatusBean.class, new BindingConsumer<DownloadStatusBean>() {
            @Override
            public void call(DownloadStatusBean downloadStatusBean) {
                Map<Integer , HttpHandler<File>> httpHandlerMap = downloadStatusBean.getHttpHandler();
                // Only a section whose id has a handler in the broadcast map is refreshed, taking
                // the handler and its current state.
                HttpHandler<File> temp = httpHandlerMap.get(chapterInfo.get().getSectionId());
                //刷新  过程状态
                if(temp != null) {
                    int index = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                    if (index >= 0) {
                        chapterInfo.get().setHandler(temp);
                        chapterInfo.get().setState(temp.getState());
                        mViewModel.observableCapterList.set(index, CoursePlaySectionViewModel.this);
                    }
                }
            }
        });
        Messenger.getDefault().register(mViewModel, "KEY_SUCCESS_DOWNLOAD_STATUS", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer sectionId) {
                //刷新  下载完成状态
                if( chapterInfo.get().getSectionId() == sectionId) {
                        int index = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                        if (index >= 0) {
                            chapterInfo.get().setState(HttpHandler.State.SUCCESS);
                            mViewModel.observableCapterList.set(index, CoursePlaySectionViewModel.this);
                        }
                    }
                }
        });
    }

    public CourseBaseViewModel getmViewModel() {
        return mViewModel;
    }

    public void setmViewModel(CourseBaseViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public ObservableField<CourseWareBean.CourseSection> getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(ObservableField<CourseWareBean.CourseSection> chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getCapterPosition() {
        return capterPosition;
    }

    public int getmCourseId() {
        return mCourseId;
    }

    public void setmCourseId(int mCourseId) {
        this.mCourseId = mCourseId;
    }

    public int getmChapterId() {
        return mChapterId;
    }

    public void setmChapterId(int mChapterId) {
        this.mChapterId = mChapterId;
    }


    /**
     * Same flow as playCommand; when no row is passed, it is read from the list at position i.
     */
    public void startPlayVideo(int i,CoursePlaySectionViewModel viewModel){
        if(viewModel == null){
            viewModel = (CoursePlaySectionViewModel)mViewModel.observableCapterList.get(i);
        }
        viewModel.setSelected(true);
        setPlayInfo(viewModel);
        if(viewModel.isMaintain.get()){
            isPlayPressed = false;
            freshPlayStatus(i);
        }else{
            viewModel.setPlay(!viewModel.isPlay);
            mViewModel.observableCapterList.set(i,viewModel);
            freshPlayStatus(i);
        }
    }

    private void setPlayInfo(CoursePlaySectionViewModel viewModel){

        CourseWareBean.CourseSection section = (CourseWareBean.CourseSection) viewModel.chapterInfo.get();
        String videoUrl = "";
        // Any non-empty URL is remembered as a fallback, and the loop stops at the first entry
        // whose definition matches the user's setting. Example: [SD "a", HD "b"] gives "b" for HD
        // and also "b" for an unlisted definition, while [SD "a", HD ""] gives "a" for HD.
        for (CourseWareBean.VideoUrl url1:section.getVideoList()) {
            if (!StringUtils.isEmpty(url1.getURL())){
                videoUrl = url1.getURL();
            }
            if(url1.getDefinitionName().equals(UserInfoUtils.getDefinition())){
                if (!StringUtils.isEmpty(url1.getURL())){
                    videoUrl = url1.getURL();
                }
                break;
            }
        }
        ChangeSectionBean bean = new ChangeSectionBean(section.isHasVideo(),section.getSectionId(),section.getSectionName(),
                section.getLastStudyTime(),"",section.getPdfH5Url(),videoUrl,"",
                section.getShareLinkUrl(),section.isHasLecture(),section.isHasPractice(),section.isAudition(),section.isShowCourseYear(),
                section.getPdfUrl(),section.getMP3Path(),section.getVideoId());
        // Broadcasts the chosen section so that whoever listens on this channel can switch to it.
        Messenger.getDefault().send(bean, "course_change_section_refresh");
    }
    /**
     * Clears play and selection on every section and placeholder row except i, leaving chapter
     * headers untouched, so afterwards only row i can still be marked playing or selected. Each
     * changed row is written back so the adapter redraws it.
     */
    private void freshPlayStatus(int i ){
        for (int index = 0; index < mViewModel.observableCapterList.size() ; index++) {
            if(i!= index) {
                MultiItemViewModel viewModel = mViewModel.observableCapterList.get(index);
                if(viewModel instanceof CourseChapterPlayNullViewModel) {
                    ((CourseChapterPlayNullViewModel)viewModel).setPlay(false);
                    ((CourseChapterPlayNullViewModel)viewModel).setSelected(false);
                    mViewModel.observableCapterList.set(index, viewModel);
                }
                if(viewModel instanceof CoursePlaySectionViewModel){
                    ((CoursePlaySectionViewModel)viewModel).setPlay(false);
                    ((CoursePlaySectionViewModel)viewModel).setSelected(false);
                    mViewModel.observableCapterList.set(index,viewModel);
                }

            }
        }
    }
}
