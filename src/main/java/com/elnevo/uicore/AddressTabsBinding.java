package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.R;

/**
 * Binds the address tabs layout's back icon to the view model's back command. The title bar,
 * selected address text, tab layout and pager are only captured.
 */
public class AddressTabsBinding extends TabsBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-found views take slots 2 to 5, after the tagged root (0) and back icon (1). The array
        // size 6 must stay above slot 5.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.seleced_address, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public AddressTabsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, in line with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[2]
            , (com.galbedor.base.widget.ScrollEnableViewPager) bindings[5]
            );
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with the full-rebind flag, which the 0x3 mask in
                // executeBindings picks up.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                // Any BaseViewModel is accepted here, and any other type fails the cast with
                // ClassCastException.
                setViewModel((com.galbedor.base.base.BaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galbedor.base.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock lets a concurrent setViewModel schedule
            // a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.galbedor.base.base.BaseViewModel viewModel = mViewModel;
        // viewModel.backCommand
        ClickCommand viewModelBackCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model, the back icon gets a null command.
        if (viewModelJavaLangObjectNull) {
            viewModelBackCommand = viewModel.backCommand;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backIcon, viewModelBackCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
