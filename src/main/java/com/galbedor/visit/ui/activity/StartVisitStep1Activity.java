/*
 * Runs the first step of starting a visit. It fetches the opinion labels for the visit app ids in
 * UserPrefs and adds one selectable tag view per label to the float layout, where a tag named "无"
 * excludes the others. It also keeps a list of vehicles in a RecyclerView. The footer adds a blank
 * VisitCarRB, and each row numbers itself, can be deleted or collapsed, and writes a complete
 * plate number back to its item.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.ItemBinding;
import com.elnevo.uicore.ItemBindingAdapter;
import com.elnevo.uicore.StartVisitStep1Binding;
import com.elnevo.uicore.licenseplateinputview.PlateInputView;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.widget.photoview.MultiPhotoView;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.VisitCarRB;
import com.galbedor.visit.http.responseBean.VisitOpinionLabelRB;
import com.galbedor.visit.viewmodel.StartVisitStep1ViewModel;
import com.trello.rxlifecycle3.LifecycleProvider;

public class StartVisitStep1Activity extends BaseActivity<StartVisitStep1Binding, StartVisitStep1ViewModel> {

    /**
     * Holds the VisitCarRB list itself; rows read and write their items through it.
     */
    private ItemBindingAdapter<VisitCarRB, ItemBinding> carAdapter;

    @Override
    public void initData() {
        super.initData();
        getVisitOpinionLabelList();
        initRcy();
    }

    private void getVisitOpinionLabelList() {
        ApiService.getInstance().getVisitOpinionLabelList(
                UserPrefs.getInstance().getVisitAppId(),
                UserPrefs.getInstance().getVisitBaseAppId(),
                1,
                99,
                0,1)
                .compose(RxUtils.bindToLifecycle((LifecycleProvider) this))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<VisitOpinionLabelRB>>() {
                    @Override
                    protected void onSuccess(PageBean<VisitOpinionLabelRB> data, String... msg) {
                        // With no labels the float layout is hidden and no tags are added.
                        if (data.getRecords() == null || data.getRecords().size() == 0) {
                            binding.floatLayout.setVisibility(View.GONE);
                        } else {
                            for (VisitOpinionLabelRB tag : data.getRecords()) {
                                TextView simpleWorkTagView = (TextView) LayoutInflater.from(StartVisitStep1Activity.this).inflate(R.layout.item_simple_work_tag, binding.floatLayout, false);
                                // The label id rides on the view as its tag, while the exclusion
                                // below works on the text only.
                                simpleWorkTagView.setTag(tag.getId());
                                simpleWorkTagView.setText(tag.getName());
                                simpleWorkTagView.setOnClickListener(v -> {
                                    TextView view = (TextView) v;
                                    /*
                                        子标签之间可多选，选中“无”标签互斥，即选中任何其他标签则“无”标签自动失去选中状态
                                     */
                                    view.setSelected(!view.isSelected());
                                    // Example with tags A and "无", where "无" is selected: tapping
                                    // A selects A, finds "无", clears it and returns at that first
                                    // match. Tapping "无" while A is selected clears every child
                                    // and reselects "无"; tapping an already selected "无" just
                                    // clears it.
                                    if (!view.getText().toString().equals("无")){
                                        for (int i = 0; i < binding.floatLayout.getChildCount(); i++) {
                                            TextView childAt = (TextView) binding.floatLayout.getChildAt(i);
                                            if (childAt.getText().equals("无")){
                                                childAt.setSelected(false);
                                                return;
                                            }
                                        }
                                    }else{
                                        if (view.isSelected()){
                                            for (int i = 0; i < binding.floatLayout.getChildCount(); i++) {
                                                binding.floatLayout.getChildAt(i).setSelected(false);
                                            }
                                            view.setSelected(true);
                                        }
                                    }

                                });
                                binding.floatLayout.addView(simpleWorkTagView);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String apiName, int code) {

                    }
                });
    }

    private void initRcy() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // convert runs on every bind, so each listener set there is replaced when a holder shows
        // another item.
        carAdapter = new ItemBindingAdapter<VisitCarRB, ItemBinding>(R.layout.item_home_visit_car_list) {
            @Override
            protected void convert(ItemBinding holder, VisitCarRB item) {
                LogUtils.d("ZhaoLin", "convert: ");
                ((MultiPhotoView)holder.getView(R.id.return_visit_photo_grid)).init(null);
                // Numbers the row by adapter position plus one, so position 0 shows "车辆 1".
                holder.setText(R.id.car_num, "车辆 " + (holder.getBindingAdapterPosition() + 1));
                // A stored plate is pushed into the input so that a rebound row shows it again; an
                // empty plate leaves the input as it is.
                if (!TextUtils.isEmpty(item.getLicensePlate())) {
                    ((PlateInputView) holder.getView(R.id.car_number_selector)).updateNumber(item.getLicensePlate());
                }

                holder.getView(R.id.delete).setOnClickListener(v -> {
                    // notifyItemRemoved does not rebind the remaining rows, so their numbers stay
                    // stale until the delayed pass below runs.
                    carAdapter.getData().remove(holder.getBindingAdapterPosition());
                    carAdapter.notifyItemRemoved(holder.getBindingAdapterPosition());
                    binding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After 50 ms the rows that are still laid out are renumbered from the
                            // data; getViewByPosition gives null for rows without a view, and
                            // those rows are skipped.
                            for (int i = 0; i < carAdapter.getData().size(); i++) {
                                TextView carNum = (TextView) carAdapter.getViewByPosition(i, R.id.car_num);
                                if (carNum != null) {
                                    carNum.setText("车辆 " + (i + 1));
                                }
                            }
                        }
                    }, 50);

                });
                holder.getView(R.id.shrink_or_spread).setOnClickListener(v -> {
                    v.setSelected(!v.isSelected());
                    // The info section's visibility follows the toggle's new selected state, and
                    // the list is invalidated so it redraws.
                    holder.setGone(R.id.car_info, v.isSelected());
                    binding.recyclerView.invalidate();
                });
                ((PlateInputView) holder.getView(R.id.car_number_selector)).setOnPlateNumberUpdatedListener(number -> {
                    // Partial input, empty or under 7 characters, is ignored; a longer number is
                    // shown in the row and saved on the item.
                    if (TextUtils.isEmpty(number) || number.length() < 7) {
                        return;
                    }
                    holder.setText(R.id.car_plate_number, number);
                    item.setLicensePlate(number);
                });
            }
        };
        View carFootView = View.inflate(this, R.layout.activity_edit_multi_category_foot_view, null);
        ((TextView) carFootView.findViewById(R.id.tips)).setText("添加实有物品");
        carFootView.setOnClickListener(v -> {
            // Adding a vehicle first collapses every existing entry currently on screen.
            for (int i = 0; i < carAdapter.getData().size(); i++) {
                View toggle = carAdapter.getViewByPosition(i, R.id.shrink_or_spread);
                View info = carAdapter.getViewByPosition(i, R.id.car_info);
                if (toggle != null) {
                    toggle.setSelected(false);
                }
                if (info != null) {
                    info.setVisibility(View.GONE);
                }
            }
            // The new blank item is bound through convert like any other row, so it gets its
            // number and listeners there.
            carAdapter.addData(new VisitCarRB());
        });
        // The footer sits after the last vehicle, so tapping it appends a new entry at the end.
        carAdapter.setFooterView(carFootView);
        carAdapter.bindToRecyclerView(binding.recyclerView);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_start_visit_step_1_activity;
    }
}
