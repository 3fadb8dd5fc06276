/*
 * Displays one visit record whose id comes from the launching intent. initData hands the id to the
 * view model, starts the fetch and registers a change callback on viewModel.visitRecord. That
 * callback fills every section of the layout once a non-null record is present: family members,
 * opinion labels, three photos, the return-visit frame, five check rows and the safety evaluation.
 * Each section is shown only when its data exists and hidden otherwise. The edit button reads the
 * loaded record's log id and opens the record form in edit mode.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.LabelInfo;
import com.elnevo.uicore.CheckOptionInfo;
import com.elnevo.uicore.SafetyCheckResult;
import com.elnevo.uicore.VisitRecordDetailBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.http.argsBean.FamilyAB;
import com.galbedor.visit.viewmodel.RecordDetailViewModel;
import com.galbedor.visit.viewmodel.activity.FamilyMemberItemViewModel;

import java.util.List;

/**
 * Shows one visit record. The views are filled only when viewModel.visitRecord changes, so everything
 * below depends on the callback registered further down.
 */
public class RecordDetailActivity extends BaseActivity<VisitRecordDetailBinding, RecordDetailViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_record_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);
        // A missing "recordId" extra falls back to 0, and that value is still sent to the view
        // model and fetched.
        viewModel.recordId.set(getIntent().getLongExtra("recordId", 0));
        // The fetched record is not read here; it reaches the screen only through the visitRecord
        // callback registered below.
        viewModel.getVisitRecordDetail();
        viewModel.progressVisibility.set(DisplayUtils.getViewSize(binding.nameText)[0]);
        // All three photo widgets get preview mode and a caption before the callback sets any
        // image URL on them.
        binding.photoFirst.setPreviewMode(true);
        binding.photoSecond.setPreviewMode(true);
        binding.photoThird.setPreviewMode(true);
        binding.photoFirst.setTips("房屋照片");
        binding.photoSecond.setTips("对象照片");
        binding.photoThird.setTips("工作照片");
        // The edit button opens the record form on this record in edit mode.
        binding.actionButton.setOnClickListener(v -> {
            // Until a record has loaded, taps do nothing, which keeps getVisitLogId from being
            // called on null.
            if (viewModel.visitRecord.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The id comes from the loaded record's log id, not from the intent extra.
            bundle.putLong("recordId", viewModel.visitRecord.get().getVisitLogId());
            bundle.putBoolean("isEditRecord", true);
            viewModel.startActivity(CreateOrEditVisitRecordActivity.class, bundle);
        });
        viewModel.visitRecord.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // If visitRecord is set to null, the callback still fires but every view keeps its
                // current state.
                if (viewModel.visitRecord.get() != null) {
                    recoverOpinionLabel();
                    // A null or empty family list hides the frame; otherwise each FamilyAB is
                    // wrapped in an item view model with the flag false and appended to
                    // viewModel.items.
                    if (viewModel.visitRecord.get().getVisitLogSnapshot().getFamilyBeanList() != null && viewModel.visitRecord.get().getVisitLogSnapshot().getFamilyBeanList().size() > 0) {
                        binding.qmuiFrame.setVisibility(View.VISIBLE);
                        for (FamilyAB bean : viewModel.visitRecord.get().getVisitLogSnapshot().getFamilyBeanList()) {
                            viewModel.items.add(new FamilyMemberItemViewModel(viewModel, bean, false));
                        }

                    } else {
                        binding.qmuiFrame.setVisibility(View.GONE);
                    }
                    binding.photoFirst.setImgUrl(viewModel.visitRecord.get().getRoomPhotoFileUrl());
                    binding.photoSecond.setImgUrl(viewModel.visitRecord.get().getObjectPhotoFileUrl());
                    binding.photoThird.setImgUrl(viewModel.visitRecord.get().getWorkPhotoFileUrl());
                    // Only an againVisit value of exactly 1 shows frameRoot; 0 or any other value
                    // hides it.
                    binding.frameRoot.setVisibility(viewModel.visitRecord.get().getAgainVisit() == 1 ? View.VISIBLE : View.GONE);
                    List<CheckOptionInfo> list = viewModel.visitRecord.get().getPoliceVisitLogList();
                    // A null or empty police visit log list hides photoContainer and leaves all
                    // five rows untouched.
                    if (list != null && list.size() > 0) {
                        binding.photoContainer.setVisibility(View.VISIBLE);
                        for (CheckOptionInfo info : list) {
                            // The entry's type picks which of the five rows it fills. Types
                            // outside 1 to 5 match no case and are skipped, and rows whose type
                            // never appears keep the layout's own visibility.
                            switch (info.getType()) {
                                case 1:
                                    binding.rowOne.setVisibility(View.VISIBLE);
                                    // The selected state and the text both follow isSolve == 1, so
                                    // any other value, such as 0, shows the unsolved text with the
                                    // row unselected.
                                    binding.rowOneValue.setSelected(info.getIsSolve() == 1);
                                    binding.rowOneValue.setText(info.getIsSolve() == 1 ? "已解决" : "未解决");
                                    binding.rowOneLabel.setText(info.getNotes());
                                    break;
                                case 2:
                                    binding.rowTwo.setVisibility(View.VISIBLE);
                                    binding.rowTwoValue.setSelected(info.getIsSolve() == 1);
                                    // Only type 2 checks isAftersolve, and for the text it takes
                                    // precedence over isSolve, while the selected state still
                                    // follows isSolve alone. For example, isAftersolve = 1 with
                                    // isSolve = 0 shows the delayed text on an unselected row.
                                    binding.rowTwoValue.setText(info.getIsAftersolve() == 1 ? "延迟解决" : (info.getIsSolve() == 1 ? "已解决" : "未解决"));
                                    binding.rowTwoLabel.setText(info.getNotes());
                                    break;
                                case 3:
                                    binding.rowThree.setVisibility(View.VISIBLE);
                                    binding.rowThreeValue.setSelected(info.getIsSolve() == 1);
                                    binding.rowThreeValue.setText(info.getIsSolve() == 1 ? "已解决" : "未解决");
                                    binding.rowThreeLabel.setText(info.getNotes());
                                    break;
                                case 4:
                                    binding.rowFour.setVisibility(View.VISIBLE);
                                    binding.rowFourValue.setSelected(info.getIsSolve() == 1);
                                    binding.rowFourValue.setText(info.getIsSolve() == 1 ? "已解决" : "未解决");
                                    binding.rowFourLabel.setText(info.getNotes());
                                    break;
                                case 5:
                                    binding.rowFive.setVisibility(View.VISIBLE);
                                    binding.rowFiveValue.setSelected(info.getIsSolve() == 1);
                                    binding.rowFiveValue.setText(info.getIsSolve() == 1 ? "已解决" : "未解决");
                                    binding.rowFiveLabel.setText(info.getNotes());
                                    break;
                            }
                        }
                    } else {
                        binding.photoContainer.setVisibility(View.GONE);
                    }
                    SafetyCheckResult result = viewModel.visitRecord.get().getJobEvaluation();
                    // A null evaluation and an isItSafe of -1 are both treated as no evaluation
                    // and hide infoContainer.
                    if (result != null && result.getIsItSafe() != -1) {
                        binding.infoContainer.setVisibility(View.VISIBLE);
                        // Each of the four flags maps 1 to the positive text in global_green and
                        // any other value to the negative text in global_red. For example,
                        // policeOfficeSatisfied = 0 gives red negative text.
                        binding.titleText.setText(result.getIsItSafe() == 1 ? "安全" : "不安全");
                        binding.titleText.setTextColor(getResources().getColor(result.getIsItSafe() == 1 ? R.color.global_green : R.color.global_red));
                        binding.dateText.setText(result.getPoliceOfficeSatisfied() == 1 ? "满意" : "不满意");
                        binding.dateText.setTextColor(getResources().getColor(result.getPoliceOfficeSatisfied() == 1 ? R.color.global_green : R.color.global_red));
                        binding.codeText.setText(result.getIsKnowEvilForces() == 1 ? "知道" : "不知道");
                        binding.codeText.setTextColor(getResources().getColor(result.getIsKnowEvilForces() == 1 ? R.color.global_green : R.color.global_red));
                        binding.remarkText.setText(result.getIsKnowSwindle() == 1 ? "了解" : "不了解");
                        binding.remarkText.setTextColor(getResources().getColor(result.getIsKnowSwindle() == 1 ? R.color.global_green : R.color.global_red));
                    } else {
                        binding.infoContainer.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Runs only from the callback after its null check, so visitRecord.get() is non-null here. A
     * null or empty label list hides floatPanel. Otherwise one TextView is inflated per LabelInfo
     * from item_simple_work_tag and added to the panel in list order.
     */
    private void recoverOpinionLabel() {
        if (viewModel.visitRecord.get().getOpinionLabelRelList() == null || viewModel.visitRecord.get().getOpinionLabelRelList().size() == 0) {
            binding.floatPanel.setVisibility(View.GONE);
        } else {
            binding.floatPanel.setVisibility(View.VISIBLE);
            for (LabelInfo tag : viewModel.visitRecord.get().getOpinionLabelRelList()) {
                // Passing floatPanel as parent with attach set to false gives the tag layout
                // params from the panel, and addView then attaches it explicitly.
                TextView textView = (TextView) LayoutInflater.from(RecordDetailActivity.this).inflate(R.layout.item_simple_work_tag, binding.floatPanel, false);
                textView.setText(tag.getLabelName());
                binding.floatPanel.addView(textView);
            }
        }
    }
}
