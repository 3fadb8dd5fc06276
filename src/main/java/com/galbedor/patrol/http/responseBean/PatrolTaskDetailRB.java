/*
 * Holds one patrol or guard task's detail as a plain bean, with a getter and setter for each field
 * and a nested GridVOBean for the task's area grid. Most getters return the stored value
 * unchanged. A few build display values from fields at call time: getExecutorList joins member
 * names, getFinishNumber and getFinishSituation format progress, getRouteNameVzb returns a View
 * visibility constant, and getTaskTypeStr maps taskType to a label. Because these read fields when
 * called, they reflect whatever the setters last stored.
 */
package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;
import android.view.View;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so reference fields start as null and int fields as 0 until setters
 * run. Of the derived getters, getExecutorList and getRouteNameVzb guard against the unset case.
 * Java serialization of an instance succeeds only if every non-null object it references is also
 * serializable; GridVOBean is declared so.
 */
public class PatrolTaskDetailRB implements Serializable {

    private String appId;
    private String content;
    private String createTime;
    private Long createUserId;
    /**
     * Numerator of the progress text built by getFinishNumber and getFinishSituation.
     */
    private int doneNum;
    private String endTime;
    private int executorType;
    private GridVOBean gridVO;
    private Long id;
    private int isDeleted;
    /**
     * Int flag kept next to periodStartTime and periodEndTime; no method in this class reads it,
     * so callers decide what its values mean.
     */
    private int isPeriod;
    /**
     * Denominator of the progress text; with doneNum 3 and num 5 both progress getters return "3 /
     * 5".
     */
    private int num;
    private Long patrolAreaId;
    private int patrolNum;
    private String periodEndTime;
    private String periodStartTime;
    private RouteBean route;
    private Long routeId;
    /**
     * A null or empty value hides the route row through getRouteNameVzb.
     */
    private String routeName;
    private StandGuardPointBean standGuardPoint;
    private Long standGuardPointId;
    private String startTime;
    private int taskState;
    private int taskType;// 任务类型，1-巡逻；其他-站岗
    private Long tenantId;
    private String title;
    private int totalDoneNum;
    private String updateTime;
    private Long updateUserId;
    /**
     * Source for getExecutorList; stays null until setMemberList is called.
     */
    private List<MemberListBean> memberList;
    private List<RouteTagListBean> routeTagList;

    public String getAppId() {
        return appId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Appends each member's executor name followed by a comma, then cuts the final character to
     * drop the trailing comma. For example, names A and B give "A,B", and a single member gives
     * just its name. The early return for a null or empty list is needed: otherwise the builder
     * would be empty and substring would get an end index of -1.
     */
    public String getExecutorList() {
        if (memberList == null || memberList.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (MemberListBean item : memberList) {
            builder.append(item.getExecutorName() + ",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    public int getExecutorType() {
        return executorType;
    }

    /**
     * Joins doneNum and num with a spaced slash; doneNum 0 and num 4 give "0 / 4".
     */
    public String getFinishNumber() {
        return doneNum + " / " + num;
    }

    /**
     * Builds the same text from the same two fields as getFinishNumber, so both stay in step.
     */
    public String getFinishSituation() {
        return doneNum + " / " + num;
    }

    public GridVOBean getGridVO() {
        return gridVO;
    }

    public Long getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsPeriod() {
        return isPeriod;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public int getNum() {
        return num;
    }

    public Long getPatrolAreaId() {
        return patrolAreaId;
    }

    public int getPatrolNum() {
        return patrolNum;
    }

    public String getPeriodEndTime() {
        return periodEndTime;
    }

    public String getPeriodStartTime() {
        return periodStartTime;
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
     * TextUtils.isEmpty treats null and "" alike, so either gives View.GONE and any other name
     * gives View.VISIBLE. The int result matches the type a view's visibility takes.
     */
    public int getRouteNameVzb() {
        return TextUtils.isEmpty(routeName) ? View.GONE : View.VISIBLE;
    }

    public List<RouteTagListBean> getRouteTagList() {
        return routeTagList;
    }

    public StandGuardPointBean getStandGuardPoint() {
        return standGuardPoint;
    }

    public Long getStandGuardPointId() {
        return standGuardPointId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public int getTaskType() {
        return taskType;
    }

    /**
     * Only the value 1 selects "巡逻". Every other value falls to "站岗", including the default 0 of a
     * bean whose taskType was never set.
     */
    public String getTaskTypeStr() {
        return taskType == 1 ? "巡逻" : "站岗";
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalDoneNum() {
        return totalDoneNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecutorType(int executorType) {
        this.executorType = executorType;
    }

    public void setGridVO(GridVOBean gridVO) {
        this.gridVO = gridVO;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsPeriod(int isPeriod) {
        this.isPeriod = isPeriod;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPatrolAreaId(Long patrolAreaId) {
        this.patrolAreaId = patrolAreaId;
    }

    public void setPatrolNum(int patrolNum) {
        this.patrolNum = patrolNum;
    }

    public void setPeriodEndTime(String periodEndTime) {
        this.periodEndTime = periodEndTime;
    }

    public void setPeriodStartTime(String periodStartTime) {
        this.periodStartTime = periodStartTime;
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

    public void setRouteTagList(List<RouteTagListBean> routeTagList) {
        this.routeTagList = routeTagList;
    }

    public void setStandGuardPoint(StandGuardPointBean standGuardPoint) {
        this.standGuardPoint = standGuardPoint;
    }

    public void setStandGuardPointId(Long standGuardPointId) {
        this.standGuardPointId = standGuardPointId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalDoneNum(int totalDoneNum) {
        this.totalDoneNum = totalDoneNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Area grid attached to the task: plain fields plus a list of range entries, serializable like
     * its outer class.
     */
    public static class GridVOBean implements Serializable {

        /**
         * The center coordinates are held as strings, so a caller must parse them before any
         * numeric use.
         */
        private String centerLatitude;
        private String centerLongitude;
        private String createTime;
        private Long createUserId;
        private Long deptId;
        private String deptName;
        private Long id;
        /**
         * Int flag copied as received; nothing in this bean interprets it.
         */
        private int isDeleted;
        private String patrolAreaDesc;
        private String patrolAreaName;
        private Long tenantId;
        private String updateTime;
        private Long updateUserId;
        /**
         * Stays null until setPatrolAreaRangeList runs, and its getter returns it without a check.
         */
        private List<PatrolAreaRangeListBean> patrolAreaRangeList;

        public String getCenterLatitude() {
            return centerLatitude;
        }

        public String getCenterLongitude() {
            return centerLongitude;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Long getCreateUserId() {
            return createUserId;
        }

        public Long getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public Long getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getPatrolAreaDesc() {
            return patrolAreaDesc;
        }

        public String getPatrolAreaName() {
            return patrolAreaName;
        }

        public List<PatrolAreaRangeListBean> getPatrolAreaRangeList() {
            return patrolAreaRangeList;
        }

        public Long getTenantId() {
            return tenantId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Long getUpdateUserId() {
            return updateUserId;
        }

        public void setCenterLatitude(String centerLatitude) {
            this.centerLatitude = centerLatitude;
        }

        public void setCenterLongitude(String centerLongitude) {
            this.centerLongitude = centerLongitude;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Long createUserId) {
            this.createUserId = createUserId;
        }

        public void setDeptId(Long deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setPatrolAreaDesc(String patrolAreaDesc) {
            this.patrolAreaDesc = patrolAreaDesc;
        }

        public void setPatrolAreaName(String patrolAreaName) {
            this.patrolAreaName = patrolAreaName;
        }

        public void setPatrolAreaRangeList(List<PatrolAreaRangeListBean> patrolAreaRangeList) {
            this.patrolAreaRangeList = patrolAreaRangeList;
        }

        public void setTenantId(Long tenantId) {
            this.tenantId = tenantId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Long updateUserId) {
            this.updateUserId = updateUserId;
        }
    }

}
