/*
 * Carries a short profile of one person (address, mobile, name and id) together with a list of
 * that person's visit log entries. It is a plain holder with no logic. Each entry repeats
 * basePersonId, so entries can be matched back to the person by comparing the two ids.
 */
package com.galbedor.visit.http.responseBean;

import java.util.List;

public class TargetIntroRB {

    private String address;
    private Long basePersonId;
    private String mobile;
    private String name;
    /**
     * Null until set; getVisitLogList returns this same list, not a copy.
     */
    private List<VisitRecordIntroRB> visitLogList;

    public String getAddress() {
        return address;
    }

    public Long getBasePersonId() {
        return basePersonId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public List<VisitRecordIntroRB> getVisitLogList() {
        return visitLogList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBasePersonId(Long basePersonId) {
        this.basePersonId = basePersonId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisitLogList(List<VisitRecordIntroRB> visitLogList) {
        this.visitLogList = visitLogList;
    }

    /**
     * One visit log entry; visitTime is kept as a raw string, with no parsing or format check
     * here.
     */
    public static class VisitRecordIntroRB {

        private Long basePersonId;
        private Long visitLogId;
        private String visitTime;

        public Long getBasePersonId() {
            return basePersonId;
        }

        public Long getVisitLogId() {
            return visitLogId;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setBasePersonId(Long basePersonId) {
            this.basePersonId = basePersonId;
        }

        public void setVisitLogId(Long visitLogId) {
            this.visitLogId = visitLogId;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

    }

}
