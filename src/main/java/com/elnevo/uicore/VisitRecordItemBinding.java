/*
 * Binds a visit record row to a VisitRecordItemViewModel. Four text views show the visit time,
 * mode, target name and target mobile of viewModel.record, the row root runs openDetailCommand on
 * click, and the name and mobile views write edited text back into the record. Updates are tracked
 * as bits in mDirtyFlags, set by setViewModel, by changes to record and by invalidateAll. They are
 * applied in executeBindings, which clears the bits and refreshes only the views they cover.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.VisitRecordListRB;
import com.galbedor.visit.viewmodel.VisitRecordItemViewModel;

public class VisitRecordItemBinding extends VisitRecordItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the anchor_1 view in slot 5 of the six-slot array from mapBindings; it goes to the
        // base class as a LinearLayout, and no binding writes to it.
        sViewsWithIds.put(R.id.anchor_1, 5);
    }

    /**
     * Reverse half of the two-way binding for the target name. It copies the view's current text
     * into the record, and does nothing when the view model, its record field or the record value
     * is null.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //输入框值发生变化时
            String inputString = TextBindingAdapter.getTextString(targetNameText);
            //获取到viewModel
            VisitRecordItemViewModel viewModel = VisitRecordItemBinding.this.viewModel;
            //viewModel不为空
            if (viewModel != null) {
                //获取到bean
                ObservableField<VisitRecordListRB> bean = viewModel.record;
                //bean不为空
                if (bean != null) {
                    VisitRecordListRB visitRB = bean.get();
                    //将修改后的值传递到bean中，进行数据同步
                    if (visitRB != null) {
                        visitRB.setTargetName(inputString);
                    }
                }
            }
        }
    };

    /**
     * Same as nameWatcher, but writes the text into targetMobile.
     */
    private InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //输入框值发生变化时
            String inputString = TextBindingAdapter.getTextString(targetMobileText);
            //获取到viewModel
            VisitRecordItemViewModel viewModel = VisitRecordItemBinding.this.viewModel;
            //viewModel不为空
            if (viewModel != null) {
                //获取到bean
                ObservableField<VisitRecordListRB> bean = viewModel.record;
                //bean不为空
                if (bean != null) {
                    VisitRecordListRB visitRB = bean.get();
                    //将修改后的值传递到bean中，进行数据同步
                    if (visitRB != null) {
                        visitRB.setTargetMobile(inputString);
                    }
                }
            }
        }
    };

    /**
     * Pending-change bits, read and written only under synchronized(this); the value is -1 until
     * invalidateAll sets 0x4 at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView visitModeText;
    @NonNull
    private final TextView targetMobileText;
    @NonNull
    private final TextView targetNameText;
    @NonNull
    private final TextView visitTimeText;

    public VisitRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VisitRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single id 0 used for
        // record.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.visitModeText = (TextView) bindings[2];
        this.visitModeText.setTag(null);
        this.targetMobileText = (TextView) bindings[4];
        this.targetMobileText.setTag(null);
        this.targetNameText = (TextView) bindings[3];
        this.targetNameText.setTag(null);
        this.visitTimeText = (TextView) bindings[1];
        this.visitTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit tested by the last mask, so the text watchers are attached
                // on this pass. It also falls in 0x6 and 0x7, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VisitRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VisitRecordItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x6 and 0x7 masks but not in 0x4, so a new view model refreshes the
            // texts and the click command while the watchers stay as they were attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, for viewModel.record; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((ObservableField<VisitRecordListRB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<VisitRecordListRB> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Only a change reported as BR._all sets the flag; any other property id
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during the pass sets new bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBeanVisitMode = null;
        BindingCommand viewModelOpenDetailCommand = null;
        String viewModelBeanTargetMobile = null;
        String viewModelBeanTargetName = null;
        VisitRecordItemViewModel viewModel = this.viewModel;
        String viewModelBeanVisitTime = null;
        ObservableField<VisitRecordListRB> viewModelBean = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The command and the record are both read whenever any bit is set, though the
                // command is applied only under 0x6.
                if (viewModel != null) {
                    // read viewModel.openDetailCommand
                    viewModelOpenDetailCommand = viewModel.openDetailCommand;
                    // read viewModel.record
                    viewModelBean = viewModel.record;
                }
                // Registering even a null value detaches the listener from a previous view model's
                // record.
                updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.record.get()
                    VisitRecordListRB viewModelBeanGet = viewModelBean.get();


                    if (viewModelBeanGet != null) {
                        // read viewModel.record.visitModeStr
                        viewModelBeanVisitMode = viewModelBeanGet.getVisitModeStr();
                        // read viewModel.record.targetMobile
                        viewModelBeanTargetMobile = viewModelBeanGet.getTargetMobile();
                        // read viewModel.record.targetName
                        viewModelBeanTargetName = viewModelBeanGet.getTargetName();
                        // read viewModel.record.visitTime
                        viewModelBeanVisitTime = viewModelBeanGet.getVisitTime();
                    }
                }
        }
        // A record change alone gives 0x1, which skips this block and the watcher block and
        // updates only the four texts.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelOpenDetailCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.visitModeText, viewModelBeanVisitMode);
            TextBindingAdapter.setText(this.targetMobileText, viewModelBeanTargetMobile);
            TextBindingAdapter.setText(this.targetNameText, viewModelBeanTargetName);
            TextBindingAdapter.setText(this.visitTimeText, viewModelBeanVisitTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watchers read the bound view model at the moment of each change, so attaching
            // them once still serves after the view model is swapped.
            TextBindingAdapter.setTextWatcher(this.targetNameText, null, null, null, nameWatcher);
            TextBindingAdapter.setTextWatcher(this.targetMobileText, null, null, null, mobileWatcher);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.record
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
