/*
 * Collects the data for starting a patrol: the executor or executors, the patrol kind, the area,
 * route or post, the timing, any vehicle and other devices carried, and the source of the request.
 * Most fields are boxed and start as null. The accessors for duration, executorType, isValid and
 * state take and return primitive int, so those values are boxed or unboxed on every write or
 * read. source is the only field with a starting value, 2 for each new instance, and as a
 * primitive it can never be null.
 */
package com.galbedor.patrol.http.argsBean;

import java.util.List;

public class StartPatrolAB {
    /**
     * appId : 登录后获取的APPID
     * duration : 巡更时长
     * endTime : 结束时间
     * executor : 执行人 id
     * executorType : 1-个人 2-部门
     */

    private String appId;
    private Integer duration;
    private String endTime;
    private Long executor;
    /**
     * executorList carries executor ids as Strings, while executor holds a single Long id. The two
     * are independent fields and nothing here keeps them in step.
     */
    private List<String> executorList;
    private Integer executorType;
    private Long id;
    private String invalidReason;
    private Integer isValid;
    private String km;
    private Long patrolAreaId;
    /**
     * patrolType and patrolWork are separate fields with their own setters. Nothing here copies
     * one into the other, so setting one leaves the other null.
     */
    private Integer patrolType;
    private Long routeId;
    private Long standGuardPointId;
    private String startTime;
    private Integer state;
    private Long taskId;
    private Long tenantId;
    /**
     * 其他搭载设备ID
     */
    private List<Long> otherEquipIdList;
    /**
     * vehicleEquipId : 车辆ID（车载巡更）
     */
    private Long vehicleEquipId;
    /**
     * patrolWork : 巡更类型(1工作量巡更、2路线巡更、3占岗巡更)
     */
    private Integer patrolWork;
    /**
     * source:巡更来源。2-系统 4-巡更APP
     */
    private int source = 2;

    public String getAppId() {
        return appId;
    }

    /**
     * Returns int from an Integer field, so calling it before setDuration throws a
     * NullPointerException on unboxing. The same holds for getExecutorType, getIsValid and
     * getState.
     */
    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getExecutor() {
        return executor;
    }

    public List<String> getExecutorList() {
        return executorList;
    }

    public int getExecutorType() {
        return executorType;
    }

    public Long getId() {
        return id;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getKm() {
        return km;
    }

    public List<Long> getOtherEquipIdList() {
        return otherEquipIdList;
    }

    public Long getPatrolAreaId() {
        return patrolAreaId;
    }

    public Integer getPatrolType() {
        return patrolType;
    }

    public Integer getPatrolWork() {
        return patrolWork;
    }

    public Long getRouteId() {
        return routeId;
    }

    public Long getStandGuardPointId() {
        return standGuardPointId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public Long getTaskId() {
        return taskId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public Long getVehicleEquipId() {
        return vehicleEquipId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Takes a primitive int, which is boxed into the Integer field, so a value stored through this
     * setter can never be null.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecutor(Long executor) {
        this.executor = executor;
    }

    public void setExecutorList(List<String> executorList) {
        this.executorList = executorList;
    }

    public void setExecutorType(int executorType) {
        this.executorType = executorType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setOtherEquipIdList(List<Long> otherEquipIdList) {
        this.otherEquipIdList = otherEquipIdList;
    }

    public void setPatrolAreaId(Long patrolAreaId) {
        this.patrolAreaId = patrolAreaId;
    }

    public void setPatrolType(Integer patrolType) {
        this.patrolType = patrolType;
    }

    public void setPatrolWork(Integer patrolWork) {
        this.patrolWork = patrolWork;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public void setStandGuardPointId(Long standGuardPointId) {
        this.standGuardPointId = standGuardPointId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setVehicleEquipId(Long vehicleEquipId) {
        this.vehicleEquipId = vehicleEquipId;
    }
}
