/*
 * Loads a visit record by recordId, exposes it for a create-or-edit form, and submits it back to
 * the server. In edit mode the fetched record is used as is. Otherwise only its snapshot and
 * extension data seed a fresh record, which is marked as a repeat visit. recordId and editMode
 * must be set before getRecordIdDetail runs, and visitRecord must hold a record before
 * createNewRecord builds the request from it. A successful submit removes any matching offline
 * record, posts EmptyContractOne on RxBus and closes the screen.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.CheckOptionInfo;
import com.elnevo.uicore.LabelInfo;
import com.elnevo.uicore.HouseholdInfo;
import com.elnevo.uicore.VisitFormModel;
import com.elnevo.uicore.VisitRecord;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.http.argsBean.AddressInfoAB;
import com.galbedor.visit.http.argsBean.CreateVisitRecordAB;
import com.galbedor.visit.room.LocalVisitRecordRepository;
import com.galbedor.visit.contract.EmptyContractOne;
import com.galbedor.visit.ui.activity.HistoryListActivity;

import java.util.ArrayList;
import java.util.List;

public class CreateOrEditVisitRecordViewModel extends BaseViewModel {
    /**
     * Used twice: getRecordIdDetail fetches this record's detail in both modes, and in edit mode
     * the update call targets the same id.
     */
    public Long recordId;
    //统一使用该类来承载 提交功能 和 更新功能
    public boolean editMode;
    /**
     * The record being edited or built. createNewRecord and the success handler dereference it
     * without a null check.
     */
    public ObservableField<VisitRecord> visitRecord = new ObservableField<>();
    /**
     * Bound form sections, filled from the record's NeverNull getters so that the form has objects
     * to bind to.
     */
    public ObservableField<VisitFormModel> visitLogSnapshot = new ObservableField<>();
    public ObservableField<HouseholdInfo> visitLogPsExt = new ObservableField<>();

    public ObservableField<String> submitText = new ObservableField<>("提交");
    public ObservableField<String> nextStepText = new ObservableField<>("下一步");

    public CreateOrEditVisitRecordViewModel(@NonNull Application application) {
        super(application);
    }

    //获取走访记录详情
    public void getRecordIdDetail() {
        // The loading message depends on the mode, but the request below is the same in both
        // modes.
        showLoadingDialog(editMode ? "正在获取走访记录" : "正在获取对象信息");

        ApiService.getInstance()
                .getMyVisitRecordDetail(recordId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<VisitRecord>() {

                    @Override
                    protected void onSuccess(VisitRecord response, String... msg) {
                        // The dialog is dismissed only on success; onFailure shows the error
                        // dialog.
                        dismissDialog();
                        if (editMode) {
                            // In edit mode the fetched record is used as is. The NeverNull getters
                            // fill the two form fields, set first: step 2 restores its labels and
                            // photos when the record arrives only once the snapshot is there.
                            visitLogSnapshot.set(response.getVisitLogSnapshotNeverNull());
                            visitLogPsExt.set(response.getVisitLogPsExtNeverNull());
                            visitRecord.set(response);
                        } else {
                            // This local variable shadows the field of the same name, so the field
                            // is set below through the qualified this.
                            VisitRecord visitRecord = new VisitRecord();
                            // Only the snapshot and extension data are copied. Task, target,
                            // content, photos and location stay unset on the new record.
                            visitRecord.setVisitLogSnapshot(response.getVisitLogSnapshot());//复制快照信息
                            visitRecord.setVisitLogPsExt(response.getVisitLogPsExt());//复制快照信息
                            // The repeat-visit flag starts at 1. createNewRecord later sends -1 as
                            // null.
                            visitRecord.setAgainVisit(1);//默认是重复走访

                            CreateOrEditVisitRecordViewModel.this.visitRecord.set(visitRecord);
                            // In this branch the two form fields are filled after visitRecord,
                            // read back from the new record.
                            visitLogSnapshot.set(visitRecord.getVisitLogSnapshotNeverNull());
                            visitLogPsExt.set(visitRecord.getVisitLogPsExtNeverNull());
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String msg, int errorCode) {
                        showErrorDialog(msg);
                    }
                });
    }

    //新建走访记录信息
    public void createNewRecord() {
        // The request is built from whatever the form has written into this record.
        // getVisitLogSnapshot() is dereferenced repeatedly without a null check.
        VisitRecord record = visitRecord.get();

        CreateVisitRecordAB createData = new CreateVisitRecordAB();
        createData.setExecutorType(1);
        createData.setAppId(UserPrefs.getInstance().getVisitAppId());
        // A task id or target id of 0 counts as absent, the same as null. For example, a taskId of
        // 0 leaves the task id unset in the request.
        if (record.getTaskId() != null && record.getTaskId() != 0)
            createData.setTaskId(record.getTaskId());

        if (record.getTargetId() != null && record.getTargetId() != 0)
            createData.setBasePersonId(record.getTargetId());

        // An againVisit value of -1 is sent as null, and any other value is sent unchanged.
        createData.setAgainVisit(record.getAgainVisit() == -1 ? null : record.getAgainVisit());
        createData.setTargetName(record.getVisitLogSnapshot().getTargetName());
        createData.setMobile(record.getVisitLogSnapshot().getMobile());
        createData.setIdCard(record.getVisitLogSnapshot().getIdCard());
        createData.setVisitLogPsExt(record.getVisitLogPsExt());
        createData.setFamilyList(record.getVisitLogSnapshot().getFamilyBeanList());
        //设置现居地地址
        if (TextUtils.isEmpty(record.getVisitLogSnapshot().getVillageId())) {//和户籍地一致
            createData.setIsSamePermanentAddr(1);
        } else {
            createData.setIsSamePermanentAddr(0);//不一致

            AddressInfoAB addressInfo = new AddressInfoAB();
            addressInfo.setProvinceId(record.getVisitLogSnapshot().getProvinceId());
            addressInfo.setCityId(record.getVisitLogSnapshot().getCityId());
            addressInfo.setCountyId(record.getVisitLogSnapshot().getCountyId());
            addressInfo.setTownId(record.getVisitLogSnapshot().getTownId());
            addressInfo.setVillageId(record.getVisitLogSnapshot().getVillageId());
            addressInfo.setStreetAlley(record.getVisitLogSnapshot().getStreetAlley());
            addressInfo.setHouseNo(record.getVisitLogSnapshot().getHouseNo());
            addressInfo.setBuildingNo(record.getVisitLogSnapshot().getBuildingNo());
            addressInfo.setUnitNo(record.getVisitLogSnapshot().getUnitNo());
            addressInfo.setRoomNo(record.getVisitLogSnapshot().getRoomNo());
            createData.setAddressInfo(addressInfo);
        }
        createData.setVisitMode(record.getVisitMode());
        createData.setAgainVisit(record.getAgainVisit() == -1 ? null : record.getAgainVisit());
        // Only the label ids are sent, in list order. The loop needs getOpinionLabelRelListNull()
        // to return a list.
        List<Long> opinionSelectIdList = new ArrayList<>();
        for (LabelInfo item : record.getOpinionLabelRelListNull()) {
            opinionSelectIdList.add(item.getLabelId());
        }
        createData.setOpinionLabelIdList(opinionSelectIdList);
        createData.setContent(record.getContent());
        createData.setRoomPhoto(record.getRoomPhotoFileId());
        createData.setObjectPhoto(record.getObjectPhotoFileId());
        createData.setWorkPhoto(record.getWorkPhotoFileId());
        createData.setLatitude(record.getLatitude());
        createData.setLongitude(record.getLongitude());

        // Only rows that are both checked and carry notes are submitted. A checked row with empty
        // notes is dropped, and so is an unchecked row with notes.
        ArrayList<CheckOptionInfo> policeList = new ArrayList<>(); //提交的列表数据
        for (CheckOptionInfo item : record.getPoliceVisitLogListNeverNull()) {
            if (item.isChecked()) {
                if (!TextUtils.isEmpty(item.getNotes())) {  //只保存备注信息不为空的类型
                    policeList.add(item);
                }
            }
        }
        // Once the request is complete, editMode picks update(recordId, …) or create(…). The
        // loading dialog appears when the call is subscribed.
        createData.setPoliceVisitLogList(policeList);
        (editMode ? ApiService.getInstance().updateVisitRecord(recordId, createData) : ApiService.getInstance().createVisitRecord(createData))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showLoadingDialog("正在提交走访记录"))
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    protected void onSuccess(Object response, String... msg) {
                        dismissDialog();
                        // The record is read again here at response time. If it came from offline
                        // storage, its stored record and tracked points are deleted.
                        if (visitRecord.get().getOfflineRecordId() != null) { //如果当前点是离线点，则删除离线记录和所有打点记录
                            LocalVisitRecordRepository.getInstance().deleteRecordAndPointsByOfflineRecordId(visitRecord.get().getOfflineRecordId());
                        }
                        ToastUtils.showShort("走访记录提交成功");
                        // Broadcasts an empty event so that other subscribers can react to the
                        // submission before this screen closes.
                        RxBus.getDefault().post(new EmptyContractOne());
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String msg, int errorCode) {
                        // Failure leaves the form and any offline record untouched, so the user
                        // can retry.
                        dismissDialog();
                        showErrorDialog(msg);
                    }
                });
    }

    //更新走访记录信息
    public void updateRecord() {
        // This behaves the same as createNewRecord. Whether it creates or updates depends only on
        // editMode, not on which method is called.
        createNewRecord();
    }

    //历史记录查看按钮
    public BindingCommand openHistoryCommand = new BindingCommand<>(() -> {
        // offlineRecordId is added only when a record with an offline id is loaded. fromVisit is
        // always true from this screen.
        Bundle bundle = new Bundle();
        if (visitRecord.get() != null && visitRecord.get().getOfflineRecordId() != null) {
            bundle.putLong("offlineRecordId", visitRecord.get().getOfflineRecordId());
        }
        bundle.putBoolean("fromVisit", true);
        startActivity(HistoryListActivity.class, bundle);
    });
}
