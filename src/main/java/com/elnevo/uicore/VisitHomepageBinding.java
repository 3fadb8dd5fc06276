package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.R;

/**
 * Binds the homepage layout's back icon and five item rows to click commands taken from a
 * VisitHomepageViewModel.
 */
public class VisitHomepageBinding extends HomepageBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id fill binding slots 7 to 14. Slots 0 to 6 hold the tagged root, back
        // icon and item rows.
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.anchor_4, 8);
        sViewsWithIds.put(R.id.anchor_5, 9);
        sViewsWithIds.put(R.id.anchor_8, 10);
        sViewsWithIds.put(R.id.anchor_19, 11);
        sViewsWithIds.put(R.id.anchor_11, 12);
        sViewsWithIds.put(R.id.anchor_9, 13);
        sViewsWithIds.put(R.id.anchor_29, 14);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final RelativeLayout firstItem;
    @androidx.annotation.NonNull
    private final RelativeLayout secondItem;
    @androidx.annotation.NonNull
    private final RelativeLayout thirdItem;
    @androidx.annotation.NonNull
    private final RelativeLayout fourthItem;
    @androidx.annotation.NonNull
    private final RelativeLayout fifthItem;

    public VisitHomepageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 15 must stay above the highest slot index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VisitHomepageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange ignoring
        // every change. The slot order here must match the base class parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[7]
            );
        // The tag is cleared once the view has been captured, so the view's own tag starts out
        // null.
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItem = (android.widget.RelativeLayout) bindings[2];
        this.firstItem.setTag(null);
        this.secondItem = (android.widget.RelativeLayout) bindings[3];
        this.secondItem.setTag(null);
        this.thirdItem = (android.widget.RelativeLayout) bindings[4];
        this.thirdItem.setTag(null);
        this.fourthItem = (android.widget.RelativeLayout) bindings[5];
        this.fourthItem.setTag(null);
        this.fifthItem = (android.widget.RelativeLayout) bindings[6];
        this.fifthItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-rebind flag.
                // The 0x3 mask in executeBindings still covers that flag.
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
                // A value of any other type fails this cast with ClassCastException.
                setViewModel((com.galbedor.visit.viewmodel.VisitHomepageViewModel) variable);
            }
            else {
                // Returning false tells the caller this binding has no variable with that id.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galbedor.visit.viewmodel.VisitHomepageViewModel ViewModel) {
        // A null view model is accepted, and the next pass then binds null commands to every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the view model never trigger a rebind. Only
        // setViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A change that arrives during
            // this pass sets a new flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.galbedor.visit.viewmodel.VisitHomepageViewModel viewModel = mViewModel;
        // viewModel.firstItemCommand
        ClickCommand viewModelFirstItemCommand = null;
        // viewModel.secondItemCommand
        ClickCommand viewModelSecondItemCommand = null;
        // viewModel.backCommand
        ClickCommand viewModelBackCommand = null;
        // viewModel.thirdItemCommand
        ClickCommand viewModelThirdItemCommand = null;
        // viewModel.fourthItemCommand
        ClickCommand viewModelFourthItemCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelFirstItemCommand = viewModel.firstItemCommand;
            viewModelSecondItemCommand = viewModel.secondItemCommand;
            viewModelBackCommand = viewModel.backCommand;
            viewModelThirdItemCommand = viewModel.thirdItemCommand;
            viewModelFourthItemCommand = viewModel.fourthItemCommand;
        }

        // 0x3 covers both flag 0 (view model replaced) and flag 1 (full rebind).
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backIcon, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.firstItem, viewModelFirstItemCommand, false);
            ClickBindingAdapter.onClickCommand(this.secondItem, viewModelSecondItemCommand, false);
            ClickBindingAdapter.onClickCommand(this.thirdItem, viewModelThirdItemCommand, false);
            ClickBindingAdapter.onClickCommand(this.fourthItem, viewModelFourthItemCommand, false);
            ClickBindingAdapter.onClickCommand(this.fifthItem, viewModelFourthItemCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
