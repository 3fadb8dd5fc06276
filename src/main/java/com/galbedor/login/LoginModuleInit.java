/*
 * Module start-up hook with two phases; each one only logs a message through LogUtils.e and
 * returns false.
 */
package com.galbedor.login;

import android.app.Application;

import com.galbedor.base.base.ModuleInit;
import com.galbedor.base.utils.LogUtils;

public class LoginModuleInit implements ModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("登录模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("登录模块初始化 -- onInitLow");
        return false;
    }
}
