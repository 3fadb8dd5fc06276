/*
 * Holds one patrol task as a plain bean: identifiers, times, counters, a route, a list of log
 * entries and a list of user ids, each with a matching getter and setter. A few read-only getters
 * derive display values from the stored fields: a "done / total" progress string, a visibility
 * constant for the route name and a task-type label. These derived getters have no backing field
 * and no setter. They read the current field values on every call, so changing doneNum, num,
 * routeName or taskType through the setters changes their next result.
 */
package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class PatrolTaskListRB {

    private String appId;
    private String baseAppId;
    private String batchNo;
    private String content;
    private String createTime;
    private int deptId;
    private int doneNum;
    private String endTime;
    /**
     * Starts at -1 rather than the long default 0, so an instance whose id was never assigned
     * reports -1 from getId.
     */
    private long id = -1;
    private int isApp;
    private int isDeleted;
    /**
     * Entries use PatrolTaskLogListRB. getLogList and setLogList hand out and store the same list
     * reference without copying it, so a caller that modifies the returned list changes this
     * task's list.
     */
    private List<PatrolTaskLogListRB> logList;
    private int num;
    /**
     * The wrapper-typed ids (patrolAreaId, robotId, routeId, standGuardPointId) can hold null when
     * unset, unlike the int fields, which fall back to 0.
     */
    private Long patrolAreaId;
    private String policeName;
    private Long robotId;
    private RouteBean route;
    private Long routeId;
    private String routeName;
    private Long standGuardPointId;
    private String startTime;
    private int taskType;//1巡逻
    private int tenantId;
    private String title;
    private String updateTime;
    private int userId;
    private List<Long> userIds;


    public String getAppId() {
        return appId;
    }

    public String getBaseAppId() {
        return baseAppId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeptId() {
        return deptId;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Joins the two counters with " / " and nothing else: doneNum 3 and num 5 give "3 / 5".
     * Nothing checks that doneNum does not exceed num, and num 0 simply yields "0 / 0" because
     * there is no division.
     */
    public String getFinishSituation() {
        return doneNum + " / " + num;
    }

    public long getId() {
        return id;
    }

    public int getIsApp() {
        return isApp;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public List<PatrolTaskLogListRB> getLogList() {
        return logList;
    }

    public int getNum() {
        return num;
    }

    public Long getPatrolAreaId() {
        return patrolAreaId;
    }

    public String getPoliceName() {
        return policeName;
    }

    public Long getRobotId() {
        return robotId;
    }

    public RouteBean getRoute() {
        return route;
    }

    public Long getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    /**
     * Maps routeName to an Android visibility constant. Null or "" gives View.GONE, so a view set
     * from it takes no space; any other text gives View.VISIBLE.
     */
    public int getRouteNameVzb() {
        return TextUtils.isEmpty(routeName) ? View.GONE : View.VISIBLE;
    }

    public Long getStandGuardPointId() {
        return standGuardPointId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTaskType() {
        return taskType;
    }

    /**
     * Only the value 1 gives "巡逻" (patrol). Every other value, including the default 0, gives "站岗"
     * (stand guard), so an unknown type shows as stand guard.
     */
    public String getTaskTypeStr() {
        return taskType == 1 ? "巡逻" : "站岗";
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Like logList, the same list reference is returned here and stored by setUserIds.
     */
    public List<Long> getUserIds() {
        return userIds;
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseAppId(String baseAppId) {
        this.baseAppId = baseAppId;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsApp(int isApp) {
        this.isApp = isApp;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLogList(List<PatrolTaskLogListRB> logList) {
        this.logList = logList;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPatrolAreaId(Long patrolAreaId) {
        this.patrolAreaId = patrolAreaId;
    }

    public void setPoliceName(String policeName) {
        this.policeName = policeName;
    }

    public void setRobotId(Long robotId) {
        this.robotId = robotId;
    }

    public void setRoute(RouteBean route) {
        this.route = route;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setStandGuardPointId(Long standGuardPointId) {
        this.standGuardPointId = standGuardPointId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

}
