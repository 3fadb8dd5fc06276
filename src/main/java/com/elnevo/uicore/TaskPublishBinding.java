/*
 * Binds a task-publish layout to a TaskPublishViewModel. The constructor maps 44 view slots, keeps
 * some and passes the rest to the superclass. setViewModel and observable changes set bits in
 * mDirtyFlags, and executeBindings reads those bits to push click commands, row visibilities, a
 * minimum width and the maxCount text onto the views. Four observables are watched under local
 * field ids 0 to 3. Text typed into editDescription flows back to viewModel.maxCount through
 * contentChangeCallback. mDirtyFlags is read and written only under the object's lock.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.R;
import com.galbedor.visit.BR;

public class TaskPublishBinding extends TaskPublishActivityBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 15 through 43 of the bindings array; slots 0 to 14 are filled
     * from the views that take part in bindings.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.content_required, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.max_long_row, 19);
        sViewsWithIds.put(R.id.task_time_range, 20);
        sViewsWithIds.put(R.id.time_range_hint_1, 21);
        sViewsWithIds.put(R.id.time_range_1, 22);
        sViewsWithIds.put(R.id.start_time_1, 23);
        sViewsWithIds.put(R.id.end_time_1, 24);
        sViewsWithIds.put(R.id.deduction_time_range, 25);
        sViewsWithIds.put(R.id.time_range_hint_2, 26);
        sViewsWithIds.put(R.id.time_range_2, 27);
        sViewsWithIds.put(R.id.start_time_2, 28);
        sViewsWithIds.put(R.id.end_time_2, 29);
        sViewsWithIds.put(R.id.alert_time, 30);
        sViewsWithIds.put(R.id.remind_time, 31);
        sViewsWithIds.put(R.id.executor_list, 32);
        sViewsWithIds.put(R.id.anchor_1, 33);
        sViewsWithIds.put(R.id.tabs, 34);
        sViewsWithIds.put(R.id.yes, 35);
        sViewsWithIds.put(R.id.no, 36);
        sViewsWithIds.put(R.id.data_target_container, 37);
        sViewsWithIds.put(R.id.anchor_2, 38);
        sViewsWithIds.put(R.id.data_target_list, 39);
        sViewsWithIds.put(R.id.area_target_container, 40);
        sViewsWithIds.put(R.id.anchor_3, 41);
        sViewsWithIds.put(R.id.area_target_list, 42);
        sViewsWithIds.put(R.id.action_container, 43);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The five action frames (slots 10 to 14) receive view-model commands as click handlers;
     * frameThirdAction also takes its visibility from areaVisibility.
     */
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameFirstAction;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameSecondAction;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameThirdAction;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameFourthAction;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameFifthAction;
    /**
     * Rows one to seven sit in slots 2 to 8. Rows two, three and five follow deptVisibility, and
     * rows one, four, six and seven get batchVisibility's value as a minimum width.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowOne;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowTwo;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowThree;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowFour;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowFive;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowSix;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rowSeven;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentChangeCallback = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText content back into viewModel.maxCount. If either viewModel or
        // maxCount is null, the edit is dropped silently. viewModel is read once into a local, so
        // a concurrent setViewModel cannot swap it between the null check and the set.
        @Override
        public void onChange() {
            // Inverse of viewModel.maxCount.get()
            //         is viewModel.maxCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(editDescription);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galbedor.visit.viewmodel.TaskPublishViewModel viewModel = TaskPublishBinding.this.viewModel;
            // viewModel.maxCount != null
            boolean viewModelMaxCountJavaLangObjectNull = false;
            // viewModel.maxCount
            androidx.databinding.ObservableField<java.lang.String> viewModelMaxCount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read straight from the model's field, so a model whose maxCount is null makes
                // the edit go nowhere.
                viewModelMaxCount = viewModel.maxCount;

                viewModelMaxCountJavaLangObjectNull = (viewModelMaxCount) != (null);
                if (viewModelMaxCountJavaLangObjectNull) {




                    // Setting the field notifies its observers. This binding registered maxCount
                    // under field id 0 in executeBindings, so it then gets bit 0x1 and schedules a
                    // pass that writes the text to editDescription again.
                    viewModelMaxCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End of Inverse Binding Event Handlers
    // dirty flag
    private  long mDirtyFlags = -1L;

    public TaskPublishBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings walks the view tree once and returns an Object array of 44 slots, indexed 0
        // to 43, which the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 44, sIncludes, sViewsWithIds));
    }
    private TaskPublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, matching onFieldChange. Slots 1, 9
        // and 15 to 43 go to the superclass in its parameter order. Each cast throws
        // ClassCastException if the layout holds a different view type at that slot.
        super(bindingComponent, view, 4
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.galbedor.base.widget.FloatLayout) bindings[42]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[37]
            , (com.galbedor.base.widget.FloatLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (com.galbedor.base.widget.FloatLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[36]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[16]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[15]
            , (com.google.android.material.tabs.TabItem) bindings[35]
            );
        // imageView (slot 1) and editDescription (slot 9) are superclass fields filled by the
        // super call, so only their tags are reset here, with no local assignment.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameFirstAction = (android.widget.FrameLayout) bindings[10];
        this.frameFirstAction.setTag(null);
        this.frameSecondAction = (android.widget.FrameLayout) bindings[11];
        this.frameSecondAction.setTag(null);
        this.frameThirdAction = (android.widget.FrameLayout) bindings[12];
        this.frameThirdAction.setTag(null);
        this.frameFourthAction = (android.widget.FrameLayout) bindings[13];
        this.frameFourthAction.setTag(null);
        this.frameFifthAction = (android.widget.FrameLayout) bindings[14];
        this.frameFifthAction.setTag(null);
        this.rowOne = (android.widget.LinearLayout) bindings[2];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.LinearLayout) bindings[3];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.LinearLayout) bindings[4];
        this.rowThree.setTag(null);
        this.rowFour = (android.widget.LinearLayout) bindings[5];
        this.rowFour.setTag(null);
        this.rowFive = (android.widget.LinearLayout) bindings[6];
        this.rowFive.setTag(null);
        this.rowSix = (android.widget.LinearLayout) bindings[7];
        this.rowSix.setTag(null);
        this.rowSeven = (android.widget.LinearLayout) bindings[8];
        this.rowSeven.setTag(null);
        this.editDescription.setTag(null);
        // setRootTag ties this binding to the root view before the first bind is queued.
        setRootTag(view);
        // Must come after every field is assigned, because the pass it queues touches all of these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x20 and replaces any pending bits. Because 0x20 is in every mask
                // executeBindings tests (0x30, 0x31, 0x32, 0x34, 0x38, 0x20), this one bit
                // refreshes every view and re-installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 and any bit set since the last
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted, and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.visit.viewmodel.TaskPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galbedor.visit.viewmodel.TaskPublishViewModel ViewModel) {
        // The model is stored before its bit is set, so the next pass reads the new instance. A
        // null model binds null commands, null text and visibilities of 0, which is View.VISIBLE.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the bare 0x20 one, so a new model refreshes
            // commands, visibilities, width and text but does not re-add the text watcher.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear that the viewModel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 maxCount, 1
        // batchVisibility, 2 deptVisibility, 3 areaVisibility. The unchecked casts rely on that
        // pairing. A true result makes the binding schedule a rebind, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMinWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelOtherTimeVzb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAddLabelVzb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskCount, int fieldId) {
        // Only a change reported with BR._all sets the maxCount bit 0x1. Any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles field id 1, batchVisibility, setting bit 0x2 only for BR._all.
     */
    private boolean onChangeViewModelMinWidth(androidx.databinding.ObservableInt ViewModelMinWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles field id 2, deptVisibility, setting bit 0x4 only for BR._all.
     */
    private boolean onChangeViewModelOtherTimeVzb(androidx.databinding.ObservableInt ViewModelOtherTimeVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles field id 3, areaVisibility, setting bit 0x8 only for BR._all.
     */
    private boolean onChangeViewModelAddLabelVzb(androidx.databinding.ObservableInt ViewModelAddLabelVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported mid-pass sets its bit for a
        // later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskCountGet = null;
        int viewModelMinWidthGet = 0;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        com.galbedor.visit.viewmodel.TaskPublishViewModel viewModel = TaskPublishBinding.this.viewModel;
        int viewModelDeptVisibilityGet = 0;
        BindingCommand viewModelPlaceholderCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskCount = null;
        BindingCommand viewModelBatchCommand = null;
        androidx.databinding.ObservableInt viewModelMinWidth = null;
        androidx.databinding.ObservableInt viewModelDeptVisibility = null;
        androidx.databinding.ObservableInt viewModelAreaVisibility = null;
        BindingCommand viewModelAreaCommand = null;
        BindingCommand viewModelExecutorCommand = null;
        BindingCommand viewModelDeptCommand = null;
        BindingCommand viewModelImageCommand = null;
        int viewModelAreaVisibilityGet = 0;

        // 0x3f covers all six bits, and every inner mask also holds 0x10 and 0x20, so a new model
        // or a full invalidate re-reads each value.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x30L) != 0) {


                        // The six commands are plain fields, not observables, so they are re-read
                        // only on bits 0x10 or 0x20. viewModelImageCommand takes the value of
                        // backCommand.
                        if (viewModel != null) {
                            // read viewModel.executorCommand
                            viewModelExecutorCommand = viewModel.executorCommand;
                            // read viewModel.placeholderCommand
                            viewModelPlaceholderCommand = viewModel.placeholderCommand;
                            // read viewModel.deptCommand
                            viewModelDeptCommand = viewModel.deptCommand;
                            // read viewModel.imageCommand
                            viewModelImageCommand = viewModel.backCommand;
                            // read viewModel.areaCommand
                            viewModelAreaCommand = viewModel.areaCommand;
                            // read viewModel.batchCommand
                            viewModelBatchCommand = viewModel.batchCommand;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.maxCount
                            viewModelTaskCount = viewModel.maxCount;
                        }
                        // Called even when viewModelTaskCount is null, which drops the earlier
                        // registration on id 0, so a replaced model's field stops reaching this
                        // binding.
                        updateRegistration(0, viewModelTaskCount);


                        // With no model or no field the text stays null and is still written
                        // below.
                        if (viewModelTaskCount != null) {
                            // read viewModel.maxCount.get()
                            viewModelTaskCountGet = viewModelTaskCount.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.batchVisibility
                            viewModelMinWidth = viewModel.batchVisibility;
                        }
                        // Registers batchVisibility under id 1. Its int is applied below as a
                        // minimum width and stays 0 when absent.
                        updateRegistration(1, viewModelMinWidth);


                        if (viewModelMinWidth != null) {
                            // read viewModel.batchVisibility.get()
                            viewModelMinWidthGet = viewModelMinWidth.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.deptVisibility
                            viewModelDeptVisibility = viewModel.deptVisibility;
                        }
                        // Registers deptVisibility under id 2; a missing model or field leaves 0,
                        // which is View.VISIBLE.
                        updateRegistration(2, viewModelDeptVisibility);


                        if (viewModelDeptVisibility != null) {
                            // read viewModel.deptVisibility.get()
                            viewModelDeptVisibilityGet = viewModelDeptVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.areaVisibility
                            viewModelAreaVisibility = viewModel.areaVisibility;
                        }
                        // Registers areaVisibility under id 3; its value goes to frameThirdAction.
                        updateRegistration(3, viewModelAreaVisibility);


                        if (viewModelAreaVisibility != null) {
                            // read viewModel.areaVisibility.get()
                            viewModelAreaVisibilityGet = viewModelAreaVisibility.get();
                        }
                }
        }
        // When the model is null, each frame and imageView is handed a null command.
        if ((dirtyFlags & 0x30L) != 0) {

            ClickBindingAdapter.onClickCommand(this.frameFirstAction, viewModelExecutorCommand, false);
            ClickBindingAdapter.onClickCommand(this.frameFifthAction, viewModelAreaCommand, false);
            ClickBindingAdapter.onClickCommand(this.frameFourthAction, viewModelBatchCommand, false);
            ClickBindingAdapter.onClickCommand(this.frameSecondAction, viewModelDeptCommand, false);
            ClickBindingAdapter.onClickCommand(this.frameThirdAction, viewModelPlaceholderCommand, false);
            ClickBindingAdapter.onClickCommand(this.imageView, viewModelImageCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.frameThirdAction.setVisibility(viewModelAreaVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ClickBindingAdapter.setMinWidth(this.rowFour, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.rowOne, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.rowSeven, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.rowSix, viewModelMinWidthGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rowFive.setVisibility(viewModelDeptVisibilityGet);
            this.rowThree.setVisibility(viewModelDeptVisibilityGet);
            this.rowTwo.setVisibility(viewModelDeptVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on bit 0x1 from a maxCount change as well as on a new model or a full refresh.
            TextBindingAdapter.setText(this.editDescription, viewModelTaskCountGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on bit 0x20, that is on the first pass and after each invalidateAll.
            // contentChangeCallback is what copies user edits back to viewModel.maxCount.
            TextBindingAdapter.setTextWatcher(this.editDescription, null, null, null, contentChangeCallback);
        }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel.maxCount
        flag 1 (0x2L): viewModel.batchVisibility
        flag 2 (0x4L): viewModel.deptVisibility
        flag 3 (0x8L): viewModel.areaVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding of the text watcher
    flag mapping end*/
}
