package com.velmemex.course;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Start-up work of the course module: it has none beyond what the base module does.
 */
public class CourseModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("课程模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("课程模块初始化 -- onInitLow");
        return false;
    }
}
