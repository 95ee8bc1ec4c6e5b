/*
 * Renders the "Me" profile screen at ARouter path /user/Me and keeps its sex icon in step with the
 * stored user info. The icon is drawn once in initData and redrawn whenever the ViewModel's
 * userSex reports a change. Each redraw reads UserInfoUtils, not userSex, so a change shows only
 * once UserInfoUtils holds it.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.FragmentUserBinding;
import com.velmemex.user.viewmodel.UserViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

@Route(path = "/user/Me")
public class UserFragment extends BaseFragment<FragmentUserBinding,UserViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user;
    }

    @Override
    public int initVariableId() {
        return BR.userViewModel;
    }

    @Override
    public UserViewModel initViewModel() {
        return new UserViewModel(getActivity().getApplication(),getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // Drawn before the callback is added, so the icon is correct even if userSex never
        // changes.
        freshSex();
        viewModel.userSex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                freshSex();
            }
        });
    }

    /**
     * Maps the stored code "1" to the female icon and "0" to the male icon; any other number
     * clears the image. getSex must hold a decimal integer string, otherwise Integer.valueOf
     * throws NumberFormatException.
     */
    private void freshSex(){
        int sex = Integer.valueOf(UserInfoUtils.getSex());
        if(sex == 1){
            binding.sexIcon.setImageResource(R.mipmap.mine_sex_female);
        }else if(sex == 0){
            binding.sexIcon.setImageResource(R.mipmap.mine_sex_male);
        }else{
            binding.sexIcon.setImageDrawable(null);
        }
    }
}
