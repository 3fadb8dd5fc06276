/*
 * Holds one member entry as a mutable bean made only of getters and setters. The nested
 * executorInfo object is kept by reference, so changes made through getExecutorInfo() are seen by
 * every holder of this bean.
 */
package com.galbedor.patrol.http.responseBean;

public class PatrolMemberListBean {

    /**
     * Timestamps are kept as raw strings, and nothing in this class parses them or checks their
     * format.
     */
    private String createTime;
    /**
     * The Long ids here read null when unset, whereas isDeleted, locationType and
     * startPatrolExecutor are ints that default to 0. For those three, a missing value and an
     * explicit 0 cannot be told apart.
     */
    private Long executor;
    private ExecutorInfoBean executorInfo;
    private Long id;
    private int isDeleted;
    private int locationType;
    private Long oneBelongId;
    private Long patrolLogId;
    private int startPatrolExecutor;
    private Long twoBelongId;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public Long getExecutor() {
        return executor;
    }

    public ExecutorInfoBean getExecutorInfo() {
        return executorInfo;
    }

    public Long getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getLocationType() {
        return locationType;
    }

    public Long getOneBelongId() {
        return oneBelongId;
    }

    public Long getPatrolLogId() {
        return patrolLogId;
    }

    public int getStartPatrolExecutor() {
        return startPatrolExecutor;
    }

    public Long getTwoBelongId() {
        return twoBelongId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExecutor(Long executor) {
        this.executor = executor;
    }

    public void setExecutorInfo(ExecutorInfoBean executorInfo) {
        this.executorInfo = executorInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setOneBelongId(Long oneBelongId) {
        this.oneBelongId = oneBelongId;
    }

    public void setPatrolLogId(Long patrolLogId) {
        this.patrolLogId = patrolLogId;
    }

    public void setStartPatrolExecutor(int startPatrolExecutor) {
        this.startPatrolExecutor = startPatrolExecutor;
    }

    public void setTwoBelongId(Long twoBelongId) {
        this.twoBelongId = twoBelongId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
