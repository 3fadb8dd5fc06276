/*
 * Wraps one ClockInLogListBean as a list-item view model. The constructor passes the owning
 * BaseViewModel to ItemViewModel and puts the bean into an observable field that bound layouts can
 * read.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.patrol.http.responseBean.ClockInLogListBean;

public class ClockInLogViewModel extends ItemViewModel {
    /**
     * Filled by the constructor; a later set() notifies any layout bound to this field.
     */
    public ObservableField<ClockInLogListBean> clockInLog = new ObservableField<>();


    public BindingCommand command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public ClockInLogViewModel(@NonNull @org.jetbrains.annotations.NotNull BaseViewModel viewModel, ClockInLogListBean clockInLogListBean) {
        super(viewModel);
        clockInLog.set(clockInLogListBean);
    }
}
