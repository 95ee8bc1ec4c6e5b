/*
 * Backs one row of the message list and holds its message together with the owning
 * MessageViewModel, which is reached through a cast. It reads and changes the owner's isTip flag,
 * both lists, the visible flag and the adapter. A tap opens the detail screen with the message
 * type, the message id and the row's index in the list now shown. A delete calls the delete
 * endpoint and, on success, takes the row out of the owner's list and refreshes the adapter.
 */
package com.velmemex.home.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.activity.MessageDetailActivity;
import com.velmemex.home.bean.MessageInfoBean;
import com.velmemex.home.request.MessageDeleteRequest;
import com.velmemex.home.service.HomeApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MessageItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    public MessageInfoBean.Message messageInfo;
    private MessageViewModel messageViewModel;
    /**
     * The index comes from indexOf on the list of the tab now shown, so it is -1 if this row is
     * not in that list. MessageType is 1 for the reminder tab and 2 for the system tab, the same
     * values as REMIND_TYPE and SYSTEM_TYPE in MessageViewModel.
     */
    public BindingCommand showDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


            int position;
            Bundle bundle=new Bundle();
            if (messageViewModel.isTip.get()) {
                position = messageViewModel.observableTipList.indexOf(MessageItemViewModel.this);
                bundle.putInt("MessageType", 1);
            } else {
                position = messageViewModel.observableSystemList.indexOf(MessageItemViewModel.this);
                bundle.putInt("MessageType", 2);
            }
            bundle.putInt("MessageId", messageInfo.getMessageId());
            bundle.putInt("MessagePosition", position);
            viewModel.startActivity(MessageDetailActivity.class, bundle);
        }

    });
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The list is chosen by mRemindType, the type of the last fetch, and the success
            // callback removes this row itself.
            //删除消息接口
            MessageDeleteRequest messageDeleteRequest=new MessageDeleteRequest(UserInfoUtils.getToken(),messageInfo.getMessageId());
            // The request carries the current token and this row's message id; nothing changes
            // locally until the success callback runs.
            RetrofitClient.getInstance().create(HomeApiService.class)
                    .deleteMessage(messageDeleteRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(viewModel) {
                        @Override
                        public void onSuccess(Object o) {
                            // mRemindType is read here, so it must still name the row's list
                            // when the reply arrives.
                            if (messageViewModel.mRemindType==MessageViewModel.REMIND_TYPE){
                                messageViewModel.observableTipList.remove(MessageItemViewModel.this);
                                // When this removal empties the list, the empty-state flag is set
                                // to VISIBLE; it is not set back to GONE here.
                                if (messageViewModel.observableTipList.size()==0) {
                                    messageViewModel.visible.set(View.VISIBLE);
                                }
                            }else {
                                messageViewModel.observableSystemList.remove(MessageItemViewModel.this);
                                if (messageViewModel.observableSystemList.size()==0) {
                                    messageViewModel.visible.set(View.VISIBLE);
                                }
                            }


                            // A full notifyDataSetChanged follows the removal, and the adapter's
                            // open menu is then closed.
                            messageViewModel.mMessageAdapter.notifyDataSetChanged();
                            messageViewModel.mMessageAdapter.closeOpenMenu();
                        }
                    });

        }

    });

    /**
     * The owner must be a MessageViewModel, because the cast fails with ClassCastException for any
     * other BaseViewModel.
     */
    public MessageItemViewModel(@NonNull VM viewModel, MessageInfoBean.Message infoBean) {
        super(viewModel);
        messageInfo = infoBean;
        messageViewModel = (MessageViewModel) viewModel;
    }


}
