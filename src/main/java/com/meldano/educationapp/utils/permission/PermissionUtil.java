/*
 * Checks whether every listed runtime permission is held and asks the system for the listed ones.
 */
package com.meldano.educationapp.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

/**
 * Runtime permissions: whether all are held, and asking for the missing ones.
 */
public class PermissionUtil {
    public static boolean checkPermission(Activity activity, ArrayList<String> permissions, int requestCode) {
        // Below API 23, permissions are granted at install, so the check returns true.
        if (Build.VERSION.SDK_INT < 23) return true;
        for (String p : permissions) {
            // Returns false at the first permission not granted; an empty list yields true.
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermission(Activity activity, ArrayList<String> permissions, int requestCode) {
        // Does nothing below API 23; otherwise the result arrives in the activity's
        // onRequestPermissionsResult with this requestCode.
        if (Build.VERSION.SDK_INT >= 23) activity.requestPermissions(permissions.toArray(new String[0]), requestCode);
    }
}
