package com.velmemex.live;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Start-up work of the live module: it has none beyond what the base module does (the live SDK is set up by InitBusinessHelper).
 */
public class LiveModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("直播模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("直播模块初始化 -- onInitLow");
        return false;
    }
}
