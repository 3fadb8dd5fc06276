/*
 * Drives a paged, pull-to-refresh list screen whose view model is filtered by a search box, a
 * department and a status. Both filters share one FilterPickerDialog. Confirming or clearing a
 * choice writes it into a view's tag, and refresh() copies the tags into the view model before
 * reloading. Opening a filter turns its divider to -90 degrees, and dismissing the dialog turns it
 * back. A bus subscription reloads the list on each PoliceChangedEvent and is removed in
 * onDestroy.
 */
package com.galbedor.me.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elnevo.uicore.DisplayUtils;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.MeDeptManagerActivityBinding;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.PoliceChangedEvent;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.DeptRB;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.widget.FilterPickerDialog;
import com.galbedor.me.R;
import com.galbedor.me.viewmodel.DeptManagerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DeptManagerActivity extends PagedBaseActivity<MeDeptManagerActivityBinding, DeptManagerViewModel> {

    /**
     * Made in initData and kept so that onDestroy can remove it from DisposableUtils.
     */
    private Disposable onVisitOrderChangedSub;

    /**
     * Created on the first openFilterContainer call. Each filter replaces its options and listener
     * before showing it.
     */
    private FilterPickerDialog picker;

    /**
     * Status labels, built once on first use. The picked index itself becomes the status tag and
     * therefore the status filter value.
     */
    private List<String> schoolType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_dept_manager_activity;
    }

    @Override
    public int initVariableId() {
        return com.galbedor.me.BR.viewModel;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initData() {
        super.initData();

        setStatusBarLightMode(this, false);

        // Moves focus off the search field and hides the keyboard before reloading. It calls
        // viewModel.refresh directly, so the filter tags are not copied again here.
        binding.countText.setOnClickListener(v -> {
            binding.searchEditText.clearFocus();
            binding.footerLayout.requestFocus();
            KeyboardUtils.hideSoftInput(v);

            viewModel.refresh();
        });

        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.refresh();
            }
            // Returning false leaves the action unconsumed after the reload is started.
            return false;
        });

        // Runs after the first layout pass, when contentFrame has a real height. The coordinator's
        // bottom margin becomes that height plus 15dp, e.g. 120px plus 30px at density 2 gives
        // 150px.
        binding.contentFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.coordinatorLayout.getLayoutParams();
                lp.bottomMargin = binding.contentFrame.getHeight() + DisplayUtils.dpToPx(15);
                // Removing the listener inside its own callback stops later layout passes from
                // recomputing the margin.
                binding.contentFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // observeOn moves each event to the main thread before the reload runs.
        onVisitOrderChangedSub = RxBus.getDefault().toObservable(PoliceChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(follow -> viewModel.refresh());
        DisposableUtils.add(onVisitOrderChangedSub);

        viewModel.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DisposableUtils.remove(onVisitOrderChangedSub);
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

    /**
     * Any divider left rotated is reset before the chosen one turns to -90, so only one points
     * open. The department options come from a network request, so that dialog appears only after
     * the request succeeds, while its divider turns at once.
     */
    public void openFilterContainer(View view) {
        if (picker == null) {
            picker = new FilterPickerDialog(this);
            picker.setOnDismissListener(dialog -> recoverRotation());
        }
        if (view.getId() == R.id.filter_category_3) {
            getPoliceStationList();
            recoverRotation();
            startAnim(binding.topDivider, -90);
        } else if (view.getId() == R.id.filter_category_4) {
            showSchoolTypePicker();
            recoverRotation();
            startAnim(binding.bottomDivider, -90);
        }
    }

    /**
     * Short names are added in record order, so the confirmed index picks the same record from
     * data.getRecords(). Confirming stores that record's id in the tag. Clearing restores the
     * placeholder label and a null tag, which refresh() turns into no department filter. This
     * method uses picker, so it must run after openFilterContainer has created it.
     */
    private void getPoliceStationList() {
        ApiClient.getInstance().getDeptList(1, 999, null, null)
                .compose(RxUtils.bindToLifecycle((LifecycleProvider) this))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<DeptRB>>() {
                    @Override
                    protected void onSuccess(PageBean<DeptRB> data, String... action) {
                        ArrayList<String> list = new ArrayList<>();
                        for (DeptRB rb : data.getRecords()) {
                            list.add(rb.getShortName());
                        }
                        picker.setOptions(list, new FilterPickerDialog.OnConfirmListener() {
                            @Override
                            public void onConform(int selectedIndex) {
                                binding.deptFilterText.setText(data.getRecords().get(selectedIndex).getShortName());
                                binding.deptFilterText.setTag(data.getRecords().get(selectedIndex).getId());
                                binding.deptFilterText.setSelected(true);
                                refresh();
                            }

                            @Override
                            public void onClearFilter() {
                                binding.deptFilterText.setText("部门派出所");
                                binding.deptFilterText.setTag(null);
                                binding.deptFilterText.setSelected(false);
                                refresh();
                            }
                        });
                        picker.show();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB statusRB, String message, int code) {

                    }
                });
    }

    /**
     * Animates back to 0 whichever divider is rotated, checking the top one first. If both are at
     * 0, nothing happens.
     */
    private void recoverRotation() {
        if (binding.topDivider.getRotation() != 0) {
            startAnim(binding.topDivider, 0);
        } else if (binding.bottomDivider.getRotation() != 0) {
            startAnim(binding.bottomDivider, 0);
        }
    }

    /**
     * A null tag clears that filter. For example, picking the second status option sets tag 1, so
     * status becomes 1.
     */
    private void refresh() {
        viewModel.departmentId = binding.deptFilterText.getTag() == null ? null : (long) binding.deptFilterText.getTag();
        viewModel.status = binding.statusFilterText.getTag() == null ? null : (int) binding.statusFilterText.getTag();
        viewModel.refresh();
    }

    /**
     * Follows the same confirm and clear pattern as the department filter, but the tag holds the
     * option index rather than a record id.
     */
    private void showSchoolTypePicker() {
        if (schoolType == null) {
            schoolType = new ArrayList<>();
            schoolType.add("未禁用");
            schoolType.add("已禁用");
        }
        picker.setOptions(schoolType, new FilterPickerDialog.OnConfirmListener() {
            @Override
            public void onConform(int selectedIndex) {
                binding.statusFilterText.setText(schoolType.get(selectedIndex));
                binding.statusFilterText.setTag(selectedIndex);
                binding.statusFilterText.setSelected(true);

                refresh();
            }

            @Override
            public void onClearFilter() {
                binding.statusFilterText.setText("是否禁用");
                binding.statusFilterText.setTag(null);
                binding.statusFilterText.setSelected(false);

                refresh();
            }
        });
        picker.show();
    }

    /**
     * Runs for 250 ms and starts from the view's current rotation rather than from a fixed angle.
     */
    private void startAnim(View view, int target) {
        ValueAnimator anim = ValueAnimator.ofFloat(view.getRotation(), target);
        anim.setDuration(250);
        anim.addUpdateListener(animation -> view.setRotation((float) animation.getAnimatedValue()));
        anim.start();
    }
}
