/*
 * Builds the main screen's bottom tabs from the home fragment and the module homepages that
 * routing finds, skipping any module that is missing. All tab fragments are added hidden into a
 * single container, replacing any restored after recreation, and selectTab shows one and hides the
 * others in one transaction while updating the tab checks. A MenuEvent on RxBus switches to the
 * visit or patrol tab for as long as the activity lives. On the first start, the privacy dialog is
 * shown until agreement is stored.
 */
package com.galbedor.entrance.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elnevo.uicore.ActivityMainBinding;
import com.elnevo.uicore.MenuEvent;
import com.elnevo.uicore.Router;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.entrance.BR;
import com.galbedor.entrance.R;
import com.galbedor.entrance.ui.fragment.IndexHomepageFragment;
import com.galbedor.entrance.widget.PrivacyPolicyDialog;
import com.galbedor.entrance.widget.SpecialTabRound;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the home page and the module homepages found by route, under icon-only bottom tabs.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /** Set once the user agreed to the privacy policy on the first start. */
    public static final String PRIVACY_AGREED = "privacyAgreed";

    /**
     * fragments and tabs are parallel lists: the same index means the same tab.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<SpecialTabRound> tabs = new ArrayList<>();
    /**
     * These stay -1 when that module's homepage is not routed; selectTab ignores -1.
     */
    private int visitTab = -1;
    private int patrolTab = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.app_activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The home tab is always added first, so index 0 is the home page.
        addTab(new IndexHomepageFragment(), R.drawable.app_tab_home, R.drawable.app_tab_home_checked);
        visitTab = addTab(route("/visit/Homepage"), R.drawable.app_tab_visit, R.drawable.app_tab_visit_checked);
        patrolTab = addTab(route("/patrol/homepage"), R.drawable.app_tab_patrol, R.drawable.app_tab_patrol_checked);
        addTab(route("/me/homepage"), R.drawable.app_tab_me, R.drawable.app_tab_me_checked);
        // all tabs in one container, hidden: the homepages act in onHiddenChanged when shown
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // tab fragments restored with a recreated activity are replaced by the new set
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container are removed, so any other restored fragments
            // stay.
            if (restored.getId() == R.id.view_pager) {
                transaction.remove(restored);
            }
        }
        for (Fragment fragment : fragments) {
            transaction.add(R.id.view_pager, fragment).hide(fragment);
        }
        // The add and hide are committed before selectTab, which shows tab 0 in a second
        // transaction.
        transaction.commit();
        selectTab(0);

        if (!UserPrefs.getInstance().getBoolean(PRIVACY_AGREED, false)) {
            // The flag is written only when the dialog's callback runs, so the dialog returns on
            // every start until then.
            new PrivacyPolicyDialog(this, () -> UserPrefs.getInstance().put(PRIVACY_AGREED, true)).show();
        }
    }

    @Override
    public void initViewObservable() {
        RxBus.getDefault().toObservable(MenuEvent.class)
                .compose(RxUtils.bindToLifecycle(this))
                .subscribe(event -> selectTab(event.getType() == 1 ? visitTab : patrolTab));
    }

    /** The module's homepage, or null when its module is not in this build. */
    private Fragment route(String path) {
        Object fragment = Router.getInstance().build(path).navigation();
        // navigation returns Object, and anything that is not a Fragment, such as a null result
        // for a missing route, becomes null.
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }

    /** Adds a tab for the fragment and returns its index, or -1 for a missing fragment. */
    private int addTab(Fragment fragment, int drawable, int checkedDrawable) {
        if (fragment == null) {
            return -1;
        }
        // The index is taken before the add, so it is this fragment's position in fragments and
        // tabs.
        int index = fragments.size();
        fragments.add(fragment);
        SpecialTabRound tab = new SpecialTabRound(this);
        // An empty title leaves the tab icon-only.
        tab.initialize(drawable, checkedDrawable, "");
        tab.setOnClickListener(v -> selectTab(index));
        // Zero width with weight 1 gives every tab an equal share of the bar.
        binding.tab.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        tabs.add(tab);
        return index;
    }

    public void selectTab(int index) {
        // Indexes of missing modules are ignored; an index past the end would uncheck every tab
        // and hide every fragment.
        if (index < 0) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setChecked(i == index);
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }
}
