/*
 * Shows the detail of one message and shapes its submit button from the loaded data. The message
 * is loaded by id from the intent extras or from a push refresh event. initData reads the id, list
 * position and type, starts the first load, registers a Messenger receiver on
 * "jpush_message_new_refresh" and observes three view-model fields. A new detail info value calls
 * setInfoShow, noInfoType drives the empty or error view, and isConfirmBtnClick turning false
 * marks the button as received. On back it navigates up and, if the message was read and opened
 * from the list, posts a MessageFreshBean so the list can refresh that row.
 */
package com.velmemex.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NavUtils;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.utils.NoInfoUtil;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.MessageDetailInfoBean;
import com.velmemex.home.bean.MessageFreshBean;
import com.velmemex.home.databinding.MessageDetailActivityBinding;
import com.velmemex.home.viewmodel.MessageDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

@Route(path = "/home/Message")
public class MessageDetailActivity extends BaseActivity<MessageDetailActivityBinding, MessageDetailViewModel> {
    /**
     * Holds the extras from initParam until initData. When it is null no initial load happens, and
     * only a push event can load a message.
     */
    private Bundle mBundle;
    /**
     * 消息类型
     */
    private int mCurrentType;
    /**
     * 刷新
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.getMessageDetail();
        }
    };

    @Override
    public int initVariableId() {
        return BR.messageDetailViewModel;
    }

    @Override
    public MessageDetailViewModel initViewModel() {
        return super.initViewModel();
    }

    @Override
    public void initParam() {
        super.initParam();
        mBundle = getIntent().getExtras();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.message_detail_activity;
    }

    @Override
    public void initData() {
        super.initData();
        if (mBundle != null) {
            // Missing extras fall back to id 3, position 0 and type -1. Type -1 means the screen
            // was not opened from the message list, so onBackPressed sends no refresh event.
            viewModel.mCurrentMessageId.set(mBundle.getInt("MessageId", 3));
            viewModel.mCurrentPosition.set(mBundle.getInt("MessagePosition", 0));
            //type  是否 -1 判断是否在消息列表界面
            mCurrentType = mBundle.getInt("MessageType", -1);
            viewModel.getMessageDetail();
        }
        // Registered outside the null check so push refreshes arrive even without extras. Each one
        // marks the message as push-originated, replaces the id and reloads, and the new detail
        // then reaches setInfoShow through the callback below.
        Messenger.getDefault().register(this, "jpush_message_new_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer messageId) {
                viewModel.mIsJpushMessage.set(true);
                viewModel.mCurrentMessageId.set(messageId);
                viewModel.getMessageDetail();
            }
        });
        viewModel.mMessageDetailInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setInfoShow();
            }
        });
        viewModel.noInfoType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setNoInfoView(viewModel.noInfoType.get());
            }
        });
        viewModel.isConfirmBtnClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a change to false is handled, and it turns the button into its disabled
                // received state. A change to true leaves the button as it is.
                if (!viewModel.isConfirmBtnClick.get()) {
                    binding.activityInfoDetailSubmitBtn.setEnabled(false);
                    setSubmitText(true);
                }
            }
        });
    }

    /**
     * Chooses one of three button states in order: a confirmable message shows the receive button
     * styled by isConfirmed, a live message shows the join button, and any other message hides it.
     * isLiveMsgType is reset to false first so a previously shown live message does not leave it
     * set.
     */
    private void setInfoShow() {
        MessageDetailInfoBean info = viewModel.mMessageDetailInfo.get();
        viewModel.isLiveMsgType.set(false);
        viewModel.title.set(info.getTitle());
        viewModel.content.set(info.getContent());
        if (info.isCanShowConfirmBtn()) {
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_receive);
            binding.activityInfoDetailSubmitBtn.setVisibility(View.VISIBLE);
            setSubmitText(info.isConfirmed());
        } else if (info.isHasLiveType()) {
            viewModel.isLiveMsgType.set(true);
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_join);
            //是直播类型的消息并且是直播状态不是结束直播状态
            if (info.getLiveInfo().getLiveStatus() == 0 || info.getLiveInfo().getLiveStatus() == 1) {
                binding.activityInfoDetailSubmitBtn.setVisibility(View.VISIBLE);
            } else {
                binding.activityInfoDetailSubmitBtn.setVisibility(View.GONE);
            }
        } else {
            binding.activityInfoDetailSubmitBtn.setVisibility(View.GONE);
        }
    }

    /**
     * @param isSuccess true 已点击  false 未点击
     */
    private void setSubmitText(boolean isSuccess) {
        // Selected state, text, background colour and enabled state all come from this one flag.
        // Enabled is its inverse, so a received button cannot be pressed again.
        if (isSuccess) {
            binding.activityInfoDetailSubmitBtn.setSelected(true);
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_has_received);
            binding.activityInfoDetailSubmitBtn.setBackgroundColor(getResources().getColor(R.color.main_divider_color));
        } else {
            binding.activityInfoDetailSubmitBtn.setSelected(false);
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_receive);
            binding.activityInfoDetailSubmitBtn.setBackgroundColor(getResources().getColor(R.color.main_theme_color));
        }
        binding.activityInfoDetailSubmitBtn.setEnabled(!isSuccess);
    }

    private void setNoInfoView(int type) {
        NoInfoUtil.setNoInfoViewShow(binding.messageDetailSl, binding.activityInfoDetailNoinfoview, type, resetClick);
    }

    @Override
    public void onBackPressed() {
        // The refresh event carries the list position and message type so the list can update the
        // read state of that row.
        NavUtils.navigateUpFromSameTask(this);
        if (viewModel.hasRead.get() && mCurrentType != -1) {
            MessageFreshBean messageFreshBean = new MessageFreshBean(viewModel.mCurrentPosition.get(), mCurrentType);
            Messenger.getDefault().send(messageFreshBean, "key_message_read_fresh");
        }
    }
}
