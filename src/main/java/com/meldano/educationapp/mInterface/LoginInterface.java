package com.meldano.educationapp.mInterface;

/**
 * Told how a login through LoginUtil ended.
 */
public interface LoginInterface {
    void loginSucceed();

    void loginError(String message);
}
