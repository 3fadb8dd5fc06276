/*
 * Binds a layout to a DeptManagerViewModel: a list of items in a RecyclerView, a search box kept
 * in two-way sync with the view model's keyword, and two clickable views wired to view-model
 * commands. Setter calls and change notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and reapplies only the
 * view groups whose masks they hit. Text typed into the search box flows back through
 * keywordCallback, while the list and the keyword are observed through registration slots 0 and 1,
 * which onFieldChange dispatches on.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.me.BR;
import com.galbedor.me.viewmodel.DeptManagerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class DeptManagerBinding extends MeDeptManagerActivityBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the views that have ids but no binding expression to slots 5 to 19 of the array
        // that mapBindings fills; slots 0 to 4 hold the root and the four views the expressions
        // use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.me.R.id.title_bar, 5);
        sViewsWithIds.put(com.galbedor.me.R.id.coordinator_layout, 6);
        sViewsWithIds.put(com.galbedor.me.R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(com.galbedor.me.R.id.search_bar, 8);
        sViewsWithIds.put(com.galbedor.me.R.id.search_container, 9);
        sViewsWithIds.put(com.galbedor.me.R.id.search_btn, 10);
        sViewsWithIds.put(com.galbedor.me.R.id.filter_category_container, 11);
        sViewsWithIds.put(com.galbedor.me.R.id.filter_category_3, 12);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_3, 13);
        sViewsWithIds.put(com.galbedor.me.R.id.triangle_3, 14);
        sViewsWithIds.put(com.galbedor.me.R.id.filter_category_4, 15);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_4, 16);
        sViewsWithIds.put(com.galbedor.me.R.id.triangle_4, 17);
        sViewsWithIds.put(com.galbedor.me.R.id.refreshLayout, 18);
        sViewsWithIds.put(com.galbedor.me.R.id.action_container, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordCallback = new androidx.databinding.InverseBindingListener() {
    // Runs when the search box text changes, once executeBindings has installed it as the text
    // watcher. It reads the text back out and stores it in viewModel.keyword, dropping it when
    // either the view model or its keyword field is null.
    @Override
    public void onChange() {
    // Inverse of viewModel.keyword.get()
    String keywordGet = TextBindingAdapter.getTextString(searchEditText);
    // viewModel.keyword != null
    boolean viewModelKeywordJavaLangObjectNull = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.keyword
    ObservableField<String> viewModelKeyword = null;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModelKeyword = viewModel.keyword;

        viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
        if (viewModelKeywordJavaLangObjectNull) {




            // When the value differs, setting the field notifies its listeners, which reach
            // onChangeViewModelKeyword through slot 1 once executeBindings has registered it
            // there.
            viewModelKeyword.set(keywordGet);
        }
    }
    }
    };

    // Dirty Flag值用于确定绑定需要更新哪些行。
    // Dirty Flag中的每个标志对应于布局文件中的表达式。
    private long mDirtyFlags = -1L;

    public DeptManagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for 20 view slots, enough for the highest index, 19, used by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration in executeBindings: 0 for the
     * policeItems list and 1 for the keyword field. Returning true makes the framework schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all notifications mark the list dirty. Any other id returns false and
        // triggers no rebind.
        if (fieldId ==  BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets flag 0x2, which only the keyword mask 0xe contains, so a keyword change rewrites the
     * search box without resetting the list adapter or the click handlers.
     */
    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        if (fieldId ==  BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags, since sIncludes declares no included child
        // layouts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x8 lies inside every mask in executeBindings, so
            // all views are rebound. It is also the only bit that reinstalls the layout manager
            // and the text watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((DeptManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DeptManagerViewModel ViewModel) {
        // Flag 0x4 is in masks 0xd, 0xc and 0xe, so a new view model makes the next pass re-read
        // the list, both commands and the keyword.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    private DeptManagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable slots to keep, matching the two cases of
        // onFieldChange. The array indices are the slot numbers assigned by mapBindings.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[19]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (ImageView) bindings[1]
                , (CollapsingToolbarLayout) bindings[7]
                , (CoordinatorLayout) bindings[6]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[18]
                , (EditText) bindings[2]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[9]
                , (TitleBarContainerLayout) bindings[5]
                , (View) bindings[14]
                , (View) bindings[17]
                );
        // Clears the layout tags that mapBindings used to locate the views carrying expressions.
        this.avatarImage.setTag(null);
        this.contentFrame.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // Starts with only flag 0x8 set, so the first executeBindings pass applies every view
        // group.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DeptManagerViewModel viewModel = this.viewModel;
        // viewModel.keyword
        ObservableField<String> viewModelKeyword = null;
        // viewModel.policeItemBinding
        ItemBinding viewModelPoliceItemBinding = null;
        // viewModel.policeAdapter
        RecyclerItemBinding viewModelPoliceAdapter = null;
        // viewModel.avatarClickCommand
        BindingCommand viewModelAvatarClickCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.policeItems
        ObservableList viewModelPoliceItems = null;
        // viewModel.keyword.get()
        String viewModelKeywordGet = null;
        // viewModel.createPoliceCommand
        BindingCommand viewModelCreatePoliceCommand = null;

        // 0xf is the union of all four flags.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // With no view model, the three list values stay null and are still passed to
                    // setAdapter below.
                    viewModelPoliceItemBinding = viewModel.policeItemBinding;
                    viewModelPoliceAdapter = viewModel.policeAdapter;
                    viewModelPoliceItems = viewModel.policeItems;
                }
                // Points slot 0 at the current list so its changes reach
                // onChangeViewModelObservableList. Passing null when there is no view model drops
                // the earlier registration.
                updateRegistration(0, viewModelPoliceItems);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // The avatar image receives the view model's backCommand.
                    viewModelAvatarClickCommand = viewModel.backCommand;
                    viewModelCreatePoliceCommand = viewModel.createPoliceCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelKeyword = viewModel.keyword;
                }
                // Points slot 1 at the current keyword field, so both typed text and view-model
                // changes to it come back as flag 0x2.
                updateRegistration(1, viewModelKeyword);
                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Both commands are applied together under mask 0xc, that is, when the view model is
            // replaced or all views are invalidated.
            ClickBindingAdapter.onClickCommand(this.avatarImage, viewModelAvatarClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.contentFrame, viewModelCreatePoliceCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only after invalidateAll, so the vertical linear layout manager and the
            // keyword text watcher are installed once per full rebind, not on every list or text
            // change.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, false));
            TextBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, keywordCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a list notification leaves dirtyFlags at 0x1. 0x1 & 0xd is nonzero, so the
            // adapter is reset, while 0x1 & 0xc and 0x1 & 0xe are zero, so the commands and the
            // search text are left alone.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelPoliceItemBinding, viewModelPoliceItems, viewModelPoliceAdapter, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is null when the view model or its keyword is missing, and the box then
            // receives null text.
            TextBindingAdapter.setText(this.searchEditText, viewModelKeywordGet);
        }
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): viewModel.policeItems
            flag 1 (0x2L): viewModel.keyword
            flag 2 (0x4L): viewModel
            flag 3 (0x8L): null
            flag mapping end*/
    }
