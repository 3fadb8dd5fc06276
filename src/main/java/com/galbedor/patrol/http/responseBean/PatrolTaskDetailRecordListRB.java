/*
 * Models one patrol or guard record for display, pairing raw fields with derived getters that
 * produce label text, counts and View visibility constants. Some derived getters count lists
 * instead of reading their matching stored field. Member text comes from patrolMemberList, matched
 * against executor by numeric id. The three-state Integer isValid, together with offlinePatrol,
 * decides which of the in-progress, end-time and invalid-reason views show. getRouteNameStr writes
 * into routeName, so its result also appears in later getRouteName calls.
 */
package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;
import android.view.View;

import com.galbedor.base.utils.DateUtils;

import java.util.List;

public class PatrolTaskDetailRecordListRB {
//    判断是否离线任务
    private boolean offlinePatrol =false;

    private String appId;

    private int clockInAmount;
    private String deptName;
    private int duration;
    /**
     * When non-empty, getDurationStr2 returns this text instead of formatting duration.
     */
    private String durationStr;
    private String endTime;
    private int eventAmount;
    private Long executor;
    private ExecutorInfoBean executorInfo;
    private int executorType;
    private Long id;
    private int inquiryAmount;
    private String invalidReason;
    /**
     * Boxed so it can stay null; the visibility getters treat null, 0 and every other value as
     * separate cases. setIsValid takes an int, so once it has been called the field is never null
     * again.
     */
    private Integer isValid;
    private String km;
    private String mobile;
    private Long patrolAreaId;
    private PatrolAreaBean patrolAreaVO;
    private Integer patrolWork;
    private int patrolType;
    private String realName;
    private RouteBean route;
    private Long routeId;
    private String routeName;
    private StandGuardPointBean standGuardPoint;
    private Long standGuardPointId;
    private String startTime;
    private int state;
    private Long taskId;
    private String taskTitle;
    private Long tenantId;
    /**
     * Code mapped to a label by getWorkTypeStr; only 1 to 4 have labels.
     */
    private int workType;

    private List<ClockInLogListBean> clockInLogList;
    private List<EventListBean> eventList;
    private List<QuestionSearchListBean> inquiryLogList;
    private List<OtherVehicleEquipBean> otherEquipNums;//未上车设备
    private List<PatrolMemberListBean> patrolMemberList;
    private List<TrackListBean> trackList;
    private VehicleEquipBean vehicleEquip;//车内设备


    public String getAppId() {
        return appId;
    }

    /**
     * Counts clockInLogList rather than reading clockInAmount. A null list gives "0", and three
     * entries give "3".
     */
    public String getClockInAmount() {
        return clockInLogList == null ? "0" : "" + clockInLogList.size();
    }

    public List<ClockInLogListBean> getClockInLogList() {
        return clockInLogList;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Formats duration through DateUtils.getTimeRemainingNoSecond and never looks at durationStr.
     */
    public String getDurationStr() {
        return DateUtils.getTimeRemainingNoSecond(duration);
    }

    public String getDurationStr2() {
        return TextUtils.isEmpty(durationStr) ? DateUtils.getTimeRemaining(duration, false) : durationStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        // A null or empty endTime gives "", so a bare "止 " prefix never shows.
        return TextUtils.isEmpty(endTime) ? "" : "止 " + endTime;
    }

    /**
     * Hides the end time only for an explicit isValid of 0; null and any other value show it. The
     * null test must run first, because comparing a null Integer with 0 unboxes it and throws.
     */
    public int getEndTimeVzb() {
        return isValid != null && isValid == 0 ? View.GONE : View.VISIBLE;
    }

    public String getEventAmount() {
        // Adds the sizes of eventList and inquiryLogList, counting a null list as 0. For example,
        // 2 events and 3 inquiries give "5".
        return "" + ((eventList == null ? 0 : eventList.size()) + (inquiryLogList == null ? 0 : inquiryLogList.size()));
    }

    public List<EventListBean> getEventList() {
        return eventList;
    }

    public Long getExecutor() {
        return executor;
    }

    /**
     * Scans patrolMemberList for the entry whose executor id equals this record's executor and
     * returns that member's department name, or "" if none match. Ids are compared with
     * longValue(), because == on two Long objects compares references and can fail for equal
     * values outside the small cached range. Requires patrolMemberList and executor to be
     * non-null.
     */
    public String getExecutorDeptName() {
        for (PatrolMemberListBean item : patrolMemberList) {
            if (executor.longValue() == item.getExecutor().longValue()) {
                return item.getExecutorInfo().getExecutorDeptName();
            }
        }
        return "";
    }

    public ExecutorInfoBean getExecutorInfo() {
        return executorInfo;
    }

    /**
     * Uses the same lookup as getExecutorDeptName but returns the member's name. If several
     * entries share the id, the first one wins.
     */
    public String getExecutorName() {
        for (PatrolMemberListBean item : patrolMemberList) {
            if (executor.longValue() == item.getExecutor().longValue()) {
                return item.getExecutorInfo().getExecutorName();
            }
        }
        return "";
    }

    public int getExecutorType() {
        return executorType;
    }

    public Long getId() {
        return id;
    }

    public String getInquiryAmount() {
        // Reads the stored inquiryAmount, unlike getEventAmount, which counts inquiryLogList.
        return "" + inquiryAmount;
    }

    public List<QuestionSearchListBean> getInquiryLogList() {
        return inquiryLogList;
    }

    public String getInvalidReason() {
        // Returns the fixed placeholder text when invalidReason is null or empty, so the view
        // never shows a blank reason.
        return TextUtils.isEmpty(invalidReason) ? "未填写无效理由" : invalidReason;
    }

    public int getInvalidReasonVzb() {
        // The exact inverse of getEndTimeVzb: the reason shows only when isValid is 0.
        return isValid != null && isValid == 0 ? View.VISIBLE : View.GONE;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public String getKm() {
        return km;
    }

    public String getKmStr() {
        return km + "km";
    }

    public int getMemberListVzb() {
        // Visible for a non-null list whose size is not 1. An empty list therefore counts as
        // visible, while a single member hides it.
        return patrolMemberList != null && patrolMemberList.size() != 1 ? View.VISIBLE : View.GONE;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOfflinePatrolVzb() {
//        离线的才显示
        return offlinePatrol ? View.VISIBLE : View.GONE;
    }


    public List<OtherVehicleEquipBean> getOtherEquipNums() {
        return otherEquipNums;
    }

    public Long getPatrolAreaId() {
        return patrolAreaId;
    }

    public PatrolAreaBean getPatrolAreaVO() {
        return patrolAreaVO;
    }

    /**
     * Shows the in-progress marker only for a record that is not offline and whose isValid is
     * still null. Setting isValid to any int, or marking the record offline, hides it.
     */
    public int getPatrolIngVzb() {
        return  !offlinePatrol && isValid == null ? View.VISIBLE : View.GONE;

    }

    public List<PatrolMemberListBean> getPatrolMemberList() {
        return patrolMemberList;
    }

    /**
     * Lists the other members, skipping the one whose id equals executor. For example, with
     * executor 7 and members 7:A, 8:B, 9:C the result is "同巡警员:B,C". A null list or a single-entry
     * list returns "" immediately.
     */
    public String getPatrolMemberListStr() {
        if (patrolMemberList == null || patrolMemberList.size() == 1) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (PatrolMemberListBean item : patrolMemberList) {
            if (item.getExecutor().longValue() == executor.longValue()) {
                continue;
            }
            builder.append(item.getExecutorInfo().getExecutorName() + ",");
        }
        // TextUtils.isEmpty accepts the builder as a CharSequence, so the label is added only when
        // at least one name was appended. An empty list, or one whose entries all carry the
        // executor's id, ends here with "".
        return TextUtils.isEmpty(builder) ? "" : "同巡警员:" + builder.substring(0, builder.length() - 1);
    }

    /**
     * Applies the same filtering as getPatrolMemberListStr but returns only the comma-joined
     * names, with no label prefix.
     */
    public String getPatrolMemberListStr2() {
        if (patrolMemberList == null || patrolMemberList.size() == 1) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (PatrolMemberListBean item : patrolMemberList) {
            if (item.getExecutor().longValue() == executor.longValue()) {
                continue;
            }
            builder.append(item.getExecutorInfo().getExecutorName() + ",");
        }
        return TextUtils.isEmpty(builder) ? "" : builder.substring(0, builder.length() - 1);
    }

    public int getPatrolMemberListStrVzb() {
        // Visibility follows the labelled string, so the row hides whenever that string comes out
        // empty.
        return TextUtils.isEmpty(getPatrolMemberListStr()) ? View.GONE : View.VISIBLE;
    }

    /**
     * Lists every member, the executor included, with the label prefix. Unlike the filtered
     * variants, a single member still produces text; a null or empty list gives "".
     */
    public String getPatrolMemberStr() {
        if (patrolMemberList == null || patrolMemberList.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (PatrolMemberListBean item : patrolMemberList) {
            builder.append(item.getExecutorInfo().getExecutorName() + ",");
        }
        return "同巡警员:" + builder.substring(0, builder.length() - 1);
    }

    public int getPatrolType() {
        return patrolType;
    }

    public String getPatrolTypeStr() {
        // Only patrolType 1 selects "巡逻"; every other value, including 0, gives "站岗".
        return patrolType == 1 ? "巡逻" : "站岗";
    }

    public Integer getPatrolWork() {
        return patrolWork;
    }

    public String getRealName() {
        return realName;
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

    public String getRouteNameStr() {
        // When routeName is null or empty and route is present, copies route's name into
        // routeName, so later getRouteName calls return the copied value too. With no route, the
        // null or empty value is returned as is.
        if (TextUtils.isEmpty(routeName)) {
            if (route != null) {
                routeName = route.getRouteName();
            }
        }
        return routeName;
    }

    public String getRouteNameStrSafe() {
        // Reads only route, never the routeName field, and returns "未选路线" when route or its name
        // is missing.
        return route == null || TextUtils.isEmpty(route.getRouteName()) ? "未选路线" : route.getRouteName();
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

    public long getStartTimeLong() {
        return DateUtils.getTime(startTime);
    }

    public String getStartTimeStr() {
        return "起 "+startTime;
    }

    public String getStartTimeStr2() {
        // Reformats startTime through DateUtils.toYearMonthWithMinute before adding the "起 "
        // prefix; getStartTimeStr3 returns the same text without the prefix.
        return "起 "+DateUtils.toYearMonthWithMinute(startTime);
    }

    public String getStartTimeStr3() {
        return DateUtils.toYearMonthWithMinute(startTime);
    }

    public int getState() {
        return state;
    }

    public Long getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskTitleStr() {
        // Substitutes "未选任务" when taskTitle is null or empty.
        return TextUtils.isEmpty(taskTitle) ? "未选任务" : taskTitle;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public List<TrackListBean> getTrackList() {
        return trackList;
    }

    public VehicleEquipBean getVehicleEquip() {
        return vehicleEquip;
    }

    public int getWorkType() {
        return workType;
    }

    /**
     * Maps the codes 1 to 4 to fixed labels. Any other value, including the default 0, returns "",
     * which getWorkTypeVzb turns into View.GONE.
     */
    public String getWorkTypeStr() {
        if (workType == 1) {
            return "护学岗";
        } else if (workType == 2) {
            return "动中备勤";
        } else if (workType == 3) {
            return "武装巡逻";
        } else if (workType == 4) {
            return "防溺水巡逻";
        }
        return "";
    }

    public int getWorkTypeVzb() {
        return TextUtils.isEmpty(getWorkTypeStr()) ? View.GONE : View.VISIBLE;
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClockInAmount(int clockInAmount) {
        this.clockInAmount = clockInAmount;
    }

    public void setClockInLogList(List<ClockInLogListBean> clockInLogList) {
        this.clockInLogList = clockInLogList;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventAmount(int eventAmount) {
        this.eventAmount = eventAmount;
    }

    public void setEventList(List<EventListBean> eventList) {
        this.eventList = eventList;
    }

    public void setExecutor(Long executor) {
        this.executor = executor;
    }

    public void setExecutorInfo(ExecutorInfoBean executorInfo) {
        this.executorInfo = executorInfo;
    }

    public void setExecutorType(int executorType) {
        this.executorType = executorType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInquiryAmount(int inquiryAmount) {
        this.inquiryAmount = inquiryAmount;
    }

    public void setInquiryLogList(List<QuestionSearchListBean> inquiryLogList) {
        this.inquiryLogList = inquiryLogList;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    /**
     * The int argument is boxed into isValid, which moves the record out of the null state that
     * getPatrolIngVzb checks for.
     */
    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOfflinePatrol(boolean offlinePatrol) {
        this.offlinePatrol = offlinePatrol;
    }

    public void setOtherEquipNums(List<OtherVehicleEquipBean> otherEquipNums) {
        this.otherEquipNums = otherEquipNums;
    }

    public void setPatrolAreaId(Long patrolAreaId) {
        this.patrolAreaId = patrolAreaId;
    }

    public void setPatrolAreaVO(PatrolAreaBean patrolAreaVO) {
        this.patrolAreaVO = patrolAreaVO;
    }

    public void setPatrolMemberList(List<PatrolMemberListBean> patrolMemberList) {
        this.patrolMemberList = patrolMemberList;
    }

    public void setPatrolType(int patrolType) {
        this.patrolType = patrolType;
    }

    public void setPatrolWork(Integer patrolWork) {
        this.patrolWork = patrolWork;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public void setStandGuardPoint(StandGuardPointBean standGuardPoint) {
        this.standGuardPoint = standGuardPoint;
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

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTrackList(List<TrackListBean> trackList) {
        this.trackList = trackList;
    }

    public void setVehicleEquip(VehicleEquipBean vehicleEquip) {
        this.vehicleEquip = vehicleEquip;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }
}
