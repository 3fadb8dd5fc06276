/*
 * Shows one visit task. It reads rootId and taskId into the view model, builds two
 * TaskDetailRecordListFragment tabs and calls viewModel.refresh(). Each change to taskDetail
 * rebuilds the address tags, refreshes both lists and redraws the progress. An EmptyContractOne
 * bus event calls viewModel.refresh() again, which reruns that same callback. The action button
 * either opens the visit record form or, when the remaining visits must go to assigned targets,
 * sends the user to the first tab. The app bar offset switches the tab strip between two colour
 * schemes.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TaskDetailBinding2;
import com.elnevo.uicore.TabFragmentAdapter;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.contract.EmptyContractOne;
import com.galbedor.visit.http.responseBean.VisitTaskDetailRB;
import com.galbedor.visit.ui.fragment.TaskDetailRecordListFragment;
import com.galbedor.visit.viewmodel.TaskDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailActivity extends PagedBaseActivity<TaskDetailBinding2, TaskDetailViewModel> {
    private String[] titles = {"待走访对象", "已走访记录"};

    private Disposable visitRecordSubmittedSub;

    private TaskDetailRecordListFragment recordListFragment;
    private TaskDetailRecordListFragment revisitListFragment;

    /**
     * True while the app bar is scrolled at least halfway; it makes recolouring happen only when
     * that halfway point is crossed.
     */
    private boolean expanded;

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_task_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);

        // Missing extras default to 0.
        viewModel.projectId.set(getIntent().getLongExtra("rootId", 0));
        viewModel.taskId.set(getIntent().getLongExtra("taskId", 0));

        List<Fragment> fragmentList = new ArrayList<>();

        // The fragments read the ids back from the view model, so these lines must come after the
        // two set calls above.
        recordListFragment = new TaskDetailRecordListFragment(0, viewModel.projectId.get(), viewModel.taskId.get());
        revisitListFragment = new TaskDetailRecordListFragment(1, viewModel.projectId.get(), viewModel.taskId.get());

        fragmentList.add(recordListFragment);
        fragmentList.add(revisitListFragment);

        binding.viewPager.setAdapter(new TabFragmentAdapter(
                getSupportFragmentManager(), 1, fragmentList,
                titles));
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        viewModel.taskDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                VisitTaskDetailRB taskDetail = viewModel.taskDetail.get();
                viewModel.loadingVisibility.set(View.GONE);

                // Removing the old tags first stops repeated updates from stacking duplicate tags.
                binding.floatLayout.removeAllViews();
                if (taskDetail.getTaskRegionList() != null && taskDetail.getTaskRegionList().size() > 0) {
                    // 走访地点标签
                    viewModel.loadingVisibility.set(View.VISIBLE);

                    // Each region becomes a tag showing its area name, with the delete control
                    // hidden and the address icon as background.
                    for (VisitTaskDetailRB.RegionRB address : taskDetail.getTaskRegionList()) {
                        View tag = LayoutInflater.from(TaskDetailActivity.this).inflate(R.layout.visit_task_publish_tag_target, binding.floatLayout, false);
                        ((TextView) tag.findViewById(R.id.text)).setText(address.getAreaName());
                        tag.findViewById(R.id.delete).setVisibility(View.GONE);
                        tag.findViewById(R.id.background).setBackgroundResource(R.drawable.visit_icon_address);
                        binding.floatLayout.addView(tag);
                    }
                }

                recordListFragment.refresh();
                revisitListFragment.refresh();

                // 更新进度
                int percent = (int) ((float) (taskDetail.getDoneNum()) / (taskDetail.getNum()) * 100);
                // The button is disabled only when the truncated percent is exactly 100.
                binding.actionButton.setEnabled(percent != 100);
                binding.progressBar.setAnimProgress(percent);
                // %02d pads single digits, so 5 shows as "05%" while 37 shows as "37%".
                binding.addressText.setText(String.format("%02d", percent) + "%");

            }
        });

        viewModel.refresh();

        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.viewPager.getLayoutParams();
                // Runs once after the first layout. The bottom margin is the root height minus
                // 15dp, then the listener removes itself.
                params.bottomMargin = binding.rootLayout.getHeight() - DisplayUtils.dpToPx(15);
                binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Any submitted record reloads the task detail, which in turn refreshes both lists through
        // the property callback.
        visitRecordSubmittedSub = RxBus.getDefault().toObservable(EmptyContractOne.class).subscribe((empty) -> {
            viewModel.refresh();
        });
        DisposableUtils.add(visitRecordSubmittedSub);


        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // With a total scroll range of 400, an offset of -200 gives 200, which is at least
            // 200, so the strip switches to the green scheme.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() / 2) {
                // The colours are set only on the transition; expanded is then updated either way.
                if (!expanded) {
                    binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
                    // ARGB values: unselected text is translucent white and selected text is
                    // opaque white, both on a green strip so they can be read.
                    binding.tabLayout.setTabTextColors(0xbb_ff_ff_ff, 0xff_ff_ff_ff);
                    binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.global_green));
                }
                expanded = true;
            } else {
                if (expanded) {
                    binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.global_green));
                    // Below the halfway point the strip returns to white, with grey unselected
                    // text and blue selected text.
                    binding.tabLayout.setTabTextColors(0xff_66_66_66, 0xff_37_7d_f4);
                    binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                }
                expanded = false;
            }
        });

        binding.actionButton.setOnClickListener((v) -> {
            if (ClickUtils.isFastDoubleClick()) return;

            VisitTaskDetailRB taskDetail = viewModel.taskDetail.get();
            if (taskDetail == null) return;

            // Compares assigned visits still open with all visits still open. For example,
            // assignNum 5 and assignDoneNum 2 leave 3, and num 10 and doneNum 7 also leave 3;
            // because 3 is at least 3, the user is redirected instead of opening the form.
            if (taskDetail.getAssignNum() - taskDetail.getAssignDoneNum() >= taskDetail.getNum() - taskDetail.getDoneNum()) {

                ToastUtils.showShort("请走访任务指定对象");
                switchTargetFragment();
                return;
            }

            // Passes the task's title, ids and end time as extras to
            // CreateOrEditVisitRecordActivity.
            Bundle bundle = new Bundle();
            bundle.putString("taskTitle", taskDetail.getTitle());
            bundle.putLong("taskId", taskDetail.getTaskId());
            bundle.putLong("robotId", taskDetail.getRobotId());
            bundle.putString("endTime", taskDetail.getEndTime());
            startActivity(CreateOrEditVisitRecordActivity.class, bundle);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DisposableUtils.remove(visitRecordSubmittedSub);
    }

    /**
     * Collapses the app bar with animation, then selects tab 0, the list of targets still to
     * visit.
     */
    private void switchTargetFragment() {
        binding.appBar.setExpanded(false, true);
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
    }


}
