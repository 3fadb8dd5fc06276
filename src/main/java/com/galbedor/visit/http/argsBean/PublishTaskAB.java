/*
 * Gathers the values for publishing one task in private fields with getters and setters, plus a
 * nested TaskRegionListBean per region in taskRegionList. Nothing is validated, derived or
 * defaulted beyond Java's own: references start null and the three int fields start at 0. Dates
 * and times are plain Strings in no enforced format, and lists are kept by reference, so later
 * edits to a passed list show through.
 */
package com.galbedor.visit.http.argsBean;

import java.util.List;

public class PublishTaskAB {

    private String appId;
    /**
     * basePersonIdList, deptIdList, executorIdList and policeLabelIdList may be null, empty or
     * hold duplicates; the setters store each list as given.
     */
    private List<Long> basePersonIdList;
    private String content;
    private List<Long> deptIdList;
    /**
     * earlyWarnDate, remindDate and the start, end and offset times are compared or ordered
     * nowhere here, so an end before its start is accepted.
     */
    private String earlyWarnDate;
    private String endTime;
    private List<Long> executorIdList;
    /**
     * executorType, num and workIdentification are primitive int, so an unset value reads as 0 and
     * cannot be told apart from an explicit 0, unlike the Integer executorType in
     * CreateVisitRecordAB.
     */
    private int executorType;
    private int num;
    private String offsetEndTime;
    private String offsetStartTime;
    private List<Long> policeLabelIdList;
    private String remindDate;
    private String startTime;
    private Long targetBatchId;
    private List<TaskRegionListBean> taskRegionList;
    private String title;
    private int workIdentification;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<Long> getBasePersonIdList() {
        return basePersonIdList;
    }

    public void setBasePersonIdList(List<Long> basePersonIdList) {
        this.basePersonIdList = basePersonIdList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Long> getDeptIdList() {
        return deptIdList;
    }

    public void setDeptIdList(List<Long> deptIdList) {
        this.deptIdList = deptIdList;
    }

    public String getEarlyWarnDate() {
        return earlyWarnDate;
    }

    public void setEarlyWarnDate(String earlyWarnDate) {
        this.earlyWarnDate = earlyWarnDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<Long> getExecutorIdList() {
        return executorIdList;
    }

    public void setExecutorIdList(List<Long> executorIdList) {
        this.executorIdList = executorIdList;
    }

    /**
     * Never null, since the field is primitive; returns 0 if the setter was never called.
     */
    public int getExecutorType() {
        return executorType;
    }

    public void setExecutorType(int executorType) {
        this.executorType = executorType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOffsetEndTime() {
        return offsetEndTime;
    }

    public void setOffsetEndTime(String offsetEndTime) {
        this.offsetEndTime = offsetEndTime;
    }

    public String getOffsetStartTime() {
        return offsetStartTime;
    }

    public void setOffsetStartTime(String offsetStartTime) {
        this.offsetStartTime = offsetStartTime;
    }

    public List<Long> getPoliceLabelIdList() {
        return policeLabelIdList;
    }

    public void setPoliceLabelIdList(List<Long> policeLabelIdList) {
        this.policeLabelIdList = policeLabelIdList;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Long getTargetBatchId() {
        return targetBatchId;
    }

    public void setTargetBatchId(Long targetBatchId) {
        this.targetBatchId = targetBatchId;
    }

    public List<TaskRegionListBean> getTaskRegionList() {
        return taskRegionList;
    }

    public void setTaskRegionList(List<TaskRegionListBean> taskRegionList) {
        this.taskRegionList = taskRegionList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWorkIdentification() {
        return workIdentification;
    }

    public void setWorkIdentification(int workIdentification) {
        this.workIdentification = workIdentification;
    }

    /**
     * Static, so an instance is created without a PublishTaskAB; each one names a town and village
     * pair as Long ids, whereas AddressInfoAB holds these ids as Strings.
     */
    public static class TaskRegionListBean {

        /**
         * Both ids start null and are set independently, so a region may carry a town without a
         * village or the reverse.
         */
        private Long townId;
        private Long villageId;

        public Long getTownId() {
            return townId;
        }

        public void setTownId(Long townId) {
            this.townId = townId;
        }

        public Long getVillageId() {
            return villageId;
        }

        public void setVillageId(Long villageId) {
            this.villageId = villageId;
        }
    }
}
