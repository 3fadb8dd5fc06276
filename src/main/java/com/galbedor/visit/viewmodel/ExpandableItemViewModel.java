/*
 * Item view model for one expandable list row. It holds a VisitRecord and a visibility value that
 * starts as GONE, and its bound toggle command flips that visibility each time the row is tapped.
 */
package com.galbedor.visit.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.VisitRecord;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;

import org.jetbrains.annotations.NotNull;

public class ExpandableItemViewModel extends ItemViewModel {

    public ObservableField<VisitRecord> item = new ObservableField<>();
    public ObservableInt expandedVisibility = new ObservableInt(View.GONE);

    //item点击事件
    public BindingCommand toggleCommand = new BindingCommand(() -> {
        // Only VISIBLE becomes GONE. Any other stored value, such as INVISIBLE, counts as hidden
        // and becomes VISIBLE.
        expandedVisibility.set(expandedVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE);
    });

    public ExpandableItemViewModel(@NonNull @NotNull BaseViewModel viewModel, VisitRecord item) {
        super(viewModel);
        this.item.set(item);
    }
}
