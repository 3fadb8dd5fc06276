/*
 * Builds the visit home page. initData starts six view-model loads, fills the week chart, sizes
 * and fills the image banner, and binds the progress bar to the unfinished task. An RxBus
 * subscription reloads statistics, unfinished tasks and the activity feed whenever a record is
 * submitted; it is removed in onDestroy. Banner autoplay follows visibility: it stops when the
 * fragment is hidden or paused and starts again when it is shown or resumed.
 */
package com.galbedor.visit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.VisitBannerAdapter;
import com.elnevo.uicore.VisitHomepageFragmentBinding;
import com.galbedor.base.base.BaseFragment;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.contract.EmptyContractOne;
import com.galbedor.visit.viewmodel.fragment.VisitHomepageViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/visit/Homepage")
public class VisitHomepageFragment extends BaseFragment<VisitHomepageFragmentBinding, VisitHomepageViewModel> {
    private Disposable visitRecordSubmittedSub;

    @Override
    public void initData() {
        super.initData();

        viewModel.getStatistics();
        viewModel.getVisitGlobalConfig();
        viewModel.getUnFinishedVisitTaskList();
        viewModel.getVisitDynamicList();

        viewModel.getVisitOpinionLabelList();
        viewModel.getVisitTargetCategoryTree();

        // Fills the chart at once with seven random whole numbers from 0 to 9; the dailyCounts
        // observer redraws it with real counts.
        float[] items = new float[7];
        for (int i = 0; i < 7; i++) {
            items[i] = new Random().nextInt(10);
        }
        binding.weekChartView.initItems(items);

        // The banner height is 0.518 of the screen width less 30dp. For example, on a 1080px
        // screen where 30dp is 90px, the height is (1080 - 90) * 0.518 = 512.82, cast down to 512.
        binding.banner.getLayoutParams().height = (int) ((DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(30)) * 0.518F);
        binding.banner.setBannerGalleryMZ(0);
        List<Integer> datas = new ArrayList<>();
        datas.add(R.drawable.visit_banner_1);
        datas.add(R.drawable.visit_banner_2);
        datas.add(R.drawable.visit_banner_3);
        datas.add(R.drawable.visit_banner_4);
        datas.add(R.drawable.visit_banner_5);
        datas.add(R.drawable.visit_banner_6);
        datas.add(R.drawable.visit_banner_7);

        VisitBannerAdapter adapter = new VisitBannerAdapter(datas);
        binding.banner.setAdapter(adapter, true);

        // Recomputes the progress whenever unfinishedTask changes. The float cast keeps the
        // fraction: 3 done of 8 gives 0.375 * 100 = 37.5, shown as 37.
        viewModel.unfinishedTask.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.progressBar.setProgress((int) ((float) viewModel.unfinishedTask.get().getDoneNum() / viewModel.unfinishedTask.get().getNum() * 100));
            }
        });

        binding.seventhTextView.getPaint().setFakeBoldText(true);
        binding.eighthTextView.getPaint().setFakeBoldText(true);
        binding.ninthTextView.getPaint().setFakeBoldText(true);
        binding.tenthTextView.getPaint().setFakeBoldText(true);

        // Only the three parts that a submitted record can change are reloaded; the config, label
        // and category loads from initData are not repeated.
        DisposableUtils.add(visitRecordSubmittedSub = RxBus.getDefault().toObservable(EmptyContractOne.class).subscribe(recordRB -> {
            viewModel.getStatistics();
            viewModel.getUnFinishedVisitTaskList();
            viewModel.getVisitDynamicList();
        }));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.visit_homepage_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Copies each daily count into a seven-slot array. A list with fewer than seven counts
        // leaves the remaining days at 0.
        viewModel.lastWeekStats.dailyCounts.observe(this, recordCounts -> {
            float[] items = new float[7];
            for (int i = 0; i < recordCounts.size(); i++) {
                items[i] = recordCounts.get(i);
            }
            binding.weekChartView.initItems(items);
        });
    }

    /**
     * The subscription was created in initData and is removed here so that it no longer calls into
     * the view model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DisposableUtils.remove(visitRecordSubmittedSub);
    }

    /**
     * Hiding the fragment does not call onPause, so banner autoplay is stopped and restarted here
     * as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            binding.banner.stop();
        } else {
            binding.banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.banner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.banner.start();
    }
}
