/*
 * Holds one transfer-approval record as bound from a response and turns its raw values into
 * display values for a list item. The integer state drives three derived getters: whether the
 * approval action is visible, the status label and the status colour, and these do not cover the
 * same states. Some getters format or replace the stored value on the way out, so what a getter
 * returns can differ from what its setter stored.
 */
package com.galbedor.me.http.responseBean;

import android.graphics.Color;
import android.view.View;

import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.UserPrefs;

import java.util.List;

public class TransferApprovalRB {

         private String createTime;
         private Long deptId;
         private List<Long> deptIdList;
         private String deptName;
         private Long id;
         private int isDeleted;
         private String remark;
         /**
          * Status code; a Java int field defaults to 0 when never set, which the getters below
          * treat as the pending state.
          */
         private int state;
         private Long tenantId;
         private String tenantName;
         private String transferTenantName;
         private String transferDeptName;
         private String transferPosition;
         private String updateTime;
         private Long userId;
         private Long policeId;
         private String mobile;
         private Long transferDeptId;
         private Long approver;
         private String approverName;
         private String policeName;

    /**
     * Returns VISIBLE only for state 0 and GONE for every other state, so the action shows only
     * while the record is pending.
     */
    public int getActionApprovalVzb(){
        return state ==0 ? View.VISIBLE:View.GONE;
    }

    public Long getApprover() {
        return approver;
    }

    public String getApproverName() {
        return approverName;
    }

    /**
     * Returns the stored time reformatted by DateUtils rather than the raw value, so setCreateTime
     * followed by getCreateTime is not a plain round trip; getUpdateTime, by contrast, returns its
     * value unchanged.
     */
    public String getCreateTime() {
        return DateUtils.toCommonDateWithMinute(createTime);
    }

    public Long getDeptId() {
        return deptId;
    }

    public List<Long> getDeptIdList() {
        return deptIdList;
    }

    public String getDeptName() {
        return deptName;
    }

    public Long getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getMobile() {
        // When this record's policeId equals the police id of the signed-in user held in
        // UserPrefs, a fixed label is returned in place of the phone number; a null policeId skips
        // the comparison and falls through to the stored mobile.
        if(policeId!=null&&policeId==UserPrefs.getInstance().getPoliceId()){
            return "我发起的";
        }
        return mobile;
    }

    public Long getPoliceId() {
        return policeId;
    }

    public String getPoliceName() {
        return policeName;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    /**
     * Only states 0, 2 and 4 have labels; any other value, including 1 and 3, yields an empty
     * string.
     */
    public String getStateStr(){
        if(state==0){
            return "待审核";
        }
        if(state==2){
            return "已通过";
        }
        if(state==4){
            return "未通过";
        }
        return "";
    }

    /**
     * Colour mapping differs from the label mapping: state 2 gives #386EE8, states 3 and 4 give
     * #d81e06, and everything else, including pending state 0, gives #999999. For example, state 3
     * is drawn in #d81e06 but with an empty label.
     */
    public int getStateColor(){
        if(state==2){
            return Color.parseColor("#386EE8");
        }
        if(state==3||state==4){
            return Color.parseColor("#d81e06");
        }
        return Color.parseColor("#999999");
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public Long getTransferDeptId() {
        return transferDeptId;
    }

    public String getTransferDeptName() {
        return transferDeptName;
    }

    public String getTransferPosition() {
        return transferPosition;
    }

    public String getTransferTenantName() {
        return transferTenantName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setApprover(Long approver) {
        this.approver = approver;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptIdList(List<Long> deptIdList) {
        this.deptIdList = deptIdList;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPoliceId(Long policeId) {
        this.policeId = policeId;
    }

    public void setPoliceName(String policeName) {
        this.policeName = policeName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setTransferDeptId(Long transferDeptId) {
        this.transferDeptId = transferDeptId;
    }

    public void setTransferDeptName(String transferDeptName) {
        this.transferDeptName = transferDeptName;
    }

    public void setTransferPosition(String transferPosition) {
        this.transferPosition = transferPosition;
    }

    public void setTransferTenantName(String transferTenantName) {
        this.transferTenantName = transferTenantName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
