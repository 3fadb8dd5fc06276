/*
 * Serves as the visit module's homepage screen and sets up only its layout and data binding, with
 * no logic of its own.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elnevo.uicore.HomepageBindingBase;
import com.galbedor.visit.BR;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.VisitHomepageViewModel;

/**
 * The route path lets other modules open this screen by its path string, without referring to the
 * class.
 */
@Route(path = "/visit/homepage")
public class VisitHomepageActivity extends BaseActivity<HomepageBindingBase, VisitHomepageViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_homepage_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

    }
}
