package com.velmemex.base.base;

import android.app.Application;

/**
 * A module's start-up work. onInitAhead runs for every module before any onInitLow.
 */
public interface IModuleInit {
    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}
