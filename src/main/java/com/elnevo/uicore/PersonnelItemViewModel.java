/*
 * Item model for one companion person in the question search screen. It holds the
 * InquiryTargetListBean it came from, together with editable name, idCard and position observables
 * and a display label that defaults to a fixed string. Its click command removes this item from
 * the parent model's personnelItems, which drops the row from the list shown.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.patrol.http.responseBean.InquiryTargetListBean;
import com.galbedor.patrol.viewmodel.activity.PatrolQuestionSearchViewModel;

/**
 * One companion person of a question search: name, id card and position typed in, the target it
 * fills, and a click that removes the row.
 */
public class PersonnelItemViewModel extends ItemViewModel<PatrolQuestionSearchViewModel> {

    public ObservableField<InquiryTargetListBean> inquiryTarget = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> idCard = new ObservableField<>();
    /**
     * The constructor leaves position empty, so it is null until the user or other code sets it.
     */
    public ObservableField<String> position = new ObservableField<>();
    public ObservableField<String> label = new ObservableField<>("随行人员");

    /**
     * remove(this) relies on the parent's list holding this exact instance; if the item is not
     * present, nothing is removed.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> viewModel.personnelItems.remove(this));

    /**
     * target must not be null, because its getters are called at once. The name and idCard
     * observables start as copies of the target's values, and later edits do not change the bean.
     */
    public PersonnelItemViewModel(@NonNull PatrolQuestionSearchViewModel viewModel, InquiryTargetListBean target) {
        super(viewModel);
        inquiryTarget.set(target);
        name.set(target.getInquiryTargetName());
        idCard.set(target.getIdCard());
    }
}
