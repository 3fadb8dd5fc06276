/*
 * Binds the task-detail screen to a TaskDetailViewModel. The view model's items list feeds a
 * RecyclerView, its task ObservableField supplies the text rows and the route row's visibility,
 * and backCommand and startCommand become click handlers. A change enters through setViewModel
 * (bit 0x4), an observed list change (0x1), a detail-field change (0x2) or invalidateAll (0x8).
 * Each one ORs its bit into mDirtyFlags under a lock and requests a rebind. executeBindings takes
 * a snapshot of the bits, clears them, and re-reads and re-applies only the groups those bits
 * select.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;

public class TaskDetailBinding4 extends PatrolTaskDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have no expressions bound to them and are only passed to the base class.
        // Together with the expression views, they fill slots 0–20.
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.anchor_1, 15);
        sViewsWithIds.put(R.id.anchor_2, 16);
        sViewsWithIds.put(R.id.anchor_3, 17);
        sViewsWithIds.put(R.id.anchor_4, 18);
        sViewsWithIds.put(R.id.anchor_5, 19);
        sViewsWithIds.put(R.id.anchor_6, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final TextView mClickableRoot;
    @NonNull
    private final TextView mTaskNameText;
    @NonNull
    private final TextView mContentText;
    @NonNull
    private final TextView mStartTimeText;
    @NonNull
    private final TextView mEndTimeText;
    @NonNull
    private final RelativeLayout mRouteNameContainer;
    @NonNull
    private final TextView mRouteNameText;
    @NonNull
    private final TextView mFinishNumberText;
    @NonNull
    private final TextView mExecutorListText;

    public TaskDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the slot count, 0 through 20, and must match the highest index used in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TaskDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the list and slot 1 for the
        // task field. It matches the cases in onFieldChange and the ids passed to
        // updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[12]
            );
        this.coverImage.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mClickableRoot = (android.widget.TextView) bindings[10];
        this.mClickableRoot.setTag(null);
        this.mTaskNameText = (android.widget.TextView) bindings[2];
        this.mTaskNameText.setTag(null);
        this.mContentText = (android.widget.TextView) bindings[3];
        this.mContentText.setTag(null);
        this.mStartTimeText = (android.widget.TextView) bindings[4];
        this.mStartTimeText.setTag(null);
        this.mEndTimeText = (android.widget.TextView) bindings[5];
        this.mEndTimeText.setTag(null);
        this.mRouteNameContainer = (android.widget.RelativeLayout) bindings[6];
        this.mRouteNameContainer.setTag(null);
        this.mRouteNameText = (android.widget.TextView) bindings[7];
        this.mRouteNameText.setTag(null);
        this.mFinishNumberText = (android.widget.TextView) bindings[8];
        this.mFinishNumberText.setTag(null);
        this.mExecutorListText = (android.widget.TextView) bindings[9];
        this.mExecutorListText.setTag(null);
        this.taskRecyclerView.setTag(null);
        // The null setTag calls above clear the tags that mapBindings used to find each view. This
        // call then tags the root with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone reaches every group in executeBindings, because the masks 0xd, 0xc
                // and 0xe all contain it. It is also the only bit that reaches the layout-manager
                // step.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.patrol.viewmodel.activity.TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbedor.patrol.viewmodel.activity.TaskDetailViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind reads the new model. Bit 0x4
        // refreshes the list, click and detail groups but not the layout manager.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the items list and 1 is the
        // task field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailBean((androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty. Returning true asks the framework to
        // rebind, and returning false lets the change pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailBean(androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB> ViewModelDetailBean, int fieldId) {
        // The same rule as the list handler, but it sets bit 0x2 so that only the detail text
        // group is re-applied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDetailBeanRouteNameVzb = 0;
        BindingCommand viewModelCoverCommand = null;
        java.lang.String viewModelDetailBeanContent = null;
        java.lang.String viewModelDetailBeanFinishNumber = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> viewModelObservableList = null;
        ObservableField<PatrolTaskDetailRB> viewModelDetailBean = null;
        com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB viewModelDetailBeanGet = null;
        java.lang.String viewModelDetailBeanExecutorList = null;
        java.lang.String viewModelDetailBeanStartTime = null;
        BindingCommand viewModelStartCommand = null;
        java.lang.String viewModelDetailBeanRouteName = null;
        java.lang.String viewModelDetailBeanTitle = null;
        com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding viewModelAdapter = null;
        java.lang.String viewModelDetailBeanEndTime = null;
        com.galbedor.patrol.viewmodel.activity.TaskDetailViewModel viewModel = this.viewModel;

        // 0xf covers all four flags. The locals stay at null or 0 unless a group below reads them.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3: a list change, a new view model, or invalidateAll.
                if ((dirtyFlags & 0xdL) != 0) {

                        // With a null view model the locals stay null, so the adapter receives a
                        // null list and the list registration is dropped.
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.items;
                        }
                        // Points observation slot 0 at the current list, or removes it when the
                        // list is null, so later list changes arrive as onFieldChange with id 0.
                        updateRegistration(0, viewModelObservableList);
                }
                // 0xc is bits 2 and 3. The commands are plain fields and are not observed, so only
                // a new view model or invalidateAll re-reads them. The cover image's click reads
                // viewModel.backCommand.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.coverCommand
                            viewModelCoverCommand = viewModel.backCommand;
                            // read viewModel.startCommand
                            viewModelStartCommand = viewModel.startCommand;
                        }
                }
                // 0xe is bits 1, 2 and 3. Example: a task.set(...) call sets 0x2, which passes
                // this mask but fails 0xc and 0xd, so only the text rows are rewritten.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.detailBean
                            viewModelDetailBean = viewModel.task;
                        }
                        // Observation slot 1 watches the task field itself, so replacing its value
                        // triggers bit 0x2 even if the view model stays the same.
                        updateRegistration(1, viewModelDetailBean);

                        if (viewModelDetailBean != null) {
                            // read viewModel.detailBean.get()
                            viewModelDetailBeanGet = viewModelDetailBean.get();
                        }

                        // When the bean is null the texts stay null and the visibility stays 0,
                        // which is View.VISIBLE, so the route row stays shown with empty text.
                        if (viewModelDetailBeanGet != null) {
                            // read viewModel.detailBean.get().content
                            viewModelDetailBeanContent = viewModelDetailBeanGet.getContent();
                            // read viewModel.detailBean.get().finishNumber
                            viewModelDetailBeanFinishNumber = viewModelDetailBeanGet.getFinishNumber();
                            // read viewModel.detailBean.get().executorList
                            viewModelDetailBeanExecutorList = viewModelDetailBeanGet.getExecutorList();
                            // read viewModel.detailBean.get().routeNameVzb
                            viewModelDetailBeanRouteNameVzb = viewModelDetailBeanGet.getRouteNameVzb();
                            // read viewModel.detailBean.get().startTime
                            viewModelDetailBeanStartTime = viewModelDetailBeanGet.getStartTime();
                            // read viewModel.detailBean.get().routeName
                            viewModelDetailBeanRouteName = viewModelDetailBeanGet.getRouteName();
                            // read viewModel.detailBean.get().title
                            viewModelDetailBeanTitle = viewModelDetailBeanGet.getTitle();
                            // read viewModel.detailBean.get().endTime
                            viewModelDetailBeanEndTime = viewModelDetailBeanGet.getEndTime();
                        }
                }
        }
        // Wires the cover image to backCommand and the slot-10 text view to startCommand.
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.coverImage, viewModelCoverCommand, false);
            ClickBindingAdapter.onClickCommand(this.mClickableRoot, viewModelStartCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.mTaskNameText, viewModelDetailBeanTitle);
            TextBindingAdapter.setText(this.mContentText, viewModelDetailBeanContent);
            TextBindingAdapter.setText(this.mStartTimeText, viewModelDetailBeanStartTime);
            TextBindingAdapter.setText(this.mEndTimeText, viewModelDetailBeanEndTime);
            // The int from getRouteNameVzb is passed straight to setVisibility, so it must be one
            // of the View visibility constants.
            this.mRouteNameContainer.setVisibility(viewModelDetailBeanRouteNameVzb);
            TextBindingAdapter.setText(this.mRouteNameText, viewModelDetailBeanRouteName);
            TextBindingAdapter.setText(this.mFinishNumberText, viewModelDetailBeanFinishNumber);
            TextBindingAdapter.setText(this.mExecutorListText, viewModelDetailBeanExecutorList);
        }
        // Only invalidateAll sets bit 0x8. The layout manager is therefore set on the first bind
        // and on any later invalidateAll, and never on list or model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // A vertical linear layout that is not reversed.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.taskRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the item binding, list and adapter read above. Null is passed for the last
            // two arguments.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.taskRecyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.detailBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
