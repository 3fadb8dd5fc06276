/*
 * Shows two tabs, one QualityListFragment per title, in a pager linked to a tab layout. Each
 * fragment gets its tab's position as its constructor argument.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elnevo.uicore.TabFragmentAdapter;
import com.elnevo.uicore.VisitQualityListBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.ui.fragment.QualityListFragment;

import java.util.ArrayList;
import java.util.List;

public class QualityListActivity extends BaseActivity<VisitQualityListBinding, BaseViewModel> {

    /**
     * The length of this array sets how many tabs and fragments are built.
     */
    private String[] titles = new String[]{"待质检", "已质检"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_quality_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);
        // Fragment i pairs with titles[i], so 0 is the first tab and 1 the second.
        for (int i = 0; i < titles.length; i++){
            mFragmentList.add(new QualityListFragment(i));
        }
        binding.viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), 1, mFragmentList, titles));
        // A limit of 3 is more than the one other page, so both fragments stay alive while the
        // user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
