/*
 * Holds a visit task's details and turns its raw values into display forms: counters as strings,
 * date fields formatted through DateUtils.toCommonDateWithDay, the execution state as a label and
 * a colour, and Android visibilities for the assigned count and the batch number. A task carries a
 * list of fixed targets (the nested VisitTargetRB) and a list of regions (the nested RegionRB),
 * both stored by reference and null until set. Several getters return a derived value rather than
 * the stored one, so reading a field and writing it back does not always reproduce the original.
 */
package com.galbedor.visit.http.responseBean;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.galbedor.base.utils.DateUtils;

import java.util.List;

/**
 * 任务详情对象
 */
public class VisitTaskDetailRB {

    /**
     * Stored as an int, but getAssignDoneNum widens it to float on the way out, so callers get
     * 5.0f for 5.
     */
    private int assignDoneNum;
    private int assignNum;
    /**
     * assignProgress and progress are stored as given; this class never computes them from
     * doneNum, assignDoneNum or num.
     */
    private String assignProgress;
    private String content;
    private String dataSourceId;
    private String dataSourceName;
    private String deptId;
    private String deptName;
    private int doneNum;
    /**
     * earlyWarnDate and remindDate are returned raw, unlike startTime, endTime and the offset
     * times, whose getters reformat them.
     */
    private String earlyWarnDate;
    private String endTime;
    private String executeUserName;
    private Long executorId;
    private int num;
    private String offsetEndTime;
    private String offsetStartTime;
    private String progress;
    private String remindDate;
    private Long robotId;
    private String startTime;
    /**
     * Read by getStateStr and getStateColor: 0 and 1 are matched explicitly, and every other value
     * falls into the third case.
     */
    private int state;//任务执行状态
    private Long targetBatchId;
    private String targetBatchNumber;
    private Long taskId;
    /**
     * taskType and workType are plain ints; no getter here maps them to labels or changes
     * behaviour by them.
     */
    private int taskType;

    /**
     * 固定派遣对象列表
     */
    private List<VisitTargetRB> visitTargetList;

    /**
     * 自适应(自动分配)任务区域列表
     */
    private List<RegionRB> taskRegionList;
    private String title;
    private int workType;

    public float getAssignDoneNum() {
        return assignDoneNum;
    }

    /**
     * Concatenating with "" gives the decimal form, so 12 becomes "12"; getAssignNumStr,
     * getDoneNumStr and getNumStr work the same way.
     */
    public String getAssignDoneNumStr() {
        return "" + assignDoneNum;
    }

    public int getAssignNum() {
        return assignNum;
    }

    public String getAssignNumStr() {
        return "" + assignNum;
    }

    /**
     * Any nonzero count, negatives included, is VISIBLE; only 0 is GONE.
     */
    public int getAssignNumVzb() {
        return assignNum == 0 ? View.GONE : View.VISIBLE;
    }

    public String getAssignProgress() {
        return assignProgress;
    }

    public String getContent() {
        return content;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public String getDoneNumStr() {
        return "" + doneNum;
    }

    public String getEarlyWarnDate() {
        return earlyWarnDate;
    }

    /**
     * Returns the date after DateUtils.toCommonDateWithDay, not the raw text stored by setEndTime,
     * and reformats it on every call; getStartTime, getOffsetStartTime and getOffsetEndTime behave
     * the same way.
     */
    public String getEndTime() {
        return DateUtils.toCommonDateWithDay(endTime);
    }

    public String getExecuteUserName() {
        return executeUserName;
    }

    public Long getExecutorId() {
        return executorId;
    }

    public int getNum() {
        return num;
    }

    public String getNumStr() {
        return "" + num;
    }

    public String getOffsetEndTime() {
        return DateUtils.toCommonDateWithDay(offsetEndTime);
    }

    public String getOffsetStartTime() {
        return DateUtils.toCommonDateWithDay(offsetStartTime);
    }

    public String getProgress() {
        return progress;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public Long getRobotId() {
        return robotId;
    }

    public String getStartTime() {
        return DateUtils.toCommonDateWithDay(startTime);
    }

    public int getState() {
        return state;
    }

    /**
     * Parses a hex colour on each call: state 0 gives #666666, 1 gives #377DF4, and anything else,
     * such as 2 or -1, gives #FF4500.
     */
    public int getStateColor() {
        return state == 0? Color.parseColor("#666666") : Color.parseColor(state == 1 ? "#377DF4" : "#FF4500");
    }

    /**
     * The labels read "not completed" for 0, "completed" for 1 and "completed after timeout" for
     * any other value, so an unexpected state still shows the timeout label.
     */
    public String getStateStr() {
        return state == 0 ? "未完成" : state == 1 ? "已完成" : "超时完成";
    }

    public Long getTargetBatchId() {
        return targetBatchId;
    }

    public String getTargetBatchNumber() {
        return targetBatchNumber;
    }

    /**
     * Null and "" both hide the batch number; any non-empty text, even spaces, shows it.
     */
    public int getTargetBatchNumberVzb() {
        return TextUtils.isEmpty(targetBatchNumber) ? View.GONE : View.VISIBLE;
    }

    public Long getTaskId() {
        return taskId;
    }

    /**
     * Returns the stored list itself, which is null until setTaskRegionList runs.
     */
    public List<RegionRB> getTaskRegionList() {
        return taskRegionList;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Inside this class VisitTargetRB names the nested type declared below, which hides the
     * top-level VisitTargetRB of the same package, so a list of the top-level type cannot be
     * passed to setVisitTargetList.
     */
    public List<VisitTargetRB> getVisitTargetList() {
        return visitTargetList;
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

    public void setAssignProgress(String assignProgress) {
        this.assignProgress = assignProgress;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    public void setDataSourceName(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public void setEarlyWarnDate(String earlyWarnDate) {
        this.earlyWarnDate = earlyWarnDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecuteUserName(String executeUserName) {
        this.executeUserName = executeUserName;
    }

    public void setExecutorId(Long executorId) {
        this.executorId = executorId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOffsetEndTime(String offsetEndTime) {
        this.offsetEndTime = offsetEndTime;
    }

    public void setOffsetStartTime(String offsetStartTime) {
        this.offsetStartTime = offsetStartTime;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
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

    public void setTargetBatchId(Long targetBatchId) {
        this.targetBatchId = targetBatchId;
    }

    public void setTargetBatchNumber(String targetBatchNumber) {
        this.targetBatchNumber = targetBatchNumber;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskRegionList(List<RegionRB> taskRegionList) {
        this.taskRegionList = taskRegionList;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitTargetList(List<VisitTargetRB> visitTargetList) {
        this.visitTargetList = visitTargetList;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    /**
     * Static nested type for one task region; it stores only the two names, and getAreaName picks
     * which one to show.
     */
    public static class RegionRB {

        private String townName;
        private String villageName;

        /**
         * Prefers townName, then villageName, then "": town null with village "A" gives "A", town
         * "B" gives "B" whatever the village is, and both empty gives "", so the result is never
         * null.
         */
        public String getAreaName() {
            return TextUtils.isEmpty(townName) ? TextUtils.isEmpty(villageName) ? "" : villageName : townName;
        }

        public String getTownName() {
            return townName;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        /**
         * Stores the argument as villageName, the field that getVillageName and getAreaName read.
         */
        public void setVillageName(String villageString) {
            this.villageName = villageString;
        }
    }

    /**
     * 固定派遣对象列表 对象
     */
    public static class VisitTargetRB {

        /**
         * Fields of one fixed target entry; the int flags read 0 and the Long ids read null until
         * their setters run.
         */
        private int againVisit;
        private Long basePersonId;
        private Long comId;
        private int executorType;
        private Long id;
        private int isAssign;
        private int isCom;
        private Long robotId;
        private String targetName;
        private Long taskId;
        private Long visitLogId;
        /**
         * Stored only; unlike VisitTaskDetailChildListRB, this type derives no button visibility
         * from visitState.
         */
        private int visitState;
        /**
         * Returned as stored, without the DateUtils formatting that the outer class applies to its
         * own times.
         */
        private String visitTime;

        public int getAgainVisit() {
            return againVisit;
        }

        public Long getBasePersonId() {
            return basePersonId;
        }

        public Long getComId() {
            return comId;
        }

        public int getExecutorType() {
            return executorType;
        }

        public Long getId() {
            return id;
        }

        public int getIsAssign() {
            return isAssign;
        }

        /**
         * Only isAssign == 1 gives VISIBLE; 0 and every other value give GONE.
         */
        public int getIsAssignVzb() {
            return isAssign == 1 ? View.VISIBLE : View.GONE;
        }

        public int getIsCom() {
            return isCom;
        }

        public Long getRobotId() {
            return robotId;
        }

        public String getTargetName() {
            return targetName;
        }

        public Long getTaskId() {
            return taskId;
        }

        public Long getVisitLogId() {
            return visitLogId;
        }

        public int getVisitState() {
            return visitState;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setAgainVisit(int againVisit) {
            this.againVisit = againVisit;
        }

        public void setBasePersonId(Long basePersonId) {
            this.basePersonId = basePersonId;
        }

        public void setComId(Long comId) {
            this.comId = comId;
        }

        public void setExecutorType(int executorType) {
            this.executorType = executorType;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsAssign(int isAssign) {
            this.isAssign = isAssign;
        }

        public void setIsCom(int isCom) {
            this.isCom = isCom;
        }

        public void setRobotId(Long robotId) {
            this.robotId = robotId;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public void setTaskId(Long taskId) {
            this.taskId = taskId;
        }

        public void setVisitLogId(Long visitLogId) {
            this.visitLogId = visitLogId;
        }

        public void setVisitState(int visitState) {
            this.visitState = visitState;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }
    }
}
