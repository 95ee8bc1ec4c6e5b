package com.velmemex.exam;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Start-up work of the exam (question bank) module: it has none beyond what the base module does.
 */
public class ExamModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("题库模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("题库模块初始化 -- onInitLow");
        return false;
    }
}
