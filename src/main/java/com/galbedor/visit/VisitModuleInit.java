/*
 * Implements both ModuleInit hooks for the visit module. Each hook only writes a message through
 * LogUtils and returns false, using the application argument for nothing.
 */
package com.galbedor.visit;

import android.app.Application;

import com.galbedor.base.base.ModuleInit;
import com.galbedor.base.utils.LogUtils;

/**
 * 用户模块初始化
 */
public class VisitModuleInit implements ModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("用户模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("用户模块初始化 -- onInitLow");
        return false;
    }
}
