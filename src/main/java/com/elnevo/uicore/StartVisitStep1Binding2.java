/*
 * Binds a layout to a StartVisitStep1ViewModel, and its only data binding is the view model's back
 * command on the image view's click. The constructor maps the layout's views into a 33-slot array,
 * hands them to the base class and marks everything dirty. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the lock
 * and reapplies the click command when either bit is set. No observable fields are watched, so
 * only a new view model or a full invalidation causes work.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.StartVisitStep1ViewModel;

public class StartVisitStep1Binding2 extends StartVisitStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 2 to 32, while slot
        // 0 is the root and slot 1 is the image view found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 2);
        sViewsWithIds.put(com.galbedor.visit.R.id.object_name, 3);
        sViewsWithIds.put(com.galbedor.visit.R.id.object_phone, 4);
        sViewsWithIds.put(com.galbedor.visit.R.id.object_id_card, 5);
        sViewsWithIds.put(com.galbedor.visit.R.id.object_tel, 6);
        sViewsWithIds.put(com.galbedor.visit.R.id.object_type, 7);
        sViewsWithIds.put(com.galbedor.visit.R.id.visit_type_1, 8);
        sViewsWithIds.put(com.galbedor.visit.R.id.visit_type_2, 9);
        sViewsWithIds.put(com.galbedor.visit.R.id.visit_type_3, 10);
        sViewsWithIds.put(com.galbedor.visit.R.id.residence_type_1, 11);
        sViewsWithIds.put(com.galbedor.visit.R.id.residence_type_2, 12);
        sViewsWithIds.put(com.galbedor.visit.R.id.residence_type_3, 13);
        sViewsWithIds.put(com.galbedor.visit.R.id.landlord_name, 14);
        sViewsWithIds.put(com.galbedor.visit.R.id.landlord_phone, 15);
        sViewsWithIds.put(com.galbedor.visit.R.id.landlord_id_card, 16);
        sViewsWithIds.put(com.galbedor.visit.R.id.live_address_1, 17);
        sViewsWithIds.put(com.galbedor.visit.R.id.live_address_2, 18);
        sViewsWithIds.put(com.galbedor.visit.R.id.live_address_3, 19);
        sViewsWithIds.put(com.galbedor.visit.R.id.live_address_4, 20);
        sViewsWithIds.put(com.galbedor.visit.R.id.live_address_5, 21);
        sViewsWithIds.put(com.galbedor.visit.R.id.live_address_6, 22);
        sViewsWithIds.put(com.galbedor.visit.R.id.flow_layout, 23);
        sViewsWithIds.put(com.galbedor.visit.R.id.content, 24);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_1, 25);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_2, 26);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_3, 27);
        sViewsWithIds.put(com.galbedor.visit.R.id.car_list, 28);
        sViewsWithIds.put(com.galbedor.visit.R.id.yes, 29);
        sViewsWithIds.put(com.galbedor.visit.R.id.no, 30);
        sViewsWithIds.put(com.galbedor.visit.R.id.btn_add_home_visit_confirm, 31);
        sViewsWithIds.put(com.galbedor.visit.R.id.submit_and_next_step, 32);
    }
    /**
     * The root view, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public StartVisitStep1Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: the root at 0 through the highest id slot, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private StartVisitStep1Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The views follow in the order of the base
        // constructor's parameters, and each cast must match the view at that slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.EditText) bindings[24]
            , (com.galbedor.base.widget.FloatLayout) bindings[23]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.galbedor.base.widget.photoview.PhotoView) bindings[25]
            , (com.galbedor.base.widget.photoview.PhotoView) bindings[26]
            , (com.galbedor.base.widget.photoview.PhotoView) bindings[27]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.Button) bindings[32]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[29]
            );
        // Clears the tag that mapBindings read to locate this bound view.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings applies
        // every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning instead of OR-ing drops a pending
                // 0x1, which changes nothing because executeBindings tests both bits with the
                // single mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((StartVisitStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StartVisitStep1ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a view-model change, and OR keeps any invalidate bit already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes flagged while bindings run
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackCommand = null;

        // The view model is read through its BaseViewModel type, and only backCommand is used.
        BaseViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null, and that null is still passed to the
                // click adapter below.
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.imageView, viewModelBackCommand, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
