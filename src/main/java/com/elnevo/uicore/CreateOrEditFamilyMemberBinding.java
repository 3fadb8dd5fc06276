/*
 * Binds the create-or-edit family member screen to its view model in both directions. Three
 * observable fields of the view model (the family bean, the submitStyle int and the submitText
 * string) are each watched in a listener slot. A change to one of them sets a bit in dirtyFlags
 * and requests a rebind, and executeBindings later reads those bits and refreshes only the views
 * that depend on them. Three text watchers carry typing in the id-card, name and mobile edit texts
 * back into the current bean. Setting a new view model or calling invalidateAll marks every
 * dependent bit, so the whole screen is redrawn.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.argsBean.FamilyAB;
import com.galbedor.visit.viewmodel.activity.CreateOrEditFamilyMemberViewModel;

public class CreateOrEditFamilyMemberBinding extends CreateOrEditFamilyMemberActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the layout ids of views that have no binding expression to their slot in the bindings
     * array. They take slots 9 to 16, after the bound views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.form_container, 11);
        sViewsWithIds.put(R.id.object_type_container, 12);
        sViewsWithIds.put(R.id.max_long_row, 13);
        sViewsWithIds.put(R.id.object_id_card_required, 14);
        sViewsWithIds.put(R.id.action_container, 15);
        sViewsWithIds.put(R.id.delete, 16);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout startColumn;
    @NonNull
    private final LinearLayout endColumn;
    /**
     * Copies the text of editTextFirst into the current bean's idCard whenever the user edits it.
     * If the view model, its family field or the bean is null, the text is dropped and nothing is
     * written. The listener reads the viewModel field at the moment it fires, so it follows a
     * replaced view model without being reattached.
     */
    private InverseBindingListener idCardWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String p0prvaluetextString = TextBindingAdapter.getTextString(editTextFirst);
            CreateOrEditFamilyMemberViewModel viewmodelBean = viewModel;
            androidx.databinding.ObservableField<com.galbedor.visit.http.argsBean.FamilyAB> viewmodelBeanGet = null;
            com.galbedor.visit.http.argsBean.FamilyAB viewmodelBeanGetIdCardp0prvalueJavaLangObjectNull = null;

            boolean viewmodelBeanJavaLangObjectNull = (viewmodelBean) != (null);
            if (viewmodelBeanJavaLangObjectNull) {

                viewmodelBeanGet = viewmodelBean.family;

                boolean viewmodelBeanGetJavaLangObjectNull = (viewmodelBeanGet) != (null);
                if (viewmodelBeanGetJavaLangObjectNull) {




                    viewmodelBeanGetIdCardp0prvalueJavaLangObjectNull = viewmodelBeanGet.get();

                    boolean viewmodelBeanGetIdCardp0prvalueJavaLangObjectNull1 = (viewmodelBeanGetIdCardp0prvalueJavaLangObjectNull) != (null);
                    if (viewmodelBeanGetIdCardp0prvalueJavaLangObjectNull1) {



                        viewmodelBeanGetIdCardp0prvalueJavaLangObjectNull.setIdCard(((java.lang.String) (p0prvaluetextString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as idCardWatcher, but it reads editTextSecond and writes the bean's name.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String p0prvaluetextString = TextBindingAdapter.getTextString(editTextSecond);
            CreateOrEditFamilyMemberViewModel viewmodelBean = viewModel;
            androidx.databinding.ObservableField<com.galbedor.visit.http.argsBean.FamilyAB> viewmodelBeanGet = null;
            com.galbedor.visit.http.argsBean.FamilyAB viewmodelBeanGetNamep0prvalueJavaLangObjectNull = null;

            boolean viewmodelBeanJavaLangObjectNull = (viewmodelBean) != (null);
            if (viewmodelBeanJavaLangObjectNull) {

                viewmodelBeanGet = viewmodelBean.family;

                boolean viewmodelBeanGetJavaLangObjectNull = (viewmodelBeanGet) != (null);
                if (viewmodelBeanGetJavaLangObjectNull) {




                    viewmodelBeanGetNamep0prvalueJavaLangObjectNull = viewmodelBeanGet.get();

                    boolean viewmodelBeanGetNamep0prvalueJavaLangObjectNull1 = (viewmodelBeanGetNamep0prvalueJavaLangObjectNull) != (null);
                    if (viewmodelBeanGetNamep0prvalueJavaLangObjectNull1) {



                        viewmodelBeanGetNamep0prvalueJavaLangObjectNull.setName(((java.lang.String) (p0prvaluetextString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain again, from editTextThird into the bean's mobile.
     */
    private InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String p0prvaluetextString = TextBindingAdapter.getTextString(editTextThird);
            CreateOrEditFamilyMemberViewModel viewmodelBean = viewModel;
            androidx.databinding.ObservableField<com.galbedor.visit.http.argsBean.FamilyAB> viewmodelBeanGet = null;
            com.galbedor.visit.http.argsBean.FamilyAB viewmodelBeanGetMobilep0prvalueJavaLangObjectNull = null;

            boolean viewmodelBeanJavaLangObjectNull = (viewmodelBean) != (null);
            if (viewmodelBeanJavaLangObjectNull) {

                viewmodelBeanGet = viewmodelBean.family;

                boolean viewmodelBeanGetJavaLangObjectNull = (viewmodelBeanGet) != (null);
                if (viewmodelBeanGetJavaLangObjectNull) {




                    viewmodelBeanGetMobilep0prvalueJavaLangObjectNull = viewmodelBeanGet.get();

                    boolean viewmodelBeanGetMobilep0prvalueJavaLangObjectNull1 = (viewmodelBeanGetMobilep0prvalueJavaLangObjectNull) != (null);
                    if (viewmodelBeanGetMobilep0prvalueJavaLangObjectNull1) {



                        viewmodelBeanGetMobilep0prvalueJavaLangObjectNull.setMobile(((java.lang.String) (p0prvaluetextString)));
                    }
                }
            }
        }
    };

    /**
     * Bit set of pending updates: 0x1 family field changed, 0x2 submitStyle changed, 0x4
     * submitText changed, 0x8 view model replaced, 0x10 full rebind. It starts with every bit set,
     * so hasPendingBindings reports true until the constructor's invalidateAll narrows it to 0x10.
     * It is read and written only while holding the lock on this.
     */
    private long dirtyFlags = -1L;

    public CreateOrEditFamilyMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-slot array. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
     * triggers no rebind.
     */
    private boolean onChangeViewModelBean(ObservableField<FamilyAB> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2, which executeBindings turns into the min width of both columns.
     */
    private boolean onChangeViewModelMinWidth(ObservableInt ViewModelMinWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4, which leads only to a refresh of the primary button's text.
     */
    private boolean onChangeViewModelConfirmText(ObservableField<String> ViewModelConfirmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<FamilyAB>) object, fieldId);
            case 1:
                return onChangeViewModelMinWidth((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelConfirmText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreateOrEditFamilyMemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateOrEditFamilyMemberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The 3 passed to the base class is the number of observable listener slots, 0 to 2. Each
     * bound view's tag is cleared once it has been mapped. The closing invalidateAll schedules the
     * first full binding.
     */
    private CreateOrEditFamilyMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[1]
                , (Button) bindings[8]
                , (Button) bindings[16]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (EditText) bindings[7]
                , (TextView) bindings[14]
                , (EditText) bindings[4]
                , (EditText) bindings[6]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[10]
                , (TitleBarContainerLayout) bindings[9]
        );
        this.imageViewIcon.setTag(null);
        this.buttonPrimary.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startColumn = (LinearLayout) bindings[3];
        this.startColumn.setTag(null);
        this.endColumn = (LinearLayout) bindings[5];
        this.endColumn.setTag(null);
        this.editTextFirst.setTag(null);
        this.editTextSecond.setTag(null);
        this.editTextThird.setTag(null);
        this.textViewValue.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // texts, a min width of 0 and no back command.
        int minWidthValue = 0;
        androidx.databinding.ObservableInt minWidth = null;
        java.lang.String confirmTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> confirmText = null;
        java.lang.String beanMobile = null;
        com.galbedor.visit.http.argsBean.FamilyAB beanGet = null;
        java.lang.String beanIdCard = null;
        java.lang.String beanKinship = null;
        BindingCommand clickLeftImgClick = null;
        androidx.databinding.ObservableField<com.galbedor.visit.http.argsBean.FamilyAB> bean = null;
        CreateOrEditFamilyMemberViewModel viewModel = this.viewModel;
        java.lang.String beanName = null;

        // Example: if only submitText changed, the bits are 0x4. That matches 0x1f and 0x1c but
        // not 0x19, 0x18 or 0x1a, so only the button text is read and set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.family
                        bean = viewModel.family;
                    }
                    // Points listener slot 0 at the current family field, so replacing the view
                    // model also moves the subscription. A null field leaves slot 0 watching
                    // nothing.
                    updateRegistration(0, bean);


                    if (bean != null) {
                        // read viewModel.family.get()
                        beanGet = bean.get();
                    }


                    if (beanGet != null) {
                        // read viewModel.family.get().kinship
                        beanKinship = beanGet.getKinship();
                        // read viewModel.family.get().mobile
                        beanMobile = beanGet.getMobile();
                        // read viewModel.family.get().name
                        beanName = beanGet.getName();
                        // read viewModel.family.get().idCard
                        beanIdCard = beanGet.getIdCard();
                    }
                }
            // backCommand is a plain field and not observable, so it is reread only when the model
            // is replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        clickLeftImgClick = viewModel.backCommand;
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitStyle
                        minWidth = viewModel.submitStyle;
                    }
                    // Slot 1 follows submitStyle, whose int value becomes the min width applied
                    // below.
                    updateRegistration(1, minWidth);


                    if (minWidth != null) {
                        // read viewModel.submitStyle.get()
                        minWidthValue = minWidth.get();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitText
                        confirmText = viewModel.submitText;
                    }
                    updateRegistration(2, confirmText);


                    if (confirmText != null) {
                        // read viewModel.submitText.get()
                        confirmTextValue = confirmText.get();
                    }
                }
        }
        // Views are written only after all values have been read, and each block uses the same
        // mask as the read that fed it.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.imageViewIcon, clickLeftImgClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.buttonPrimary, confirmTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both columns receive the same min width, taken from submitStyle.
            ClickBindingAdapter.setMinWidth(this.startColumn, minWidthValue);
            ClickBindingAdapter.setMinWidth(this.endColumn, minWidthValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.editTextFirst, beanIdCard);
            TextBindingAdapter.setText(this.editTextSecond, beanName);
            TextBindingAdapter.setText(this.editTextThird, beanMobile);
            TextBindingAdapter.setText(this.textViewValue, beanKinship);
        }
        // The watchers are attached only on a full rebind (bit 0x10, set by invalidateAll), not on
        // each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            // write edits back into the bean
            TextBindingAdapter.setTextWatcher(this.editTextFirst, null, null, null, idCardWatcher);
            TextBindingAdapter.setTextWatcher(this.editTextSecond, null, null, null, nameWatcher);
            TextBindingAdapter.setTextWatcher(this.editTextThird, null, null, null, mobileWatcher);
        }
    }
}
