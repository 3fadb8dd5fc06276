/*
 * Connects a search screen's views to a TargetSearchViewModel. The screen has three result
 * sections (name, phone, id card), each with a caption TextView and a RecyclerView, plus a
 * clickable image and a search EditText. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected view model members, re-registers the observables it read and pushes their
 * values into the views. The search text is two-way: executeBindings writes idCardInput into the
 * EditText, and textWatcher writes user edits back into idCardInput.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.viewmodel.TargetSearchViewModel;

public class TargetSearchBinding extends TargetSearchActivityBinding {

    /**
     * There are no included layouts, so this stays null and mapBindings gets null for it.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work. Bits 0x1 to 0x40 stand for local field ids 0 to 6: 0x1 name list,
     * 0x2 phone list, 0x4 phone text, 0x8 id card text, 0x10 idCardInput, 0x20 id card list and
     * 0x40 name text. Bit 0x80 marks a new viewModel and 0x100 a full invalidate. The field is
     * touched only under synchronized(this). It starts as all ones, and the constructor then
     * overwrites it with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * These views carry bound expressions but are not held by the superclass. Each is taken once
     * from the bindings array in the constructor and never reassigned.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout2;

    @androidx.annotation.NonNull
    private final TextView nameSearchResultText;

    @androidx.annotation.NonNull
    private final RecyclerView nameListView;

    @androidx.annotation.NonNull
    private final TextView phoneSearchResultText;

    @androidx.annotation.NonNull
    private final RecyclerView phoneListView;

    @androidx.annotation.NonNull
    private final TextView idCardSearchResultText;

    @androidx.annotation.NonNull
    private final RecyclerView idCardListView;

    static {
        sIncludes = null;
        // Views found by resource id are mapped to their slots in the bindings array, 9 to 14.
        // Slots 0 to 8 are filled by mapBindings from the layout's binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 9);
        sViewsWithIds.put(com.galbedor.visit.R.id.coordinator_layout, 10);
        sViewsWithIds.put(com.galbedor.visit.R.id.collapsing_toolbar, 11);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_bar, 12);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_container, 13);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_btn, 14);
    }

    /**
     * mapBindings walks the inflated root and fills a 15-slot array (indices 0 to 14) with the
     * views. The private constructor then unpacks that array.
     */
    public TargetSearchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TargetSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids (0 to 6) registered through updateRegistration
        // and dispatched in onFieldChange, so adding or removing an observable means changing this
        // count. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 7
                , (ImageView) bindings[1]
                , (CollapsingToolbarLayout) bindings[11]
                , (CoordinatorLayout) bindings[10]
                , (EditText) bindings[2]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[13]
                , (TitleBarContainerLayout) bindings[9]
                );
        // Clears the binding tag that mapBindings used to locate each tagged view.
        this.backImage.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.nameSearchResultText = (TextView) bindings[3];
        this.nameSearchResultText.setTag(null);
        this.nameListView = (RecyclerView) bindings[4];
        this.nameListView.setTag(null);
        this.phoneSearchResultText = (TextView) bindings[5];
        this.phoneSearchResultText.setTag(null);
        this.phoneListView = (RecyclerView) bindings[6];
        this.phoneListView.setTag(null);
        this.idCardSearchResultText = (TextView) bindings[7];
        this.idCardSearchResultText.setTag(null);
        this.idCardListView = (RecyclerView) bindings[8];
        this.idCardListView.setTag(null);
        this.searchInput.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, so the views receive values only when executeBindings runs, not during
        // construction.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. A
        // non-null object of the wrong type fails the cast with ClassCastException, while null
        // clears the view model.
        boolean variableSet = true;
            if (com.galbedor.visit.BR.viewModel == variableId) {
                setViewModel((TargetSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TargetSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.galbedor.visit.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameObservableList((androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneObservableList((androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneSearchResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdCardSearchResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIdCardObservableList((androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelNameSearchResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification carrying BR._all sets the bit and returns true, which triggers a rebind.
     * Any other fieldId returns false and is ignored. The remaining six handlers follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelNameObservableList(androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> ViewModelNameObservableList, int fieldId) {
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneObservableList(androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> ViewModelPhoneObservableList, int fieldId) {
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneSearchResult(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneSearchResult, int fieldId) {
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCardSearchResult(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCardSearchResult, int fieldId) {
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCardObservableList(androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> ViewModelIdCardObservableList, int fieldId) {
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameSearchResult(androidx.databinding.ObservableField<java.lang.String> ViewModelNameSearchResult, int fieldId) {
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock. A change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null. When viewModel is null, any section that still runs pushes null
        // texts, null lists and null adapters into its views.
        java.lang.String stringViewModelPhoneSearchResultGet = null;
        BindingCommand ViewModelClickCommand = null;
        java.lang.String stringViewModelIdCardSearchResultGet = null;
        com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding ViewModelIdCardAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIdCardSearchResult = null;
        java.lang.String stringViewModelKeywordGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelIdCardItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNameSearchResult = null;
        java.lang.String stringViewModelNameSearchResultGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelPhoneItemBinding = null;
        com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding ViewModelPhoneAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword = null;
        androidx.databinding.ObservableList ViewModelPhoneObservableList = null;
        com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding ViewModelNameAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneSearchResult = null;
        androidx.databinding.ObservableList ViewModelIdCardObservableList = null;
        androidx.databinding.ObservableList ViewModelNameObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelNameItemBinding = null;
        TargetSearchViewModel viewModel = this.viewModel;

        // Mask 0x181 is name list bit 0x1, new model 0x80 and full invalidate 0x100. Each later
        // mask combines one observable's bit with 0x180 in the same way.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    ViewModelNameItemBinding = viewModel.nameItemBinding;
                    ViewModelNameObservableList = viewModel.nameResultItems;
                    ViewModelNameAdapter = viewModel.nameResultAdapter;
                }
                // Watches the current name list under local id 0 and drops the watch on any list
                // registered before; passing null only unregisters. Later changes to the list
                // reach onFieldChange case 0.
                updateRegistration(0, ViewModelNameObservableList);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    ViewModelPhoneAdapter = viewModel.phoneResultAdapter;
                    ViewModelPhoneObservableList = viewModel.phoneResultItems;
                    ViewModelPhoneItemBinding = viewModel.phoneItemBinding;
                }
                updateRegistration(1, ViewModelPhoneObservableList);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    ViewModelPhoneSearchResult = viewModel.phoneResultText;
                }
                updateRegistration(2, ViewModelPhoneSearchResult);


                if (ViewModelPhoneSearchResult != null) {
                    // The value is read only during this pass. A later set() on phoneResultText
                    // arrives as case 2 and sets bit 0x4, which reruns just this block and its
                    // setText.
                    stringViewModelPhoneSearchResultGet = ViewModelPhoneSearchResult.get();
                }
        }
        // backCommand is a plain member with no registration, so it is re-read only on a new model
        // or a full invalidate (0x180).
        if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    ViewModelClickCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    ViewModelIdCardSearchResult = viewModel.idCardResultText;
                }
                updateRegistration(3, ViewModelIdCardSearchResult);


                if (ViewModelIdCardSearchResult != null) {
                    stringViewModelIdCardSearchResultGet = ViewModelIdCardSearchResult.get();
                }
        }
        // Bit 0x10 tracks idCardInput, the field shown in searchInput and written back from it.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    ViewModelKeyword = viewModel.idCardInput;
                }
                updateRegistration(4, ViewModelKeyword);


                if (ViewModelKeyword != null) {
                    stringViewModelKeywordGet = ViewModelKeyword.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    ViewModelIdCardItemBinding = viewModel.idCardItemBinding;
                    ViewModelIdCardObservableList = viewModel.idCardResultItems;
                    ViewModelIdCardAdapter = viewModel.idCardResultAdapter;
                }
                updateRegistration(5, ViewModelIdCardObservableList);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    ViewModelNameSearchResult = viewModel.nameResultText;
                }
                updateRegistration(6, ViewModelNameSearchResult);


                if (ViewModelNameSearchResult != null) {
                    stringViewModelNameSearchResultGet = ViewModelNameSearchResult.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            ClickBindingAdapter.onClickCommand(this.backImage, ViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextBindingAdapter.setText(this.nameSearchResultText, stringViewModelNameSearchResultGet);
        }
        // Runs only on a full invalidate, because the layout managers and the text watcher do not
        // depend on the view model. linear(1, false) gives vertical, non-reversed layouts, since 1
        // is RecyclerView.VERTICAL.
        if ((dirtyFlags & 0x100L) != 0) {

            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.nameListView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.phoneListView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.idCardListView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            // Installs textWatcher so that edits in searchInput flow back into idCardInput.
            TextBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The item binding, list and adapter are re-applied together whenever the model or the
            // name list changes.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.nameListView, ViewModelNameItemBinding, ViewModelNameObservableList, ViewModelNameAdapter, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextBindingAdapter.setText(this.phoneSearchResultText, stringViewModelPhoneSearchResultGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.phoneListView, ViewModelPhoneItemBinding, ViewModelPhoneObservableList, ViewModelPhoneAdapter, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextBindingAdapter.setText(this.idCardSearchResultText, stringViewModelIdCardSearchResultGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.idCardListView, ViewModelIdCardItemBinding, ViewModelIdCardObservableList, ViewModelIdCardAdapter, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A keystroke traces as follows: textWatcher sets idCardInput, onFieldChange case 4
            // sets 0x10, and the next pass reaches this line and writes the text back into
            // searchInput.
            TextBindingAdapter.setText(this.searchInput, stringViewModelKeywordGet);
        }



    }
    /**
     * Inverse listener for the two-way search text. It reads the EditText content and stores it in
     * idCardInput. It reads this.viewModel at call time, so it follows whichever model was set
     * last. A null model or a null field drops the edit.
     */
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            String text = TextBindingAdapter.getTextString(searchInput);
            TargetSearchViewModel model = viewModel;
            // Check if the field exists in viewmodel or not.
            if(model!=null) {
                ObservableField<String> keyword = model.idCardInput;
                if(keyword!=null){
                    keyword.set(text);
                }
            }
        }
    };
}
