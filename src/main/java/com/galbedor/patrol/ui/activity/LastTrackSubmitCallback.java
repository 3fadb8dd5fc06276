/*
 * Handles the server response for creating the record of an earlier, unfinished patrol before its
 * remaining track points are sent. The task id, plan id, points and local PatrolRecord are kept so
 * the follow-up call submitTrackAndFinishLastPatrol on the activity can be made with them. A
 * warning code "2000" diverts to a dialog whose confirm action makes that call with false as its
 * last argument. Otherwise the local record takes the server id and the call is made with true.
 * Failures show the error message.
 */
package com.galbedor.patrol.ui.activity;

import com.elnevo.uicore.PatrolRecord;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.widget.CenterTransparentSimpleTipsDialog;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.room.PatrolRecordManager;

import java.util.List;

class LastTrackSubmitCallback extends BaseObserver<PatrolTaskDetailRecordListRB> {
    final PatrolRecordDetailActivity surroundingsClass;
    final Long taskId;
    final Long planId;
    final List trackPoints;
    final PatrolRecord recordCallback;

    LastTrackSubmitCallback(PatrolRecordDetailActivity surroundingsClass, Long taskId, Long planId, List trackPoints, PatrolRecord recordCallback) {
        this.surroundingsClass = surroundingsClass;
        this.taskId = taskId;
        this.planId = planId;
        this.trackPoints = trackPoints;
        this.recordCallback = recordCallback;
    }

    @Override
    protected void onSuccess(PatrolTaskDetailRecordListRB data, String... warns) {
        // Warnings are checked in order; the first "2000" returns before the local record is
        // touched, and an empty warns array goes straight to the normal path.
        for (String warn : warns) {
            if (warn.equals("2000")) {
                surroundingsClass.viewModel.dismissDialog();
                // Built once and reused; its lambda captures data.getId() from the first response
                // that reached this point, so later shows resubmit with that same id.
                if (surroundingsClass.deleteRecordDialog == null) {
                    surroundingsClass.deleteRecordDialog =  new CenterTransparentSimpleTipsDialog(surroundingsClass,
                            "离线上传出现异常\n你有巡逻没有正常结束,结束后可继续上传",
                            "取消上传", "结束并上传", () -> surroundingsClass.submitTrackAndFinishLastPatrol(data.getId(), taskId, planId, trackPoints, false));
                }
                surroundingsClass.deleteRecordDialog.show();
                return;
            }
        }
        // The server id is set on the local record before updateRecord, so the stored row carries
        // it when the track submission follows.
        recordCallback.setRecordId(data.getId());
        PatrolRecordManager.getInstance().updateRecord(recordCallback);
        surroundingsClass.submitTrackAndFinishLastPatrol(data.getId(), taskId, planId, trackPoints, true);
    }

    @Override
    protected void onFailure(RESTOnErrorRB errorBean, String errorMsg, int code) {
        surroundingsClass.viewModel.showErrorDialog(errorMsg);
    }
}
