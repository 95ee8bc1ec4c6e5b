// Stand-in for MVVMHabit's BaseViewModel: an AndroidViewModel that asks its screen (the host) to show dialogs,
// start screens and finish, and that hears the screen's lifecycle.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;

public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {

    /** What a view model asks of the screen it is bound to. */
    public interface Host {
        void showLoadingDialog();

        void dismissLoadingDialog();

        void reLoginDialog(MaterialDialog.SingleButtonCallback callback);

        void startActivity(Class<?> clz, Bundle bundle);

        void startContainerActivity(String canonicalName, Bundle bundle);

        void finish();

        void onBackPressed();
    }

    /**
     * The view model calls its screen directly through this host and does nothing while none is
     * attached; MVVMHabit's version instead posts events to a UIChangeLiveData that its
     * BaseActivity observes.
     */
    private Host host;
    private LifecycleOwner lifecycleOwner;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    void attach(Host host, LifecycleOwner owner) {
        this.host = host;
        this.lifecycleOwner = owner;
    }

    /**
     * Gives the screen's LifecycleOwner, where MVVMHabit gives an RxLifecycle LifecycleProvider.
     */
    public LifecycleOwner getLifecycleProvider() {
        return lifecycleOwner;
    }

    public void showLoadingDialog() {
        if (host != null) {
            host.showLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        if (host != null) {
            host.dismissLoadingDialog();
        }
    }

    public void dismissDialog() {
        dismissLoadingDialog();
    }

    public void reLoginDialog(MaterialDialog.SingleButtonCallback callback) {
        if (host != null) {
            host.reLoginDialog(callback);
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        if (host != null) {
            host.startActivity(clz, bundle);
        }
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        if (host != null) {
            host.startContainerActivity(canonicalName, bundle);
        }
    }

    public void finish() {
        if (host != null) {
            host.finish();
        }
    }

    public void onBackPressed() {
        if (host != null) {
            host.onBackPressed();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
