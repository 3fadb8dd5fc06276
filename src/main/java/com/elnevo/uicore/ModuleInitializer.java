/*
 * Holds one initializer per module in a fixed array, created with the singleton, and walks it in
 * the same order for both phases. Each phase is a separate call, so every early step runs before
 * every late step only if the caller invokes initModuleAhead before initModuleLow.
 */
package com.elnevo.uicore;

import android.app.Application;

import com.galbedor.base.BaseModuleInit;
import com.galbedor.base.base.ModuleInit;
import com.galbedor.login.LoginModuleInit;
import com.galbedor.simplework.SimpleWorkModuleInit;
import com.galbedor.visit.VisitModuleInit;

/**
 * Runs the modules' initializers: every onInitAhead first, then every onInitLow, in module order.
 */
public class ModuleInitializer {

    private static final ModuleInitializer INSTANCE = new ModuleInitializer();

    /**
     * Array order is the run order: base first, then login, visit and simple work.
     */
    private final ModuleInit[] modules = {
            new BaseModuleInit(), new LoginModuleInit(), new VisitModuleInit(), new SimpleWorkModuleInit()
    };

    public static ModuleInitializer getInstance() {
        return INSTANCE;
    }

    public void initModuleAhead(Application application) {
        for (ModuleInit module : modules) {
            module.onInitAhead(application);
        }
    }

    public void initModuleLow(Application application) {
        for (ModuleInit module : modules) {
            module.onInitLow(application);
        }
    }
}
