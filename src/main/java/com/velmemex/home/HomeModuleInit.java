package com.velmemex.home;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Start-up work of the home module: it has none beyond what the base module does.
 */
public class HomeModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("首页模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("首页模块初始化 -- onInitLow");
        return false;
    }
}
