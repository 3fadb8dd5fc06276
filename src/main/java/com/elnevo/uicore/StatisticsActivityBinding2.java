/*
 * Binds a statistics screen layout to a StatisticsActivityViewModel. The constructor maps the
 * layout's views into an indexed array and hands them to the superclass, and setViewModel or
 * setVariable stores the view model. executeBindings then copies nine strings from the view
 * model's statistics field into text views and attaches a click command to the banner image. A bit
 * mask in mDirtyFlags, guarded by synchronizing on this, records what changed between rebinds, and
 * executeBindings reads and clears it in one step before updating only the views whose inputs are
 * flagged. Changes to the statistics ObservableField reach onFieldChange through the listener that
 * updateRegistration installs under local id 0.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.StatisticsRB;
import com.galbedor.visit.viewmodel.activity.StatisticsActivityViewModel;

/**
 * Data binding implementation for the statistics activity layout.
 */
public class StatisticsActivityBinding2 extends StatisticsActivityBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views found by id into slots 11 to 26 of the bindings array; slots 0 to 10 hold the
     * views tagged for binding, which the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.root, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.background, 15);
        sViewsWithIds.put(R.id.time_filter, 16);
        sViewsWithIds.put(R.id.day, 17);
        sViewsWithIds.put(R.id.week, 18);
        sViewsWithIds.put(R.id.month, 19);
        sViewsWithIds.put(R.id.custom_time_container, 20);
        sViewsWithIds.put(R.id.custom_time_icon, 21);
        sViewsWithIds.put(R.id.custom_time_text, 22);
        sViewsWithIds.put(R.id.anchor_4, 23);
        sViewsWithIds.put(R.id.anchor_5, 24);
        sViewsWithIds.put(R.id.anchor_6, 25);
        sViewsWithIds.put(R.id.view_pager, 26);
    }

    /**
     * Slot 0 of the bindings array, the layout root.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    // 0x1: viewModel.statistics changed, 0x2: viewModel set, 0x4: invalidate all
    private long mDirtyFlags = -1;

    /**
     * 创建自动生成的绑定类实例
     *
     * @param bindingComponent 数据绑定的组件
     * @param root             根 View
     */
    public StatisticsActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, covering slots 0 through 26, the highest index
        // used in sViewsWithIds and the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private StatisticsActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observables this binding tracks, matching the single
        // local id 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[15]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[20]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[19]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (android.widget.RadioGroup) bindings[16]
                , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[11]
                , (androidx.viewpager.widget.ViewPager) bindings[26]
                , (android.widget.RadioButton) bindings[18]
        );
        // The binding tags that mapBindings used to locate these views are cleared, and setRootTag
        // then stores this binding on the root view.
        textViewTitle.setTag(null);
        textViewSubtitle.setTag(null);
        textViewCount.setTag(null);
        textViewLabelOne.setTag(null);
        textViewValueOne.setTag(null);
        textViewLabelTwo.setTag(null);
        textViewValueTwo.setTag(null);
        textViewLabelThree.setTag(null);
        textViewValueThree.setTag(null);
        imageViewBanner.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings, so every view is
        // filled once before any change arrives.
        invalidateAll();
    }

    /**
     * Called by the field listener when a registered observable changes; only local id 0, the
     * statistics field, is handled, and returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<StatisticsRB>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<StatisticsRB> ViewModelBean, int fieldId) {
        // Only a change whose id is BR._all marks the bean dirty. Any other id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Overwrites the mask rather than OR-ing into it; 0x4 alone still passes both the 0x7 and 0x6
     * tests in executeBindings, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction, since the mask starts at -1, until executeBindings clears it; any
     * later change sets a bit again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value of another type throws ClassCastException.
        // Other ids return false and leave the view model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((StatisticsActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings reread both the statistics field and the click
     * command, and notifyPropertyChanged tells observers of this binding that the view model
     * changed.
     */
    @Override
    public void setViewModel(@Nullable StatisticsActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // 绑定上下文变量
    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a change that arrives while views are
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBeanMeetVisitNumPercent = null;
        ObservableField<StatisticsRB> viewModelBean = null;
        String viewModelBeanDoneTotalNumStr = null;
        StatisticsActivityViewModel viewModel = this.viewModel;
        BindingCommand viewModelSwitchRgFilterCommand = null;
        String viewModelBeanAutonomyDoneNumStr = null;
        String viewModelBeanPhoneVisitNumPercent = null;
        String viewModelBeanUnableContactNumStr = null;
        String viewModelBeanMeetVisitNumStr = null;
        StatisticsRB viewModelBeanGet = null;
        String viewModelBeanUnableContactNumPercent = null;
        String viewModelBeanTaskDoneNumStr = null;
        String viewModelBeanPhoneVisitNumStr = null;
        // Example: after only a statistics change the mask is 0x1, so 0x1 & 0x7 is nonzero and the
        // texts are rebound, while 0x1 & 0x6 is zero and the click command is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.statistics
                viewModelBean = viewModel.statistics;
            }
            // Moves the change listener for local id 0 to the current statistics field, or drops
            // it when the view model or its field is null, so a replaced view model's field stops
            // triggering rebinds.
            updateRegistration(0, viewModelBean);


            // If the view model, its field or the field's value is null, all nine strings stay
            // null and the text views are set with null.
            if (viewModelBean != null) {
                // read viewModel.statistics.get()
                viewModelBeanGet = viewModelBean.get();
            }
            if (viewModelBeanGet != null) {
                // read viewModel.statistics.get().getMeetVisitNumPercent()
                viewModelBeanMeetVisitNumPercent = viewModelBeanGet.getMeetVisitNumPercent();
                // read viewModel.statistics.get().getUnableContactNumPercent()
                viewModelBeanUnableContactNumPercent = viewModelBeanGet.getUnableContactNumPercent();
                // read viewModel.statistics.get().getDoneTotalNumStr()
                viewModelBeanDoneTotalNumStr = viewModelBeanGet.getDoneTotalNumStr();
                // read viewModel.statistics.get().getAutonomyDoneNumStr()
                viewModelBeanAutonomyDoneNumStr = viewModelBeanGet.getAutonomyDoneNumStr();
                // read viewModel.statistics.get().getPhoneVisitNumPercent()
                viewModelBeanPhoneVisitNumPercent = viewModelBeanGet.getPhoneVisitNumPercent();
                // read viewModel.statistics.get().getUnableContactNumStr()
                viewModelBeanUnableContactNumStr = viewModelBeanGet.getUnableContactNumStr();
                // read viewModel.statistics.get().getMeetVisitNumStr()
                viewModelBeanMeetVisitNumStr = viewModelBeanGet.getMeetVisitNumStr();
                // read viewModel.statistics.get().getTaskDoneNumStr()
                viewModelBeanTaskDoneNumStr = viewModelBeanGet.getTaskDoneNumStr();
                // read viewModel.statistics.get().getPhoneVisitNumStr()
                viewModelBeanPhoneVisitNumStr = viewModelBeanGet.getPhoneVisitNumStr();
            }
        }


        // The command depends only on which view model is set, so a statistics-only change (0x1)
        // skips reading it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.switchRgFilterCommand
                viewModelSwitchRgFilterCommand = viewModel.backCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.textViewTitle, viewModelBeanDoneTotalNumStr);
            TextBindingAdapter.setText(this.textViewSubtitle, viewModelBeanTaskDoneNumStr);
            TextBindingAdapter.setText(this.textViewCount, viewModelBeanAutonomyDoneNumStr);
            TextBindingAdapter.setText(this.textViewLabelOne, viewModelBeanMeetVisitNumStr);
            TextBindingAdapter.setText(this.textViewValueOne, viewModelBeanMeetVisitNumPercent);
            TextBindingAdapter.setText(this.textViewLabelTwo, viewModelBeanPhoneVisitNumStr);
            TextBindingAdapter.setText(this.textViewValueTwo, viewModelBeanPhoneVisitNumPercent);
            TextBindingAdapter.setText(this.textViewLabelThree, viewModelBeanUnableContactNumStr);
            TextBindingAdapter.setText(this.textViewValueThree, viewModelBeanUnableContactNumPercent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null command is passed on when no view model is set; the false argument goes to
            // ClickBindingAdapter as is.
            ClickBindingAdapter.onClickCommand(this.imageViewBanner, viewModelSwitchRgFilterCommand, false);
        }
    }
}
