/*
 * Links track-point submission to the server finish step. When TrackUploader reports that a
 * record's remaining points are submitted, this callback sends a finish-patrol request for that
 * record. It then passes itself to FinishPatrolCallback, which reads the activity, ids and
 * executor list kept here. If point submission fails, the chain stops with an error dialog.
 */
package com.galbedor.patrol.ui.activity;

import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.TrackUploader;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.http.argsBean.FinishPatrolAB;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;

class LastPointsSubmitCallback implements TrackUploader.SubmitCallback {

  /**
   * Held so that FinishPatrolCallback can reach the view model and call uploadRecord on this
   * activity.
   */
  final PatrolRecordDetailActivity activity;
  final Long recordId;
  final Long taskId;
  final Long routeId;
  final List executorList;

  LastPointsSubmitCallback(PatrolRecordDetailActivity activity, Long recordId, Long taskId, Long routeId,
      List executorList) {
    this.activity = activity;
    this.recordId = recordId;
    this.taskId = taskId;
    this.routeId = routeId;
    this.executorList = executorList;
  }

  @Override
  public void OnLastPointsSubmitted() {

    FinishPatrolAB finishPatrolAB = new FinishPatrolAB();
    finishPatrolAB.setAppId(UserPrefs.getInstance().getPatrolAppId());
    finishPatrolAB.setId(recordId);
    // Patrol type 1 is the same value the activity uses in its own finish and start requests.
    finishPatrolAB.setPatrolType(1);

    PatrolApi.getInstance()
        .finishPatrol(finishPatrolAB)
        .compose(RxUtils.bindToLifecycle((LifecycleProvider) activity))
        .compose(RxUtils.schedulersTransformer())
        .subscribe(new FinishPatrolCallback(LastPointsSubmitCallback.this));
  }

  @Override
  public void OnLastPointsSubmitFailed(String msg) {
    activity.viewModel.showErrorDialog("上传离线记录失败 " + msg);
  }
}
