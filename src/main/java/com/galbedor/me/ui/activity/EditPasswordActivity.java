/*
 * Shows the edit-password layout bound to its view model through the viewModel binding variable.
 * initData only runs the base setup, so all behaviour lives in the layout and the view model.
 */
package com.galbedor.me.ui.activity;

import android.os.Bundle;

import com.elnevo.uicore.EditPasswordBindingBase;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.me.R;
import com.galbedor.me.viewmodel.EditPasswordViewModel;

public class EditPasswordActivity extends BaseActivity<EditPasswordBindingBase, EditPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_edit_password_activity;
    }

    @Override
    public int initVariableId() {
        return com.galbedor.me.BR.viewModel;
    }
    
    @Override
    public void initData() {
        super.initData();
    }
}
