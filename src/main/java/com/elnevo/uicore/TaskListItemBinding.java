/*
 * Binds a task list row to a TaskItemViewModel. The constructor takes eleven views from the
 * layout, passing five to the superclass and keeping six as private fields. executeBindings fills
 * them from the view model's task ObservableField and puts the view model's openDetailCommand on
 * the row container. Dirty bits work the same way: 0x1 when the task field changes, 0x2 when a
 * view model is set, and 0x4 on invalidateAll, all read and cleared under a lock on this before
 * any view is touched. updateRegistration watches the current task field under local id 0, and its
 * changes come back through onFieldChange.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.TaskListRB;
import com.galbedor.visit.viewmodel.TaskItemViewModel;

/**
 * Data binding implementation for the task list item layout.
 */
public class TaskListItemBinding extends TaskItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is looked up by id; all eleven slots of the bindings array come
     * from views tagged for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Views from slots 1 to 6 of the bindings array, written only by this class; the superclass
     * gets slots 7 to 10 and the root container in slot 0.
     */
    @NonNull
    private final TextView textViewTitle;
    @NonNull
    private final TextView stateView;
    @NonNull
    private final TextView deptView;
    @NonNull
    private final TextView executorView;
    @NonNull
    private final TextView startTimeView;
    @NonNull
    private final TextView endTimeView;
    // 0x1: viewModel.task changed, 0x2: viewModel set, 0x4: invalidate all
    private long mDirtyFlags = -1;

    /**
     * 创建自动生成的绑定类实例
     *
     * @param bindingComponent 数据绑定的组件
     * @param root             根 View
     */
    public TaskListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering slots 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TaskListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of tracked observables, matching local id 0 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
        );
        textViewFirst.setTag(null);
        textViewSecond.setTag(null);
        textViewThird.setTag(null);
        textViewFourth.setTag(null);
        layoutContent.setTag(null);
        // Slots 1 to 6 are cast to TextView, so a layout whose tagged views have another type
        // would throw ClassCastException here.
        textViewTitle = (TextView) bindings[1];
        textViewTitle.setTag(null);
        stateView = (TextView) bindings[2];
        stateView.setTag(null);
        deptView = (TextView) bindings[3];
        deptView.setTag(null);
        executorView = (TextView) bindings[4];
        executorView.setTag(null);
        startTimeView = (TextView) bindings[5];
        startTimeView.setTag(null);
        endTimeView = (TextView) bindings[6];
        endTimeView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<TaskListRB>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<TaskListRB> ViewModelBean, int fieldId) {
        // Only a change id equal to BR._all marks the task dirty. Other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((TaskItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // 绑定上下文变量
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change made during the view updates sets new
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBeanDeptName = null;
        BindingCommand viewModelOpenDetailCommand = null;
        ObservableField<TaskListRB> viewModelTask = null;
        String viewModelBeanTitle = null;
        String viewModelBeanEndTimeStr = null;
        android.graphics.drawable.Drawable viewModelBeanStateBackground = null;
        String viewModelBeanStateStr = null;
        String viewModelBeanExecutorName = null;
        TaskItemViewModel viewModel = this.viewModel;
        int viewModelBeanStateColor = 0;
        String viewModelBeanDoneNumStr = null;
        TaskListRB viewModelBeanGet = null;
        String viewModelBeanStartTimeStr = null;
        String textViewSecondValue = null;
        String viewModelBeanAssignDoneNumStr = null;
        String viewModelBeanAssignNumStr = null;
        // The 0x7 test admits any bit, while the nested 0x6 test reads the command only when a
        // view model was set or everything was invalidated. For example, mask 0x1 skips it and
        // leaves the command null, but the click binding below is skipped for 0x1 too, so that
        // null is never applied.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.openDetailCommand
                    viewModelOpenDetailCommand = viewModel.openDetailCommand;
                }
            }


            if (viewModel != null) {
                // read viewModel.task
                viewModelTask = viewModel.task;
            }
            // Moves the change listener to the current task field, or drops it when the view model
            // or field is null.
            updateRegistration(0, viewModelTask);



            if (viewModelTask != null) {
                // read viewModel.task.get()
                viewModelBeanGet = viewModelTask.get();
            }
            // With no task value, the strings stay null, the background drawable stays null and
            // the state colour stays 0, which setTextColor applies as fully transparent.
            if (viewModelBeanGet != null) {
                // read viewModel.task.get().getDeptName()
                viewModelBeanDeptName = viewModelBeanGet.getDeptName();
                // read viewModel.task.get().getTitle()
                viewModelBeanTitle = viewModelBeanGet.getTitle();
                // read viewModel.task.get().getEndTimeStr()
                viewModelBeanEndTimeStr = viewModelBeanGet.getEndTimeStr();
                // read viewModel.task.get().getStateBackground()
                viewModelBeanStateBackground = viewModelBeanGet.getStateBackground();
                // read viewModel.task.get().getStateColor()
                viewModelBeanStateColor = viewModelBeanGet.getStateColor();
                // read viewModel.task.get().getDoneNumStr()
                textViewSecondValue = viewModelBeanGet.getDoneNumStr();
                // read viewModel.task.get().getStateStr()
                viewModelBeanStateStr = viewModelBeanGet.getStateStr();
                // read viewModel.task.get().getStartTimeStr()
                viewModelBeanStartTimeStr = viewModelBeanGet.getStartTimeStr();
                // read viewModel.task.get().getAssignDoneNumStr()
                viewModelBeanAssignDoneNumStr = viewModelBeanGet.getAssignDoneNumStr();
                // read viewModel.task.get().getAssignNumStr()
                viewModelBeanAssignNumStr = viewModelBeanGet.getAssignNumStr();
                // read viewModel.task.get().getNumStr()
                viewModelBeanDoneNumStr = viewModelBeanGet.getNumStr();
                // read viewModel.task.get().getExecutorName()
                viewModelBeanExecutorName = viewModelBeanGet.getExecutorName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel.openDetailCommand
            ClickBindingAdapter.onClickCommand(this.layoutContent, viewModelOpenDetailCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.textViewFirst, textViewSecondValue);
            TextBindingAdapter.setText(this.textViewSecond, viewModelBeanDoneNumStr);
            TextBindingAdapter.setText(this.textViewThird, viewModelBeanAssignDoneNumStr);
            TextBindingAdapter.setText(this.textViewFourth, viewModelBeanAssignNumStr);
            TextBindingAdapter.setText(this.textViewTitle, viewModelBeanTitle);
            TextBindingAdapter.setText(this.stateView, viewModelBeanStateStr);

            // Background and text colour are set directly on stateView; a null drawable removes
            // the background.
            this.stateView.setBackground(viewModelBeanStateBackground);
            this.stateView.setTextColor(viewModelBeanStateColor);
            TextBindingAdapter.setText(this.deptView, viewModelBeanDeptName);
            TextBindingAdapter.setText(this.executorView, viewModelBeanExecutorName);
            TextBindingAdapter.setText(this.startTimeView, viewModelBeanStartTimeStr);
            TextBindingAdapter.setText(this.endTimeView, viewModelBeanEndTimeStr);
        }
    }
}
