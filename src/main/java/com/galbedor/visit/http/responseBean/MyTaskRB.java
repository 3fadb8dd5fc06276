/*
 * Wraps one assigned task and turns its raw fields into display text and colours. Progress strings
 * combine doneNum with num. Deadline text and overdue colouring compare endTime, parsed by
 * DateUtils, against the current clock at the moment of each call, so results shift as time
 * passes. The state codes 0 and 1 have their own branches, and any other value falls into a third
 * one.
 */
package com.galbedor.visit.http.responseBean;

import android.graphics.Color;
import android.text.TextUtils;

import com.galbedor.base.utils.DateUtils;

import java.util.Date;

public class MyTaskRB {

    private int doneNum;
    private String doneTime;
    private String endTime;
    private Long id;
    private int num;
    private Long robotId;
    private int state;
    private String title;

    /**
     * Returns now minus the deadline in milliseconds, so a positive value means the deadline has
     * passed. An empty endTime returns 0, and getStateColor's gap>=0 test treats that the same as
     * a passed deadline.
     */
    private long getTimeGap(){
        if (TextUtils.isEmpty(endTime)){
            return 0;
        }
        long curMs = new Date().getTime();
        long endTimeMs = DateUtils.parseDateStr(endTime).getTime();
        return curMs - endTimeMs;
    }
    private String getTimeGapStr(){
        if (TextUtils.isEmpty(endTime)){
            return "";
        }
        long curMs = new Date().getTime();
        long endTimeMs = DateUtils.parseDateStr(endTime).getTime();
        long gap = curMs - endTimeMs;
        // Integer division truncates toward zero. A gap of -36 hours gives -1, shown as "剩余1天" (1
        // day remaining). A gap of -20 hours gives 0, shown as "剩余0天". A gap of +20 hours gives
        // "超时0天" (overdue 0 days).
        long gapday = gap/(24*3600*1000);

        String gapStr ;
        if (gap>=0){
            gapStr = "超时"+gapday;
        }else {
            gapStr = "剩余"+Math.abs(gapday);
        }

        return gapStr+"天";
    }
    public int getDoneNum() {
        return doneNum;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public String getDoneTimeStr(){
        return DateUtils.toCommonDateWithMinute2(doneTime);
    }

    /**
     * True only when doneTime is non-empty. This is meant for switching the done-time view on or
     * off.
     */
    public boolean getDoneTimeVzb(){
        return !TextUtils.isEmpty(doneTime);
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeStr(){
        // The prefix "任务截止于: " means "task due on:" and is followed by the date at day precision.
        return "任务截止于: "+DateUtils.toCommonDateWithDay(endTime);
    }

    public String getEndTimeStr2(){
        // The prefix "截止时间  " means "deadline", followed by the time at minute precision.
        // getEndTimeStr3 returns the same formatting without a prefix.
        return "截止时间  "+DateUtils.toCommonDateWithMinute2(endTime);
    }

    public String getEndTimeStr3(){
        return DateUtils.toCommonDateWithMinute2(endTime);
    }
    public String getFinishCondition(){
        return doneNum+"/"+num;
    }

    public Long getId() {
        return id;
    }

    public int getNum() {
        return num;
    }


    public String getPercentStr(){
        // The float division keeps the fraction, and the int cast then drops it: 1 of 3 gives
        // 33.33, shown as "33%". With num 0, 0/0 gives NaN and casts to "0%". A non-zero doneNum
        // over 0 gives Infinity, which casts to Integer.MAX_VALUE.
        float percent = (float)doneNum/num*100;
        return (int)percent+"%";
    }

    public String getProgressStr(){
        return "("+doneNum+"/"+num+")";
    }

    public Long getRobotId() {
        return robotId;
    }

    /**
     * Uses the same numbers as getFinishCondition, but with spaces around the slash, for example
     * "3 / 5".
     */
    public String getScheduleStr(){
        return doneNum+" / "+num;
    }

    public int getState() {
        return state;
    }

    /**
     * An unfinished task (state 0) shows orange once gap is 0 or more and grey before the
     * deadline. A finished task (state 1) is blue. Any other state is orange.
     */
    public int getStateColor(){
        if (state==0){
            long gap = getTimeGap();
            if (gap>=0){
                return Color.parseColor("#FF4500");
            }
            return Color.parseColor("#999999");
        }else if(state==1){
            return Color.parseColor("#377DF4");
        }else {
            return Color.parseColor("#FF4500");
        }
    }
    /**
     * The labels are 0 "未完成" (not done), 1 "已完成" (done), and any other value "超时完成" (done late).
     */
    public String getStateStr(){
        if (state==0){
            return "未完成";
        }else if(state==1){
            return "已完成";
        }else {
            return "超时完成";
        }
    }

    public String getStateStr2(){
        if (state==0){
            // This differs from getStateStr only for state 0, where the days overdue or remaining
            // replace the plain label.
            return getTimeGapStr();
        }else if(state==1){
            return "已完成";
        }else {
            return "超时完成";
        }
    }
    public String getTitle() {
        return title;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRobotId(Long robotId) {
        this.robotId = robotId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
