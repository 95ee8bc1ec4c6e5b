package com.meldano.educationapp.mInterface;

/**
 * Told when ClassUtil's class and course popup closes.
 */
public interface ClassUtilInterface {
    void popupDismiss();
}
