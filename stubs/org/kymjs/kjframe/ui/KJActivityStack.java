// Stand-in for KJFrame's KJActivityStack: the running KJActivity screens, newest last.
package org.kymjs.kjframe.ui;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class KJActivityStack {
    private static final KJActivityStack INSTANCE = new KJActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static KJActivityStack create() {
        return INSTANCE;
    }

    /** A new application (a new process) starts with none of the old screens. */
    public void addActivity(Activity activity) {
        activities.removeIf(a -> a.getApplication() != activity.getApplication());
        activities.add(activity);
    }

    /** Takes a destroyed screen off the stack. */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity topActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity findActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every screen. The library then ends the process; a host process is not ended here. */
    public void appExit(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
