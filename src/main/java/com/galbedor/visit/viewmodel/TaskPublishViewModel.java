/*
 * Collects the choices for a new visit task and publishes it. Each current selection (batch, area,
 * executor, department) is held in a serializable object and handed to its picker activity in a
 * Bundle. The batch and area pickers also get a showTarget flag and, when one is entered, a
 * numeric max. publishVisitTask sends the finished PublishTaskAB with a loading dialog. On success
 * it posts EmptyContractTwo on RxBus and closes the screen.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.contract.EmptyContractTwo;
import com.galbedor.visit.contract._TaskPublishAreaChecked;
import com.galbedor.visit.contract._TaskPublishBatchChecked;
import com.galbedor.visit.contract._TaskPublishDeptChecked;
import com.galbedor.visit.contract._TaskPublishExecutorChecked;
import com.galbedor.visit.contract._TaskPublishLabelChecked;
import com.galbedor.visit.http.argsBean.PublishTaskAB;
import com.galbedor.visit.ui.activity.TaskPublishAllAreaActivity;
import com.galbedor.visit.ui.activity.TaskPublishAllBatchActivity;
import com.galbedor.visit.ui.activity.TaskPublishDeptListActivity;
import com.galbedor.visit.ui.activity.TaskPublishExecutorListActivity;

public class TaskPublishViewModel extends BaseViewModel {

    /**
     * Only the batch section starts visible. The area and department sections start as GONE.
     */
    public ObservableInt batchVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt areaVisibility = new ObservableInt(View.GONE);
    public ObservableInt deptVisibility = new ObservableInt(View.GONE);

    /**
     * Kept as text and parsed only when a picker opens. An empty string means no max is sent.
     */
    public ObservableField<String> maxCount = new ObservableField<>("");
    /**
     * The selection objects are put into Bundles as Serializable, so their contents must stay
     * serializable.
     */
    public _TaskPublishBatchChecked selectedBatch = new _TaskPublishBatchChecked();
    public _TaskPublishAreaChecked selectedArea = new _TaskPublishAreaChecked();
    public _TaskPublishExecutorChecked selectedExecutor = new _TaskPublishExecutorChecked();
    public _TaskPublishDeptChecked selectedDept = new _TaskPublishDeptChecked();
    public _TaskPublishLabelChecked selectedLabel = new _TaskPublishLabelChecked();

    public BindingCommand batchCommand = new BindingCommand(() -> {
        Bundle args = new Bundle();
        args.putSerializable("selectedBatch", selectedBatch);
        // True only with exactly one executor, no department and no label. For example, counts 1,
        // 0, 0 give true, while 2 executors, or 1 executor plus 1 label, give false.
        boolean showTarget = (selectedExecutor.getCount() == 1) && (selectedDept.getCount() == 0) && (selectedLabel.getCount() == 0 );
        args.putBoolean("showTarget", showTarget);
        if(!TextUtils.isEmpty(maxCount.get())){
            // Integer.parseInt throws NumberFormatException for non-numeric text, so maxCount must
            // hold digits whenever it is not empty.
            int max = Integer.parseInt(maxCount.get());
            args.putInt("max", max);
        }
        startActivity(TaskPublishAllBatchActivity.class, args);
    });

    /**
     * Builds the same arguments as batchCommand, including showTarget and max, for the area
     * picker.
     */
    public BindingCommand areaCommand = new BindingCommand(() -> {
        Bundle args = new Bundle();
        args.putSerializable("selectedArea", selectedArea);
        boolean showTarget = (selectedExecutor.getCount() == 1) && (selectedDept.getCount() == 0) && (selectedLabel.getCount() == 0 );
        args.putBoolean("showTarget", showTarget);
        if(!TextUtils.isEmpty(maxCount.get())){
            int max = Integer.parseInt(maxCount.get());
            args.putInt("max", max);
        }
        startActivity(TaskPublishAllAreaActivity.class, args);
    });

    /**
     * The executor picker gets only the current executor selection, with no showTarget or max.
     */
    public BindingCommand executorCommand = new BindingCommand(() -> {
        Bundle args = new Bundle();
        args.putSerializable("selectedExecutor", selectedExecutor);
        startActivity(TaskPublishExecutorListActivity.class, args);
    });

    public BindingCommand deptCommand = new BindingCommand(() -> {
        Bundle args = new Bundle();
        args.putSerializable("selectedDept", selectedDept);
        startActivity(TaskPublishDeptListActivity.class, args);
    });

    public BindingCommand placeholderCommand = new BindingCommand(() -> {

    });

    public TaskPublishViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A failure replaces the loading dialog with an error dialog and leaves the screen open. On
     * success the dialog is dismissed, EmptyContractTwo is posted so subscribers can react, a
     * toast confirms, and then finish() closes the screen.
     */
    public void publishVisitTask(PublishTaskAB ab){
        showLoadingDialog("正在发布任务");
        ApiService.getInstance().publishVisitTask(ab)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int errorCode) {
                        showErrorDialog(message);
                    }

                    @Override
                    protected void onSuccess(Object result, String... string) {
                        dismissDialog();
                        RxBus.getDefault().post(new EmptyContractTwo());
                        ToastUtils.showShort("任务已发布");
                        finish();
                    }
                });
    }

}
