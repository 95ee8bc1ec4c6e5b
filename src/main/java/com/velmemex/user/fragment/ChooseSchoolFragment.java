/*
 * Loads the user's institutions from the server when the screen starts and shows them in the
 * pager. The request carries the token, the customized flag and the application id. The result
 * goes straight into a new UltraPagerAdapter together with the view model, so the pager stays
 * empty until the call succeeds.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.adapter.UltraPagerAdapter;
import com.velmemex.user.databinding.ChooseSchoolFragmentBinding;
import com.velmemex.user.viewmodel.ChooseSchoolViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Choose institution: one page per institution of the user; tapping a page chooses it (see UltraPagerAdapter).
 */
public class ChooseSchoolFragment extends BaseFragment<ChooseSchoolFragmentBinding, ChooseSchoolViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.choose_school_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.chooseSchoolViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.activityResetPasswordTitle.setTitleName(getString(R.string.mine_choose_school));
        // Built each time initData runs, so a recreated fragment fetches the list again.
        TrainingInstitutionRequest request = new TrainingInstitutionRequest(UserInfoUtils.getToken(),
                BuildConfigHelper.getIsCustomized(), BuildConfigHelper.getApplicationId());
        // The lifecycle transformer ties the call to the view model's lifecycle provider, so its
        // result is not delivered once that lifecycle ends; the schedulers transformer sets the
        // threads the call runs and reports on.
        RetrofitClient.getInstance().create(MineBaseService.class).GetAllInstitution(request)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TrainingInstitutionBean>>(viewModel) {
                    @Override
                    public void onSuccess(List<TrainingInstitutionBean> schools) {
                        // Each success replaces the pager's adapter with a new one built over the
                        // returned list.
                        binding.chooseSchoolPager.setAdapter(new UltraPagerAdapter(getActivity(), viewModel, false, schools));
                    }
                });
    }
}
