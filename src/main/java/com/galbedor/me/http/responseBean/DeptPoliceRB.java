/*
 * Describes one officer and a possible transfer request. getActionApprovalVzb derives button
 * visibility from whether a transfer id is present. All other members are plain read-only values.
 */
package com.galbedor.me.http.responseBean;

import android.view.View;

/**
 * An officer of the department, with the transfer request that waits for approval if there is
 * one.
 */
public class DeptPoliceRB {
    /**
     * Null when the officer has no pending transfer; this is the only field that decides whether
     * the approval actions appear.
     */
    private Long policeTransferId;
    private String policeName;
    private String mobile;
    private String transferTypeStr;
    private String tenantName;
    private String transferTenantName;
    private String deptName;
    private String transferDeptName;

    public Long getPoliceTransferId() {
        return policeTransferId;
    }

    public String getPoliceName() {
        return policeName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTransferTypeStr() {
        return transferTypeStr;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTransferTenantName() {
        return transferTenantName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getTransferDeptName() {
        return transferDeptName;
    }

    /**
     * The approve and refuse buttons show only for a pending transfer.
     */
    public int getActionApprovalVzb() {
        // For example, a transfer id of 42 gives VISIBLE, and null gives GONE, which also frees
        // the space the buttons would take in the layout.
        return policeTransferId == null ? View.GONE : View.VISIBLE;
    }
}
