// Stand-in for MVVMHabit's CustomActivityOnCrash: an uncaught exception opens the error screen, which can restart the app.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import java.io.PrintWriter;
import java.io.StringWriter;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.entity.AppCrashInfoEntity;
import me.goldze.mvvmhabit.utils.Utils;

public final class CustomActivityOnCrash {
    static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";
    private static CaocConfig config;
    private static long lastCrash;

    public interface EventListener {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }

    static void install(CaocConfig caocConfig) {
        config = caocConfig;
        // Unlike CustomActivityOnCrash, which guesses an error screen or falls back to its default
        // one when none is set, this stub installs no handler when errorActivityClass is null;
        // backgroundMode is also never read here.
        if (!config.enabled || config.errorActivityClass == null) {
            return;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastCrash < config.minTimeBetweenCrashesMs && previous != null) {
                    previous.uncaughtException(thread, throwable);
                    return;
                }
                lastCrash = now;
                StringWriter trace = new StringWriter();
                throwable.printStackTrace(new PrintWriter(trace));
                Intent intent = new Intent(Utils.getContext(), config.errorActivityClass);
                intent.putExtra(EXTRA_STACK_TRACE, trace.toString());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (config.eventListener != null) {
                    config.eventListener.onLaunchErrorActivity();
                }
                AppManager.getAppManager().finishAllActivity();
                Utils.getContext().startActivity(intent);
            }
        });
    }

    static CaocConfig getConfig() {
        return config;
    }

    public static AppCrashInfoEntity getAppCrashInfoFromIntent(Activity activity, Intent intent) {
        AppCrashInfoEntity info = new AppCrashInfoEntity();
        info.setErrorDetails(intent.getStringExtra(EXTRA_STACK_TRACE));
        info.setDeviceInfo(Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE);
        return info;
    }

    static void restartApplication(Activity activity) {
        if (config.eventListener != null) {
            config.eventListener.onRestartAppFromErrorActivity();
        }
        Intent intent = new Intent(activity, config.restartActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    static void closeApplication(Activity activity) {
        if (config.eventListener != null) {
            config.eventListener.onCloseAppFromErrorActivity();
        }
        activity.finish();
    }
}
