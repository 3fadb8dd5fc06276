/*
 * Holds no state or commands of its own and only passes the application to BaseViewModel.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galbedor.base.base.BaseViewModel;

public class StartVisitStep1ViewModel extends BaseViewModel {

    public StartVisitStep1ViewModel(@NonNull Application application) {
        super(application);
    }
}
