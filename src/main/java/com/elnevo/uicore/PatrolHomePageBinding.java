/*
 * Concrete binding of the patrol home page fragment: five text entries, each wired to one command
 * of the view model (start patrol, task list, record list, route list, offline records). The
 * entries carry no data, and the binding registers no observable field. Only setViewModel and
 * invalidateAll lead to a pass, and a pass only wires the clicks again.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.viewmodel.fragment.PatrolHomePageViewModel;

/**
 * Binds patrol_homepage_fragment: each entry runs its command of PatrolHomePageViewModel.
 */
public class PatrolHomePageBinding extends PatrolHomepageFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.patrol.R.id.content_layout, 6);
    }
    @NonNull
    private final android.widget.TextView startPatrolText;
    @NonNull
    private final android.widget.TextView taskListText;
    @NonNull
    private final android.widget.TextView recordListText;
    @NonNull
    private final android.widget.TextView routeListText;
    @NonNull
    private final android.widget.TextView offlineRecordsText;

    /**
     * Bits: 0x2 view model set, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public PatrolHomePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five entries at 1 to 5 and content_layout at 6, which
        // the base class keeps as contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PatrolHomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no field is registered for change.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.startPatrolText = (android.widget.TextView) bindings[1];
        this.startPatrolText.setTag(null);
        this.taskListText = (android.widget.TextView) bindings[2];
        this.taskListText.setTag(null);
        this.recordListText = (android.widget.TextView) bindings[3];
        this.recordListText.setTag(null);
        this.routeListText = (android.widget.TextView) bindings[4];
        this.routeListText.setTag(null);
        this.offlineRecordsText = (android.widget.TextView) bindings[5];
        this.offlineRecordsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PatrolHomePageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PatrolHomePageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (false && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatrolHomePageViewModel viewModel = this.viewModel;
        // 0x6 covers a new model and the constructor's invalidateAll; with a null model, the
        // entries keep the clicks they had.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            ClickBindingAdapter.onClickCommand(startPatrolText, viewModel.startPatrolCommand, true);
            ClickBindingAdapter.onClickCommand(taskListText, viewModel.openTaskListCommand, true);
            ClickBindingAdapter.onClickCommand(recordListText, viewModel.openRecordListCommand, true);
            ClickBindingAdapter.onClickCommand(routeListText, viewModel.openRouteListCommand, true);
            ClickBindingAdapter.onClickCommand(offlineRecordsText, viewModel.openOfflineRecordsCommand, true);
        }
    }
}
