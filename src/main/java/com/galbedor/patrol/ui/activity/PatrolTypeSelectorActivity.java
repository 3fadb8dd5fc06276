/*
 * Paged list screen filtered by patrol vehicle type, with the filter held in
 * viewModel.statusFilter. initData reads the "patrolType" extra, shows the matching label, wires a
 * bottom-sheet picker, and loads the first page. Choosing the first entry posts a PatrolTypeListRB
 * with equipType 0 on RxBus and closes the screen. Any other entry turns its index into a filter
 * value and reloads the list.
 */
package com.galbedor.patrol.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;

import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.PatrolPatrolTypeSelectorActivityBinding;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.base.widget.SimpleBottomSheetPickerDialog;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.PatrolTypeListRB;
import com.galbedor.patrol.viewmodel.activity.PatrolTypeSelectorViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PatrolTypeSelectorActivity extends PagedBaseActivity<PatrolPatrolTypeSelectorActivityBinding, PatrolTypeSelectorViewModel> {

    /**
     * Created lazily on the first tap of the category row and reused afterwards.
     */
    private SimpleBottomSheetPickerDialog categoryPicker;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_patrol_type_selector_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.statusFilter.set(getIntent().getIntExtra("patrolType", 0));

        List<String> types = new ArrayList<>();
        types.add("步行");
        types.add("自行车");
        types.add("电动车");
        types.add("摩托车");
        types.add("小型汽车");
        // A filter value maps to list index 5 minus that value: 1 gives index 4, the last label,
        // and 4 gives index 1. The value 0 shows the first label and -1 leaves the text unchanged;
        // any other value must lie between 1 and 5.
        if(viewModel.statusFilter.get()!=-1) {
            if (viewModel.statusFilter.get() == 0) {
                binding.categoryText.setText("步行");
            } else {
                binding.categoryText.setText(types.get(types.size() - viewModel.statusFilter.get()));
            }
        }

        binding.categoryLayout.setOnClickListener(v -> {
            if (categoryPicker == null) {
                categoryPicker = new SimpleBottomSheetPickerDialog(PatrolTypeSelectorActivity.this, types, position -> {
                    binding.categoryText.setText(types.get(position));
                    // The first entry does not refresh the list; it posts the event and closes
                    // this screen.
                    if(position==0){
                        PatrolTypeListRB patrolTypeListRB = new PatrolTypeListRB();
                        patrolTypeListRB.setEquipType(0);
                        RxBus.getDefault().post(patrolTypeListRB);

                        finish();
                        return;
                    }

                    // This is the inverse of the mapping above: position 2 gives filter 5 − 2 = 3.
                    viewModel.statusFilter.set(types.size()-position);
                    viewModel.refresh();
                });
                // Opening the picker turns the arrow to 90 degrees and dismissing it turns the
                // arrow back to 0.
                categoryPicker.setOnDismissListener(dialog -> startAnim(0));
            }
            startAnim(90);
            categoryPicker.show();
        });

        viewModel.refresh();
    }

    /**
     * The arrow animates from its current rotation to the target over 100 ms, so a quick open and
     * close continues from wherever the arrow is.
     */
    private void startAnim(int i) {
        ValueAnimator animator = ValueAnimator.ofFloat(binding.arrowImage.getRotation(), i);
        animator.setDuration(100);
        animator.addUpdateListener(animation -> binding.arrowImage.setRotation((Float) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
