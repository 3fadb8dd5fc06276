/*
 * Carries the data for finishing a patrol: who ran it, the patrol kind, the area, route or
 * standing post, the timing, the distance, whether it was valid and the recorded track. Every
 * field is a boxed type or a reference, so anything not set stays null, and each getter returns
 * its field untouched. trackList holds TrackListBean points, the same element type TrackListAB
 * uses, so one list of points fits either bean.
 */
package com.galbedor.patrol.http.argsBean;

import com.galbedor.patrol.http.responseBean.TrackListBean;

import java.util.List;

public class FinishPatrolAB {

    /**
     * appId : 设备ID
     * duration : 巡查时长
     * endTime : 完成时间
     * executor : 执行人，个人id或部门id
     * executorType : 执行人类型。1：个人，2：部门
     * id : 完成巡更id
     * invalidReason : 无效巡更原因
     * isValid : 是否符合巡更条件
     * km : 巡更公里数
     * patrolAreaId : 区域ID
     * patrolType : 巡更类型:1.工作量巡更；2：路线巡更；3：占岗巡更
     * routeId : 路线ID
     * standGuardPointId : 占岗巡更地点Id
     * startTime : 开始时间
     * state : 巡更状态。 1-已开始、 2-已执行、 3-已取消、 4-已终止。
     * taskId : 任务id
     * tenantId : 租户id
     * trackList : 轨迹列表
     */

    private String appId;
    private Integer duration;
    private String endTime;
    /**
     * executor holds either a person id or a department id, and executorType decides which, so the
     * two need to be set together.
     */
    private Long executor;
    private Integer executorType;
    private Long id;
    private String invalidReason;
    private Integer isValid;
    /**
     * km is a String, not a number, so the distance keeps the caller's formatting and any
     * arithmetic needs a parse first.
     */
    private String km;
    private Long patrolAreaId;
    /**
     * patrolType picks the kind of patrol. routeId goes with route patrols (2) and
     * standGuardPointId with standing-post patrols (3).
     */
    private Integer patrolType;
    private Long routeId;
    private Long standGuardPointId;
    private String startTime;
    /**
     * state is boxed, so an unset state reads null rather than 0, and null is not one of the
     * listed codes 1 to 4.
     */
    private Integer state;
    private Long taskId;
    private Long tenantId;
    private List<TrackListBean> trackList;

    public String getAppId() {
        return appId;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getExecutor() {
        return executor;
    }

    public Integer getExecutorType() {
        return executorType;
    }

    public Long getId() {
        return id;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public String getKm() {
        return km;
    }

    public Long getPatrolAreaId() {
        return patrolAreaId;
    }

    public Integer getPatrolType() {
        return patrolType;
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

    public Integer getState() {
        return state;
    }

    public Long getTaskId() {
        return taskId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    /**
     * Returns the list reference itself with no copy, so changes a caller makes to the returned
     * list show up in this bean.
     */
    public List<TrackListBean> getTrackList() {
        return trackList;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecutor(Long executor) {
        this.executor = executor;
    }

    public void setExecutorType(Integer executorType) {
        this.executorType = executorType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setPatrolAreaId(Long patrolAreaId) {
        this.patrolAreaId = patrolAreaId;
    }

    public void setPatrolType(Integer patrolType) {
        this.patrolType = patrolType;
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

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTrackList(List<TrackListBean> trackList) {
        this.trackList = trackList;
    }
}
