/*
 * Screen-level view model that only holds the statistics response in an observable field for the
 * layout to bind. Nothing in it loads or changes that data.
 */
package com.galbedor.visit.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.visit.http.responseBean.StatisticsRB;

public class StatisticsActivityViewModel extends BaseViewModel {

    public ObservableField<StatisticsRB> statistics = new ObservableField<>();

    public StatisticsActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
