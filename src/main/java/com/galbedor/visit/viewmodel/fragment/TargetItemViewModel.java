/*
 * Wraps one visit target bean as a list row view model: the constructor passes the parent view
 * model to the base class and stores the bean in an observable field that a row layout can bind
 * to.
 */
package com.galbedor.visit.viewmodel.fragment;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.http.responseBean.VisitTargetRB;

import org.jetbrains.annotations.NotNull;

public class TargetItemViewModel extends ItemViewModel {
    public ObservableField<VisitTargetRB> target = new ObservableField<>();

    public BindingCommand onClickCommand = new BindingCommand<>(() -> {
    });

    public TargetItemViewModel(@NonNull @NotNull BaseViewModel viewModel, VisitTargetRB target) {
        super(viewModel);
        this.target.set(target);
    }
}
