/*
 * Carries one member record as plain mutable fields: identifiers, names, counts, a task state, a
 * deletion flag, and creation and update stamps. Each field is read and written only through its
 * own getter and setter, with no checks, conversions or links between fields. Implementing
 * Serializable lets the whole object be written out as is, which works because every field is a
 * String, a Long or an int.
 */
package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;

public class MemberListBean implements Serializable{
	
    /**
     * Times stay as strings exactly as set; nothing here parses or compares them, so their format
     * is whatever the caller supplies.
     */
    private String createTime;
    /**
     * Long ids stay null until set, unlike the int fields. Unboxing a null result from one of
     * these getters into a long throws NullPointerException.
     */
    private Long createUserId;
    private String deptName;
    /**
     * Plain int counts read 0 when never set. Nothing ties doneNum to num, so doneNum 5 with num 3
     * is stored without complaint.
     */
    private int doneNum;
    /**
     * executor and executorName are independent; setting one never updates the other.
     */
    private Long executor;
    private String executorName;
    private int executorType;
    private Long id;
    /**
     * Any int is accepted here, not only 0 and 1.
     */
    private int isDeleted;
    private int locationType;
    private int num;
    private Long oneBelongId;
    private Long taskId;
    private int taskState;
    private Long twoBelongId;
    private String updateTime;
    private Long updateUserId;

	public String getCreateTime() {
		return createTime;
	}

	public Long getCreateUserId() {
		return createUserId;
	}

	public String getDeptName() {
		return deptName;
	}

	public int getDoneNum() {
		return doneNum;
	}

	public Long getExecutor() {
		return executor;
	}

	public String getExecutorName() {
		return executorName;
	}

	public int getExecutorType() {
		return executorType;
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

	public int getNum() {
		return num;
	}

	public Long getOneBelongId() {
		return oneBelongId;
	}

	public Long getTaskId() {
		return taskId;
	}

	public int getTaskState() {
		return taskState;
	}

	public Long getTwoBelongId() {
		return twoBelongId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public Long getUpdateUserId() {
		return updateUserId;
	}

	public void setCreateTime( String createTime ) {
		this.createTime = createTime;
	}

	public void setCreateUserId( Long createUserId ) {
		this.createUserId = createUserId;
	}

	public void setDeptName( String deptName ) {
		this.deptName = deptName;
	}

	public void setDoneNum( int doneNum ) {
		this.doneNum = doneNum;
	}

	public void setExecutor( Long executor ) {
		this.executor = executor;
	}

	public void setExecutorName( String executorName ) {
		this.executorName = executorName;
	}

	public void setExecutorType( int executorType ) {
		this.executorType = executorType;
	}

	public void setId( Long id ) {
		this.id = id;
	}

	public void setIsDeleted( int isDeleted ) {
		this.isDeleted = isDeleted;
	}

	public void setLocationType( int locationType ) {
		this.locationType = locationType;
	}

	public void setNum( int num ) {
		this.num = num;
	}

	public void setOneBelongId( Long oneBelongId ) {
		this.oneBelongId = oneBelongId;
	}

	public void setTaskId( Long taskId ) {
		this.taskId = taskId;
	}

	public void setTaskState( int taskState ) {
		this.taskState = taskState;
	}

	public void setTwoBelongId( Long twoBelongId ) {
		this.twoBelongId = twoBelongId;
	}

	public void setUpdateTime( String updateTime ) {
		this.updateTime = updateTime;
	}

	public void setUpdateUserId( Long updateUserId ) {
		this.updateUserId = updateUserId;
	}
}
