/*
 * Hosts the user class screen: it inflates user_class_fragment and binds a UserClassViewModel,
 * built from the host activity and its application, to the userClassViewModel layout variable. All
 * loading is handed to the ViewModel's initData once the base setup has run.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.UserClassFragmentBinding;
import com.velmemex.user.viewmodel.UserClassViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class UserClassFragment extends BaseFragment<UserClassFragmentBinding, UserClassViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_class_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.userClassViewModel;
    }

    @Override
    public UserClassViewModel initViewModel() {
        // The fragment must be attached here, since getActivity() is dereferenced for both
        // constructor arguments.
        return new UserClassViewModel(getActivity().getApplication(),getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
    }
}
