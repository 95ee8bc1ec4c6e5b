/*
 * Starts app modules by reflection. Each name in ModuleLifecycleReflexs.initModuleNames is loaded,
 * built through its no-argument constructor and handed the application, in list order, by
 * onInitAhead or onInitLow.
 */
package com.velmemex.base.config;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Runs the start-up work of each module named in ModuleLifecycleReflexs, in that order. A module that is not part
 * of the build is skipped.
 */
public class ModuleLifecycleConfig {
    private static final ModuleLifecycleConfig INSTANCE = new ModuleLifecycleConfig();

    public static ModuleLifecycleConfig getInstance() {
        return INSTANCE;
    }

    public void initModuleAhead(Application application) {
        for (IModuleInit init : modules()) {
            init.onInitAhead(application);
        }
    }

    public void initModuleLow(Application application) {
        for (IModuleInit init : modules()) {
            init.onInitLow(application);
        }
    }

    /**
     * Builds fresh instances on every call, so the two passes each create their own module
     * objects, and nothing a module keeps between them is shared.
     */
    private static java.util.List<IModuleInit> modules() {
        java.util.List<IModuleInit> list = new java.util.ArrayList<>();
        for (String name : ModuleLifecycleReflexs.initModuleNames) {
            try {
                list.add((IModuleInit) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                KLog.e("module not in the build: " + name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot start module " + name, e);
            }
        }
        return list;
    }
}
