/*
 * Binds an AllPatrolExecutorViewModel to a layout with a search EditText, a RecyclerView, a menu
 * image and a count TextView. Observable view-model fields are registered under local ids 0–2.
 * When one reports a change, onFieldChange sets its bit in mDirtyFlags, and executeBindings later
 * reads only the values whose masks intersect the captured bits and writes them into the views.
 * Setting the view model sets bit 0x8 and invalidateAll sets 0x10, and both widen the refresh to
 * every value. Text typed into the search field flows back into viewModel.keyword through the
 * inverse listener.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.viewmodel.activity.AllPatrolExecutorViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class AllPatrolExecutorBindingImpl extends AllPatrolExecutorActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 5 to 12 of the bindings array; the
     * bound views fill slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.patrol.R.id.title_bar, 5);
        sViewsWithIds.put(com.galbedor.patrol.R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(com.galbedor.patrol.R.id.search, 7);
        sViewsWithIds.put(com.galbedor.patrol.R.id.search_bar, 8);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_2, 9);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_1, 10);
        sViewsWithIds.put(com.galbedor.patrol.R.id.confirm, 11);
        sViewsWithIds.put(com.galbedor.patrol.R.id.selected_total, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText text and writes it into viewModel.keyword, and does nothing when the
        // view model or its keyword field is null. Once keyword is registered under id 1, a
        // changed value comes back through onChangeViewModelKeyword and sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String text = TextBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            AllPatrolExecutorViewModel viewModel = getViewModel();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    viewModelKeyword.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 13-slot array, indices 0 to 12, which the private
     * constructor unpacks.
     */
    public AllPatrolExecutorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AllPatrolExecutorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local ids, matching ids 0, 1 and 2 in onFieldChange and
        // updateRegistration. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[5]
            );
        this.menuImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEdit.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is enough, because every mask tested in executeBindings includes 0x10, so it
        // forces every value to be re-read and every view to be set.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    /**
     * True from any change until executeBindings zeros the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AllPatrolExecutorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every mask except 0x10 alone contains 0x8, so a new view model re-reads all fields and
     * re-registers ids 0–2 against its observables.
     */
    @Override
    public void setViewModel(@Nullable AllPatrolExecutorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local id is the one passed to updateRegistration in executeBindings. Ids outside 0–2
     * return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPoliceNames((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; any other property id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only resets the search text (mask 0x1a).
     */
    private boolean onChangeViewModelKeyword(ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only refreshes countText (mask 0x1c).
     */
    private boolean onChangeViewModelSelectedPoliceNames(ObservableField<java.lang.String> ViewModelSelectedPoliceNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being set raises new bits for the next pass. Example: if only keyword changed, dirtyFlags is
     * 0x2. Then 0x2 & 0x1a is nonzero, so the search text is reset, while 0x2 & 0x19, 0x18 and
     * 0x1c are all zero, so the list, the click and the count are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        RecyclerItemBinding viewModelAdapterBinding = null;
        BindingCommand viewModelMenuCommand = null;
        java.lang.String viewModelSelectedPoliceNamesGet = null;
        AllPatrolExecutorViewModel viewModel = getViewModel();

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapterBinding
                    viewModelAdapterBinding = viewModel.adapterBinding;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                // This runs even when viewModel is null, so id 0 always follows the current items
                // list.
                updateRegistration(0, viewModelObservableList);
            }

            // backCommand is not observed, so it is re-read only on a full or view-model rebind.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.menuCommand
                viewModelMenuCommand = viewModel.backCommand;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<java.lang.String> viewModelKeyword = null;
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                updateRegistration(1, viewModelKeyword);
                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<java.lang.String> viewModelSelectedPoliceNames = null;
                if (viewModel != null) {
                    // read viewModel.selectedPoliceNames
                    viewModelSelectedPoliceNames = viewModel.selectedValues;
                }
                updateRegistration(2, viewModelSelectedPoliceNames);
                if (viewModelSelectedPoliceNames != null) {
                    // read viewModel.selectedPoliceNames.get()
                    viewModelSelectedPoliceNamesGet = viewModelSelectedPoliceNames.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null view model, null is bound as the menu image's click command.
            ClickBindingAdapter.onClickCommand(this.menuImage, viewModelMenuCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full rebind, bit 0x10. Orientation 1 with false gives a
            // vertical, non-reversed linear layout.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            // The inverse listener is attached here, so edits reach keyword only after the first
            // full pass.
            TextBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list, its item binding and its adapter binding are passed together whenever any
            // of them may have changed.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapterBinding, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.searchEdit, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.countText, viewModelSelectedPoliceNamesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel.selectedPoliceNames
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
