/*
 * Binds a task list screen to a TaskPublishAllBatchViewModel: a RecyclerView of items, a click
 * command on an image, and a TextView showing the model's searchKeyword. Changes only set bits in
 * mDirtyFlags. executeBindings then takes and clears those bits, re-reads only the affected
 * members, re-registers the two observables and updates the views. Data flows one way only, from
 * the model to the views.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllBatchViewModel;

public class TaskPublishAllBatchBinding extends TaskPublishAllExecutorBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 is searchKeyword (local field 0), 0x2 the items list (local field 1), 0x4 a new view
     * model and 0x8 a full invalidate. The field is used only under synchronized(this), and the
     * constructor replaces its all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout2;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 are found by id. Slots 0 to 3 come from binding tags in the layout, which
        // the constructor clears afterwards.
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 4);
        sViewsWithIds.put(com.galbedor.visit.R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(com.galbedor.visit.R.id.search, 6);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_bar, 7);
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_2, 8);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_keyword, 9);
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_1, 10);
        sViewsWithIds.put(com.galbedor.visit.R.id.confirm, 11);
        sViewsWithIds.put(com.galbedor.visit.R.id.selected_total, 12);
    }

    public TaskPublishAllBatchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 13-slot array (indices 0 to 12), which the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TaskPublishAllBatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable ids, 0 and 1, used by updateRegistration and
        // onFieldChange. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (CollapsingToolbarLayout) bindings[5]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (EditText) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TitleBarContainerLayout) bindings[4]
                );
        this.moreImage.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.taskList.setTag(null);
        this.confirmText.setTag(null);
        // Tags the root view with this binding, then schedules the first full bind with 0x8.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8. Every mask in executeBindings contains 0x8, so
                // every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id returns false with no side effects.
        boolean variableSet = true;
            if (com.galbedor.visit.BR.viewModel == variableId) {
                setViewModel((TaskPublishAllBatchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TaskPublishAllBatchViewModel ViewModel) {
        // Bit 0x4 is in masks 0xe, 0xd and 0xc but not in the bare 0x8. A new model therefore
        // refreshes the list, the text and the click command, but not the layout manager.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galbedor.visit.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids match the updateRegistration calls: 0 is searchKeyword and 1 is items. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedNames((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNames(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedNames, int fieldId) {
        // Only a notification carrying BR._all sets the bit and returns true. Any other fieldId
        // returns false and causes no rebind.
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: changes made during the pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringViewModelSelectedNamesGet = null;
        BindingCommand ViewModelClickCommand = null;
        androidx.databinding.ObservableList ViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding ViewModelAdapter = null;
        ObservableField<java.lang.String> ViewModelSelectedNames = null;
        TaskPublishAllBatchViewModel viewModel = this.viewModel;

        // Mask 0xe is items bit 0x2, model 0x4 and full invalidate 0x8. Registration under id 1
        // moves the listener to the current list, or only unregisters when the list is null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    ViewModelItemBinding = viewModel.itemBinding;
                    ViewModelAdapter = viewModel.itemViewBinding;
                    ViewModelObservableList = viewModel.items;
                }
                updateRegistration(1, ViewModelObservableList);
        }
        // Mask 0xd is 0x1, 0x4 and 0x8. A set() on searchKeyword alone yields 0x1, which runs only
        // this block and the setText below.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    ViewModelSelectedNames = viewModel.searchKeyword;
                }
                updateRegistration(0, ViewModelSelectedNames);


                if (ViewModelSelectedNames != null) {
                    stringViewModelSelectedNamesGet = ViewModelSelectedNames.get();
                }
        }
        // backCommand has no registration, so it is re-read only on a new model or a full
        // invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    ViewModelClickCommand = viewModel.backCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.moreImage, ViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Sets a vertical, non-reversed linear layout, only on a full invalidate, because it
            // does not depend on the model.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.taskList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model, the item binding, list and adapter are all null.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.taskList, ViewModelItemBinding, ViewModelObservableList, ViewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows searchKeyword's value in confirmText, or null when the model or the field is
            // null.
            TextBindingAdapter.setText(this.confirmText, stringViewModelSelectedNamesGet);
        }
    }
}
