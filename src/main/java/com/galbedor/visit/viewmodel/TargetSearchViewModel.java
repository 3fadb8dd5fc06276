/*
 * Looks up visit targets by name, phone number and ID card number at once, and shows each lookup's
 * matches in its own list. searchTarget sends three independent requests to the same
 * searchTargetInfoOrRecord endpoint. Each request fills only one search argument, taken from the
 * public targetName, targetPhone or targetIdCard field, and callers set those fields beforehand.
 * Each response replaces its own list of TargetIntroItemViewModel rows and updates its count
 * label. Three ItemBindings then choose a layout for each row: a record layout if the target has
 * visit logs, otherwise a plain target layout.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.ApiService;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.TargetIntroRB;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TargetSearchViewModel extends BaseViewModel {
    public ObservableField<String> idCardInput = new ObservableField<>();

    /**
     * Each label starts as "无结果" and is rewritten only by its own search's success callback.
     */
    public ObservableField<String> nameResultText = new ObservableField<>("无结果");
    public ObservableField<String> phoneResultText = new ObservableField<>("无结果");
    public ObservableField<String> idCardResultText = new ObservableField<>("无结果");

    /**
     * Search inputs read when each request is built. Callers must assign them before calling
     * searchTarget, and a null field is sent as a null argument.
     */
    public String targetName;
    public String targetPhone;
    public String targetIdCard;

    public TargetSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Searches by ID card only. The phone and name arguments are passed as null, and the app id
     * comes from UserPrefs.
     */
    private void searchTargetByIdCard() {
        ApiService.getInstance().searchTargetInfoOrRecord(UserPrefs.getInstance().getVisitAppId(), targetIdCard, null, null)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TargetIntroRB>>() {
                    @Override
                    protected void onSuccess(List<TargetIntroRB> RESTPageResponse, String... msg) {
                        // The list is cleared before refilling, so a new search replaces earlier
                        // matches instead of adding to them.
                        idCardResultItems.clear();
                        // Null and empty responses are handled alike: the list stays empty and the
                        // label goes back to "无结果".
                        if(RESTPageResponse != null && RESTPageResponse.size()>0){
                            for (TargetIntroRB t: RESTPageResponse){
                                idCardResultItems.add(new TargetIntroItemViewModel(TargetSearchViewModel.this, t));
                            }
                            // The label is the match count followed by "个对象". For example, a
                            // response of 3 targets shows "3个对象".
                            idCardResultText.set(RESTPageResponse.size()+"个对象");
                        } else {
                            idCardResultText.set("无结果");
                        }

                    }

                    // On failure, this list and its label keep whatever the previous search left
                    // in them.
                    @Override
                    protected void onFailure(RESTOnErrorRB response, String message, int errorCode) {

                    }
                });
    }

    /**
     * Same flow as the ID card search, but only the name argument is filled. Results go to
     * nameResultItems and nameResultText.
     */
    private void searchTargetByName() {
        ApiService.getInstance().searchTargetInfoOrRecord(UserPrefs.getInstance().getVisitAppId(), null, null, targetName)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TargetIntroRB>>() {
                    @Override
                    protected void onSuccess(List<TargetIntroRB> target, String... msg) {
                        nameResultItems.clear();
                        if(target != null && target.size()>0){
                            for (TargetIntroRB t: target){
                                nameResultItems.add(new TargetIntroItemViewModel(TargetSearchViewModel.this, t));
                            }
                            nameResultText.set(target.size()+"个对象");
                        } else {
                            nameResultText.set("无结果");
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB response, String message, int errorCode) {

                    }
                });
    }

    /**
     * Same flow again, but only the phone argument is filled. Results go to phoneResultItems and
     * phoneResultText.
     */
    private void searchTargetByPhone() {
        ApiService.getInstance().searchTargetInfoOrRecord(UserPrefs.getInstance().getVisitAppId(), null, targetPhone, null)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TargetIntroRB>>() {
                    @Override
                    protected void onSuccess(List<TargetIntroRB> target, String... msg) {
                        phoneResultItems.clear();
                        if(target != null && target.size()>0){
                            for (TargetIntroRB t: target){
                                phoneResultItems.add(new TargetIntroItemViewModel(TargetSearchViewModel.this, t));
                            }
                            phoneResultText.set(target.size()+"个对象");
                        } else {
                            phoneResultText.set("无结果");
                        }

                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB response, String message, int errorCode) {

                    }
                });
    }

    /**
     * The three requests run independently and may finish in any order. Each one touches only its
     * own list and label, so the order of completion does not change the result.
     */
    public void searchTarget(){
        searchTargetByName();
        searchTargetByPhone();
        searchTargetByIdCard();
    }

    /**
     * Each result list has its own adapter, item list and ItemBinding, so the three lists refresh
     * separately.
     */
    public final RecyclerItemBinding<ItemViewModel> nameResultAdapter = new RecyclerItemBinding<ItemViewModel>();
    public ObservableList<ItemViewModel> nameResultItems = new ObservableArrayList<>();
    /**
     * The layout is chosen per row. A target with at least one visit log uses the record layout; a
     * null or empty log list uses the plain target layout.
     */
    public ItemBinding<ItemViewModel> nameItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof TargetIntroItemViewModel){
            TargetIntroItemViewModel targetItem = (TargetIntroItemViewModel) item;
            if(targetItem.targetRecord.get().getVisitLogList() != null && targetItem.targetRecord.get().getVisitLogList().size()>0){
                itemBinding.set(BR.viewModel, R.layout.visit_target_search_record_item);
            } else {
                itemBinding.set(BR.viewModel, R.layout.visit_target_search_target_item);
            }
        }
    });

    public final RecyclerItemBinding<ItemViewModel> phoneResultAdapter = new RecyclerItemBinding<ItemViewModel>();
    public ObservableList<ItemViewModel> phoneResultItems = new ObservableArrayList<>();
    /**
     * Same layout rule as the name list, applied to the phone matches.
     */
    public ItemBinding<ItemViewModel> phoneItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof TargetIntroItemViewModel){
            TargetIntroItemViewModel targetItem = (TargetIntroItemViewModel) item;
            if(targetItem.targetRecord.get().getVisitLogList() != null && targetItem.targetRecord.get().getVisitLogList().size()>0){
                itemBinding.set(BR.viewModel, R.layout.visit_target_search_record_item);
            } else {
                itemBinding.set(BR.viewModel, R.layout.visit_target_search_target_item);
            }
        }
    });

    public final RecyclerItemBinding<ItemViewModel> idCardResultAdapter = new RecyclerItemBinding<ItemViewModel>();
    public ObservableList<ItemViewModel> idCardResultItems = new ObservableArrayList<>();
    /**
     * Same layout rule again, applied to the ID card matches.
     */
    public ItemBinding<ItemViewModel> idCardItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof TargetIntroItemViewModel){
            TargetIntroItemViewModel targetItem = (TargetIntroItemViewModel) item;
            if(targetItem.targetRecord.get().getVisitLogList() != null && targetItem.targetRecord.get().getVisitLogList().size()>0){
                itemBinding.set(BR.viewModel, R.layout.visit_target_search_record_item);
            } else {
                itemBinding.set(BR.viewModel, R.layout.visit_target_search_target_item);
            }
        }
    });
}
