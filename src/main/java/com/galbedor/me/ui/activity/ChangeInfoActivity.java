/*
 * Lets the user edit name, phone and position and optionally request a transfer to a department in
 * a chosen district. Both pickers share one bottom-sheet dialog and fetch their lists fresh on
 * every tap. The chosen district's id is kept in oldTenantId and is the district the department
 * list is requested for. Each picked entry's id is stored as the tag of its text view, and
 * confirmClick reads the department tag to decide between a plain profile edit and a profile edit
 * plus a transfer request.
 */
package com.galbedor.me.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elnevo.uicore.ApiRepository;
import com.elnevo.uicore.ViewDataBinding2;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.DeptRB;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.http.responseBean.TenantDetailRB;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.IdCardUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.widget.SimpleBottomSheetPickerDialog;
import com.galbedor.me.BR;
import com.galbedor.me.R;
import com.galbedor.me.http.responseBean.AccountInfoRB;
import com.galbedor.me.http.responseBean.TransferApprovalRB;
import com.galbedor.me.viewmodel.ChangeInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChangeInfoActivity extends BaseActivity<ViewDataBinding2, ChangeInfoViewModel> {

    /**
     * Starts as the user's current district from UserPrefs but is overwritten when another
     * district is picked, so it holds the selected district rather than the original one.
     */
    private  Long oldTenantId=UserPrefs.getInstance().getUserTenantId();
    /**
     * Created lazily and reused by both pickers; every setOptions call replaces the options and
     * the selection callback.
     */
    private SimpleBottomSheetPickerDialog picker;

    private void getPoliceStationList() {
        ApiRepository.getInstance()
                .getDeptList(999,oldTenantId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<DeptRB>>() {
                    @Override
                    protected void onSuccess(PageBean<DeptRB> bean, String... code) {
                        if(bean.getRecords()==null||bean.getRecords().size()==0){
                            ToastUtils.showShort("未查询到部门列表");
                            return;
                        }
                        if(picker==null) {
                            picker = new SimpleBottomSheetPickerDialog(ChangeInfoActivity.this);
                        }
                        // Names are added in record order, so the index i given to the callback
                        // maps straight back to the same record.
                        List<String> list=new ArrayList<>();
                        for(DeptRB rb:bean.getRecords()){
                            list.add(rb.getShortName());
                        }
                        picker.setOptions(list, (i) -> {
                            binding.policeStationText.setText(bean.getRecords().get(i).getShortName());
                            // The department id stored in the tag is what confirmClick later
                            // submits as transferDeptId.
                            binding.policeStationText.setTag(bean.getRecords().get(i).getId());
                        });
                        picker.show();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB err, String code, int errID) {
                    }
                });
    }

    private void getTenantList() {
        ApiClient.getInstance().getSiblingTenantList()
                 .compose(RxUtils.bindToLifecycle(this))
                 .compose(RxUtils.schedulersTransformer())
                 .subscribe(new BaseObserver<List<TenantDetailRB>>() {
                    @Override
                    protected void onSuccess(List<TenantDetailRB> list, String... code) {
                        if(list==null||list.size()==0){
                            ToastUtils.showShort("未查询到区县列表");
                            return;
                        }
                        if(picker==null) {
                            picker = new SimpleBottomSheetPickerDialog(ChangeInfoActivity.this);
                        }
                        List<String> tenantList=new ArrayList<>();
                        for(TenantDetailRB rb:list){
                            tenantList.add(rb.getShortName());
                        }
                        picker.setOptions(tenantList, (i) -> {
                            // 切换到其他区县时清空已选部门
                            if(list.get(i).getId().longValue()!=(long)binding.tenantText.getTag()){
                                binding.policeStationText.setText("");
                                binding.policeStationText.setTag(null);
                            }
                            oldTenantId=list.get(i).getId();
                            binding.tenantText.setText(list.get(i).getShortName());
                            binding.tenantText.setTag(list.get(i).getId());
                        });
                        picker.show();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB err, String code, int errID) {
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_change_info_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this,false);
        viewModel.getAccountInfo();
        viewModel.getPoliceTransferList();
        binding.tenantText.setText(UserPrefs.getInstance().getUserTenantName());
        // The tenant picker callback casts this tag to long, so it has to be set here before the
        // first selection.
        binding.tenantText.setTag(oldTenantId);
        binding.policeStationText.setOnClickListener((view) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(view);
            getPoliceStationList();
        });
        binding.tenantText.setOnClickListener((view) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(view);
            getTenantList();
        });
    }

    public void confirmClick(View v){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Relies on getAccountInfo, started in initData, having filled accountInfo; empty fields
        // leave the loaded values in place.
        AccountInfoRB rb=viewModel.accountInfo.get();

        if(!TextUtils.isEmpty(binding.nameEdit.getText().toString())){
            rb.setPoliceName(binding.nameEdit.getText().toString());
        }

        if(!TextUtils.isEmpty(binding.phoneEdit.getText().toString())){
            // An invalid phone number stops here before anything is submitted, though a name typed
            // above has already been written into rb.
            if (!IdCardUtils.checkPhoneSimple(binding.phoneEdit.getText().toString())){
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            rb.setMobile(binding.phoneEdit.getText().toString());
        }
        if(!TextUtils.isEmpty(binding.positionEdit.getText().toString())){
            rb.setPosition(binding.positionEdit.getText().toString());
        }
        // 选择了新部门时提交转警申请
        if(binding.policeStationText.getTag()!=null){
            // Called with false here and with true in the branch without a department, after which
            // the transfer request carrying the police id, the new department id and the optional
            // position is sent.
            viewModel.editAccountInfo(false);
            TransferApprovalRB transferRB=new TransferApprovalRB();
            transferRB.setPoliceId(rb.getPoliceId());
            transferRB.setTransferDeptId((Long) binding.policeStationText.getTag());
            if(!TextUtils.isEmpty(binding.positionEdit.getText().toString())){
                transferRB.setTransferPosition(binding.positionEdit.getText().toString());
            }
            viewModel.editAccountInfo(transferRB);
        }else{
            viewModel.editAccountInfo(true);
        }

    }
}
