package com.meldano.educationapp.presenters.viewinface;

/**
 * Told how the live SDK logout ended.
 */
public interface LogoutView {
    void logoutSucc();

    void logoutFail();
}
