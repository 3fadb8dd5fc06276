/*
 * Runs a four-step pager form that creates or edits a visit record, with a step indicator kept in
 * sync with the pager. All four step fragments share this activity's viewModel. initData chooses
 * where the record comes from: server details by recordId, a locally stored offline record by
 * offlineRecordId, or a new VisitRecord filled from intent extras. Whenever the record, snapshot
 * or ext object is replaced, the shared VisitRecordObserver is attached to the new object. Two
 * RxBus subscriptions let other screens inject a chosen target or a record to continue.
 * submitClick validates the steps in order before it creates or updates the record.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.elnevo.uicore.CreateOrEditVisitRecordBinding;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TabFragmentAdapter;
import com.elnevo.uicore.VisitFormModel;
import com.elnevo.uicore.VisitRecord;
import com.elnevo.uicore.VisitRecordObserver;
import com.elnevo.uicore.DisposableUtils;
import com.galbedor.visit.BR;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.visit.R;
import com.galbedor.visit.contract.OfflineRecordParam;
import com.galbedor.visit.contract.TargetInfo;
import com.galbedor.visit.room.LocalVisitRecordRepository;
import com.galbedor.visit.ui.fragment.AddOrEditRecordStepFourFragment;
import com.galbedor.visit.ui.fragment.AddOrEditRecordStepOneFragment;
import com.galbedor.visit.ui.fragment.AddOrEditRecordStepThreeFragment;
import com.galbedor.visit.ui.fragment.AddOrEditRecordStepTwoFragment;
import com.galbedor.visit.viewmodel.CreateOrEditVisitRecordViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CreateOrEditVisitRecordActivity extends BaseActivity<CreateOrEditVisitRecordBinding, CreateOrEditVisitRecordViewModel> {

    /**
     * One instance is attached to every record, snapshot and ext object that the viewModel
     * receives.
     */
    private VisitRecordObserver recordObserver;
    private AddOrEditRecordStepOneFragment stepOneFragment;
    private AddOrEditRecordStepTwoFragment stepTwoFragment;
    private AddOrEditRecordStepThreeFragment stepThreeFragment;
    private AddOrEditRecordStepFourFragment stepFourFragment;

    /**
     * Both are registered with DisposableUtils in initData and removed in onDestroy.
     */
    private Disposable onTargetSearchSelectedSub, onVisitHistoryContinuedSub;

    /**
     * Needs viewModel to exist already, because each step fragment is built with it.
     */
    private void initFragments(){
        List<Fragment> fragments = new ArrayList<>();
        stepOneFragment = restoredOr(new AddOrEditRecordStepOneFragment(viewModel));
        stepTwoFragment = restoredOr(new AddOrEditRecordStepTwoFragment(viewModel));
        stepThreeFragment = restoredOr(new AddOrEditRecordStepThreeFragment(viewModel));
        stepFourFragment = restoredOr(new AddOrEditRecordStepFourFragment(viewModel));
        fragments.add(stepOneFragment);
        fragments.add(stepTwoFragment);
        fragments.add(stepThreeFragment);
        fragments.add(stepFourFragment);
        // List order is page order. It must match the indicator titles and the indexes used by
        // switchFragment (0 is the first step, 3 the last) and by submitClick.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), 1, fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit of size - 1, here 3, keeps all four pages alive beside the current one, so a
        // page's fragment is not torn down when the user moves to another step.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // Taps on the indicator go through switchFragment. The two colors are ARGB ints for the
        // success and failed states.
        binding.stepIndicator.setPaddingHorizontal(15).setPaddingVertical(15).setIndicatorTextSize(17)
                .setSuccessAndFailedColor(0xFF62D8CA, 0xFFFFAB91).setDashLineMarginHorizontal(10)
                .setOnIndicatorChangedListener(index -> switchFragment(index))
                .buildView(new String[]{"对象信息", "民意感知", "进万家", "工作评价"});
    }

    /**
     * After a recreation the pager shows the steps that the fragment manager restored, not the new
     * ones, so the restored step of this class is kept (submitClick checks it); else the new one.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T restoredOr(T created){
        // Matches on the exact runtime class and returns the first match. A fresh instance is
        // returned only when the fragment manager holds none of that class.
        for (Fragment fragment : getSupportFragmentManager().getFragments()){
            if (fragment.getClass() == created.getClass()){
                return (T) fragment;
            }
        }
        return created;
    }

    /**
     * Jumps without animation. The last step (3) hides the direct-submit button and labels the
     * main button "提交", and every other step shows it as "直接提交". The tips view is hidden only on
     * the first step.
     */
    private void switchFragment(int index){
        binding.viewPager.setCurrentItem(index, false);
        if (index == 3){
            binding.directSubmitButton.setVisibility(View.GONE);
            viewModel.submitText.set("提交");
        }else {
            binding.directSubmitButton.setVisibility(View.VISIBLE);
            viewModel.submitText.set("直接提交");
        }
        if (index == 0){
            binding.tipsView.setVisibility(View.GONE);
        }else {
            binding.tipsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_create_or_edit_visit_record_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);
        // An absent extra reads as 0, which the code below treats as "no server record".
        viewModel.recordId = getIntent().getLongExtra("recordId", 0);
        viewModel.editMode = getIntent().getBooleanExtra("isEditRecord", false);
        long offlineRecordId = getIntent().getLongExtra("offlineRecordId", 0);
        boolean isRevisit = getIntent().getBooleanExtra("isRevisit", false);
        // The revisit title takes precedence over the edit title. A plain create keeps the
        // layout's own title.
        if (isRevisit){
            binding.titleText.setText("二次回访");
        }else if (viewModel.editMode){
            binding.titleText.setText("记录编辑");
        }
        // Must exist before any of the three callbacks below can fire.
        recordObserver = new VisitRecordObserver();
        // Fires when visitRecord is replaced. The null check skips clearing, and each new non-null
        // record gets the shared observer.
        viewModel.visitRecord.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.visitRecord.get() != null){
                    viewModel.visitRecord.get().addOnPropertyChangedCallback(recordObserver);
                }
            }
        });
        viewModel.visitLogSnapshot.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.visitLogSnapshot.get() != null){
                    viewModel.visitLogSnapshot.get().addOnPropertyChangedCallback(recordObserver);
                }
            }
        });
        viewModel.visitLogPsExt.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.visitLogPsExt.get() != null){
                    viewModel.visitLogPsExt.get().addOnPropertyChangedCallback(recordObserver);
                }
            }
        });
        // Fragments are created after the callbacks are wired, but before any record is set.
        initFragments();
        // recordId wins over offlineRecordId, and the new-record path is used only when both are
        // 0.
        if (viewModel.recordId != 0){
            viewModel.getRecordIdDetail();
        }else if (offlineRecordId != 0){
            LocalVisitRecordRepository.getInstance().getRecordByOfflineRecordId(offlineRecordId, record -> {
                record.setContinueEdit(true);
                // The fields are applied 150 ms later through the root view's queue. Snapshot and
                // ext are set after the record, and notifyPropertyChanged(BR._all) then reports every
                // property as changed.
                binding.rootLayout.postDelayed(() -> {
                    viewModel.visitRecord.set(record);
                    viewModel.visitLogSnapshot.set(record.getVisitLogSnapshotNeverNull());
                    viewModel.visitLogPsExt.set(record.getVisitLogPsExtNeverNull());
                    viewModel.visitRecord.get().notifyPropertyChanged(BR._all);
                }, 150);
            });
        }else {
            // Task fields are copied only when taskId is nonzero and target fields only when
            // targetId is nonzero, so a bare launch gives an empty record.
            VisitRecord record = new VisitRecord();
            long taskId = getIntent().getLongExtra("taskId", 0);
            if (taskId != 0){
                record.setTaskId(taskId);
                record.setRobotId(getIntent().getLongExtra("robotId", 0));
                record.setTaskTitle(getIntent().getStringExtra("taskTitle"));
                record.setTaskEndTime(getIntent().getStringExtra("endTime"));
            }
            long targetId = getIntent().getLongExtra("targetId", 0);
            if (targetId != 0){
                record.setTargetId(targetId);
                record.getVisitLogSnapshotNeverNull().setTargetName(getIntent().getStringExtra("targetName"));
                record.getVisitLogSnapshotNeverNull().setMobile(getIntent().getStringExtra("targetMobile"));
            }
            // Applied with the same 150 ms delay as the offline path. continueEdit is false here,
            // which marks the record as newly started rather than resumed.
            binding.rootLayout.postDelayed(() -> {
                record.setContinueEdit(false);
                viewModel.visitRecord.set(record);
                viewModel.visitLogSnapshot.set(record.getVisitLogSnapshotNeverNull());
                viewModel.visitLogPsExt.set(record.getVisitLogPsExtNeverNull());
                viewModel.visitRecord.get().notifyPropertyChanged(BR._all);
            }, 150);
        }
        // A nonzero targetId updates name and mobile on the current snapshot and notifies its
        // observers. Otherwise a nonzero recordId loads that record from the server. A null and a
        // 0 both count as absent.
        onTargetSearchSelectedSub = RxBus.getDefault().toObservable(TargetInfo.class).subscribe(data -> {
            if (data.getTargetId() != null && data.getTargetId() != 0){
                VisitFormModel visitLogSnapshot = viewModel.visitLogSnapshot.get();
                visitLogSnapshot.setTargetName(data.getTargetName());
                visitLogSnapshot.setMobile(data.getTargetMobile());
                viewModel.visitLogSnapshot.notifyChange();
            }else if (data.getRecordId() != null && data.getRecordId() != 0){
                // Only the id changes, and editMode keeps the value read from the intent.
                viewModel.recordId = data.getRecordId();
                viewModel.getRecordIdDetail();
            }
        });
        DisposableUtils.add(onTargetSearchSelectedSub);
        // Loads the chosen local record and applies it at once, without the 150 ms delay used at
        // startup, and marks it as continued.
        onVisitHistoryContinuedSub = RxBus.getDefault().toObservable(OfflineRecordParam.class).subscribe(data -> {
            LocalVisitRecordRepository.getInstance().getRecordByOfflineRecordId(data.getOfflineRecordId(), record -> {
                record.setContinueEdit(true);
                viewModel.visitRecord.set(record);
                viewModel.visitLogSnapshot.set(record.getVisitLogSnapshotNeverNull());
                viewModel.visitLogPsExt.set(record.getVisitLogPsExtNeverNull());
                viewModel.visitRecord.get().notifyPropertyChanged(BR._all);
            });
        });
        DisposableUtils.add(onVisitHistoryContinuedSub);
    }

    /**
     * Advances one page, then sets the indicator from the pager's actual current item rather than
     * from the requested index.
     */
    public void nextStepClick(View view){
        switchFragment(binding.viewPager.getCurrentItem() + 1);
        binding.stepIndicator.setIndicatorChecked(binding.viewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open expandable menu. Only a closed menu lets the activity
        // handle back.
        if (binding.expandableMenu.isSpread()) {
            binding.expandableMenu.shrinkQuicklyShoot();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DisposableUtils.remove(onVisitHistoryContinuedSub);
        DisposableUtils.remove(onTargetSearchSelectedSub);
    }

    /**
     * Steps are checked in page order, and the first one that fails is shown and selected in the
     * indicator, so the user lands on the earliest error. Saving happens only when all four pass.
     */
    public void submitClick(View view){
        if (ClickUtils.isFastDoubleClick()){
            return;
        }
        if (!stepOneFragment.submitVerification()){
            switchFragment(0);
            binding.stepIndicator.setIndicatorChecked(0);
            return;
        }
        if (!stepTwoFragment.submitVerification()){
            switchFragment(1);
            binding.stepIndicator.setIndicatorChecked(1);
            return;
        }
        if (!stepThreeFragment.submitVerification()){
            switchFragment(2);
            binding.stepIndicator.setIndicatorChecked(2);
            return;
        }
        if (!stepFourFragment.submitVerification()){
            switchFragment(3);
            binding.stepIndicator.setIndicatorChecked(3);
            return;
        }
        // editMode comes only from the "isEditRecord" extra.
        if (viewModel.editMode){
            viewModel.updateRecord();
        }else {
            viewModel.createNewRecord();
        }
    }
}
