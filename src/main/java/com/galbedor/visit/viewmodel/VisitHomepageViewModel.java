package com.galbedor.visit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;

/**
 * Entry commands for the visit home page. All of them currently do nothing.
 */
public class VisitHomepageViewModel extends BaseViewModel {
    public VisitHomepageViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand patrolCommand = new BindingCommand(() -> {

    });

    public BindingCommand visitCommand = new BindingCommand(() -> {

    });

    public BindingCommand recordCommand = new BindingCommand(() -> {

    });

    public BindingCommand statisticsCommand = new BindingCommand(() -> {

    });

    public BindingCommand placeholderCommand = new BindingCommand(() -> {

    });


    public void getPatrolConfig(){

    }
}
