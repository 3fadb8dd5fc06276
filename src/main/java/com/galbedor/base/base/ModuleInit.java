/*
 * Contract for a module's start-up hooks. Both hooks receive the Application and return a boolean.
 */
package com.galbedor.base.base;

import android.app.Application;

/**
 * 模块初始化接口: each module's initializer, run by ModuleInitializer at application start.
 */
public interface ModuleInit {

    /**
     * Runs first, before any module's onInitLow.
     */
    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}
