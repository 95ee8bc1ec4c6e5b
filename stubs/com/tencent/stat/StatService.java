// Stand-in for Tencent MTA (stats): records nothing, sends nothing.
package com.tencent.stat;

import android.app.Application;
import android.content.Context;

public class StatService {
    /**
     * Returns true every time, though nothing is started, so a caller never sees a failed start.
     */
    public static boolean startStatService(Context context, String appKey, String sdkVersion) {
        return true;
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
    }

    public static void trackBeginPage(Context context, String pageName) {
    }

    public static void trackEndPage(Context context, String pageName) {
    }
}
