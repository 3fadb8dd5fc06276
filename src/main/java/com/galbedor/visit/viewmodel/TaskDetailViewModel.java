/*
 * Loads one visit task's detail and provides the actions on the task detail screen. It extends the
 * paged base, but loadPage ignores page and size and fetches the single detail for the current
 * projectId and taskId, so both must be set first. A usable response is stored in taskDetail and
 * reported as page state 1. The commands then open the executor picker with the loaded task id,
 * the visit start screen, or the house-number picker.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.visit.http.responseBean.VisitTaskDetailRB;
import com.galbedor.visit.ui.activity.SelectVisitHouseNumberActivity;
import com.galbedor.visit.ui.activity.SelectVisitPersonActivity;
import com.galbedor.visit.ui.activity.StartVisitStep1Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TaskDetailViewModel extends PagedBaseViewModel {
    /**
     * Both ids are read when loadPage runs, not when they are set, so they must be assigned before
     * loading starts.
     */
    public ObservableLong taskId = new ObservableLong();
    public ObservableLong projectId = new ObservableLong();
    public ObservableField<VisitTaskDetailRB> taskDetail = new ObservableField<>();
    public ObservableInt loadingVisibility = new ObservableInt(View.GONE);

    public TaskDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The page and size arguments are unused. Each call refetches the whole detail for the current
     * ids.
     */
    @Override
    protected void loadPage(int page, int size){
        ApiService.getInstance().getVisitTaskDetail(projectId.get(), taskId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new BaseObserver<VisitTaskDetailRB>() {
                    @Override
                    protected void onSuccess(VisitTaskDetailRB restRb,String... stringArray) {
                        // A null body or a missing task id is shown as a deleted or lost task, and
                        // state is not set on that path.
                        if(restRb == null || restRb.getTaskId() == null) {
                            confineActionDialog("任务已删除或数据丢失");
                        } else {
                            taskDetail.set(restRb);
                            // Stored before the state change, so observers reacting to state 1
                            // already see the new detail.
                            pageEvents.state.setValue(1);
                        }
                    }
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int errorCode) {
                        // Failure also reports state 1, so the page leaves its loading state even
                        // though taskDetail keeps its earlier value.
                        pageEvents.state.setValue(1);
                    }
                });
    }

    /**
     * Needs a loaded detail. Until onSuccess stores one, taskDetail.get() returns null.
     */
    public BindingCommand selectExecutorCommand = new BindingCommand(() -> {
        Bundle args = new Bundle();
        VisitTaskDetailRB detailRB = taskDetail.get();
        // getTaskId can be null, as the load check shows, but loadPage stores only details whose
        // id is non-null.
        args.putLong("taskId", detailRB.getTaskId());
        startActivity(SelectVisitPersonActivity.class, args);
    });

    /**
     * Opens the start screen without arguments. Nothing from the loaded task is passed along.
     */
    public BindingCommand startVisitCommand = new BindingCommand(() -> {
        startActivity(StartVisitStep1Activity.class);
    });

    public BindingCommand placeholderCommand = new BindingCommand(() -> {

    });

    /**
     * Opens the house-number picker, also without a Bundle.
     */
    public BindingCommand selectHouseCommand = new BindingCommand(() -> {
        startActivity(SelectVisitHouseNumberActivity.class);

    });
}
