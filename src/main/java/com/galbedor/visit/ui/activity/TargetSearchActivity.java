/*
 * Reads name, phone and idCard extras into the view model and searches at once; the cancel text
 * later searches again using the value typed into idCardInput.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elnevo.uicore.TargetSearchActivityBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.TargetSearchViewModel;

public class TargetSearchActivity extends BaseActivity<TargetSearchActivityBinding, TargetSearchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_target_search_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);

        // A missing extra yields null, which is passed to the view model unchanged.
        viewModel.targetName = getIntent().getStringExtra("name");
        viewModel.targetPhone = getIntent().getStringExtra("phone");
        viewModel.targetIdCard = getIntent().getStringExtra("idCard");

        viewModel.searchTarget();

        binding.cancelText.setOnClickListener((v) -> {
            if (ClickUtils.isFastDoubleClick()) return;
            KeyboardUtils.hideSoftInput(v);
            // The one typed value is copied into all three criteria before the search runs again.
            viewModel.targetName = viewModel.idCardInput.get();
            viewModel.targetPhone = viewModel.idCardInput.get();
            viewModel.targetIdCard = viewModel.idCardInput.get();
            viewModel.searchTarget();
        });
    }


}
