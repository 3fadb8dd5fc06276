/*
 * Binds a screen with a title bar, tabs, a time filter and a view pager, whose only bound behavior
 * is the back image's click command taken from a BaseViewModel. It watches no observable fields,
 * so dirtyFlags changes only through setViewModel (bit 1) and invalidateAll (bit 2).
 * executeBindings reads and clears the bits under a lock and rebinds the click handler when either
 * is set.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;

public class VisitListBinding extends VisitRecordListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views without binding expressions are found by id into slots 2 to 10; slot 1, the
        // ImageView, and slot 0, the root, come from binding tags.
        sparseIntArray.put(R.id.title_bar, 2);
        viewsWithIds.put(R.id.tabs, 3);
        viewsWithIds.put(R.id.time_filter, 4);
        viewsWithIds.put(R.id.month, 5);
        viewsWithIds.put(R.id.year, 6);
        viewsWithIds.put(R.id.custom_time_container, 7);
        viewsWithIds.put(R.id.custom_time_icon, 8);
        viewsWithIds.put(R.id.custom_time_text, 9);
        viewsWithIds.put(R.id.view_pager, 10);
    }

    @NonNull
    private final RelativeLayout rootView;
    private long dirtyFlags;

    public VisitListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private VisitListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable registration slots; the ten views are passed positionally, with slot 1 as
        // the ImageView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[9]
                , (RadioButton) bindings[5]
                , (TabLayout) bindings[3]
                , (RadioGroup) bindings[4]
                , (TitleBarContainerLayout) bindings[2]
                , (ViewPager) bindings[10]
                , (RadioButton) bindings[6]
        );
        // Replaced by 2 in invalidateAll just below.
        this.dirtyFlags = -1L;
        this.backImage.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BindingCommand backCommand = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        // 3 = 1 | 2: backCommand is re-read on a new view model or a full refresh; a null view
        // model leaves it null.
        if ((dirtyFlags & 3L) != 0) {

            {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    backCommand = viewModel.backCommand;
                }
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backImage, backCommand, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // The field is written before the flag, so executeBindings, which runs later, reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
