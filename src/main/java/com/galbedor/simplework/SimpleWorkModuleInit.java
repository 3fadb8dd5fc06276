package com.galbedor.simplework;

import android.app.Application;

import com.galbedor.base.base.ModuleInit;
import com.galbedor.base.utils.LogUtils;

/**
 * Both start-up hooks only log an error-level message and return false, for onInitAhead and
 * onInitLow alike.
 */
public class SimpleWorkModuleInit implements ModuleInit {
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
