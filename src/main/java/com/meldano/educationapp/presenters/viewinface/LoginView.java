package com.meldano.educationapp.presenters.viewinface;

/**
 * Told how the live SDK login ended.
 */
public interface LoginView {
    void loginSucc();

    void loginFail(String module, int errCode, String errMsg);
}
