/*
 * Reacts to the result of uploading the last offline track points for a
 * PatrolRecordDetailActivity, reaching into that activity's view model and dialog field. A failure
 * shows the error text through the view model's error dialog. A success shows a confirmation
 * dialog whose confirm action finishes the patrol and whose cancel action discards the local
 * record and closes the screen.
 */
package com.galbedor.patrol.ui.activity;

import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TrackUploader;
import com.elnevo.uicore.RecordDeletedEvent;
import com.galbedor.base.widget.CenterTransparentSimpleTipsDialog;
import com.galbedor.patrol.room.PatrolRecordManager;

class LastPointsSubmitListener implements TrackUploader.SubmitCallback {
    final PatrolRecordDetailActivity surroundingsClass;

    LastPointsSubmitListener(PatrolRecordDetailActivity surroundingsClass) {
        this.surroundingsClass = surroundingsClass;
    }

    @Override
    public void OnLastPointsSubmitFailed(String errorMsg) {
        surroundingsClass.viewModel.showErrorDialog("离线轨迹上传失败 " + errorMsg);
    }

    @Override
    public void OnLastPointsSubmitted() {
        // The dialog is built on the first success only and kept in the activity's
        // finishPatrolDialog field, so later successes show the same instance with the same
        // listeners.
        if (surroundingsClass.finishPatrolDialog == null) {
            surroundingsClass.finishPatrolDialog = new CenterTransparentSimpleTipsDialog(surroundingsClass, "离线轨迹已上传,是否结束此次巡逻", "稍后再说", "现在结束", new CenterTransparentSimpleTipsDialog.OnConfirmListener() {
                @Override
                public void onConform() {
                    surroundingsClass.viewModel.finishPatrol();
                }
            }, new CenterTransparentSimpleTipsDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    surroundingsClass.viewModel.dismissDialog();
                    // Cancel removes the local record and its points by the id held in the view
                    // model, notifies RxBus subscribers with a RecordDeletedEvent, then finishes
                    // the activity.
                    PatrolRecordManager.getInstance().deleteRecordAndPointsByRecordId(surroundingsClass.viewModel.patrolRecordId.get());
                    RxBus.getDefault().post(new RecordDeletedEvent());
                    surroundingsClass.finish();
                }
            });
        }
        surroundingsClass.finishPatrolDialog.show();


    }
}
