// Stand-in for MVVMHabit's crash config (CustomActivityOnCrash): which screens show after a crash and who hears of it.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;

import java.io.Serializable;

public class CaocConfig implements Serializable {
    public static final int BACKGROUND_MODE_SILENT = 0;
    public static final int BACKGROUND_MODE_SHOW_CUSTOM = 1;
    public static final int BACKGROUND_MODE_CRASH = 2;

    int backgroundMode = BACKGROUND_MODE_SHOW_CUSTOM;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    int minTimeBetweenCrashesMs = 3000;
    Class<? extends Activity> errorActivityClass;
    Class<? extends Activity> restartActivityClass;
    CustomActivityOnCrash.EventListener eventListener;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean show) {
            config.showErrorDetails = show;
            return this;
        }

        public Builder showRestartButton(boolean show) {
            config.showRestartButton = show;
            return this;
        }

        public Builder showErrorButton(boolean show) {
            return this;
        }

        /**
         * This stub ignores the argument, unlike CustomActivityOnCrash, whose builder stores it in
         * the config.
         */
        public Builder trackActivities(boolean track) {
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int ms) {
            config.minTimeBetweenCrashesMs = ms;
            return this;
        }

        /**
         * This stub ignores the drawable, unlike CustomActivityOnCrash, whose builder stores it
         * for the error screen.
         */
        public Builder errorDrawable(int drawable) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivity) {
            config.restartActivityClass = restartActivity;
            return this;
        }

        public Builder errorActivity(Class<? extends Activity> errorActivity) {
            config.errorActivityClass = errorActivity;
            return this;
        }

        public Builder eventListener(CustomActivityOnCrash.EventListener listener) {
            config.eventListener = listener;
            return this;
        }

        public void apply() {
            CustomActivityOnCrash.install(config);
        }
    }
}
