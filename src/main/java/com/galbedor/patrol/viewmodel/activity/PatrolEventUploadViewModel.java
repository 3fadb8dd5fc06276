/*
 * Backs the screen for creating, editing and deleting a patrol event. getPatrolEventDetail
 * switches the screen into edit mode, fills event and description, shows the delete button and
 * changes the submit label. submitCommand then picks update over save from that visibility. After
 * a successful save, update or delete, the event object is tagged with the action type, posted on
 * RxBus and the page finishes. event must hold an EventListBean before submitting or deleting,
 * since each writes into it.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.StringUtils;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.patrol.http.responseBean.EventCategoryRB;
import com.galbedor.patrol.http.responseBean.EventListBean;

import java.util.List;

public class PatrolEventUploadViewModel extends BaseViewModel {

    /**
     * One shared object, changed in place by submit, edit and delete before it is posted.
     */
    public ObservableField<EventListBean> event = new ObservableField<>();
    public ObservableLong eventId = new ObservableLong();
    /**
     * The label switches to the edit text in getPatrolEventDetail.
     */
    public ObservableField<String> submitText = new ObservableField<>("提交");
    public List<EventCategoryRB> eventCategories;
    public ObservableField<String> description = new ObservableField<>();
    /**
     * 8 is View.GONE and 0 is View.VISIBLE; the value also serves as the create-or-edit mode flag.
     */
    public ObservableInt deleteVisibility = new ObservableInt(8);
    public BindingCommand deleteCommand = new BindingCommand<>(() -> {
        // The action type posted with the deleted event is always remove.
        deleteEvent("remove");
    });

    public BindingCommand submitCommand = new BindingCommand<>(() -> {
        // An empty description stops the submit and shows a toast.
        if (StringUtils.isEmpty(description.get())) {
            ToastUtils.showShort("请输入事件描述");
            return;
        }
        event.get().setEventDesc(description.get());
        // Example: for a new event the visibility stays 8, giving save; after getPatrolEventDetail
        // sets it to 0, the result is update.
        String actionType = deleteVisibility.get() == 8 ? "save" : "update";
        editPatrolEvent(actionType);
    });

    public DetailState detailState = new DetailState();

    public class DetailState {
        public MutableValue<Boolean> detailLoaded = new MutableValue<>();
    }

    public PatrolEventUploadViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Deletes by eventId, not by the id stored inside event.
     */
    public void deleteEvent(String type) {
        PatrolApi.getInstance().deletePatrolEvent(eventId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void aVoid, String... message) {
                        event.get().setActionType(type);
                        // Subscribers receive the same event object, with actionType telling them
                        // what happened.
                        RxBus.getDefault().post(event.get());
                        // The page closes only on success; a failure just shows the server
                        // message.
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String message, int code) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void editPatrolEvent(String type) {
        if (StringUtils.isEmpty(description.get())) {
            ToastUtils.showShort("请输入事件描述");
            return;
        }
        if (StringUtils.isEmpty(description.get())) {
            ToastUtils.showShort("请输入事件描述");
            return;
        }
        // The description is copied into the event here too, so callers other than submitCommand
        // still send the current text.
        event.get().setEventDesc(description.get());
        PatrolApi.getInstance().submitPatrolEvent(type, event.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    protected void onSuccess(Long aLong, String... message) {
                        event.get().setActionType(type);
                        // The id returned by the server is stored on the event before posting, so
                        // subscribers receive it.
                        event.get().setId(aLong);
                        RxBus.getDefault().post(event.get());
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String message, int code) {
                        ToastUtils.showShort(message);
                    }
                });

    }

    /**
     * Stores the list as returned; a failure leaves eventCategories unchanged, possibly null.
     */
    public void getEventCategoryList() {
        PatrolApi.getInstance().getEventCategoryList(UserPrefs.getInstance().getPatrolAppId()).
                compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<EventCategoryRB>>() {
                    @Override
                    protected void onSuccess(List<EventCategoryRB> listBaseRB, String... message) {
                        eventCategories = listBaseRB;
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String message, int code) {

                    }
                });
    }

    public void getPatrolEventDetail() {
        // Edit mode is switched on before the request, so the delete button and label change even
        // if the fetch fails.
        deleteVisibility.set(0);
        submitText.set("修改");
        PatrolApi.getInstance().getPatrolEventDetail(eventId.get()).
                compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<EventListBean>() {
                    @Override
                    protected void onSuccess(EventListBean listBaseRB, String... message) {
                        event.set(listBaseRB);
                        description.set(listBaseRB.getEventDesc());
                        // Posted after event and description are set, so observers see the loaded
                        // values.
                        detailState.detailLoaded.setValue(true);
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String message, int code) {

                    }
                });
    }

}
