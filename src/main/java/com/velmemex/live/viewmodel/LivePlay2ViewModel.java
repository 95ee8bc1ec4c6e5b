/*
 * Drives a two-page live screen whose pages are a chat view model and an evaluation view model.
 * initPage adds them, and their position maps each to a layout. Page titles come from a fixed
 * two-entry list. Every button command only forwards to an OnActionClickListener, so the host sets
 * the listener and decides what page switching, full screen, back and share do.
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

public class LivePlay2ViewModel extends BaseViewModel {

    public ObservableList<BaseViewModel> items = new ObservableArrayList<>();
    /**
     * Position alone picks the layout, so index 0 must be the chat view model and index 1 the
     * evaluation one; any further position gets no layout set.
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
     * Index order matches the pages: chat title first, comment title second.
     */
    private List<String> titles = new ArrayList<String>() {
        {
            add("聊天");
            add("评论");
        }
    };
    /**
     * Flags held for the layout; nothing in this class changes them after construction.
     */
    public ObservableBoolean visibility = new ObservableBoolean(true);
    public ObservableBoolean isAudition = new ObservableBoolean(false);

    //设置对应位置的标题
    public final BindingViewPagerAdapter.PageTitles<BaseViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<BaseViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, BaseViewModel item) {
            // Positions outside the two titles give null instead of throwing.
            if (position >= 0 && position < titles.size()) {
                return titles.get(position);
            } else {
                return null;
            }
        }
    };

    /**
     * The host implements this; viewPage receives the page index to show, 0 for chat and 1 for
     * evaluations.
     */
    public interface OnActionClickListener {
        void viewPage(int viewPage);

        void fullScreen();

        void back();

        void share();
    }

    /**
     * Each command calls this listener with no null check, so it has to be set before any bound
     * button can fire.
     */
    private LivePlay2ViewModel.OnActionClickListener onActionClickListener;

    public LivePlay2ViewModel.OnActionClickListener getOnActionClickListener() {
        return onActionClickListener;
    }

    public void setOnActionClickListener(LivePlay2ViewModel.OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public BindingCommand fullScreenCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //全屏
            onActionClickListener.fullScreen();
        }
    });

    public BindingCommand changeChatCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //切换到聊天界面
            onActionClickListener.viewPage(0);
        }
    });
    public BindingCommand changeEavCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //切换到评论界面
            onActionClickListener.viewPage(1);
        }
    });

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //返回
            onActionClickListener.back();
        }
    });

    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //分享
            onActionClickListener.share();
        }
    });

    public LivePlay2ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Adding chat before evaluation keeps the list in line with the position-based binding and the
     * titles; calling this again appends two more pages.
     */
    public void initPage() {
        LivePlayChatViewModel chatViewModel = new LivePlayChatViewModel(getApplication());
        items.add(chatViewModel);
        LivePlayEavViewModel eavViewModel = new LivePlayEavViewModel(getApplication());
        items.add(eavViewModel);
    }
}
