/*
 * Serves the visit home screen. Each command opens one activity with no arguments: the task list,
 * the visit record editor in create mode, the record list, or statistics.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.visit.ui.activity.CreateOrEditVisitRecordActivity;
import com.galbedor.visit.ui.activity.RecordListActivity;
import com.galbedor.visit.ui.activity.StatisticsActivity;
import com.galbedor.visit.ui.activity.TaskListActivity;

public class VisitHomepageViewModel extends BaseViewModel {
    public VisitHomepageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Despite its name, patrolCommand opens TaskListActivity.
     */
    public BindingCommand patrolCommand = new BindingCommand(() -> startActivity(TaskListActivity.class));

    /**
     * No offlineRecordId is passed, unlike the edit path in the history list, so the editor opens
     * without an existing record.
     */
    public BindingCommand visitCommand = new BindingCommand(() -> startActivity(CreateOrEditVisitRecordActivity.class));

    public BindingCommand recordCommand = new BindingCommand(() -> startActivity(RecordListActivity.class));

    public BindingCommand statisticsCommand = new BindingCommand(() -> startActivity(StatisticsActivity.class));

    public BindingCommand placeholderCommand = new BindingCommand(() -> {

    });


    public void getPatrolConfig(){

    }
}
