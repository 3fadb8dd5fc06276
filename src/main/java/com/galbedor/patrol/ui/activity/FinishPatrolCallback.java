/*
 * Handles the server reply to the finish-patrol request that LastPointsSubmitCallback sends, and
 * reads every id, the activity and the executor list from that callback.
 */
package com.galbedor.patrol.ui.activity;

import com.elnevo.uicore.LastPatrolFinishedEvent;
import com.elnevo.uicore.PatrolTaskStatusChanged;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.patrol.room.PatrolRecordManager;

class FinishPatrolCallback extends BaseObserver<Void> {

  final LastPointsSubmitCallback callback;

  FinishPatrolCallback(LastPointsSubmitCallback callback) {
    this.callback = callback;
  }

  @Override
  protected void onSuccess(Void body, String... msg) {
    // Runs only after the server accepted the finish. The local record and its points go first.
    // Then the offline record is uploaded against the same task, route and executor list.
    PatrolRecordManager.getInstance().deleteRecordAndPointsByRecordId(callback.recordId);
    RxBus.getDefault().post(new PatrolTaskStatusChanged());
    RxBus.getDefault().post(new LastPatrolFinishedEvent());

    callback.activity.uploadRecord(callback.taskId, callback.routeId, callback.executorList);
  }

  @Override
  protected void onFailure(RESTOnErrorRB payload, String msg, int errorCode) {
    callback.activity.viewModel.showErrorDialog("上传离线记录失败 " + msg);
  }
}
