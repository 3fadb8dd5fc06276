/*
 * Handles a track-repair request that returns no body. On success it shows a message with a count
 * of zero corrected points and reloads the record detail. On failure it shows the server message
 * both in an error dialog and as a toast.
 */
package com.galbedor.patrol.viewmodel.activity;

import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.ToastUtils;

class TrackRepairCallback extends BaseObserver<Void> {

    final PatrolRecordDetailViewModel viewModel;

    TrackRepairCallback(PatrolRecordDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onSuccess(Void result, String... args) {
        viewModel.showSuccessDialog("已修正轨迹点 " + 0);
        viewModel.getPatrolRecordDetail();
    }

    @Override
    protected void onFailure(RESTOnErrorRB RESTOnErrorRB, String msg, int code) {
        viewModel.showErrorDialog(msg);
        ToastUtils.showShort(msg);
    }
}
