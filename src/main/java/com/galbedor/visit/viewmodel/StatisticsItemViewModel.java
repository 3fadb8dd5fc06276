/*
 * Wraps one StatisticsRB entry as a list-row view model. The constructor passes the owner to
 * ItemViewModel and stores the entry in an observable field for the row layout.
 */
package com.galbedor.visit.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.http.responseBean.StatisticsRB;

import org.jetbrains.annotations.NotNull;

public class StatisticsItemViewModel extends ItemViewModel {
    /**
     * Set once by the constructor and not replaced afterwards by any code shown here.
     */
    public ObservableField<StatisticsRB> statistics = new ObservableField<>();

    @SuppressLint("NewApi")
    public StatisticsItemViewModel(@NonNull @NotNull BaseViewModel model, StatisticsRB statistics) {
        super(model);
        this.statistics.set(statistics);
    }

    public BindingCommand clickCommand = new BindingCommand(()->{

    });
}
