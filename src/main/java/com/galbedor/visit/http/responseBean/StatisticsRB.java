/*
 * Holds one row of visit and task statistics, plus an optional list of rows of the same type, so a
 * parent entry can carry its members' figures nested beneath it. Most members are plain accessors.
 * The rest turn raw counts into display text: the Str methods pad numbers to at least two digits,
 * the Percent methods give a count as a share of doneTotalNum, and getName picks a label from
 * realName or deptName. None of these derived values is stored, so they reflect whatever the
 * setters last wrote and can be read in any order.
 */
package com.galbedor.visit.http.responseBean;

import android.text.TextUtils;

import java.util.List;

/**
 * 任务统计信息
 */
public class StatisticsRB {

    /**
     * Stored as given; nothing in this class computes or checks the rank, so the order comes from
     * whoever sets it.
     */
    private int index;// 显示名次
    // 自主走访完成数
    private int autonomyDoneNum;

    // 防汛防疫覆盖比例
    private int coverageRate;

    // 防汛防疫完成的最新数
    private int dateTotalNum;

    // 自主走访部门名称
    private String deptName;

    // 累计防汛防疫完成数
    private int doneTotalNum;

    // 既见面又电访，对象数
    private int meetVisitNum;

    // 新增自主走访完成数
    private int newAutonomyDoneNum;

    // 新增既见面又电访对象数
    private int newMeetVisitNum;

    // 新增电访对象数
    private int newPhoneVisitNum;

    // 新增防汛防疫已完成任务数
    private int newTaskDoneNum;

    // 新增防汛防疫任务数
    private int newTaskNum;

    // 新增防汛防疫累计完成数
    private int newTotalNum;

    // 新增未见人对象数
    private int newUnableContactNum;

    // 电话访问对象数
    private int phoneVisitNum;

    // 防汛防疫对象总数
    private int statPopulationNum;

    // 防汛防疫已完成总任务数
    private int taskDoneNum;

    // 防汛防疫总任务数
    private int taskNum;

    // 租户 Id
    private int tenantId;

    // 未见面对象数
    private int unableContactNum;

    /**
     * Person name; getName returns it ahead of deptName when it is non-empty, so a row with both
     * set shows this one.
     */
    private String realName;

    /**
     * Nested rows of the same type; each element can hold its own list. It is null when never set.
     */
    private List<StatisticsRB> groupMemberStatList;

    public int getAutonomyDoneNum() {
        return autonomyDoneNum;
    }

    /**
     * %02d adds a leading zero only below two digits: 7 gives "07", while 123 stays "123".
     */
    public String getAutonomyDoneNumStr(){
        return String.format("%02d",autonomyDoneNum);
    }

    public int getCoverageRate() {
        return coverageRate;
    }

    public int getDateTotalNum() {
        return dateTotalNum;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getDoneTotalNum() {
        return doneTotalNum;
    }

    public String getDoneTotalNumStr(){
        return String.format("%02d",doneTotalNum);
    }

    public List<StatisticsRB> getGroupMemberStatList() {
        return groupMemberStatList;
    }

    public int getIndex() {
        return index;
    }

    public int getMeetVisitNum() {
        return meetVisitNum;
    }

    public String getMeetVisitNumPercent(){
        // Divides as float so the share keeps its fraction, then scales by 100 and casts, which
        // truncates toward zero. For example, meetVisitNum 3 of doneTotalNum 8 is 0.375, then
        // 37.5, then 37, shown as "37%"; 1 of 20 gives 5, padded to "05%".
        int value = (int)((float)meetVisitNum/doneTotalNum*100);
        return String.format("%02d",value)+"%";
    }

    public String getMeetVisitNumStr(){
        return String.format("%02d",meetVisitNum);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an empty realName falls through to deptName.
     * When both are null or empty the result is "" rather than null, so callers never receive null
     * from it.
     */
    public String getName() {
        if (!TextUtils.isEmpty(realName)) return realName;
        if (!TextUtils.isEmpty(deptName)) return deptName;
        return "";
    }

    public int getNewAutonomyDoneNum() {
        return newAutonomyDoneNum;
    }

    public int getNewMeetVisitNum() {
        return newMeetVisitNum;
    }

    public int getNewPhoneVisitNum() {
        return newPhoneVisitNum;
    }

    public int getNewTaskDoneNum() {
        return newTaskDoneNum;
    }

    public int getNewTaskNum() {
        return newTaskNum;
    }

    public int getNewTotalNum() {
        return newTotalNum;
    }

    public int getNewUnableContactNum() {
        return newUnableContactNum;
    }

    public int getPhoneVisitNum() {
        return phoneVisitNum;
    }

    public String getPhoneVisitNumPercent(){
        // Same float share of doneTotalNum as the meet-visit percentage: 5 of 6 is 83.33,
        // truncated to 83, giving "83%". Nothing caps the value, so a count above doneTotalNum
        // prints over 100.
        int value = (int)((float)phoneVisitNum/doneTotalNum*100);
        return String.format("%02d",value)+"%";
    }

    public String getPhoneVisitNumStr(){
        return String.format("%02d",phoneVisitNum);
    }

    public String getRealName() {
        return realName;
    }

    public int getStatPopulationNum() {
        return statPopulationNum;
    }

    public int getTaskDoneNum() {
        return taskDoneNum;
    }

    public String getTaskDoneNumStr(){
        return String.format("%02d",taskDoneNum);
    }

    public int getTaskNum() {
        return taskNum;
    }

    public int getTenantId() {
        return tenantId;
    }

    public int getUnableContactNum() {
        return unableContactNum;
    }

    public String getUnableContactNumPercent(){
        // Same computation against doneTotalNum: 2 of 3 gives 66.67, truncated to "66%", and 1 of
        // 3 gives "33%". So the percentages can add up to less than 100 through truncation alone.
        int value = (int)((float)unableContactNum/doneTotalNum*100);
        return String.format("%02d",value)+"%";
    }

    public String getUnableContactNumStr(){
        return String.format("%02d",unableContactNum);
    }

    public void setAutonomyDoneNum(int autonomyDoneNum) {
        this.autonomyDoneNum = autonomyDoneNum;
    }

    public void setCoverageRate(int coverageRate) {
        this.coverageRate = coverageRate;
    }

    public void setDateTotalNum(int dateTotalNum) {
        this.dateTotalNum = dateTotalNum;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoneTotalNum(int doneTotalNum) {
        this.doneTotalNum = doneTotalNum;
    }

    public void setGroupMemberStatList(List<StatisticsRB> groupMemberStatList) {
        this.groupMemberStatList = groupMemberStatList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMeetVisitNum(int meetVisitNum) {
        this.meetVisitNum = meetVisitNum;
    }

    public void setNewAutonomyDoneNum(int newAutonomyDoneNum) {
        this.newAutonomyDoneNum = newAutonomyDoneNum;
    }

    public void setNewMeetVisitNum(int newMeetVisitNum) {
        this.newMeetVisitNum = newMeetVisitNum;
    }

    public void setNewPhoneVisitNum(int newPhoneVisitNum) {
        this.newPhoneVisitNum = newPhoneVisitNum;
    }

    public void setNewTaskDoneNum(int newTaskDoneNum) {
        this.newTaskDoneNum = newTaskDoneNum;
    }

    public void setNewTaskNum(int newTaskNum) {
        this.newTaskNum = newTaskNum;
    }

    public void setNewTotalNum(int newTotalNum) {
        this.newTotalNum = newTotalNum;
    }

    public void setNewUnableContactNum(int newUnableContactNum) {
        this.newUnableContactNum = newUnableContactNum;
    }

    public void setPhoneVisitNum(int phoneVisitNum) {
        this.phoneVisitNum = phoneVisitNum;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStatPopulationNum(int statPopulationNum) {
        this.statPopulationNum = statPopulationNum;
    }

    public void setTaskDoneNum(int taskDoneNum) {
        this.taskDoneNum = taskDoneNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setUnableContactNum(int unableContactNum) {
        this.unableContactNum = unableContactNum;
    }

    @Override
    public String toString() {
        // Lists every field, with deptName and realName in quotes. groupMemberStatList is appended
        // through List.toString, which calls each nested row's toString and so prints the whole
        // tree.
        return "StatisticsRB{" +
                "index=" + index +
                ", autonomyDoneNum=" + autonomyDoneNum +
                ", coverageRate=" + coverageRate +
                ", dateTotalNum=" + dateTotalNum +
                ", doneTotalNum=" + doneTotalNum +
                ", meetVisitNum=" + meetVisitNum +
                ", newAutonomyDoneNum=" + newAutonomyDoneNum +
                ", newMeetVisitNum=" + newMeetVisitNum +
                ", newPhoneVisitNum=" + newPhoneVisitNum +
                ", newTaskDoneNum=" + newTaskDoneNum +
                ", newTaskNum=" + newTaskNum +
                ", newTotalNum=" + newTotalNum +
                ", newUnableContactNum=" + newUnableContactNum +
                ", phoneVisitNum=" + phoneVisitNum +
                ", statPopulationNum=" + statPopulationNum +
                ", taskDoneNum=" + taskDoneNum +
                ", taskNum=" + taskNum +
                ", tenantId=" + tenantId +
                ", unableContactNum=" + unableContactNum +
                ", deptName='" + deptName + '\'' +
                ", realName='" + realName + '\'' +
                ", groupMemberStatList=" + groupMemberStatList +
                '}';
    }
}
