/*
 * Binds one task list item to its view model. The view model's task field is watched in listener
 * slot 0. A whole-object change to it sets bit 0x1 and requests a rebind; setting a new view model
 * sets 0x2, and invalidateAll sets 0x4. executeBindings then rereads the task and refreshes all
 * texts, the state color and the visibility of the pending and done parts. The click command on
 * the content layout is updated only for 0x2 or 0x4.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.MyTaskRB;
import com.galbedor.visit.viewmodel.MyTaskItemViewModel;

public class MyTaskItemBinding extends MyVisitTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView percentText;
    @NonNull
    private final TextView progressText;
    @NonNull
    private final TextView endTimeText;
    @NonNull
    private final TextView doneTimeText;
    @NonNull
    private final TextView stateText;

    /**
     * Starts with all bits set, so a binding is pending until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public MyTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, all of them bound views; sViewsWithIds is null, so no id-only views are
        // looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR._all marks 0x1. Other field ids return false and cause no rebind.
     */
    private boolean onChangeViewModelBean(ObservableField<MyTaskRB> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<MyTaskRB>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyTaskItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyTaskItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The 1 passed to the base class is the number of observable listener slots. layoutContent
     * comes from slot 0, the item's root, and the six text views come from slots 1, 2, 3, 5, 7 and
     * 8.
     */
    private MyTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[0]
        );
        this.frameLayoutTop.setTag(null);
        this.frameLayoutBottom.setTag(null);
        this.layoutContent.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.percentText = (TextView) bindings[2];
        this.percentText.setTag(null);
        this.progressText = (TextView) bindings[3];
        this.progressText.setTag(null);
        this.endTimeText = (TextView) bindings[5];
        this.endTimeText.setTag(null);
        this.doneTimeText = (TextView) bindings[7];
        this.doneTimeText.setTag(null);
        this.stateText = (TextView) bindings[8];
        this.stateText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits together under the lock, so updates that arrive
        // mid-bind trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String task1ProgressStr = null;
        BindingCommand openCommand = null;
        java.lang.String task1StateStr2 = null;
        boolean taskDoneTimeVzb = false;
        java.lang.String task1EndTimeStr3 = null;
        int task1StateColor = 0;
        MyTaskRB taskGet = null;
        MyTaskItemViewModel viewModel = this.viewModel;
        int notDoneVisibility = 0;
        int doneVisibility = 0;
        java.lang.String task1DoneTimeStr = null;
        java.lang.String task1PercentStr = null;
        java.lang.String task1Title = null;
        ObservableField<MyTaskRB> task = null;

        // Any of the three bits leads to a reread of the task. openCommand is read only when the
        // model may have changed (0x2 or 0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        openCommand = viewModel.openCommand;
                    }
                }

            if (viewModel != null) {
                // read viewModel.task
                task = viewModel.task;
            }
            // Moves listener slot 0 to the current task field, so later changes to it reach
            // onFieldChange.
            updateRegistration(0, task);


            if (task != null) {
                // read viewModel.task.get()
                taskGet = task.get();
            }


            // With a null task, every value keeps its default: null texts, a state color of 0 and
            // doneTimeVzb false.
            if (taskGet != null) {
                // read viewModel.task.get().title
                task1Title = taskGet.getTitle();
                // read viewModel.task.get().percentStr
                task1PercentStr = taskGet.getPercentStr();
                // read viewModel.task.get().endTimeStr3
                task1EndTimeStr3 = taskGet.getEndTimeStr3();
                // read viewModel.task.get().doneTimeStr
                task1DoneTimeStr = taskGet.getDoneTimeStr();
                // read viewModel.task.get().stateStr2
                task1StateStr2 = taskGet.getStateStr2();
                // read viewModel.task.get().stateColor
                task1StateColor = taskGet.getStateColor();
                // read viewModel.task.get().progressStr
                task1ProgressStr = taskGet.getProgressStr();
                // read viewModel.task.get().doneTimeVzb
                taskDoneTimeVzb = taskGet.getDoneTimeVzb();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (taskDoneTimeVzb) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read viewModel.task.get().doneTimeVzb ? View.GONE:View.VISIBLE
            notDoneVisibility = taskDoneTimeVzb ? 8 : 0;
            // read viewModel.task.get().doneTimeVzb ? View.VISIBLE:View.GONE
            doneVisibility = taskDoneTimeVzb ? 0 : 8;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: doneTimeVzb true gives notDoneVisibility 8 and doneVisibility 0. The top
            // frame and end time then hide, while the bottom frame and done time show; false gives
            // the reverse.
            this.frameLayoutTop.setVisibility(notDoneVisibility);

            this.frameLayoutBottom.setVisibility(doneVisibility);


            TextBindingAdapter.setText(this.titleText, task1Title);
            TextBindingAdapter.setText(this.percentText, task1PercentStr);
            TextBindingAdapter.setText(this.progressText, task1ProgressStr);
            TextBindingAdapter.setText(this.endTimeText, task1EndTimeStr3);

            this.endTimeText.setVisibility(notDoneVisibility);


            TextBindingAdapter.setText(this.doneTimeText, task1DoneTimeStr);

            this.doneTimeText.setVisibility(doneVisibility);


            TextBindingAdapter.setText(this.stateText, task1StateStr2);
            // The state color is applied as an ARGB int.
            this.stateText.setTextColor(task1StateColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command is rebound only when the view model changed or on a full rebind.
            ClickBindingAdapter.onClickCommand(this.layoutContent, openCommand, false);
        }
    }
}
