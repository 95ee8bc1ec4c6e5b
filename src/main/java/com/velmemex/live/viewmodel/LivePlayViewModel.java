/*
 * Drives a live play screen with two pages, a chat view model and an evaluation view model.
 * initPage adds them, their position maps them to layouts, and a fixed list titles them. Every
 * command here just changes an observable flag that the layout or host watches: full screen on and
 * off, swapping the main player, showing the bar and sharing.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.adapter.LivePlayPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LivePlayViewModel extends BaseViewModel {

    public ObservableList<BaseViewModel> items = new ObservableArrayList<>();
    /**
     * Position alone picks the layout, so index 0 must hold the chat view model and index 1 the
     * evaluation one.
     */
    public ItemBinding<BaseViewModel> itemBinding = ItemBinding.of(new OnItemBind<BaseViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BaseViewModel item) {
            if (position == 0) {
                itemBinding.set(BR.livePlayChatViewModel, R.layout.live_play_chat);
            } else if (position == 1) {
                itemBinding.set(BR.livePlayEavViewModel, R.layout.live_play_eav);
            }
        }
    });
    //将适配器设置为paper的Adapter
    public final LivePlayPagerAdapter pagerAdapter = new LivePlayPagerAdapter();
    /**
     * Titles are matched to pages by index only.
     */
    private List<String> titles = new ArrayList<String>() {
        {
            add("详情");
            add("评论");
        }
    };
    /**
     * Layout state; of these flags, commands here change only isFullScreen, isMianPlayer and
     * isShowBar.
     */
    public ObservableBoolean isLowPay = new ObservableBoolean(true);
    public ObservableBoolean isFullScreen = new ObservableBoolean();
    public ObservableBoolean isMianPlayer = new ObservableBoolean(true);
    public ObservableBoolean isShowBar = new ObservableBoolean();

    //设置对应位置的标题
    public final BindingViewPagerAdapter.PageTitles<BaseViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<BaseViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, BaseViewModel item) {
            if (position >= 0 && position < titles.size()) {
                return titles.get(position);
            } else {
                return null;
            }
        }
    };

    /**
     * Paired with quitfullScreenCommand, which sets the same flag back to false.
     */
    public BindingCommand fullScreenCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //全屏
            isFullScreen.set(true);
        }
    });

    public BindingCommand quitfullScreenCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //退出全屏
            isFullScreen.set(false);
        }
    });

    /**
     * Each tap flips the flag, so true becomes false and a second tap restores true.
     */
    public BindingCommand changViewCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //切换屏幕位置
            isMianPlayer.set(!isMianPlayer.get());
        }
    });
    /**
     * Only ever set to true here; since ObservableBoolean notifies only on change, a second tap
     * raises no callback unless something else resets it.
     */
    public BindingCommand showBarCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //显示菜单栏
            isShowBar.set(true);
        }
    });
    public ObservableBoolean isShare = new ObservableBoolean(false);
    /**
     * A one-way flag like isShowBar: nothing here resets it.
     */
    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //分享
            isShare.set(true);
        }
    });

    public LivePlayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Chat must be added before evaluation to match the position binding and the titles.
     */
    public void initPage() {
        LivePlayChatViewModel chatViewModel = new LivePlayChatViewModel(getApplication());
        items.add(chatViewModel);
        LivePlayEavViewModel eavViewModel = new LivePlayEavViewModel(getApplication());
        items.add(eavViewModel);
    }

}
