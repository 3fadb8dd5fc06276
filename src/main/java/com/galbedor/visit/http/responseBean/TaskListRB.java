/*
 * Models one task row for a list and adds display helpers on top of its raw fields. The Str
 * methods turn counts into unpadded text and pass the start and end times to DateUtils. Three
 * state methods map the same integer state to a background drawable, a text colour and a label,
 * using identical branches so the three stay consistent. Drawables come from the application
 * instance's resources, so that instance must exist before getStateBackground is called.
 */
package com.galbedor.visit.http.responseBean;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.visit.R;

/**
 * 任务列表数据model
 */

public class TaskListRB {

    private int assignDoneNum;
    private int assignNum;
    private Long deptId;
    private String deptName;
    private int doneNum;
    private String doneTime;
    private String endTime;
    private String executorName;
    private Long id;
    private int num;
    private Long robotId;
    private String startTime;
    private int state;
    private String title;
    private int workType;

    /**
     * Looks the resource up through the application-wide instance, so this data bean can fetch
     * drawables without a Context being passed in.
     */
    private Drawable getDrawable(int id){
        return BaseApplication.getInstance().getResources().getDrawable(id);
    }

    public int getAssignDoneNum() {
        return assignDoneNum;
    }

    /**
     * Concatenating with "" gives plain decimal text with no zero padding: 7 becomes "7".
     */
    public String getAssignDoneNumStr(){
        return assignDoneNum+"";
    }

    public int getAssignNum() {
        return assignNum;
    }

    public String getAssignNumStr(){
        return assignNum+"";
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public String getDoneNumStr(){
        return doneNum+"";
    }

    public String getDoneTime() {
        return doneTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Formatting is left entirely to DateUtils; a null endTime is passed on as is.
     */
    public String getEndTimeStr(){
        return DateUtils.toCommonDateWithDay(endTime);
    }

    public String getExecutorName() {
        return executorName;
    }

    public Long getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getNumStr(){
        return num+"";
    }

    public Long getRobotId() {
        return robotId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeStr(){
        return DateUtils.toCommonDateWithDay(startTime);
    }

    public int getState() {
        return state;
    }

    /**
     * These branches must match getStateColor and getStateStr. States 0 and 1 each have their own
     * drawable, and every other value, negatives included, falls to the last one.
     */
    public Drawable getStateBackground(){
        if (state==0){
            return getDrawable(R.drawable.visit_task_state_color_2);
        }else if (state==1){
            return getDrawable(R.drawable.visit_task_state_color_1);
        }else{
            return getDrawable(R.drawable.visit_task_state_color_3);
        }
    }

    /**
     * Color.parseColor reads six-digit hex as fully opaque ARGB, so "#377DF4" becomes 0xFF377DF4.
     * State 2 or any unknown value gets the last colour.
     */
    public int getStateColor(){
        if (state==0){
            return Color.parseColor("#999999");
        }else if (state==1){
            return Color.parseColor("#377DF4");
        }else{
            return Color.parseColor("#FF4500");
        }
    }

    /**
     * The labels read "not finished" for 0, "finished" for 1 and "finished overdue" for anything
     * else, so an unknown state shows as overdue.
     */
    public String getStateStr(){
        if (state==0){
            return "未完成";
        }else if (state==1){
            return "已完成";
        }else{
            return "超时完成";
        }
    }

    public String getTitle() {
        return title;
    }

    public int getWorkType() {
        return workType;
    }

    public void setAssignDoneNum(int assignDoneNum) {
        this.assignDoneNum = assignDoneNum;
    }

    public void setAssignNum(int assignNum) {
        this.assignNum = assignNum;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRobotId(Long robotId) {
        this.robotId = robotId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

}
