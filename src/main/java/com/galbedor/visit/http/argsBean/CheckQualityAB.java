package com.galbedor.visit.http.argsBean;

/**
 * Body of a quality check: the record id, status 2 (passed) or 3 (failed) and the remark.
 */
public class CheckQualityAB {
    private Long id;
    private Integer status;
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
