/*
 * Holds the data-binding state for one form: the visit record, step form and household objects, a
 * set of visibility flags, and a row list drawn with a single family-member layout. The class has
 * no logic beyond its constructor, so whatever screen uses it must fill these observables and
 * switch the flags itself.
 */
package com.galbedor.visit.viewmodel.fragment;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.HouseholdInfo;
import com.elnevo.uicore.VisitFormModel;
import com.elnevo.uicore.VisitRecord;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddOrEditCaseStepViewModel extends BaseViewModel {
    public ObservableField<VisitRecord> caseInfo = new ObservableField<>();
    public ObservableField<VisitFormModel> stepInfo = new ObservableField<>();
    public ObservableField<HouseholdInfo> detailInfo = new ObservableField<>();

    /**
     * The header starts shown. The add and delete controls start as GONE, so they take no layout
     * space until something sets them to VISIBLE.
     */
    public ObservableInt headerVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt addButtonVisibility = new ObservableInt(View.GONE);
    public ObservableInt deleteVisibility = new ObservableInt(View.GONE);


    /**
     * These six field flags start as INVISIBLE rather than GONE, so each hidden field still keeps
     * its place in the layout.
     */
    public ObservableInt familyVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt nameVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt genderVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt ageVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt phoneVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt remarkVisibility = new ObservableInt(View.INVISIBLE);


    /**
     * This is an empty anonymous subclass, so rows bind with the base RecyclerItemBinding
     * behaviour unchanged.
     */
    public final RecyclerItemBinding<ItemViewModel> itemBinder = new RecyclerItemBinding<ItemViewModel>() {

    };

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * Every row, whatever its item type, is bound to the family member item layout through the
     * viewModel variable.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.visit_family_member_item);
    });

    public AddOrEditCaseStepViewModel(@NonNull Application application) {
        super(application);
    }
}
