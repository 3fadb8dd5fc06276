/*
 * Binds a PatrolQuestionSearchViewModel to a search-and-report screen: eleven observable fields of
 * the view model drive the texts, visibilities, click commands and list of the layout's views, and
 * three edit boxes write their text back into eventDescription, eventTitle and remark. Changes
 * reach the views through one long of dirty bits. onFieldChange and setViewModel set bits under a
 * lock and ask for a rebind, and executeBindings takes and clears the bits, then updates only the
 * views whose mask meets them. Bit 12, set by invalidateAll, is in every mask, so a full
 * invalidate refreshes every view and is the only time the text watchers and list layout are
 * attached. Bit 11, set by setViewModel, is in every mask but that one.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.viewmodel.activity.PatrolQuestionSearchViewModel;

/**
 * All view fields, inherited and private, are filled once in the constructor from the array
 * mapBindings returns and are never reassigned, so they stay valid for the binding's lifetime.
 */
public class PatrolQuestionSearchBinding extends PatrolQuestionSearchActivityBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry no binding expression to their slots 13 to 28 in the
     * bindings array, so mapBindings can place them by id. The slots below 13 hold the views the
     * constructor later clears with setTag(null).
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.patrol.R.id.title_bar, 13);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_1, 14);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_2, 15);
        sViewsWithIds.put(com.galbedor.patrol.R.id.photo_1, 16);
        sViewsWithIds.put(com.galbedor.patrol.R.id.photo_2, 17);
        sViewsWithIds.put(com.galbedor.patrol.R.id.photo_3, 18);
        sViewsWithIds.put(com.galbedor.patrol.R.id.tips_1, 19);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_4, 20);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_3, 21);
        sViewsWithIds.put(com.galbedor.patrol.R.id.car_number, 22);
        sViewsWithIds.put(com.galbedor.patrol.R.id.car_photo_1, 23);
        sViewsWithIds.put(com.galbedor.patrol.R.id.car_photo_2, 24);
        sViewsWithIds.put(com.galbedor.patrol.R.id.car_photo_3, 25);
        sViewsWithIds.put(com.galbedor.patrol.R.id.tips_3, 26);
        sViewsWithIds.put(com.galbedor.patrol.R.id.tips_2, 27);
        sViewsWithIds.put(com.galbedor.patrol.R.id.action_container, 28);
    }

    // 输入框内容变化时回写到 viewModel 对应字段
     private androidx.databinding.InverseBindingListener contentWatcher =  new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of questionEdit once executeBindings has attached it. It does
        // nothing when no view model is set or its eventDescription is null, so in that case the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            String clearTextString = TextBindingAdapter.getTextString(questionEdit);
            PatrolQuestionSearchViewModel viewModel = PatrolQuestionSearchBinding.this.viewModel;
            if ((viewModel != null )) {
                ObservableField<String> bindingField1real = (((PatrolQuestionSearchViewModel) viewModel).eventDescription);
                if ((bindingField1real != null )) {
                    // Setting a new value notifies the field's listeners with BR._all, so
                    // onChangeViewModelContent marks bit 0x10 and the next executeBindings passes
                    // the same text back to questionEdit through TextBindingAdapter.setText.
                    bindingField1real.set(clearTextString);
                }
            }
        }
    };
    /**
     * Same write-back for nameEditText, stored into eventTitle and reflected back to the view
     * through bit 0x400.
     */
    private androidx.databinding.InverseBindingListener nameWatcher =  new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String clearTextString = TextBindingAdapter.getTextString(nameEditText);
            PatrolQuestionSearchViewModel viewModel = PatrolQuestionSearchBinding.this.viewModel;
            if ((viewModel != null )) {
                ObservableField<String> bindingField1real = (((PatrolQuestionSearchViewModel) viewModel).eventTitle);
                if ((bindingField1real != null )) {
                    bindingField1real.set(clearTextString);
                }
            }
        }
    };
    /**
     * Same write-back for idCardEditText, stored into the view model's remark field and reflected
     * back to the view through bit 0x80.
     */
    private androidx.databinding.InverseBindingListener idCardWatcher =  new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String clearTextString = TextBindingAdapter.getTextString(idCardEditText);
            PatrolQuestionSearchViewModel viewModel = PatrolQuestionSearchBinding.this.viewModel;
            if ((viewModel != null )) {
                ObservableField<String> bindingField1real = (((PatrolQuestionSearchViewModel) viewModel).remark);
                if ((bindingField1real != null )) {
                    bindingField1real.set(clearTextString);
                }
            }
        }
    };
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout containerLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView cancelView;
    @androidx.annotation.NonNull
    private final android.widget.EditText nameEditText;
    @androidx.annotation.NonNull
    private final android.widget.EditText idCardEditText;
    @androidx.annotation.NonNull
    private final android.widget.TextView locationText;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout carInfoLayout;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout addCarLayout;

    /**
     * mapBindings walks the inflated tree from root into an array of 29 slots, finding tagged
     * views by tag and the sixteen id-only views through sViewsWithIds, then hands the array to
     * the private constructor.
     */
    public PatrolQuestionSearchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PatrolQuestionSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 11 tells the base class how many observables this binding can register, matching
        // local field ids 0 to 10 used in onFieldChange and executeBindings. Each cast throws
        // ClassCastException if the layout puts a different view type at that slot.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (com.galbedor.thirdparty.carnumberselector.PlantEditLayoutView) bindings[22]
            , (com.galbedor.base.widget.photoview.PhotoView) bindings[23]
            , (com.galbedor.base.widget.photoview.PhotoView) bindings[24]
            , (com.galbedor.base.widget.photoview.PhotoView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (com.galbedor.base.widget.photoview.PhotoView) bindings[16]
            , (com.galbedor.base.widget.photoview.PhotoView) bindings[17]
            , (com.galbedor.base.widget.photoview.PhotoView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[13]
            );
        // Removes the binding tags mapBindings used to locate these views, now that every
        // reference is held in a field.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.clearIcon.setTag(null);
        this.submitText.setTag(null);
        this.questionEdit.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[11];
        this.cancelView.setTag(null);
        this.nameEditText = (android.widget.EditText) bindings[3];
        this.nameEditText.setTag(null);
        this.idCardEditText = (android.widget.EditText) bindings[4];
        this.idCardEditText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[5];
        this.locationText.setTag(null);
        this.carInfoLayout = (android.widget.RelativeLayout) bindings[7];
        this.carInfoLayout.setTag(null);
        this.addCarLayout = (android.widget.FrameLayout) bindings[8];
        this.addCarLayout.setTag(null);
        this.questionList.setTag(null);
        View view = root;
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Replaces the all-ones start value with bit 0x1000 alone, and the first executeBindings
        // then runs every block, including the one-time watcher and list setup.
        invalidateAll();
    }
    /**
     * Invalidates any properties that currently are bound and sets the binding to valid again.
     * This is used when properties used in bindings do not have notifiers and the binding
     * expression should be re-evaluated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0x1000 alone already lies in every mask of
                // executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set: before the first executeBindings, and between a change
        // and the pass that applies it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the binding untouched and
        // returns false. A non-null value that is not a PatrolQuestionSearchViewModel makes the
        // cast throw ClassCastException, while null is passed on and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.patrol.viewmodel.activity.PatrolQuestionSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galbedor.patrol.viewmodel.activity.PatrolQuestionSearchViewModel viewModel) {
        // The field is written before bit 0x800 is set, so the pass this schedules reads the new
        // model. That bit re-reads and re-registers all eleven observables and the five commands,
        // but keeps the watchers attached at the first bind.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so each case
        // must cast to the type registered under it: 0 deleteButtonVisibility, 1 footerVisibility,
        // 2 addPersonVisibility, 3 editLayoutVisibility, 4 eventDescription, 5
        // viewLayoutVisibility, 6 personnelItems, 7 remark, 8 questionSearch, 9 submitText, 10
        // eventTitle. Any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteVzb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRcyVzb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteCarVzb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAddCarVzb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCarInfoVzb((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelQuestionBean((androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.QuestionSearchListBean>) object, fieldId);
            case 9 :
                return onChangeViewModelConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the field dirty. A change reported under any other property
     * id is ignored. Returning true asks the base class to schedule a rebind.
     */
    private boolean onChangeViewModelDeleteVzb(androidx.databinding.ObservableInt ViewModelDeleteVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 later decides cancelView's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for footerVisibility; executeBindings applies the new value to questionList's
     * visibility.
     */
    private boolean onChangeViewModelRcyVzb(androidx.databinding.ObservableInt ViewModelRcyVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for addPersonVisibility, which sets addCarLayout's visibility.
     */
    private boolean onChangeViewModelDeleteCarVzb(androidx.databinding.ObservableInt ViewModelDeleteCarVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for editLayoutVisibility, applied to leftLayout's visibility.
     */
    private boolean onChangeViewModelAddCarVzb(androidx.databinding.ObservableInt ViewModelAddCarVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for eventDescription, whose text goes into questionEdit.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for viewLayoutVisibility, applied to carInfoLayout's visibility.
     */
    private boolean onChangeViewModelCarInfoVzb(androidx.databinding.ObservableInt ViewModelCarInfoVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for personnelItems, which makes executeBindings hand the list, its item binding and
     * its adapter to questionList again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for remark, shown in idCardEditText.
     */
    private boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for questionSearch, whose bean's location address fills locationText.
     */
    private boolean onChangeViewModelQuestionBean(androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.QuestionSearchListBean> ViewModelQuestionBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for submitText, shown in the submitText view.
     */
    private boolean onChangeViewModelConfirmText(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for eventTitle, shown in nameEditText.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change arriving while views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0 or null and keeps that value when viewModel, an observable or a
        // nested bean is null. A visibility of 0 is View.VISIBLE, and null is what the text
        // adapter then receives.
        int viewModelDeleteButtonVisibility = 0;
        com.galbedor.patrol.viewmodel.activity.PatrolQuestionSearchViewModel viewModel = this.viewModel;
        com.galbedor.patrol.http.responseBean.QuestionSearchListBean viewModelQuestionSearchQuestionSearchGetQuestionBean = null;
        java.lang.String viewModelEventDescriptionGet = null;
        java.lang.String viewModelQuestionSearchQuestionSearchGetQuestionBeanGetLocationAddress = null;
        BindingCommand viewModelClearCommand = null;
        int viewModelRvVisibility = 0;
        androidx.databinding.ObservableInt viewModelDeleteButtonVisibilityVisibility = null;
        int viewModelEditLayoutVisibility = 0;
        androidx.databinding.ObservableInt viewModelEditLayoutVisibilityVisibility = null;
        androidx.databinding.ObservableInt viewModelAddPersonVisibility = null;
        androidx.databinding.ObservableInt viewModelViewLayoutVisibilityVisibility = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelPersonnelItemBinding = null;
        com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding viewModelPersonnelItemAdapter = null;
        int viewModelViewLayoutVisibility = 0;
        java.lang.String viewModelRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitText = null;
        java.lang.String viewModelEventTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEventDescription = null;
        int viewModelFooterVisibility = 0;
        androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.QuestionSearchListBean> viewModelQuestionSearchQuestionSearch = null;
        java.lang.String viewModelSubmitTextGet = null;
        androidx.databinding.ObservableInt viewModelEditLayoutVisibilityVisibilityGet = null;
        androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> viewModelPersonnel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEventTitle = null;
        BindingCommand viewModelAddPersonCommand = null;
        BindingCommand viewModelShowEditDetailCommand = null;
        BindingCommand viewModelShowViewCommand = null;
        BindingCommand viewModelDeleteCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;


            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is replaced (0x800) or everything is invalidated (0x1000).
            if ((dirtyFlags & 0x1800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clearCommand
                        viewModelClearCommand = viewModel.backCommand;
                        // read viewModel.showViewCommand
                        viewModelShowViewCommand = viewModel.showViewCommand;
                        // read viewModel.showEditDetailCommand
                        viewModelShowEditDetailCommand = viewModel.showEditCommand;
                        // read viewModel.addPersonCommand
                        viewModelAddPersonCommand = viewModel.addPersonCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                    }
            }
            // 0x1801 is 0x1 | 0x800 | 0x1000, so deleteButtonVisibility is re-read when it fires,
            // when the view model changes, or on a full invalidate. Every later block follows this
            // pattern with its own bit.
            if ((dirtyFlags & 0x1801L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deleteButtonVisibility
                        viewModelDeleteButtonVisibilityVisibility = viewModel.deleteButtonVisibility;
                    }
                    // Called even when the value is null, so the id-0 registration always matches
                    // the current view model's field. Notifications from it arrive in
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelDeleteButtonVisibilityVisibility);


                    if (viewModelDeleteButtonVisibilityVisibility != null) {
                        // read viewModel.deleteButtonVisibility.get()
                        viewModelDeleteButtonVisibility = viewModelDeleteButtonVisibilityVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.footerVisibility
                        viewModelViewLayoutVisibilityVisibility = viewModel.footerVisibility;
                    }
                    // The observable under id 1 is footerVisibility, and its value ends up on
                    // questionList's visibility.
                    updateRegistration(1, viewModelViewLayoutVisibilityVisibility);


                    if (viewModelViewLayoutVisibilityVisibility != null) {
                        // read viewModel.footerVisibility.get()
                        viewModelFooterVisibility = viewModelViewLayoutVisibilityVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.addPersonVisibility
                        viewModelAddPersonVisibility = viewModel.addPersonVisibility;
                    }
                    // addPersonVisibility is registered under id 2, and its value is later applied
                    // to addCarLayout.
                    updateRegistration(2, viewModelAddPersonVisibility);


                    if (viewModelAddPersonVisibility != null) {
                        // read viewModel.addPersonVisibility.get()
                        viewModelEditLayoutVisibility = viewModelAddPersonVisibility.get();
                    }
            }
            // The item binding and adapter are plain fields read together with the list, and only
            // the list is registered, under id 6. Replacing them without replacing the list or the
            // view model therefore does not rebind questionList.
            if ((dirtyFlags & 0x1840L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.personnelItemBinding
                        viewModelPersonnelItemBinding = viewModel.personnelItemBinding;
                        // read viewModel.personnelItemAdapter
                        viewModelPersonnelItemAdapter = viewModel.personnelItemAdapter;
                        // read viewModel.personnel
                        viewModelPersonnel = viewModel.personnelItems;
                    }
                    updateRegistration(6, viewModelPersonnel);
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.editLayoutVisibility
                        viewModelEditLayoutVisibilityVisibilityGet = viewModel.editLayoutVisibility;
                    }
                    // editLayoutVisibility is registered under id 3 and ends up as leftLayout's
                    // visibility.
                    updateRegistration(3, viewModelEditLayoutVisibilityVisibilityGet);


                    if (viewModelEditLayoutVisibilityVisibilityGet != null) {
                        // read viewModel.editLayoutVisibility.get()
                        viewModelViewLayoutVisibility = viewModelEditLayoutVisibilityVisibilityGet.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.eventDescription
                        viewModelEventDescription = viewModel.eventDescription;
                    }
                    updateRegistration(4, viewModelEventDescription);


                    if (viewModelEventDescription != null) {
                        // read viewModel.eventDescription.get()
                        viewModelEventDescriptionGet = viewModelEventDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewLayoutVisibility
                        viewModelEditLayoutVisibilityVisibility = viewModel.viewLayoutVisibility;
                    }
                    // viewLayoutVisibility is registered under id 5 and becomes carInfoLayout's
                    // visibility.
                    updateRegistration(5, viewModelEditLayoutVisibilityVisibility);


                    if (viewModelEditLayoutVisibilityVisibility != null) {
                        // read viewModel.viewLayoutVisibility.get()
                        viewModelRvVisibility = viewModelEditLayoutVisibilityVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(7, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            // With no questionSearch field, or one holding null, the location address stays null.
            // Only the field is observed, so a change inside the bean that questionSearch itself
            // does not report leaves locationText as it was.
            if ((dirtyFlags & 0x1900L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.questionSearch
                        viewModelQuestionSearchQuestionSearch = viewModel.questionSearch;
                    }
                    updateRegistration(8, viewModelQuestionSearchQuestionSearch);


                    if (viewModelQuestionSearchQuestionSearch != null) {
                        // read viewModel.questionSearch.get()
                        viewModelQuestionSearchQuestionSearchGetQuestionBean = viewModelQuestionSearchQuestionSearch.get();
                    }


                    if (viewModelQuestionSearchQuestionSearchGetQuestionBean != null) {
                        // read viewModel.questionSearch.get().getLocationAddress()
                        viewModelQuestionSearchQuestionSearchGetQuestionBeanGetLocationAddress = viewModelQuestionSearchQuestionSearchGetQuestionBean.getLocationAddress();
                    }
            }
            // 0x1a00 is 0x200 | 0x800 | 0x1000: submitText, the view model, or a full invalidate.
            if ((dirtyFlags & 0x1a00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submitText
                        viewModelSubmitText = viewModel.submitText;
                    }
                    updateRegistration(9, viewModelSubmitText);


                    if (viewModelSubmitText != null) {
                        // read viewModel.submitText.get()
                        viewModelSubmitTextGet = viewModelSubmitText.get();
                    }
            }
            // 0x1c00 is 0x400 | 0x800 | 0x1000: eventTitle, the view model, or a full invalidate.
            if ((dirtyFlags & 0x1c00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.eventTitle
                        viewModelEventTitle = viewModel.eventTitle;
                    }
                    updateRegistration(10, viewModelEventTitle);


                    if (viewModelEventTitle != null) {
                        // read viewModel.eventTitle.get()
                        viewModelEventTitleGet = viewModelEventTitle.get();
                    }
            }
        // batch finished
        if ((dirtyFlags & 0x1808L) != 0) {

            // The integer goes straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.leftLayout.setVisibility(viewModelViewLayoutVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Five click targets get their commands: leftLayout showViewCommand, rightLayout
            // addPersonCommand, clearIcon backCommand, cancelView deleteCommand and addCarLayout
            // showEditCommand. With a null view model each receives null.
            ClickBindingAdapter.onClickCommand(this.leftLayout, viewModelShowViewCommand, false);
            ClickBindingAdapter.onClickCommand(this.rightLayout, viewModelAddPersonCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearIcon, viewModelClearCommand, false);
            ClickBindingAdapter.onClickCommand(this.cancelView, viewModelDeleteCommand, false);
            ClickBindingAdapter.onClickCommand(this.addCarLayout, viewModelShowEditDetailCommand, false);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextBindingAdapter.setText(this.submitText, viewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Round trip, traced: typing in questionEdit calls contentWatcher, which sets
            // eventDescription, which marks bit 0x10. This line then runs in the next pass with
            // the text just typed.
            TextBindingAdapter.setText(this.questionEdit, viewModelEventDescriptionGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Runs only under bit 0x1000, that is at construction and on any later invalidateAll.
            // The three watchers and the list's layout and line manager are therefore not set
            // again when only the view model changes.
            TextBindingAdapter.setTextWatcher(this.questionEdit, null, null, null, contentWatcher);
            TextBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameWatcher);
            TextBindingAdapter.setTextWatcher(this.idCardEditText, null, null, null, idCardWatcher);

                // A vertical linear layout manager, not reversed, because safeUnbox(false) yields
                // false.
                com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.questionList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, ViewDataBinding.safeUnbox(false)));
                com.galbedor.base.binding.viewadapter.recyclerview.LineManagerBindings.setLineManager(this.questionList, com.galbedor.base.binding.viewadapter.recyclerview.LineManagers.horizontal());

        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.cancelView.setVisibility(viewModelDeleteButtonVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextBindingAdapter.setText(this.nameEditText, viewModelEventTitleGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextBindingAdapter.setText(this.idCardEditText, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Receives null when no question bean or no questionSearch field is present.
            TextBindingAdapter.setText(this.locationText, viewModelQuestionSearchQuestionSearchGetQuestionBeanGetLocationAddress);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.carInfoLayout.setVisibility(viewModelRvVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.addCarLayout.setVisibility(viewModelEditLayoutVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.questionList.setVisibility(viewModelFooterVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The list, its item binding and its adapter are passed together, and all three are
            // null when no view model is set.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.questionList, viewModelPersonnelItemBinding, viewModelPersonnel, viewModelPersonnelItemAdapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deleteButtonVisibility
        flag 1 (0x2L): viewModel.footerVisibility
        flag 2 (0x4L): viewModel.addPersonVisibility
        flag 3 (0x8L): viewModel.editLayoutVisibility
        flag 4 (0x10L): viewModel.eventDescription
        flag 5 (0x20L): viewModel.viewLayoutVisibility
        flag 6 (0x40L): viewModel.personnel
        flag 7 (0x80L): viewModel.remark
        flag 8 (0x100L): viewModel.questionSearch
        flag 9 (0x200L): viewModel.submitText
        flag 10 (0x400L): viewModel.eventTitle
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
