/*
 * Home screen fragment that binds its layout to IndexHomepageViewModel and asks it for the menu
 * rows. It then sizes the content panel, banner and background images from the screen width and
 * fills the banner with seven bundled images. All sizing happens in initData, where the binding
 * already exists. On each resume the global app ids in UserPrefs are reset to empty strings.
 */
package com.galbedor.entrance.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.elnevo.uicore.BannerImageAdapter;
import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.IndexHomepageBinding;
import com.galbedor.base.base.BaseFragment;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.entrance.BR;
import com.galbedor.entrance.R;
import com.galbedor.entrance.viewmodel.IndexHomepageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class IndexHomepageFragment extends BaseFragment<IndexHomepageBinding, IndexHomepageViewModel> {


    /**
     * Supplies the layout that BaseFragment inflates into the IndexHomepageBinding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.app_index_home_page_fragment;
    }

    /**
     * The view model is bound to the layout variable named viewModel, so layout expressions reach
     * IndexHomepageViewModel through it.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //获取菜单
        viewModel.getMenuList();
        //动态更改宽高
        binding.contentPanel.getLayoutParams().width = (DisplayUtils.getScreenWidth(getContext()) * 11 / 20);
        // Banner height is the screen width minus 30dp, times 0.518. On a 1080px screen at density
        // 3 (30dp = 90px) that gives 990 × 0.518 = 512.8, truncated to 512.
        binding.banner.getLayoutParams().height = (int) ((DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(30)) * 0.518f);
        // Header and footer backgrounds are made square, as tall as the screen is wide.
        binding.headerBackground.getLayoutParams().height = DisplayUtils.getScreenWidth(getContext());
        binding.footerBackground.getLayoutParams().height = DisplayUtils.getScreenWidth(getContext());

        // h is half the banner height, for example 512 / 2 = 256. The negative top margin pulls
        // the banner up by half its height over the header, and the menu container's margin of h +
        // 30dp pushes it clear of the banner's lower half.
        int h = (int) ((DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(30)) * 0.518f) / 2;
        ((LinearLayout.LayoutParams) binding.banner.getLayoutParams()).topMargin = -h;
        ((LinearLayout.LayoutParams) binding.menuContainer.getLayoutParams()).topMargin = h + DisplayUtils.dpToPx(30);

        binding.banner.setBannerGalleryMZ(0);

        // Drawable ids, in banner order.
        List<Integer> mList = new ArrayList<>();
        mList.add(R.drawable.visit_banner_1);
        mList.add(R.drawable.visit_banner_2);
        mList.add(R.drawable.visit_banner_3);
        mList.add(R.drawable.visit_banner_4);
        mList.add(R.drawable.visit_banner_5);
        mList.add(R.drawable.visit_banner_6);
        mList.add(R.drawable.visit_banner_7);
        binding.banner.setAdapter(new BannerImageAdapter(mList), true);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Whenever the home page comes back to the foreground, both global app ids are cleared.
        UserPrefs.getInstance().updateGlobalAppId("");
        UserPrefs.getInstance().updateGlobalBaseAppId("");

    }
}
