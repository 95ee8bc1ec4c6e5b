// Part of the MVVMHabit stand-in: what BaseActivity and BaseFragment share (binding + view model set-up, dialogs).
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.view.CustomerLoadingView;

final class ViewModelHost {
    private Dialog loadingDialog;

    /** The view model the screen made, or one of the class its second type argument names. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM bind(Object screen, ViewDataBinding binding, int variableId, VM viewModel,
                                              ViewModelProvider provider, BaseViewModel.Host host, LifecycleOwner owner) {
        if (viewModel == null) {
            Type type = screen.getClass().getGenericSuperclass();
            Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
            if (type instanceof ParameterizedType) {
                modelClass = (Class<? extends BaseViewModel>) ((ParameterizedType) type).getActualTypeArguments()[1];
            }
            viewModel = (VM) provider.get(modelClass);
        }
        binding.setVariable(variableId, viewModel);
        binding.setLifecycleOwner(owner);
        viewModel.attach(host, owner);
        owner.getLifecycle().addObserver(viewModel);
        return viewModel;
    }

    static void release(Object screen, ViewDataBinding binding, BaseViewModel viewModel) {
        Messenger.getDefault().unregister(screen);
        Messenger.getDefault().unregister(viewModel);
        if (binding != null) {
            binding.unbind();
        }
    }

    void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        // This shows a plain untitled dialog holding the loading view, and one already showing is
        // kept as is; MVVMHabit's showDialog instead builds an indeterminate progress
        // MaterialDialog with the given title.
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new CustomerLoadingView(activity));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    static void reLogin(Activity activity, MaterialDialog.SingleButtonCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .title("提示")
                .content("登录已失效，是否重新登录？")
                .positiveText("重新登录")
                .negativeText("取消")
                .cancelable(false)
                .onAny(callback)
                .show();
    }

    static Intent containerIntent(Activity activity, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        return intent;
    }
}
