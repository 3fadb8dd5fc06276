/*
 * Runs the screen that adds or edits one family member, held as a FamilyAB in viewModel.family.
 * When the intent carries a "familyMember" extra, the screen switches to edit mode and shows the
 * delete button; otherwise it starts from an empty object. The relation is picked from a
 * bottom-sheet list, and the other fields reach the model through the layout binding. Both a
 * confirmed delete and a valid submit post the model object on RxBus and close the screen, and
 * only the delete flag tells the two apart.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elnevo.uicore.CreateOrEditFamilyMemberActivityBinding;
import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.IdCardUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.widget.CenterTransparentSimpleTipsDialog;
import com.galbedor.base.widget.SimpleBottomSheetPickerDialog;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.enums.RelationTypeEnum;
import com.galbedor.visit.http.argsBean.FamilyAB;
import com.galbedor.visit.viewmodel.activity.CreateOrEditFamilyMemberViewModel;

public class CreateOrEditFamilyMemberActivity extends BaseActivity<CreateOrEditFamilyMemberActivityBinding, CreateOrEditFamilyMemberViewModel> {

    /**
     * Built on the first tap of the relation row and reused after that, while its options and
     * callback are set again on every tap.
     */
    private SimpleBottomSheetPickerDialog pickerDialog;
    /**
     * Built once on the first tap. Its confirm action reads viewModel.family at the moment of
     * confirming, not at the moment of creation.
     */
    private CenterTransparentSimpleTipsDialog deleteConfirmDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_create_or_edit_family_member_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);
        // The extra is read twice, once for the null test and once for the cast. Both branches set
        // family, which every click handler below dereferences without a null check.
        if (getIntent().getSerializableExtra("familyMember") != null){
            viewModel.family.set((FamilyAB) getIntent().getSerializableExtra("familyMember"));
            viewModel.submitText.set("确定修改");
            binding.textViewFooter.setText("修改家庭成员");
            binding.buttonSecondary.setVisibility(View.VISIBLE);
        }else {
            viewModel.family.set(new FamilyAB());
        }
        // layoutRight has no width until the first layout pass, so the listener copies the width
        // into submitStyle once and then removes itself so it does not run again on later passes.
        binding.layoutRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewModel.submitStyle.set(binding.layoutRight.getWidth());
                binding.layoutRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // After layout, the bottom margin of layoutLeft becomes the container height plus
        // dpToPx(15). For example, a 120 px container at a density where 15 dp is 45 px gives a
        // 165 px margin.
        binding.layoutContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((LinearLayout.LayoutParams) binding.layoutLeft.getLayoutParams()).bottomMargin = binding.layoutContainer.getHeight() + DisplayUtils.dpToPx(15);
                binding.layoutContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.layoutRelative.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()){
                return;
            }
            if (pickerDialog == null){
                pickerDialog = new SimpleBottomSheetPickerDialog(this);
            }
            // The callback's index points back into getAllValue(), so both calls must return the
            // list in the same order. The chosen text is written to the label by hand as well as
            // to the model.
            pickerDialog.setOptions(RelationTypeEnum.getAllValue(), index -> {
                String value = RelationTypeEnum.getAllValue().get(index);
                binding.textViewValue.setText(value);
                viewModel.family.get().setKinship(value);
            });
            pickerDialog.show();
            // Hides the keyboard that a text field may have left open behind the sheet.
            KeyboardUtils.hideSoftInput(v);
        });
        binding.buttonSecondary.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()){
                return;
            }
            if (deleteConfirmDialog == null){
                deleteConfirmDialog = new CenterTransparentSimpleTipsDialog(this, "确定要删除此成员嘛?", "取消", "确定", () -> {
                    // The delete flag marks the posted object as a removal rather than an edit.
                    viewModel.family.get().setDelete(true);
                    RxBus.getDefault().post(viewModel.family.get());
                    finish();
                });
            }
            deleteConfirmDialog.show();
        });
        binding.buttonPrimary.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()){
                return;
            }
            // Checks run in this order: relation, name, mobile present, mobile format, then ID
            // card. The first failure shows its toast and stops the submit.
            if (TextUtils.isEmpty(viewModel.family.get().getKinship())){
                ToastUtils.showShort("请选择与户主关系");
                return;
            }
            if (TextUtils.isEmpty(viewModel.family.get().getName())){
                ToastUtils.showShort("请输入成员姓名");
                return;
            }
            if (TextUtils.isEmpty(viewModel.family.get().getMobile())){
                ToastUtils.showShort("请输入成员手机");
                return;
            }
            if (!IdCardUtils.checkPhone(viewModel.family.get().getMobile())){
                ToastUtils.showShort("请输入正确的成员手机");
                return;
            }
            // The ID card is optional and is validated only when something was entered.
            if (!TextUtils.isEmpty(viewModel.family.get().getIdCard())){
                String s = IdCardUtils.validate_effective(viewModel.family.get().getIdCard());
                // The upper-cased entered ID passes only if it equals the upper-cased result. Otherwise the
                // returned string is shown as the toast text.
                if (!viewModel.family.get().getIdCard().toUpperCase().equals(s.toUpperCase())){
                    ToastUtils.showShort(s);
                    return;
                }
            }
            RxBus.getDefault().post(viewModel.family.get());
            finish();
        });
    }
}
