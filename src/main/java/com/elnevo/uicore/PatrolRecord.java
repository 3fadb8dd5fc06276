/*
 * A Room entity for one patrol run kept on the device. It holds the duration and mileage as
 * strings, the local creation time, the robot, task and route, the member list, and the server
 * record id that is set after upload. The getters ending in Vzb turn this state into View.VISIBLE
 * or View.GONE for a list item. A recordId of 0 means the run is not uploaded yet, and a taskId of
 * 0 means no task was chosen. The name getters swap in fixed placeholder text when the stored name
 * is empty.
 */
package com.elnevo.uicore;

import android.text.TextUtils;
import android.view.View;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.galbedor.base.utils.DateUtils;

@Entity
public class PatrolRecord {

    /**
     * Room fills this in on insert while the value is still 0, so a new record should be inserted
     * with it left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long offlineRecordId;//本地离线记录Id
    private String duration;//巡逻时间
    private String mileage;//里程
    private long offlineCreateTime;//本地离线记录录入时间
    private long robotId;//巡逻机器人Id
    private long taskId;//巡逻任务Id，没有就是自由巡逻
    private String taskName;
    private long routeId;//巡逻路线Id
    private String routeName;
    private long recordId;//上传后的巡逻记录ID
    private String patrolMemberList;//巡逻人员名单

    public String getDuration() {
        return duration;
    }

    public String getMileage() {
        return mileage;
    }

    public long getOfflineCreateTime() {
        return offlineCreateTime;
    }

    public String getOfflineCreateTimeStr() {
        return DateUtils.toYearMonthWithMinute(offlineCreateTime);
    }

    /**
     * Visible only while recordId is still 0. Together with getSelfPatrolVzb and getTaskPatrolVzb,
     * exactly one of the three returns VISIBLE for any record.
     */
    public int getOfflinePatrolVzb() {
        return recordId == 0 ? View.VISIBLE : View.GONE;
    }

    public long getOfflineRecordId() {
        return offlineRecordId;
    }

    public String getPatrolMemberList() {
        return patrolMemberList;
    }

    public int getPatrolMemberListVzb() {
        // Hidden when the list is null or empty, so an empty member row is never shown.
        return TextUtils.isEmpty(patrolMemberList) ? View.GONE : View.VISIBLE;
    }

    public long getRecordId() {
        return recordId;
    }

    public long getRobotId() {
        return robotId;
    }

    public long getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        // Returns the placeholder text when routeName is null or empty. routeId is left unchanged,
        // so callers should not take this text as proof that a route exists.
        return TextUtils.isEmpty(routeName) ? "未选择巡逻路线" : routeName;
    }

    /**
     * Needs an uploaded record (recordId != 0) with no task. Example: recordId 5 and taskId 0 give
     * VISIBLE; recordId 0 gives GONE whatever the taskId.
     */
    public int getSelfPatrolVzb() {
        if (recordId != 0 && taskId == 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        // The same empty-name fallback as getRouteName, with a different placeholder.
        return TextUtils.isEmpty(taskName) ? "未选择巡逻任务" : taskName;
    }

    public int getTaskPatrolVzb() {
        // The uploaded case with a task. Example: recordId 5 and taskId 3 give VISIBLE, while
        // recordId 5 and taskId 0 fall to getSelfPatrolVzb instead.
        if (recordId != 0 && taskId != 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOfflineCreateTime(long offlineCreateTime) {
        this.offlineCreateTime = offlineCreateTime;
    }

    public void setOfflineRecordId(long offlineRecordId) {
        this.offlineRecordId = offlineRecordId;
    }

    public void setPatrolMemberList(String patrolMemberList) {
        this.patrolMemberList = patrolMemberList;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setRobotId(long robotId) {
        this.robotId = robotId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
