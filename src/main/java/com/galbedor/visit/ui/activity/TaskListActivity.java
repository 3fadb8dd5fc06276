/*
 * Shows a tabbed screen of task lists, with one page per entry in the titles array. initData
 * builds a TaskListFragment for each title index and hands the fragments and titles to a
 * TabFragmentAdapter on the view pager. It then links the tab strip to that pager. After the first
 * layout pass it lifts the pager above the publish button, and a tap on that button opens the
 * publish screen.
 */
package com.galbedor.visit.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.TabbedFragmentBinding;
import com.elnevo.uicore.TabFragmentAdapter;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.ui.fragment.TaskListFragment;

import java.util.ArrayList;
import java.util.List;

public class TaskListActivity extends BaseActivity<TabbedFragmentBinding, BaseViewModel> {
    /**
     * The array length sets how many tabs and fragments are built, and each position's index is
     * given to the fragment made for it, so reordering entries changes which list sits under which
     * title.
     */
    private String[] titles = new String[]{
            "全部",
            "未完成",
            "已完成",
            "超时完成",
    };
    private List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_task_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);

        for (int i = 0; i < titles.length; i++) {
            TaskListFragment listFragment = new TaskListFragment(i);
            mFragmentList.add(listFragment);
        }
        // The adapter gets the fragment list and the titles together, so both must keep the same
        // length and order.
        TabFragmentAdapter fragmentPagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), 1, mFragmentList, titles);
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // With four pages, a limit of three keeps every page alive, so switching tabs does not
        // rebuild the lists.
        binding.viewPager.setOffscreenPageLimit(3);
        // The tab strip takes its tab labels from the adapter attached to the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);


        // Keep the pager clear of the publish button once its height is known
        binding.publishButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The cast requires the pager's parent to be a RelativeLayout, otherwise it throws
                // ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewPager.getLayoutParams();
                int xProgressContainerHeight = binding.publishButton.getHeight();
                // The bottom margin is the button height plus 15 dp converted to pixels, so the
                // last list item is not hidden behind the button.
                layoutParams.bottomMargin = xProgressContainerHeight + DisplayUtils.dpToPx(15);
                // The listener removes itself so the margin is set once rather than on every later
                // layout pass.
                binding.publishButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.publishButton.setOnClickListener(v -> {
            // A tap that comes too soon after the last one is dropped, so the publish screen
            // cannot open twice.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            startActivity(TaskPublishActivity.class);
        });


    }

}
