/*
 * Binds a view model's item list, item binding and adapter to a RecyclerView, and binds its
 * keyword field two-way to a search EditText. Observers on the list and keyword, along with
 * setViewModel and invalidateAll, set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * they match. Text typed into the EditText flows back through searchInputTextListener into
 * keyword.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.SelectVisitPersonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class SelectVisitPersonBinding extends SelectVisitPersonBaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their slot in the bindings
     * array; slots 0 to 3 hold the views the constructor casts and binds.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 4);
        sViewsWithIds.put(com.galbedor.visit.R.id.search, 5);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_bar, 6);
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_2, 7);
        sViewsWithIds.put(com.galbedor.visit.R.id.refreshLayout, 8);
    }
    /**
     * The layout root, taken from slot 0 of the bindings array.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootLinearLayout;

    // dirty bits: 0x1 observableList, 0x2 keyword, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    public SelectVisitPersonBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings scans root and fills a 9-slot array, with slots 4 to 8 located through the
        // id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // writes the search input text back into viewModel.keyword
    private InverseBindingListener searchInputTextListener
            = new InverseBindingListener() {

        // Reads the current text and stores it in keyword; if the view model or its keyword field
        // is null, the text is dropped without error.
        @Override
        public void onChange() {
            String textString = TextBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            SelectVisitPersonViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            ObservableField<String> viewModelKeyword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    viewModelKeyword.set(textString);
                }
            }
        }
    };
    /**
     * Only fieldId BR._all sets a bit, and other ids return false. The keyword handler
     * below follows the same rule.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(ObservableField<String> viewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 for the items
     * list, 1 for keyword. A true result marks the change as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * True while any dirty bit is set, including between construction and the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x8 instead of OR-ing it, because every mask tested in executeBindings includes 0x8,
     * so a full pass already covers any other pending bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns whether the id was handled; a variable of the wrong type for BR.viewModel fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted as the variable id.
        if (BR.viewModel == variableId) {
            setViewModel((SelectVisitPersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SelectVisitPersonViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that bit triggers reads the
        // new view model. Passing null makes the next pass push null into every bound view and
        // drop both observers.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private SelectVisitPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can register, matching localFieldId 0
        // and 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[8]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (EditText) bindings[2]
            , (TitleBarContainerLayout) bindings[4]
        );
        // Clears the tags on the views located by mapBindings; invalidateAll at the end then
        // schedules the first full binding.
        this.searchButton.setTag(null);
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelKeywordGet = null;
        BindingCommand viewModelSearchCommand = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<String> viewModelKeyword = null;
        ObservableList viewModelObservableList = null;
        SelectVisitPersonViewModel viewModel = mViewModel;
        RecyclerItemBinding viewModelAdapter = null;

        // 0xf is every bit, so this block runs on any pending change.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd means items list, view model or full pass; a keyword change alone (0x2)
                // skips re-reading the list.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.items
                            viewModelObservableList = viewModel.items;
                        }
                        // Registers a listener on the list in slot 0; with a null view model, the
                        // null list drops any earlier listener.
                        updateRegistration(0, viewModelObservableList);
                }

                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.searchCommand
                    // the activity runs the search from the button itself
                }

                // 0xe means keyword, view model or full pass. For example, typing sets only 0x2,
                // so just this block and the setText below run.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.keyword;
                        }
                        // Slot 1 follows the current keyword field; a different ObservableField
                        // instance replaces the old registration.
                        updateRegistration(1, viewModelKeyword);

                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordGet = viewModelKeyword.get();
                        }
                }
        }
        // 0xc matches a new view model (0x4) or a full pass (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.searchButton, viewModelSearchCommand, false);
        }
        // Runs only on a full pass (0x8), so the layout manager and text watcher are installed
        // once per invalidateAll rather than on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Vertical linear layout, not reversed.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            // Attaches searchInputTextListener so that edits flow back into keyword.
            TextBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputTextListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
    }
}
