// Stand-in for MVVMHabit's BaseActivity: sets the data-binding content view, makes the view model and binds it.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Extends AppCompatActivity, not RxAppCompatActivity as MVVMHabit's BaseActivity does, so no
 * RxLifecycle provider reaches the view model.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements BaseViewModel.Host {
    protected V binding;
    protected VM viewModel;
    private final ViewModelHost host = new ViewModelHost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = ViewModelHost.bind(this, binding, initVariableId(), initViewModel(),
                ViewModelProviders.of(this), this, this);
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        host.dismissLoading();
        ViewModelHost.release(this, binding, viewModel);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** 1002: the content is drawn under a see-through status bar. */
    public void setStatusBar(int statusBar) {
        if (statusBar == 1002) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void showLoadingDialog() {
        host.showLoading(this);
    }

    @Override
    public void dismissLoadingDialog() {
        host.dismissLoading();
    }

    public void dismissDialog() {
        host.dismissLoading();
    }

    @Override
    public void reLoginDialog(MaterialDialog.SingleButtonCallback callback) {
        ViewModelHost.reLogin(this, callback);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    @Override
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ViewModelHost.containerIntent(this, canonicalName, bundle));
    }
}
