package com.meldano.educationapp;

public final class Manifest {
    public static final class permission {
        /**
         * Senders must hold this permission to reach the "ToLoginIn" receiver registered in
         * BaseYActivity, the "MyLive" receivers of the live screen and the "FragmentToActivity"
         * receivers of the course player. Those two actions are also sent with it, so only this
         * app's receivers get them.
         */
        public static final String JPUSH_MESSAGE = "com.meldano.educationapp.permission.JPUSH_MESSAGE";
    }

}
