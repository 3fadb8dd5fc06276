/*
 * Holds the summary of one visit task: title, content, department, data source, executor, time
 * window and offset window, state and type codes, and two pairs of done and total counts with
 * their progress strings. Besides plain getters and setters, it offers string forms of the four
 * counts for direct display and float forms of two of them. The progress strings are stored as
 * given; nothing here computes them from the counts.
 */
package com.galbedor.patrol.http.responseBean;

public class VisitTaskDetailRB {

    private String deptId;

    private String dataSourceId;

    private int workType;

    private int doneNum;

    private String offsetEndTime;

    /**
     * A primitive long, so an unset task id reads as 0 rather than null.
     */
    private long taskId;

    private String progress;

    private String endTime;

    private String executeUserName;

    private int state;

    private String startTime;

    private String executorId;

    private String title;

    private int num;

    private String offsetStartTime;

    private String dataSourceName;

    private String deptName;

    private String content;
    /**
     * assignDoneNum and assignNum form a second done/total pair beside doneNum and num, with
     * assignProgress as its text form.
     */
    private int taskType;
    private int assignDoneNum;
    private int assignNum;
    private String assignProgress;

    /**
     * Concatenating with an empty string turns the int into its decimal text, so 0 gives "0" and
     * the result is never null. The other three Str getters work the same way.
     */
    public String getAssignNumStr() {
        return "" + assignNum;
    }

    public String getNumStr() {
        return "" + num;
    }

    public String getDoneNumStr() {
        return "" + doneNum;
    }

    public String getAssignDoneNumStr() {
        return "" + assignDoneNum;
    }

    /**
     * Returns the int widened to float, so 3 becomes 3.0f. Dividing it by getAssignNum() is
     * therefore float division: 3 and 4 give 0.75 instead of 0.
     */
    public float getAssignDoneNum() {
        return assignDoneNum;
    }

    public int getAssignNum() {
        return assignNum;
    }

    public String getAssignProgress() {
        return assignProgress;
    }

    public int getTaskType() {
        return taskType;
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

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public void setOffsetEndTime(String offsetEndTime) {
        this.offsetEndTime = offsetEndTime;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecuteUserName(String executeUserName) {
        this.executeUserName = executeUserName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setExecutorId(String executorId) {
        this.executorId = executorId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOffsetStartTime(String offsetStartTime) {
        this.offsetStartTime = offsetStartTime;
    }

    public void setDataSourceName(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public int getWorkType() {
        return workType;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public String getOffsetEndTime() {
        return offsetEndTime;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getProgress() {
        return progress;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExecuteUserName() {
        return executeUserName;
    }

    public int getState() {
        return state;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getExecutorId() {
        return executorId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Widened to float like getAssignDoneNum(), while getDoneNum() stays an int, so getDoneNum() /
     * getNum() with 1 and 4 gives 0.25.
     */
    public float getNum() {
        return num;
    }

    public String getOffsetStartTime() {
        return offsetStartTime;
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getContent() {
        return content;
    }
}
