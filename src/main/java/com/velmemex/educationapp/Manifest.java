/*
 * Holds this app's custom broadcast permission name as a string constant for code to reference.
 */
package com.velmemex.educationapp;

public final class Manifest {
    public static final class permission {
        /**
         * 广播的权限
         */
        public static final String JPUSH_MESSAGE = "com.meldano.educationapp.permission.JPUSH_MESSAGE";
    }
}
