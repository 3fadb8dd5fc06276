/*
 * Fills a task detail screen from one view model. A task detail object supplies about twenty
 * texts, two layout visibilities and a state colour, a loading visibility value drives two views,
 * and a back command is attached to the cover image. The detail object and the visibility value
 * are registered in slots 0 and 1, setting dirty bits 0x1 and 0x2, while setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings snapshots and clears these bits under the instance lock,
 * reads only the groups whose masks overlap, and writes only those views.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galbedor.base.widget.FloatLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.VisitTaskDetailRB;
import com.galbedor.visit.viewmodel.TaskDetailViewModel;
import com.galbedor.visit.widget.CircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskDetailBinding3 extends TaskDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are reached by id only, with no binding expression, and they fill indices
     * 22–34 after the tagged views at 0–21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.app_bar, 24);
        sViewsWithIds.put(R.id.time_range_1, 25);
        sViewsWithIds.put(R.id.time_range_2, 26);
        sViewsWithIds.put(R.id.tab_layout, 27);
        sViewsWithIds.put(R.id.view_pager, 28);
        sViewsWithIds.put(R.id.action_container, 29);
        sViewsWithIds.put(R.id.progress_container, 30);
        sViewsWithIds.put(R.id.progress, 31);
        sViewsWithIds.put(R.id.progress_text, 32);
        sViewsWithIds.put(R.id.tips, 33);
        sViewsWithIds.put(R.id.button, 34);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout3;
    public TaskDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 35 slots. The private constructor passes most to the parent and
        // keeps twelve (indices 0, 2, 3 and 11–19) as its own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    @NonNull
    private final TextView doneNumView;
    /**
     * Bit map: 0x1 task detail, 0x2 loading visibility, 0x4 view model replaced, 0x8 full rebind.
     * All bits are set until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView numView;
    @NonNull
    private final LinearLayout assignNumLayout;
    @NonNull
    private final TextView assignDoneNumView;
    @NonNull
    private final TextView assignNumView;
    @NonNull
    private final TextView executeUserNameView;
    @NonNull
    private final LinearLayout targetBatchLayout;
    @NonNull
    private final TextView targetBatchNumberView;
    @NonNull
    private final TextView tipsView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView endTimeView;

    private TaskDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count, matching registrations 0 and 1 and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[29]
                , (TextView) bindings[9]
                , (AppBarLayout) bindings[24]
                , (FloatLayout) bindings[20]
                , (ImageView) bindings[1]
                , (Button) bindings[34]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (CircleProgressBar) bindings[31]
                , (FrameLayout) bindings[30]
                , (TextView) bindings[32]
                , (SmartRefreshLayout) bindings[23]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[21]
                , (TabLayout) bindings[27]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[26]
                , (TextView) bindings[33]
                , (TitleBarContainerLayout) bindings[22]
                , (ViewPager) bindings[28]
        );
        this.titleText.setTag(null);
        this.floatLayout.setTag(null);
        this.coverImage.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.doneNumView = (TextView) bindings[11];
        this.doneNumView.setTag(null);
        this.numView = (TextView) bindings[12];
        this.numView.setTag(null);
        this.assignNumLayout = (LinearLayout) bindings[13];
        this.assignNumLayout.setTag(null);
        this.assignDoneNumView = (TextView) bindings[14];
        this.assignDoneNumView.setTag(null);
        this.assignNumView = (TextView) bindings[15];
        this.assignNumView.setTag(null);
        this.executeUserNameView = (TextView) bindings[16];
        this.executeUserNameView.setTag(null);
        this.targetBatchLayout = (LinearLayout) bindings[17];
        this.targetBatchLayout.setTag(null);
        this.targetBatchNumberView = (TextView) bindings[18];
        this.targetBatchNumberView.setTag(null);
        this.tipsView = (TextView) bindings[19];
        this.tipsView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.endTimeView = (TextView) bindings[3];
        this.endTimeView.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.remarkText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // invalidateAll is called last so the rebind it requests finds every view field assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock means a change arriving mid-pass sets new bits and
            // causes another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        TaskDetailViewModel viewModel = this.viewModel;
        ObservableField<VisitTaskDetailRB> viewModelBean = null;
        VisitTaskDetailRB viewModelBeanGet = null;
        ObservableInt viewModelAreaVzb = null;
        int viewModelAreaVzbGet = 0;
        BindingCommand viewModelCoverClickCommand = null;
        String viewModelBeanAssignNumStr = null;
        int viewModelBeanAssignNumVzb = 0;
        int viewModelBeanStateColor = 0;
        String viewModelBeanStateStr = null;
        String viewModelBeanExecuteUserName = null;
        String viewModelBeanAssignDoneNumStr = null;
        String viewModelBeanOffsetStartTime = null;
        int viewModelBeanTargetBatchNumberVzb = 0;
        String viewModelBeanOffsetEndTime = null;
        String viewModelBeanTitle = null;
        String viewModelBeanStartTime = null;
        String viewModelBeanEarlyWarnDate = null;
        String viewModelBeanContent = null;
        String viewModelBeanNumStr = null;
        String viewModelBeanDoneNumStr = null;
        String viewModelBeanRemindDate = null;
        String viewModelBeanTargetBatchNumber = null;
        String viewModelBeanEndTime = null;

        // 0xf covers all four bits. Any value not read stays null or 0, and that is also what gets
        // written when viewModel or its detail is null.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is task detail (0x1) | view model (0x4) | full rebind (0x8). For example,
            // setting a new detail object on taskDetail gives dirty 0x1: 0x1 & 0xd is nonzero, so
            // every detail getter runs, while 0x1 & 0xe and 0x1 & 0xc are zero, leaving the
            // loading views and the click handler alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskDetail
                    viewModelBean = viewModel.taskDetail;
                }
                // Slot 0 sends later changes of this ObservableField to onChangeViewModelBean
                // through onFieldChange.
                updateRegistration(0, viewModelBean);

                if (viewModelBean != null) {
                    // read viewModel.taskDetail.get()
                    viewModelBeanGet = viewModelBean.get();
                }

                // All getters are read in one block, so any detail change rewrites every dependent
                // view together.
                if (viewModelBeanGet != null) {
                    viewModelBeanAssignNumStr = viewModelBeanGet.getAssignNumStr();
                    viewModelBeanAssignNumVzb = viewModelBeanGet.getAssignNumVzb();
                    viewModelBeanStateColor = viewModelBeanGet.getStateColor();
                    viewModelBeanStateStr = viewModelBeanGet.getStateStr();
                    viewModelBeanExecuteUserName = viewModelBeanGet.getExecuteUserName();
                    viewModelBeanAssignDoneNumStr = viewModelBeanGet.getAssignDoneNumStr();
                    viewModelBeanOffsetStartTime = viewModelBeanGet.getOffsetStartTime();
                    viewModelBeanTargetBatchNumberVzb = viewModelBeanGet.getTargetBatchNumberVzb();
                    viewModelBeanOffsetEndTime = viewModelBeanGet.getOffsetEndTime();
                    viewModelBeanTitle = viewModelBeanGet.getTitle();
                    viewModelBeanStartTime = viewModelBeanGet.getStartTime();
                    viewModelBeanEarlyWarnDate = viewModelBeanGet.getEarlyWarnDate();
                    viewModelBeanContent = viewModelBeanGet.getContent();
                    viewModelBeanNumStr = viewModelBeanGet.getNumStr();
                    viewModelBeanDoneNumStr = viewModelBeanGet.getDoneNumStr();
                    viewModelBeanRemindDate = viewModelBeanGet.getRemindDate();
                    viewModelBeanTargetBatchNumber = viewModelBeanGet.getTargetBatchNumber();
                    viewModelBeanEndTime = viewModelBeanGet.getEndTime();
                }
            }
            // backCommand is not observable and gets no slot, so it is re-read only when the view
            // model is replaced or everything is rebound (0xc = 0x4 | 0x8).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.backCommand
                viewModelCoverClickCommand = viewModel.backCommand;
            }
            // 0xe is loading visibility (0x2) | view model | full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelAreaVzb = viewModel.loadingVisibility;
                }
                updateRegistration(1, viewModelAreaVzb);

                if (viewModelAreaVzb != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelAreaVzbGet = viewModelAreaVzb.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each view shows the getter value passed here: titleText the early-warn date,
            // statusText the content, nameText the remind date, phoneText the start time and
            // remarkText the offset start time.
            TextBindingAdapter.setText(this.titleText, viewModelBeanEarlyWarnDate);
            TextBindingAdapter.setText(this.statusText, viewModelBeanContent);
            // The end time is written to two views, detailText here and endTimeView below.
            TextBindingAdapter.setText(this.detailText, viewModelBeanEndTime);
            TextBindingAdapter.setText(this.timeText, viewModelBeanOffsetEndTime);
            TextBindingAdapter.setText(this.doneNumView, viewModelBeanDoneNumStr);
            TextBindingAdapter.setText(this.numView, viewModelBeanNumStr);
            // With a null detail the visibility passed is 0, which is View.VISIBLE, so the assign
            // and target batch rows show with null texts.
            this.assignNumLayout.setVisibility(viewModelBeanAssignNumVzb);
            TextBindingAdapter.setText(this.assignDoneNumView, viewModelBeanAssignDoneNumStr);
            TextBindingAdapter.setText(this.assignNumView, viewModelBeanAssignNumStr);
            TextBindingAdapter.setText(this.executeUserNameView, viewModelBeanExecuteUserName);
            this.targetBatchLayout.setVisibility(viewModelBeanTargetBatchNumberVzb);
            TextBindingAdapter.setText(this.targetBatchNumberView, viewModelBeanTargetBatchNumber);
            TextBindingAdapter.setText(this.titleView, viewModelBeanTitle);
            TextBindingAdapter.setText(this.endTimeView, viewModelBeanEndTime);
            TextBindingAdapter.setText(this.nameText, viewModelBeanRemindDate);
            TextBindingAdapter.setText(this.phoneText, viewModelBeanStartTime);
            TextBindingAdapter.setText(this.remarkText, viewModelBeanOffsetStartTime);
            TextBindingAdapter.setText(this.typeText, viewModelBeanStateStr);
            // A null detail gives colour 0, which is fully transparent in ARGB.
            this.typeText.setTextColor(viewModelBeanStateColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // One loading visibility value drives both floatLayout and tipsView, so they show and
            // hide together.
            this.floatLayout.setVisibility(viewModelAreaVzbGet);
            this.tipsView.setVisibility(viewModelAreaVzbGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The back command read above becomes the click handler of coverImage.
            ClickBindingAdapter.onClickCommand(this.coverImage, viewModelCoverClickCommand, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the 0x8 left by the constructor until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<VisitTaskDetailRB> ViewModelBean, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit. Other field ids return false, so
        // no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaVzb(ObservableInt ViewModelAreaVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((ObservableField<VisitTaskDetailRB>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaVzb((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x8 alone suffices: every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only BR.viewModel is accepted, and other ids return false without changing state.
            if (BR.viewModel == variableId) {
                setViewModel((TaskDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskDetailViewModel ViewModel) {
        // The field is stored before 0x4 is set, so the requested pass reads the new view model
        // and re-registers both slots against its observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
