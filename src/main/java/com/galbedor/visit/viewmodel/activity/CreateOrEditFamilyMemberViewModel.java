/*
 * Screen-level view model holding observable state for the family member form. It keeps the member
 * being added or edited, the submit button text (which starts as the add label) and an integer
 * submit style that starts at 0.
 */
package com.galbedor.visit.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.visit.http.argsBean.FamilyAB;

public class CreateOrEditFamilyMemberViewModel extends BaseViewModel {

    public ObservableField<FamilyAB> family = new ObservableField<>();
    public ObservableField<String> submitText = new ObservableField<>("确定添加");
    public ObservableInt submitStyle = new ObservableInt(0);

    public CreateOrEditFamilyMemberViewModel(@NonNull Application application) {
        super(application);
    }
}
