/*
 * Creates or edits an inquiry record made of a text description plus a list of inquiry targets. On
 * start, the record is either fetched by id through the view model or taken as a serialized bean
 * from the intent. When the fetch completes, the loaded observer fills the form, the photo slots
 * and the extra personnel rows from the record's target list. The submit handler rebuilds that
 * list from the form: a primary target built from the name, ID number, optional car data and
 * photos, followed by each personnel row's target. It stops at the first failed check with a
 * toast, and the delete button's visibility decides between submitting a new record and editing an
 * existing one.
 */
package com.galbedor.patrol.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableList;

import com.elnevo.uicore.PatrolQuestionSearchActivityBinding;
import com.elnevo.uicore.PersonnelItemViewModel;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.utils.IdCardUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.FileListBean;
import com.galbedor.patrol.http.responseBean.InquiryTargetListBean;
import com.galbedor.patrol.http.responseBean.QuestionSearchListBean;
import com.galbedor.patrol.viewmodel.activity.PatrolQuestionSearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class PatrolQuestionSearchActivity extends BaseActivity<PatrolQuestionSearchActivityBinding, PatrolQuestionSearchViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_question_search_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing "questionId" extra reads as 0, which means no stored record. A nonzero id
        // starts a fetch whose completion fires the loaded observer registered in
        // initViewObservable; otherwise the record is cast from the intent's serializable extra.
        viewModel.questionSearchId.set(getIntent().getLongExtra("questionId", 0));
        if (viewModel.questionSearchId.get() != 0) {
            viewModel.getQuestionSearchDetail();
        } else {
            viewModel.questionSearch.set((QuestionSearchListBean) getIntent().getSerializableExtra("questionBean"));
        }

        binding.submitText.setOnClickListener(view -> {
            // The record's target list is replaced at the start of every tap, before any check
            // runs, so each attempt rebuilds it from the current form. Index 0 is always the
            // primary target, which is filled in step by step as its checks pass.
            List<InquiryTargetListBean> inquiryTarget = new ArrayList<>();
            viewModel.questionSearch.get().setInquiryTargetVOList(inquiryTarget);
            InquiryTargetListBean inquiryTargetListBean = new InquiryTargetListBean();
            inquiryTarget.add(inquiryTargetListBean);


            // Checks run in form order: content, name, ID number, car plate, then each personnel
            // row. The first empty or invalid field shows a toast and returns without calling the
            // view model.
            if (TextUtils.isEmpty(viewModel.eventDescription.get())) {
                ToastUtils.showShort("请输入盘查内容");
                return;
            }
            viewModel.questionSearch.get().setContent(viewModel.eventDescription.get());

            if (TextUtils.isEmpty(viewModel.eventTitle.get())) {
                ToastUtils.showShort("请输入盘查对象的姓名");
                return;
            }
            inquiryTargetListBean.setInquiryTargetName(viewModel.eventTitle.get());

            if (TextUtils.isEmpty(viewModel.remark.get())) {
                ToastUtils.showShort("请输入盘查对象的身份证号");
                return;
            }

            // The validator's returned text is also the error message. The input passes only if it,
            // upper-cased, equals that text upper-cased, so anything else is shown verbatim as a toast.
            String validate_effective = IdCardUtils.validate_effective(viewModel.remark.get());
            if (!viewModel.remark.get().toUpperCase().equals(validate_effective.toUpperCase())) {
                ToastUtils.showShort(validate_effective);
                return;
            }
            // The ID is stored as typed, not as the validator returned it. Because the check
            // compares both sides upper-cased, a letter typed in lower case passes and is kept in
            // lower case.
            inquiryTargetListBean.setIdCard(viewModel.remark.get());

            // viewLayoutVisibility doubles as the has-car flag. When it is visible, a plate is
            // required and car photos are attached, and the line below reports the same condition
            // as hasCar 1 or 0. When it is hidden, the primary target gets no car number and no
            // car photo list.
            if (viewModel.viewLayoutVisibility.get() == View.VISIBLE) {
                if (TextUtils.isEmpty(binding.carNumberInput.getPlantNum())) {
                    ToastUtils.showShort("请输入车牌号");
                    return;
                }
                inquiryTargetListBean.setCarNumber(binding.carNumberInput.getPlantNum());
                List<FileListBean> inquiryCarHasFile = new ArrayList<>();
                // A photo view with id 0 holds no uploaded file and is skipped, so filled slots
                // are packed in front, back, side order. For example, if only back and side are
                // set, the list is [back, side], and the loader later assigns entries to slots by
                // position.
                if (binding.photoFront.getImgId() != 0)
                    inquiryCarHasFile.add(new FileListBean(binding.photoFront.getImgId()));
                if (binding.photoBack.getImgId() != 0)
                    inquiryCarHasFile.add(new FileListBean(binding.photoBack.getImgId()));
                if (binding.photoSide.getImgId() != 0)
                    inquiryCarHasFile.add(new FileListBean(binding.photoSide.getImgId()));
                inquiryTargetListBean.setInquiryCarHasFileVOList(inquiryCarHasFile);
            }

            viewModel.questionSearch.get().setHasCar(viewModel.viewLayoutVisibility.get() == View.VISIBLE ? 1 : 0);

            // Person photos follow the same rule: the evidence, extra and other slots are added in
            // that order, and any slot with id 0 is left out.
            List<FileListBean> inquiryPersonHasFile = new ArrayList<>();
            if (binding.photoEvidence.getImgId() != 0) {
                inquiryPersonHasFile.add(new FileListBean(binding.photoEvidence.getImgId()));
            }
            if (binding.photoExtra.getImgId() != 0) {
                inquiryPersonHasFile.add(new FileListBean(binding.photoExtra.getImgId()));
            }
            if (binding.photoOther.getImgId() != 0) {
                inquiryPersonHasFile.add(new FileListBean(binding.photoOther.getImgId()));
            }
            inquiryTargetListBean.setInquiryPersonHasFileVOList(inquiryPersonHasFile);

            // Each personnel row gets the same empty and ID checks as the primary target, and its
            // toasts include the row's label. Values are written into the row's own bean as each
            // check passes, so a failure on a later row leaves earlier rows already updated.
            for (ItemViewModel item : viewModel.personnelItems) {
                PersonnelItemViewModel personnelItemViewModel = (PersonnelItemViewModel) item;
                if (TextUtils.isEmpty(personnelItemViewModel.name.get())) {
                    ToastUtils.showShort("请输入" + personnelItemViewModel.label.get() + "的姓名");
                    return;
                }
                personnelItemViewModel.inquiryTarget.get().setInquiryTargetName(personnelItemViewModel.name.get());

                if (TextUtils.isEmpty(personnelItemViewModel.idCard.get())) {
                    ToastUtils.showShort("请输入" + personnelItemViewModel.label.get() + "的身份证号");
                    return;
                }
                String validatePersonCard = IdCardUtils.validate_effective(personnelItemViewModel.idCard.get());
                if (!personnelItemViewModel.idCard.get().toUpperCase().equals(validatePersonCard.toUpperCase())) {
                    ToastUtils.showShort(validatePersonCard);
                    return;
                }
                personnelItemViewModel.inquiryTarget.get().setIdCard(personnelItemViewModel.idCard.get());
            }
            // Rows are appended only after every row has passed, so the list holds the primary
            // target first and then the rows in list order. Each row's bean has its id cleared and
            // is added itself, not a copy.
            for (ItemViewModel item : viewModel.personnelItems) {
                PersonnelItemViewModel personnelItemViewModel = (PersonnelItemViewModel) item;
                personnelItemViewModel.inquiryTarget.get().setId(null);
                inquiryTarget.add(personnelItemViewModel.inquiryTarget.get());
            }
            // A GONE delete button is read as a new record and routed to submit. Any other
            // visibility routes to edit.
            if (viewModel.deleteButtonVisibility.get() == View.GONE) {
                viewModel.submitQuestionSearch();
            } else {
                viewModel.editQuestionSearch();
            }
        });

        // Only insertions and removals act on the list. Both show the footer while at least one
        // personnel row exists and hide it when the list is empty. Other notifications leave the
        // footer as it is.
        viewModel.personnelItems.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ItemViewModel>>() {
            @Override
            public void onChanged(ObservableList<ItemViewModel> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                viewModel.footerVisibility.set(sender.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemRangeMoved(ObservableList<ItemViewModel> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                viewModel.footerVisibility.set(sender.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observed value is ignored, and the record is read from the view model. Its content
        // fills the description, the first target fills the main name and ID fields, and a missing
        // or empty target list only shows a toast.
        viewModel.loadState.loaded.observe(this, questionSearch -> {
            viewModel.eventDescription.set(viewModel.questionSearch.get().getContent());
            if (viewModel.questionSearch.get().getInquiryTargetVOList() != null && viewModel.questionSearch.get().getInquiryTargetVOList().size() != 0) {
                InquiryTargetListBean target = viewModel.questionSearch.get().getInquiryTargetVOList().get(0);
                viewModel.eventTitle.set(target.getInquiryTargetName());
                viewModel.remark.set(target.getIdCard());
                if (target.getInquiryPersonHasFileVOList() != null) {
                    // Person photos map to slots by position: index 0 goes to evidence, 1 to extra
                    // and 2 to other. A fourth or later file matches no case and is not shown.
                    for (int i = 0; i < target.getInquiryPersonHasFileVOList().size(); i++) {
                        FileListBean bean = target.getInquiryPersonHasFileVOList().get(i);
                        switch (i) {
                            case 0:
                                binding.photoEvidence.setImgUrl(bean.getFileUrl());
                                binding.photoEvidence.setImgId(bean.getFileId());
                                break;
                            case 1:
                                binding.photoExtra.setImgUrl(bean.getFileUrl());
                                binding.photoExtra.setImgId(bean.getFileId());
                                break;
                            case 2:
                                binding.photoOther.setImgUrl(bean.getFileUrl());
                                binding.photoOther.setImgId(bean.getFileId());
                                break;
                        }
                    }
                }
                // A non-empty car number switches to the has-car layout. Because this sets
                // viewLayoutVisibility, a later submit will require a plate and send hasCar 1. Car
                // photos map by index to the front, back and side slots in the same way.
                if (!TextUtils.isEmpty(target.getCarNumber())) {
                    viewModel.editLayoutVisibility.set(View.GONE);
                    viewModel.viewLayoutVisibility.set(View.VISIBLE);
                    viewModel.addPersonVisibility.set(View.VISIBLE);
                    if (target.getInquiryCarHasFileVOList() != null) {
                        for (int index = 0; index < target.getInquiryCarHasFileVOList().size(); index++) {
                            FileListBean bean = target.getInquiryCarHasFileVOList().get(index);
                            switch (index) {
                                case 0:
                                    binding.photoFront.setImgUrl(bean.getFileUrl());
                                    binding.photoFront.setImgId(bean.getFileId());
                                    break;
                                case 1:
                                    binding.photoBack.setImgUrl(bean.getFileUrl());
                                    binding.photoBack.setImgId(bean.getFileId());
                                    break;
                                case 2:
                                    binding.photoSide.setImgUrl(bean.getFileUrl());
                                    binding.photoSide.setImgId(bean.getFileId());
                                    break;
                            }
                        }
                    }
                }
                // Every target after the first becomes a personnel row that wraps the loaded bean.
                // Each add fires onItemRangeInserted, which shows the footer.
                if (viewModel.questionSearch.get().getInquiryTargetVOList().size() > 1) {
                    for (int index = 1; index < viewModel.questionSearch.get().getInquiryTargetVOList().size(); index++) {
                        viewModel.personnelItems.add(new PersonnelItemViewModel(viewModel, viewModel.questionSearch.get().getInquiryTargetVOList().get(index)));
                    }
                }
                // Preview mode hides the side layouts, the content layout and the add-person
                // control only after all fields are filled, so the hidden views still hold the
                // loaded values.
                if (getIntent().getBooleanExtra("previewMode", false)) {
                    binding.leftLayout.setVisibility(View.GONE);
                    viewModel.addPersonVisibility.set(View.GONE);
                    binding.rightLayout.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showShort("盘查数据错误");
            }
        });
    }
}
