/*
 * Data-binding glue between the executor list screen and TaskPublishExecutorListViewModel. The
 * view model's observable fields and executor list are registered as local observers 0–4. Each
 * change to them, each new view model and each full invalidation sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits, reads only the values
 * whose bits are set, and pushes them into the title, hint, search box, selected-names text, click
 * commands and RecyclerView adapter. Text typed into the search box flows back through
 * searchTextCallback into the view model's keyword field.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.TaskPublishExecutorListViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TaskPublishExecutorListBinding extends TaskPublishExecutorListBindingBase {
    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array.
     * Slots 7–17 go straight to the base constructor, while slots 0–6 hold the root and the views
     * this class writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 7);
        sViewsWithIds.put(com.galbedor.visit.R.id.title, 8);
        sViewsWithIds.put(com.galbedor.visit.R.id.coordinator_layout, 9);
        sViewsWithIds.put(com.galbedor.visit.R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_bar, 11);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_container, 12);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_btn, 13);
        sViewsWithIds.put(com.galbedor.visit.R.id.refreshLayout, 14);
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_1, 15);
        sViewsWithIds.put(com.galbedor.visit.R.id.confirm, 16);
        sViewsWithIds.put(com.galbedor.visit.R.id.selected_total, 17);
    }
    /**
     * The root and the views in slots 2 and 5 are held here rather than in the base class; the
     * constructor clears their tags once mapping is done.
     */
    @NonNull
    private final RelativeLayout rootView;
    // views
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView hintText;
    // writes the search input text back into viewModel.keyword
    private InverseBindingListener searchTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text from the search field. If the view model or its keyword field
            // is null, the value is dropped, so text typed before setViewModel is never stored.
            String callbackArg = TextBindingAdapter.getTextString(searchInput);
            TaskPublishExecutorListViewModel vm = TaskPublishExecutorListBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelKeywordJavaLangObjectNull = (vm.keyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {
                    // Setting keyword fires its change listener (local id 3), which sets bit 0x8,
                    // so the next pass writes keyword back into searchInput.
                    vm.keyword.set(((String) (callbackArg)));
                }
            }
        }
    };

    /**
     * One bit per pending update: 0x1 phoneFilter, 0x2 selectAllLabel, 0x4 executorItems, 0x8
     * keyword, 0x10 deptFilter, 0x20 the viewModel variable itself, and 0x40 one-time view setup.
     * It starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps 18 view slots from the inflated root. The indexes used below come from the layout's
     * binding tags and from sViewsWithIds.
     */
    public TaskPublishExecutorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TaskPublishExecutorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching ids 0–4 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
                , (android.widget.EditText) bindings[3]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[7]
                );
        // Each view's binding tag has already served to locate it, so it is cleared once the views
        // are mapped.
        this.selectAllIcon.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[5];
        this.hintText.setTag(null);
        this.recyclerView.setTag(null);
        this.searchInput.setTag(null);
        this.selectedNamesText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only 0x40 set. Because every mask in executeBindings
        // includes 0x40, that pass writes every view, with null values until a view model is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings. A true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedNames((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectAllText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Registered on viewModel.phoneFilter under id 0. Bit 0x1 refreshes only selectedNamesText
     * (mask 0x61). Only whole-object notifications (BR._all) set the bit; any other field id
     * returns false and triggers nothing.
     */
    private boolean onChangeViewModelSelectedNames(ObservableField<String> ViewModelSelectedNames, int fieldId) {
        if (fieldId == BR._all) {
            // The bit is ORed under the binding's lock, so a concurrent snapshot in
            // executeBindings cannot lose it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on viewModel.selectAllLabel under id 1; bit 0x2 refreshes titleText's text (mask
     * 0x62).
     */
    private boolean onChangeViewModelSelectAllText(ObservableField<String> ViewModelSelectAllText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on viewModel.executorItems under id 2; bit 0x4 reruns only the adapter block
     * (mask 0x64).
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on viewModel.keyword under id 3; bit 0x8 rewrites searchInput's text (mask 0x68).
     */
    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on viewModel.deptFilter under id 4; bit 0x10 refreshes only hintText (mask 0x70).
     */
    private boolean onChangeViewModelSelectedCount(ObservableField<String> ViewModelSelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setViewModel((TaskPublishExecutorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskPublishExecutorListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // written then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding executorItemBinding = null;
        String viewModelSelectedNamesGet = null;
        BindingCommand viewModelToggleAllCommand = null;
        BindingCommand viewModelSelectCommand = null;
        String viewModelSelectAllTextGet = null;
        RecyclerItemBinding viewModelExecutorAdapter = null;
        TaskPublishExecutorListViewModel viewModel = this.viewModel;
        String viewModelKeywordGet = null;
        ObservableList<ItemViewModel> viewModelObservableList = null;
        String viewModelSelectedCountGet = null;

        // Read phase: each block gathers values only when one of its bits is set, and the write
        // phase below uses the same masks, so a value left null here is never written. For
        // example, keyword.set("a") sets 0x8, so only the 0x68 blocks run and only searchInput
        // changes.
        if (((dirtyFlags & 0x7fL) != 0)) {


            if (((dirtyFlags & 0x64L) != 0)) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {




                        executorItemBinding = viewModel.executorItemBinding;
                        viewModelExecutorAdapter = viewModel.executorAdapter;
                        viewModelObservableList = viewModel.executorItems;
                }
                // Moves observer id 2 onto the current list. With no view model it is given null,
                // which drops the listener on the old list.
                updateRegistration(2, viewModelObservableList);
            }
            if (((dirtyFlags & 0x61L) != 0)) {


                    ObservableField<String> viewModelSelectedNames = null;

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                        viewModelSelectedNames = viewModel.phoneFilter;
                }
                updateRegistration(0, viewModelSelectedNames);


                if (viewModelSelectedNames != null) {
                    // read viewModel.phoneFilter.get()
                    viewModelSelectedNamesGet = viewModelSelectedNames.get();
                }
            }
            if (((dirtyFlags & 0x60L) != 0)) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {




                        // Both commands are read from toggleAllCommand, so clicking selectAllIcon
                        // or titleText runs the same command. These are plain fields with no
                        // observer, so a new command object is picked up only after setViewModel
                        // or invalidateAll.
                        viewModelToggleAllCommand = viewModel.toggleAllCommand;
                        viewModelSelectCommand = viewModel.toggleAllCommand;
                }
            }
            if (((dirtyFlags & 0x62L) != 0)) {


                    ObservableField<String> viewModelSelectAllText = null;

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                        viewModelSelectAllText = viewModel.selectAllLabel;
                }
                updateRegistration(1, viewModelSelectAllText);


                if (viewModelSelectAllText != null) {
                    // read viewModel.selectAllLabel.get()
                    viewModelSelectAllTextGet = viewModelSelectAllText.get();
                }
            }
            if (((dirtyFlags & 0x68L) != 0)) {


                    ObservableField<String> viewModelKeyword = null;

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                        viewModelKeyword = viewModel.keyword;
                }
                updateRegistration(3, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            if (((dirtyFlags & 0x70L) != 0)) {


                    ObservableField<String> viewModelSelectedCount = null;

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                        // deptFilter, not a count field, is what observer id 4 and hintText
                        // follow.
                        viewModelSelectedCount = viewModel.deptFilter;
                }
                updateRegistration(4, viewModelSelectedCount);


                if (viewModelSelectedCount != null) {
                    // read viewModel.deptFilter.get()
                    viewModelSelectedCountGet = viewModelSelectedCount.get();
                }
            }
        }
        // Write phase, gated by the same masks as the reads above.
        if ((dirtyFlags & 0x60L) != 0) {

            ClickBindingAdapter.onClickCommand(this.selectAllIcon, viewModelSelectCommand, false);
            ClickBindingAdapter.onClickCommand(this.titleText, viewModelToggleAllCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextBindingAdapter.setText(this.titleText, viewModelSelectAllTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextBindingAdapter.setText(this.hintText, viewModelSelectedCountGet);
        }
        // Runs only after invalidateAll. It installs, once per full pass rather than on every view
        // model change, a vertical, non-reversed linear layout manager and the text watcher whose
        // last argument is searchTextCallback.
        if ((dirtyFlags & 0x40L) != 0) {

            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, ViewDataBinding.safeUnbox(false)));
            TextBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Hands the item binding, current list and adapter from the view model to the
            // RecyclerView; the two trailing options are passed as null.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, executorItemBinding, viewModelObservableList, viewModelExecutorAdapter, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        // selectedNamesText shows phoneFilter's value, read in the 0x61 block above.
        if ((dirtyFlags & 0x61L) != 0) {

            TextBindingAdapter.setText(this.selectedNamesText, viewModelSelectedNamesGet);
        }
    }
}
