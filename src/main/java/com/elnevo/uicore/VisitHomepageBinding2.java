/*
 * Binds a view model to a 28-slot layout. Two count strings, a visibility int and a task object
 * feed text views and one row's visibility. Nine click commands go to rows and a text view, and a
 * dynamic list feeds a RecyclerView. Five observables registered in slots 0 to 4 report changes
 * through onFieldChange, which sets bits in mDirtyFlags; setViewModel sets 0x20 and invalidateAll
 * sets 0x40. executeBindings takes and clears the bits and, per mask, re-reads only the fields and
 * updates only the views that depend on them.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.thirdparty.banner.Banner;
import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.MyTaskRB;
import com.galbedor.visit.viewmodel.fragment.VisitHomepageViewModel;
import com.galbedor.visit.widget.WeekChartView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class VisitHomepageBinding2 extends VisitHomepageFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 17 to 27 are views without binding expressions, found by id; slots 0 to 16 are the
     * views the constructor casts and clears.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 17);
        sViewsWithIds.put(com.galbedor.visit.R.id.banner, 18);
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_5, 19);
        sViewsWithIds.put(com.galbedor.visit.R.id.tv_1, 20);
        sViewsWithIds.put(com.galbedor.visit.R.id.tv_2, 21);
        sViewsWithIds.put(com.galbedor.visit.R.id.tv_3, 22);
        sViewsWithIds.put(com.galbedor.visit.R.id.tv_4, 23);
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_6, 24);
        sViewsWithIds.put(com.galbedor.visit.R.id.progress, 25);
        sViewsWithIds.put(com.galbedor.visit.R.id.week_chart, 26);
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_4, 27);
    }
    /**
     * Views this class keeps for itself, each assigned from a fixed bindings slot in the
     * constructor.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout layoutVisibility;
    @androidx.annotation.NonNull
    private final TextView scheduleText;
    @androidx.annotation.NonNull
    private final TextView endTimeText;
    @androidx.annotation.NonNull
    private final RelativeLayout layoutRow7;
    @androidx.annotation.NonNull
    private final RelativeLayout layoutRow8;
    @androidx.annotation.NonNull
    private final RelativeLayout layoutRow6;
    @androidx.annotation.NonNull
    private final RelativeLayout layoutRow4;
    @androidx.annotation.NonNull
    private final RelativeLayout layoutRow5;
    @androidx.annotation.NonNull
    private final RelativeLayout layoutRow2;
    @androidx.annotation.NonNull
    private final RelativeLayout layoutRow1;
    @androidx.annotation.NonNull
    private final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final RelativeLayout layoutRow3;

    // dirty bits: 0x1 todayVisit, 0x2 weekVisit, 0x4 observableList, 0x8 newestTaskVzb,
    // 0x10 newestTaskBean, 0x20 viewModel, 0x40 invalidate all
    private long mDirtyFlags = -1L;
    public VisitHomepageBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 28 slots, matching indices 0 to 27 used in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Sets a bit only when fieldId is BR._all. Any other id returns false and requests no
     * rebind, and the four handlers below follow the same rule.
     */
    private boolean onChangeViewModelTodayVisit(ObservableField<String> viewModelTodayVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekVisit(ObservableField<String> viewModelWeekVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewestTaskVzb(ObservableInt viewModelNewestTaskVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewestTaskBean(ObservableField<MyTaskRB> viewModelNewestTaskBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot numbers match updateRegistration in executeBindings: 0 todayVisitCount, 1
     * thisWeekVisitCount, 2 dynamicItems, 3 unfinishedTaskVisibility, 4 unfinishedTask.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTodayVisit((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelWeekVisit((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelNewestTaskVzb((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelNewestTaskBean((ObservableField<MyTaskRB>) object, fieldId);
        }
        return false;
    }

    /**
     * True from construction until the first pass, and whenever a bit is pending.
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
     * 0x40 is included in every mask tested by executeBindings, so overwriting the other bits
     * loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted as the variable id. Anything else returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((VisitHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable VisitHomepageViewModel ViewModel) {
        // Written before the 0x20 bit so the rebind reads this instance. Null makes the next pass
        // write null texts, pass null commands, drop all five registrations and set the row
        // visibility to 0 (VISIBLE).
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private VisitHomepageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one per localFieldId handled in onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[10]
            , (TextView) bindings[27]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (Banner) bindings[18]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[25]
            , (RecyclerView) bindings[16]
            , (TitleBarContainerLayout) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (WeekChartView) bindings[26]
        );
        this.firstTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        // Slot 0 holds the outer FrameLayout; the remaining casts take slots 1 to 16 and clear
        // their tags after mapBindings has located them.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.layoutRow1 = (RelativeLayout) bindings[1];
        this.layoutRow1.setTag(null);
        this.layoutRow2 = (RelativeLayout) bindings[12];
        this.layoutRow2.setTag(null);
        this.layoutRow3 = (RelativeLayout) bindings[13];
        this.layoutRow3.setTag(null);
        this.layoutRow4 = (RelativeLayout) bindings[14];
        this.layoutRow4.setTag(null);
        this.layoutRow5 = (RelativeLayout) bindings[15];
        this.layoutRow5.setTag(null);
        this.layoutRow6 = (RelativeLayout) bindings[2];
        this.layoutRow6.setTag(null);
        this.layoutRow7 = (RelativeLayout) bindings[3];
        this.layoutRow7.setTag(null);
        this.layoutRow8 = (RelativeLayout) bindings[4];
        this.layoutRow8.setTag(null);
        this.layoutVisibility = (RelativeLayout) bindings[5];
        this.layoutVisibility.setTag(null);
        this.endTimeText = (TextView) bindings[7];
        this.endTimeText.setTag(null);
        this.scheduleText = (TextView) bindings[9];
        this.scheduleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass with bit 0x40.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change arriving mid-pass sets a new bit for a later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWeekVisitGet = null;
        int viewModelNewestTaskVzbGet = 0;
        BindingCommand viewModelRecordListCommand = null;
        String viewModelTodayVisitGet = null;
        MyTaskRB viewModelUnfinishedTaskGet = null;
        BindingCommand viewModelTargetListCommand = null;
        BindingCommand viewModelCreateRecordCommand = null;
        BindingCommand viewModelCreateRecordFromTaskCommand = null;
        ObservableList viewModelObservableList = null;
        String viewModelUnfinishedTaskScheduleStrGet = null;
        VisitHomepageViewModel viewModel = this.viewModel;
        String viewModelUnfinishedTaskEndTimeStr2Get = null;
        BindingCommand viewModelTaskListCommand = null;
        BindingCommand viewModelHistoryCommand = null;
        BindingCommand viewModelStatisticsCommand = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelQualityListCommand = null;
        BindingCommand viewModelMytaskCommand = null;
        RecyclerItemBinding viewModelAdapter = null;
        String viewModelUnfinishedTaskTitleGet = null;

        // 0x7f is every bit, so this block runs for any pending change.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The nine commands are plain fields, not observables, so they are re-read only when
            // the view model is replaced (0x20) or on a full pass (0x40).
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelMytaskCommand = viewModel.myTaskListCommand;
                viewModelCreateRecordFromTaskCommand = viewModel.createRecordFromTaskCommand;
                viewModelTaskListCommand = viewModel.taskListCommand;
                viewModelStatisticsCommand = viewModel.statisticsCommand;
                viewModelTargetListCommand = viewModel.targetListCommand;
                viewModelRecordListCommand = viewModel.recordListCommand;
                viewModelCreateRecordCommand = viewModel.createRecordCommand;
                viewModelHistoryCommand = viewModel.historyCommand;
                viewModelQualityListCommand = viewModel.qualityListCommand;
            }
            // 0x61 means todayVisitCount changed, a new view model, or a full pass.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelTodayVisit = null;
                if (viewModel != null) {
                    viewModelTodayVisit = viewModel.todayVisitCount;
                }
                // A null field, from a null view model, drops any earlier listener in slot 0.
                updateRegistration(0, viewModelTodayVisit);
                if (viewModelTodayVisit != null) {
                    // read viewModel.todayVisit.get()
                    viewModelTodayVisitGet = viewModelTodayVisit.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelWeekVisit = null;
                if (viewModel != null) {
                    viewModelWeekVisit = viewModel.thisWeekVisitCount;
                }
                updateRegistration(1, viewModelWeekVisit);
                if (viewModelWeekVisit != null) {
                    // read viewModel.weekVisit.get()
                    viewModelWeekVisitGet = viewModelWeekVisit.get();
                }
            }
            // Reads the list together with its item binding and adapter, so all three come from
            // the same view model.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.dynamicItemBinding;
                    viewModelAdapter = viewModel.dynamicItemViewAdapter;
                    viewModelObservableList = viewModel.dynamicItems;
                }
                updateRegistration(2, viewModelObservableList);
            }
            // For example, unfinishedTaskVisibility.set(...) marks only 0x8, so 0x68 matches and
            // the row's visibility is set, while the 0x60, 0x61, 0x62, 0x64 and 0x70 blocks are
            // skipped.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt viewModelNewestTaskVzb = null;
                if (viewModel != null) {
                    viewModelNewestTaskVzb = viewModel.unfinishedTaskVisibility;
                }
                updateRegistration(3, viewModelNewestTaskVzb);
                if (viewModelNewestTaskVzb != null) {
                    viewModelNewestTaskVzbGet = viewModelNewestTaskVzb.get();
                }
            }
            // Registers on the unfinishedTask holder and reads three strings from the task it
            // holds. The strings stay null when the holder or its task is null, and only a new
            // value in the holder sets 0x10.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<MyTaskRB> viewModelNewestTaskBean = null;
                if (viewModel != null) {
                    viewModelNewestTaskBean = viewModel.unfinishedTask;
                }
                updateRegistration(4, viewModelNewestTaskBean);
                if (viewModelNewestTaskBean != null) {
                    viewModelUnfinishedTaskGet = viewModelNewestTaskBean.get();
                }
                if (viewModelUnfinishedTaskGet != null) {
                    viewModelUnfinishedTaskEndTimeStr2Get = viewModelUnfinishedTaskGet.getEndTimeStr2();
                    viewModelUnfinishedTaskTitleGet = viewModelUnfinishedTaskGet.getTitle();
                    viewModelUnfinishedTaskScheduleStrGet = viewModelUnfinishedTaskGet.getScheduleStr();
                }
            }
        }
        // Each text write runs only for the bits its value depends on, so unrelated changes leave
        // these views untouched.
        if ((dirtyFlags & 0x61L) != 0) {
            TextBindingAdapter.setText(this.firstTextView, viewModelTodayVisitGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextBindingAdapter.setText(this.fourthTextView, viewModelUnfinishedTaskTitleGet);
            TextBindingAdapter.setText(this.endTimeText, viewModelUnfinishedTaskEndTimeStr2Get);
            TextBindingAdapter.setText(this.scheduleText, viewModelUnfinishedTaskScheduleStrGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextBindingAdapter.setText(this.fifthTextView, viewModelWeekVisitGet);
        }
        // Click commands are rebound on 0x20 or 0x40, using the nine values read above.
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.sixthTextView, viewModelCreateRecordFromTaskCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutRow1, viewModelCreateRecordCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutRow2, viewModelHistoryCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutRow3, viewModelTargetListCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutRow4, viewModelTaskListCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutRow5, viewModelQualityListCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutRow6, viewModelMytaskCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutRow7, viewModelRecordListCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutRow8, viewModelStatisticsCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The int goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE; it
            // stays 0 (VISIBLE) when the view model or field is null.
            this.layoutVisibility.setVisibility(viewModelNewestTaskVzbGet);
        }
        // Full pass only: the RecyclerView gets a vertical, non-reversed linear layout once per
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // With a null view model, all three adapter inputs reach this call as null.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
    }
}
