/*
 * Binds a speech settings screen to a BaseViewModel. The only bound value is the view model's
 * click command, placed on one container layout. The switches, rating bars, anchors and the other
 * views are located by id and passed to the superclass without any bindings. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings clears the bits under the
 * lock and applies the command again.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.widget.TextRatingBar;

public class TtsSettingsBinding extends PatrolSettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eleven ids to slots 2 to 12; slot 0 is the root and slot 1 is the click container,
     * found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tts_switch, 3);
        sViewsWithIds.put(R.id.pitch_seek_bar_container, 4);
        sViewsWithIds.put(R.id.anchor_1, 5);
        sViewsWithIds.put(R.id.pitch_seek_bar, 6);
        sViewsWithIds.put(R.id.rate_seek_bar_container, 7);
        sViewsWithIds.put(R.id.anchor_2, 8);
        sViewsWithIds.put(R.id.rate_seek_bar, 9);
        sViewsWithIds.put(R.id.mileage_switch, 10);
        sViewsWithIds.put(R.id.backstage_settings, 11);
        sViewsWithIds.put(R.id.to_setting, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final RelativeLayout mClickContainer;

    public TtsSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TtsSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields means nothing inside the view model is watched, so only setViewModel
        // or invalidateAll trigger a rebind. The views are passed in the superclass's parameter
        // order, not in slot order, which is why bindings[5] comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[11]
            , (Switch) bindings[10]
            , (TextRatingBar) bindings[6]
            , (RelativeLayout) bindings[4]
            , (TextRatingBar) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TitleBarContainerLayout) bindings[2]
            , (View) bindings[12]
            , (Switch) bindings[3]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mClickContainer = (RelativeLayout) bindings[1];
        this.mClickContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: viewModel, 0x2: initial binding
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, meaning the variable belongs to another layout.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark anything dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches the 0x3 mask in executeBindings, so a new view model always rebinds
            // the click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent setViewModel from being lost,
            // because its bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModelObj = mViewModel;
        BindingCommand viewModelClickCommand = null;

        // Mask 0x3 covers both bits, so either a view model change or the initial binding reads
        // clickCommand again; a null view model binds a null command to the container.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModelObj != null) {
                    viewModelClickCommand = viewModelObj.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mClickContainer, viewModelClickCommand, false);
        }
    }

}
