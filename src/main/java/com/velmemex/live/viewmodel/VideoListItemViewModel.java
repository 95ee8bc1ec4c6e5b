/*
 * Wraps one LiveVideoEntity as a list row. The constructor derives status text, icon visibility,
 * text visibility and mask alpha from the entity's live status and the list type (1 live, 2
 * replay) given by LiveViewModel. Tapping the row sends the entity over Messenger under
 * KEY_START_LIVE_PLAY.
 */
package com.velmemex.live.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.velmemex.live.entity.LiveVideoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * list item VM
 */
public class VideoListItemViewModel extends ItemViewModel {

    //绑定实体
    public ObservableField<LiveVideoEntity> entity = new ObservableField<>();
    //直播状态text
    public ObservableField<String> liveStatusText = new ObservableField<>("");
    //statusTextLayout
    public ObservableInt textVisible = new ObservableInt(View.VISIBLE);
    //statusImage
    public ObservableInt statusImageVisible = new ObservableInt(View.GONE);
    public ObservableInt videoListType = new ObservableInt();
    //直播未开始遮罩透明度
    public ObservableFloat liveMaskAlpha = new ObservableFloat(0.3f);

    /**
     * The command is built before the constructor body runs, but it only reads videoEntity when
     * clicked, and by then the constructor has set it.
     */
    public BindingCommand onItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //发送item数据
            Messenger.getDefault().send(videoEntity, "KEY_START_LIVE_PLAY");
        }
    });
    private LiveVideoEntity videoEntity;

    /**
     * 构造函数
     */
    public VideoListItemViewModel(@NonNull LiveViewModel viewModel, int type, LiveVideoEntity videoEntity) {
        super(viewModel);
        entity.set(videoEntity);
        setLiveStatusTextAndImage(videoEntity.getLiveStatus(), type);

        this.videoEntity = videoEntity;
    }


    /**
     * 0未开播  1直播中  2已结束
     */
    public void setLiveStatusTextAndImage(int liveStatus, int type) {
        // Type 2 only hides the text; every other type goes by liveStatus. Values are only ever
        // set, never reset, so a second call with another status can keep an earlier icon
        // visibility or alpha.
        videoListType.set(type);
        if (type == 2) {
            textVisible.set(View.GONE);
        } else {
            switch (liveStatus) {
                case 0:
                    liveStatusText.set("直播未开始");
                    liveMaskAlpha.set(0.5f);
                    break;
                case 1:
                    liveStatusText.set("直播中");
                    statusImageVisible.set(View.VISIBLE);
                    liveMaskAlpha.set(0.3f);
                    break;
                // Ended keeps the 0.3 alpha and the hidden icon; a status outside 0 to 2 changes
                // nothing and leaves the text empty.
                case 2:
                    liveStatusText.set("直播已结束");
                    break;
            }
        }
    }

}
