/*
 * Backs the patrol home screen, with binding commands that open the record list, task list, route
 * list, start-patrol and offline-record screens. checkUnfinishedPatrol asks the server for an
 * unfinished patrol. If the reply has an id, it makes a second request and stores that record's
 * detail in recordDetail for the view to observe. finishPatrol ends a record on the server and
 * then removes its local copy. getPatrolConfig searches the tenant's menu tree for the patrol app
 * ids and stores them in user preferences, where the task list request reads them. Failures in the
 * check, detail and config requests are ignored.
 */
package com.galbedor.patrol.viewmodel.fragment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.PatrolApi;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.http.argsBean.FinishPatrolAB;
import com.galbedor.patrol.http.responseBean.HomepageMenuInfoRB;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.room.PatrolRecordManager;
import com.galbedor.patrol.ui.activity.OfflinePatrolRecordListActivity;
import com.galbedor.patrol.ui.activity.PatrolRecordListActivity;
import com.galbedor.patrol.ui.activity.RouteListActivity;
import com.galbedor.patrol.ui.activity.StartPatrolActivity;
import com.galbedor.patrol.ui.activity.TaskListActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public class PatrolHomePageViewModel extends BaseViewModel {

    /**
     * Wraps the observed detail so the layout can bind to recordDetail.detail.
     */
    public RecordDetailHolder recordDetail = new RecordDetailHolder();

    public BindingCommand openRecordListCommand = new BindingCommand(()->{
        startActivity(PatrolRecordListActivity.class);
    });

    public BindingCommand openTaskListCommand = new BindingCommand(()->{
        startActivity(TaskListActivity.class);
    });

    public BindingCommand startPatrolCommand = new BindingCommand(()->{
        startActivity(StartPatrolActivity.class);
    });

    public BindingCommand placeholderCommand = new BindingCommand(()->{

    });

    public BindingCommand dummyCommand = new BindingCommand(()->{

    });

    public BindingCommand openRouteListCommand = new BindingCommand(()->{
        startActivity(RouteListActivity.class);
    });

    public BindingCommand openOfflineRecordsCommand = new BindingCommand(() -> {
        startActivity(OfflinePatrolRecordListActivity.class);
    });

    public PatrolHomePageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its view model.
     */
    public class RecordDetailHolder {

        public MutableValue<PatrolTaskDetailRecordListRB> detail = new MutableValue<>();
    }


    /**
     * Called only from checkUnfinishedPatrol; the request is dropped when the fragment reaches
     * DESTROY, unlike finishPatrol, which uses the general lifecycle binding.
     */
    private void getPatrolRecordDetail(Long recordID) {
        PatrolApi.getInstance().getPatrolRecordDetail(recordID)
                .compose(getLifecycleProvider().bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PatrolTaskDetailRecordListRB>() {
                    @Override
                    protected void onSuccess(PatrolTaskDetailRecordListRB result, String... args) {
                        // A null reply or one without an id leaves the previously shown detail in
                        // place.
                        if (result == null || result.getId() == null) {

                            return;
                        }

                        recordDetail.detail.setValue(result);
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB RESTOnErrorRB, String msg, int code) {

                    }
                });
    }

    public void checkUnfinishedPatrol() {
        PatrolApi.getInstance().checkUnfinishedPatrol(UserPrefs.getInstance().getExecutorType())
                .compose(getLifecycleProvider().bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PatrolTaskDetailRecordListRB>() {
                    @Override
                    protected void onSuccess(PatrolTaskDetailRecordListRB result, String... args) {
                        // A reply without an id means there is nothing to resume, so no detail
                        // request follows.
                        if (result == null || result.getId() == null) {

                            return;
                        }

                        // A second request loads the full detail, because only this reply's id is
                        // used.
                        getPatrolRecordDetail(result.getId());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB RESTOnErrorRB, String msg, int code) {

                    }
                });
    }

    /**
     * Builds the finish request from the stored patrol app id, the given record id and a fixed
     * patrol type.
     */
    public void finishPatrol(Long recordId) {
        FinishPatrolAB ab = new FinishPatrolAB();
        ab.setAppId(UserPrefs.getInstance().getPatrolAppId());
        ab.setId(recordId);
        ab.setPatrolType(1);

        // The loading dialog is dismissed in both the success and the failure branch.
        showLoadingDialog("正在结束上次巡逻");

        PatrolApi.getInstance().finishPatrol(ab)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void result, String... args) {
                        dismissDialog();
                        // Local data is deleted only after the server confirms, so a failed finish
                        // keeps the record and its points on the device.
                        PatrolRecordManager.getInstance().deleteRecordAndPointsByRecordId(recordId);
                        ToastUtils.showShort("上次巡逻已结束");
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB RESTOnErrorRB, String msg, int code) {
                        dismissDialog();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Loads the home menu for the user's tenant to find the patrol app ids.
     */
    public void getPatrolConfig() {

        PatrolApi.getInstance().getHomepageMenuList(UserPrefs.getInstance().getUserTenantId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<HomepageMenuInfoRB>>() {
                    @Override
                    protected void onSuccess(List<HomepageMenuInfoRB> result, String... args) {

                        if (result == null) {
                            return;
                        }

                        for (HomepageMenuInfoRB info : result) {
                            // The search looks for the top-level code "stszs" and then, among its
                            // children, the child code "patrol_patrol".
                            if (info.getAppCode().equals("stszs")) {
                                // Entries with a matching code but no children are skipped, and
                                // the search moves on to later entries.
                                if (info.getChildren() == null) {
                                    continue;
                                }
                                for (HomepageMenuInfoRB.ChildrenBean children : info.getChildren()) {
                                    if (children.getAppCode().equals("patrol_patrol")) {
                                        UserPrefs.getInstance().updatePatrolAppId(children.getAppId());
                                        UserPrefs.getInstance().updatePatrolBaseAppId(children.getBaseAppId());

                                        // The first match ends the whole search; if nothing
                                        // matches, the previously stored ids are left unchanged.
                                        return;
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB RESTOnErrorRB, String msg, int code) {

                    }
                });

    }
}
