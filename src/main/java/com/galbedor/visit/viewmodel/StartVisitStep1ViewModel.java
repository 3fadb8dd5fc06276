package com.galbedor.visit.viewmodel;

import android.app.Application;

import androidx.annotation.i0;

import com.galbedor.base.base.BaseViewModel;

/**
 * Holds no state of its own; it only passes the application to BaseViewModel.
 */
public class StartVisitStep1ViewModel extends BaseViewModel {

    public StartVisitStep1ViewModel(@i0 Application application) {
        super(application);
    }
}
