/*
 * Wraps one DynamicListRB entry as a list-row view model. The constructor hands the owning view
 * model to ItemViewModel and stores the entry in an observable field that a row layout can bind
 * to.
 */
package com.galbedor.visit.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.http.responseBean.DynamicListRB;

import org.jetbrains.annotations.NotNull;

public class DynamicItemViewModel extends ItemViewModel {
    /**
     * Set once by the constructor, so the field holds whatever entry was passed, including null.
     */
    public ObservableField<DynamicListRB> item = new ObservableField<>();

    @SuppressLint("NewApi")
    public DynamicItemViewModel(@NonNull @NotNull BaseViewModel model, DynamicListRB item) {
        super(model);
        this.item.set(item);
    }

    public BindingCommand clickCommand = new BindingCommand(()->{

    });
}
