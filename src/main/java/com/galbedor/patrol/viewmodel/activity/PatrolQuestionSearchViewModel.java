/*
 * Backs a screen for creating, viewing, editing and deleting one question-search entry together
 * with its accompanying persons and their photos. Calling getQuestionSearchDetail switches the
 * screen to editing an existing entry, loads that entry into questionSearch and raises loadState;
 * without that call the screen stays in create mode. submitCommand checks the description and then
 * picks create or update from deleteButtonVisibility, so that visibility also serves as the mode
 * flag for both paths. Each successful create, update or delete tags the entry with an action
 * type, posts it on the default RxBus and closes the screen.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.PatrolInfoBindingBase;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PersonnelItemViewModel;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.StringUtils;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.FileListBean;
import com.galbedor.patrol.http.responseBean.InquiryTargetListBean;
import com.galbedor.patrol.http.responseBean.QuestionSearchListBean;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PatrolQuestionSearchViewModel extends BaseViewModel {
    /**
     * Sent as the request body by submitQuestionSearch and editQuestionSearch, and changed by
     * their success handlers; all three success handlers, deleteQuestionSearch's included, call
     * get() on it, so it must be set before any of them completes.
     */
    public ObservableField<QuestionSearchListBean> questionSearch = new ObservableField<>();
    /**
     * Server id used by the detail and delete requests; the create and update paths send
     * questionSearch instead.
     */
    public ObservableLong questionSearchId = new ObservableLong();
    /**
     * Button label; getQuestionSearchDetail replaces it when an existing entry is loaded.
     */
    public ObservableField<String> submitText = new ObservableField<>("提交");
    public ObservableField<String> eventTitle = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<String> eventDescription = new ObservableField<>();
    /**
     * Stays GONE in create mode and is set VISIBLE only by getQuestionSearchDetail; submitCommand
     * reads it to choose between creating and updating.
     */
    public ObservableInt deleteButtonVisibility = new ObservableInt(View.GONE);
    /**
     * showViewCommand and showEditCommand set these three together, so the edit and view layouts
     * are never visible at the same time and the add-person control appears only with the view
     * layout.
     */
    public ObservableInt editLayoutVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt viewLayoutVisibility = new ObservableInt(View.GONE);
    public ObservableInt addPersonVisibility = new ObservableInt(View.GONE);
    public ObservableInt footerVisibility = new ObservableInt(View.GONE);

    /**
     * Binds each accompanying-person row: numbers its title from the position (position 0 shows
     * 1), fills up to three photo slots from the person's file list, and wires all three slots to
     * one listener that keeps that list in step with photo adds and deletes.
     */
    public final RecyclerItemBinding<ItemViewModel> personnelItemAdapter = new RecyclerItemBinding<ItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // The cast requires the row layout's binding class to extend PatrolInfoBindingBase;
            // personnelItemBinding gives every row the same personnel layout.
            PatrolInfoBindingBase baseBinding = (PatrolInfoBindingBase) binding;
            baseBinding.titleText.setText("随行人员 " + (position + 1));
            // The cast relies on every item in personnelItems being a PersonnelItemViewModel,
            // which is what addPersonCommand adds.
            InquiryTargetListBean inquiryTarget = ((PersonnelItemViewModel) item).inquiryTarget.get();
            if (inquiryTarget.getInquiryPersonHasFileVOList() != null) {
                for (int i = 0; i < inquiryTarget.getInquiryPersonHasFileVOList().size(); i++) {
                    FileListBean file = inquiryTarget.getInquiryPersonHasFileVOList().get(i);
                    // Only indices 0 to 2 map to a slot; a fourth or later file stays in the list
                    // but is not displayed.
                    switch (i) {
                        case 0:
                            baseBinding.firstPhoto.setImgUrl(file.getFileUrl());
                            baseBinding.firstPhoto.setImgId(file.getFileId());
                            break;
                        case 1:
                            baseBinding.secondPhoto.setImgUrl(file.getFileUrl());
                            baseBinding.secondPhoto.setImgId(file.getFileId());
                            break;
                        case 2:
                            baseBinding.thirdPhoto.setImgUrl(file.getFileUrl());
                            baseBinding.thirdPhoto.setImgId(file.getFileId());
                            break;
                    }
                }
            }
            // One listener serves all three slots, so an add or delete in any slot edits the same
            // inquiryTarget file list, which is created on demand when it is null.
            PhotoView.OnActionDoneListener listener = new PhotoView.OnActionDoneListener() {
                @Override
                public void onAdded(Long id, String url) {
                    if (inquiryTarget.getInquiryPersonHasFileVOList() == null) {
                        inquiryTarget.setInquiryPersonHasFileVOList(new ArrayList<FileListBean>());
                    }
                    // The new entry is built from the file id only; the url passed in is not
                    // stored on it.
                    inquiryTarget.getInquiryPersonHasFileVOList().add(new FileListBean(id));
                }

                @Override
                public void onDeleted(Long id) {
                    if (inquiryTarget.getInquiryPersonHasFileVOList() == null) {
                        inquiryTarget.setInquiryPersonHasFileVOList(new ArrayList<FileListBean>());
                    }
                    // Matches on the unboxed long values, because two Long objects with the same
                    // value can be different instances; the break right after remove stops the
                    // for-each before its iterator moves on over the changed list.
                    for (FileListBean bean : inquiryTarget.getInquiryPersonHasFileVOList()) {
                        if (bean.getFileId().longValue() == id.longValue()) {
                            inquiryTarget.getInquiryPersonHasFileVOList().remove(bean);
                            break;
                        }
                    }
                }

                @Override
                public void onDeleted() {

                }
            };
            baseBinding.firstPhoto.setOnActionDoneListener(listener);
            baseBinding.secondPhoto.setOnActionDoneListener(listener);
            baseBinding.thirdPhoto.setOnActionDoneListener(listener);
        }
    };
    public ObservableList<ItemViewModel> personnelItems = new ObservableArrayList<>();
    /**
     * Every row uses the same personnel layout and binds its item to the viewModel variable.
     */
    public ItemBinding<ItemViewModel> personnelItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.patrol_question_search_personnel_item);
    });

    public BindingCommand showViewCommand = new BindingCommand<>(() -> {
        editLayoutVisibility.set(View.GONE);
        viewLayoutVisibility.set(View.VISIBLE);
        addPersonVisibility.set(View.VISIBLE);
    });
    public BindingCommand showEditCommand = new BindingCommand<>(() -> {
        editLayoutVisibility.set(View.VISIBLE);
        viewLayoutVisibility.set(View.GONE);
        addPersonVisibility.set(View.GONE);
    });

    public BindingCommand addPersonCommand = new BindingCommand<>(() -> {
        // Appends a row backed by a new, empty InquiryTargetListBean; its title number comes from
        // its position in the list.
        personnelItems.add(new PersonnelItemViewModel(PatrolQuestionSearchViewModel.this, new InquiryTargetListBean()));
    });

    public BindingCommand deleteCommand = new BindingCommand<>(() -> {
        deleteQuestionSearch();
    });

    public BindingCommand submitCommand = new BindingCommand<>(() -> {
        // The description is the only field checked before a request is sent.
        if (StringUtils.isEmpty(eventDescription.get())) {
            ToastUtils.showShort("请输入事件描述");
            return;
        }
        // The delete button is only shown when an existing entry is being edited
        if (deleteButtonVisibility.get() == View.GONE) {
            submitQuestionSearch();
        } else {
            editQuestionSearch();
        }
    });

    public class SearchDetailLoadState {
        /**
         * Set to true only after the detail request succeeds; a failed request never sets it.
         */
        public MutableValue<Boolean> loaded = new MutableValue<>();
    }

    public SearchDetailLoadState loadState = new SearchDetailLoadState();

    public PatrolQuestionSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The mode switch happens before the request, so even when loading fails, a later submit still
     * goes down the update path.
     */
    public void getQuestionSearchDetail() {

        deleteButtonVisibility.set(View.VISIBLE);
        submitText.set("修改");
        PatrolApi.getInstance().getQuestionSearchDetail(questionSearchId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<QuestionSearchListBean>() {
                    @Override
                    protected void onSuccess(QuestionSearchListBean bean, String... extras) {
                        // questionSearch is replaced before loaded is raised, so anything reacting
                        // to loaded already sees the new entry.
                        questionSearch.set(bean);
                        loadState.loaded.setValue(true);
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB ErrorRB, String message, int code) {

                    }
                });
    }

    public void submitQuestionSearch() {
        // Sends questionSearch as it stands; on success the id returned by the server is written
        // back, and the entry is posted with action type save before finish closes the screen.
        PatrolApi.getInstance().submitQuestionSearch(questionSearch.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    protected void onSuccess(Long data, String... extras) {
                        questionSearch.get().setActionType("save");
                        questionSearch.get().setId(data);
                        RxBus.getDefault().post(questionSearch.get());
                        finish();
                    }

                    // A failure leaves the entry unchanged and the screen open, with no message.
                    @Override
                    protected void onFailure(RESTOnErrorRB ErrorRB, String message, int code) {

                    }
                });
    }

    public void editQuestionSearch() {
        // Same flow as submitQuestionSearch, but tags the entry update; the id returned by the
        // server overwrites the entry's id.
        PatrolApi.getInstance().editQuestionSearch(questionSearch.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    protected void onSuccess(Long data, String... extras) {
                        questionSearch.get().setActionType("update");
                        questionSearch.get().setId(data);
                        RxBus.getDefault().post(questionSearch.get());
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB ErrorRB, String message, int code) {

                    }
                });
    }

    public void deleteQuestionSearch() {
        // Deletes by questionSearchId rather than by the entry's own id; on success the entry is
        // posted with action type remove and its id is left as it was.
        PatrolApi.getInstance().deleteQuestionSearch(questionSearchId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void data, String... extras) {
                        questionSearch.get().setActionType("remove");
                        RxBus.getDefault().post(questionSearch.get());
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB ErrorRB, String message, int code) {

                    }
                });
    }
}
