/*
 * Carries one person's visit statistics: name, department, user id and a set of int counters.
 * Every counter except taskNum has a matching "new" counterpart. The bean computes nothing and
 * performs no cross-checks, so consumers must read the counters as they came.
 */
package com.galbedor.visit.http.responseBean;

public class PersonalStatisticsRB {
    /**
     * doneTotalNum is stored separately. Nothing here requires it to equal the sum of the other
     * done or visit counters.
     */
    private int autonomyDoneNum;
    private String deptName;
    private int doneTotalNum;
    private int meetVisitNum;
    /**
     * The "new" counters are independent fields. Nothing in this class relates them to their
     * unprefixed counterparts.
     */
    private int newAutonomyDoneNum;
    private int newMeetVisitNum;
    private int newPhoneVisitNum;
    private int newTaskDoneNum;
    private int newTotalNum;
    private int newUnableContactNum;
    private int phoneVisitNum;
    /**
     * policeType is a raw int code. Its meaning is not resolved in this class.
     */
    private int policeType;
    private String realName;
    private int taskDoneNum;
    private int taskNum;
    private int unableContactNum;
    /**
     * userId is a String here, while other beans in this package hold user ids as Long. A caller
     * comparing ids across beans must convert between them.
     */
    private String userId;

    /**
     * The getters return the fields unchanged, and an int left out by the source reads as 0.
     */
    public int getAutonomyDoneNum() {
        return autonomyDoneNum;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getDoneTotalNum() {
        return doneTotalNum;
    }

    public int getMeetVisitNum() {
        return meetVisitNum;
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

    public int getNewTotalNum() {
        return newTotalNum;
    }

    public int getNewUnableContactNum() {
        return newUnableContactNum;
    }

    public int getPhoneVisitNum() {
        return phoneVisitNum;
    }

    public int getPoliceType() {
        return policeType;
    }

    public String getRealName() {
        return realName;
    }

    public int getTaskDoneNum() {
        return taskDoneNum;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public int getUnableContactNum() {
        return unableContactNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setAutonomyDoneNum(int autonomyDoneNum) {
        this.autonomyDoneNum = autonomyDoneNum;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoneTotalNum(int doneTotalNum) {
        this.doneTotalNum = doneTotalNum;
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

    public void setNewTotalNum(int newTotalNum) {
        this.newTotalNum = newTotalNum;
    }

    public void setNewUnableContactNum(int newUnableContactNum) {
        this.newUnableContactNum = newUnableContactNum;
    }

    public void setPhoneVisitNum(int phoneVisitNum) {
        this.phoneVisitNum = phoneVisitNum;
    }

    public void setPoliceType(int policeType) {
        this.policeType = policeType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTaskDoneNum(int taskDoneNum) {
        this.taskDoneNum = taskDoneNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setUnableContactNum(int unableContactNum) {
        this.unableContactNum = unableContactNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
