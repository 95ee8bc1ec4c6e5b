package com.meldano.educationapp;

public final class Manifest {
    public static final class permission {
        /**
         * Senders must hold this permission to reach the "ToLoginIn" receiver registered in
         * BaseYActivity and the "MyLive" receivers of the live screen. "MyLive" is also sent with
         * it, so only this app's receivers get it.
         */
        public static final String JPUSH_MESSAGE = "com.meldano.educationapp.permission.JPUSH_MESSAGE";
    }

}
