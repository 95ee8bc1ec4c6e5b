/*
 * Shows and edits two playback preferences stored as booleans in SettingUtils: auto-play and
 * skipping the opening ("jump head"). initData first copies the stored values onto the two
 * ToggleButtons and only then attaches listeners. After that, each flip shows a short toast and
 * writes the new value straight back to SettingUtils. The ViewModel is built from the host
 * activity and its application.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.base.utils.SettingUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PlaySettingFragmentBinding;
import com.velmemex.user.viewmodel.PlaySettingViewModel;
import com.zcw.togglebutton.ToggleButton;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PlaySettingFragment extends BaseFragment<PlaySettingFragmentBinding, PlaySettingViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.play_setting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.playSettingViewModel;
    }

    @Override
    public PlaySettingViewModel initViewModel() {
        // The fragment must be attached when the base class asks for the ViewModel, because
        // getActivity() is dereferenced here.
        return new PlaySettingViewModel(getActivity().getApplication(),getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // The toggles are set before any listener exists, so restoring the saved state shows no
        // toast and writes nothing.
        if(SettingUtils.getIsAutoPlay()){
            binding.playSettingAutoPlayToggleBtn.setToggleOn();
        }else{
            binding.playSettingAutoPlayToggleBtn.setToggleOff();
        }
        if(SettingUtils.getIsJumpHead()){
            binding.playSettingJumpHeadToggleBtn.setToggleOn();
        }else{
            binding.playSettingJumpHeadToggleBtn.setToggleOff();
        }
        binding.playSettingAutoPlayToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // The toast and the stored value both follow the new state. Nothing else is
                // notified, so code reading SettingUtils.getIsAutoPlay sees the change on its next
                // read.
                if(on){
                    ToastUtils.showShort(R.string.mine_open_auto_play);
                    SettingUtils.setIsAutoPlay(true);
                }else{
                    ToastUtils.showShort(R.string.mine_close_auto_play);
                    SettingUtils.setIsAutoPlay(false);
                }
            }
        });
        binding.playSettingJumpHeadToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if(on){
                    ToastUtils.showShort(R.string.mine_open_jump_head);
                    SettingUtils.setIsJumpHead(true);
                }else{
                    ToastUtils.showShort(R.string.mine_close_jump_head);
                    SettingUtils.setIsJumpHead(false);
                }
            }
        });
    }
}
