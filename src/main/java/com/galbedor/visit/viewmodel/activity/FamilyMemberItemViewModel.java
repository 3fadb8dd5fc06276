/*
 * Row model for one family member. It shows an edit control unless built with editing disabled.
 * Its edit command stores the row's list index on the member, then opens the create-or-edit member
 * screen with that member as a serializable extra.
 */
package com.galbedor.visit.viewmodel.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.http.argsBean.FamilyAB;
import com.galbedor.visit.ui.activity.CreateOrEditFamilyMemberActivity;
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

import org.jetbrains.annotations.NotNull;

public class FamilyMemberItemViewModel extends ItemViewModel {

    public ObservableField<FamilyAB> family = new ObservableField<>();
    public ObservableInt editVisibility = new ObservableInt(View.VISIBLE);

    public FamilyMemberItemViewModel(@NonNull @NotNull BaseViewModel viewModel, FamilyAB family) {
        this(viewModel, family, true);
    }

    public FamilyMemberItemViewModel(@NonNull @NotNull BaseViewModel viewModel, FamilyAB family, boolean enableEdit) {
        super(viewModel);
        this.family.set(family);

        if (!enableEdit){
            editVisibility.set(View.GONE);
        }
    }

    public BindingCommand editCommand = new BindingCommand(() -> {
        // The command checks visibility too, so a row built with editing disabled cannot open the
        // editor even if the command fires.
        if (editVisibility.get() == View.GONE){
            return;
        }

        // The cast requires the parent to be an AddOrEditCaseStepViewModel; any other parent
        // throws ClassCastException. indexOf searches that view model's items list and gives -1
        // when this row is not in it.
        family.get().setPosition(((AddOrEditCaseStepViewModel) viewModel).items.indexOf(this));
        Bundle bundle = new Bundle();
        bundle.putSerializable("familyMember", family.get());
        viewModel.startActivity(CreateOrEditFamilyMemberActivity.class, bundle);
    });
}
