/*
 * Shows and edits two system preferences held in SettingUtils: Wi-Fi download and push messages.
 * initData first copies the stored values onto the two ToggleButtons, then attaches listeners so
 * each flip shows a toast and writes the new value. Turning push on or off also resumes or stops
 * JPush. It also registers on the default Messenger under the "user_school_change_refresh" token
 * and closes the host activity when a String message arrives there.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.velmemex.base.utils.SettingUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.SystemSettingFragmentBinding;
import com.velmemex.user.viewmodel.SystemSettingViewModel;
import com.zcw.togglebutton.ToggleButton;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SystemSettingFragment extends BaseFragment<SystemSettingFragmentBinding, SystemSettingViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.system_setting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.systemSettingViewModel;
    }

    @Override
    public SystemSettingViewModel initViewModel() {
        return new SystemSettingViewModel(getActivity().getApplication(),getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // The toggles are restored before any listener exists, so this step shows no toast, writes
        // no setting and does not touch JPush.
        if(SettingUtils.getIsWifiDownload()){
            binding.activitySettingOffiineToggleBtn.setToggleOn();
        }else{
            binding.activitySettingOffiineToggleBtn.setToggleOff();
        }
        if(SettingUtils.getIsPushOn()){
            binding.activitySettingMessageToggleBtn.setToggleOn();
        }else{
            binding.activitySettingMessageToggleBtn.setToggleOff();
        }
        binding.activitySettingMessageToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    ToastUtils.showShort(R.string.mine_open_push_message);
                    SettingUtils.setIsPushOn(true);
                    // The stored flag is written first and JPush then follows it. requireNonNull
                    // throws NullPointerException if the fragment has no context at the moment of
                    // the toggle.
                    JPushInterface.resumePush(Objects.requireNonNull(getContext()));
                }
                else {
                    ToastUtils.showShort(R.string.mine_close_push_message);
                    SettingUtils.setIsPushOn(false);
                    JPushInterface.stopPush(Objects.requireNonNull(getContext()));
                }
            }
        });
        binding.activitySettingOffiineToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if(on)
                {
                    ToastUtils.showShort(R.string.mine_open_wifi_download_tip);
                    SettingUtils.setIsWifiDownload(true);
                }else
                {
                    ToastUtils.showShort(R.string.mine_close_wifi_download_tip);
                    SettingUtils.setIsWifiDownload(false);
                }
            }
        });
        // This fragment is registered as the subscriber. The message content is ignored; only its
        // arrival matters.
        Messenger.getDefault().register(this, "user_school_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String data) {
                // The fragment may already be detached when the message arrives, and then there is
                // no activity to finish.
                if(getActivity() != null)
                    getActivity().finish();
            }
        });
    }
}
