/*
 * Has only setters, so it is filled field by field and handed on whole; nothing here reads the
 * values back.
 */
package com.galbedor.visit.http.argsBean;

/**
 * A quality check of a visit record: status 2 passed, 3 failed.
 */
public class CheckQualityAB {

    private Long id;
    private int status;
    private String remark;

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
