/*
 * Holds the chat page's UI flags and the commands that raise them: sending, opening the emoji
 * panel, opening the input box and closing chat. Each command only sets its flag to true, and
 * nothing here sets one back to false.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LivePlayChatViewModel extends BaseViewModel {

    public ObservableBoolean isSend = new ObservableBoolean(false);//是否发送评论
    public ObservableBoolean isShowEmoji = new ObservableBoolean(false);//是否显示表情弹窗
    public ObservableBoolean isShowEdit = new ObservableBoolean(false);//是否显示输入框
    public ObservableBoolean isCloseChat = new ObservableBoolean(false);//是否关闭聊天
    /**
     * ObservableBoolean notifies only when its value changes, so a flag that is already true gives
     * no second callback until something outside this class resets it.
     */
    public BindingCommand sendCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //发送
            isSend.set(true);
        }
    });
    public BindingCommand showEmojiCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //弹出表情弹窗
            isShowEmoji.set(true);
        }
    });
    public BindingCommand showEditCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //弹出编辑框
            isShowEdit.set(true);
        }
    });
    public BindingCommand closeChatCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //关闭聊天
            isCloseChat.set(true);
        }
    });

    public LivePlayChatViewModel(@NonNull Application application) {
        super(application);
    }
}
