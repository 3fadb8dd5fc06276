/*
 * Holds one patrol area record: centre coordinates, department, name and description, tenant,
 * audit fields and a list of PatrolAreaRangeListBean entries. All accessors pass values through
 * unchanged. It carries the same fields as PatrolAreaRB except color, but keeps the centre
 * coordinates as strings rather than doubles and has no derived color getters.
 */
package com.galbedor.patrol.http.responseBean;

import java.util.List;

public class PatrolAreaBean {

	/**
	 * Coordinates are strings, so numeric use needs parsing. Double.parseDouble throws
	 * NullPointerException on null and NumberFormatException on malformed text such as "".
	 */
	private String centerLatitude;
	private String centerLongitude;
	private String createTime;
	private Long createUserId;
	private Long deptId;
	private String deptName;
	private Long id;
	/**
	 * An int flag with no range check; it reads 0 when never set.
	 */
	private int isDeleted;
	private String patrolAreaDesc;
	private String patrolAreaName;
	/**
	 * tenantId, like the other Long fields, is null until set, and unboxing it in that state
	 * throws NullPointerException.
	 */
	private Long tenantId;
	private String updateTime;
	private Long updateUserId;
	/**
	 * The list is stored and returned by reference, not copied, and stays null until set.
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

	public void setCenterLatitude( String centerLatitude ) {
		this.centerLatitude = centerLatitude;
	}

	public void setCenterLongitude( String centerLongitude ) {
		this.centerLongitude = centerLongitude;
	}

	public void setCreateTime( String createTime ) {
		this.createTime = createTime;
	}

	public void setCreateUserId( Long createUserId ) {
		this.createUserId = createUserId;
	}

	public void setDeptId( Long deptId ) {
		this.deptId = deptId;
	}

	public void setDeptName( String deptName ) {
		this.deptName = deptName;
	}

	public void setId( Long id ) {
		this.id = id;
	}

	public void setIsDeleted( int isDeleted ) {
		this.isDeleted = isDeleted;
	}

	public void setPatrolAreaDesc( String patrolAreaDesc ) {
		this.patrolAreaDesc = patrolAreaDesc;
	}

	public void setPatrolAreaName( String patrolAreaName ) {
		this.patrolAreaName = patrolAreaName;
	}

	public void setPatrolAreaRangeList( List<PatrolAreaRangeListBean> patrolAreaRangeList ) {
		this.patrolAreaRangeList = patrolAreaRangeList;
	}

	public void setTenantId( Long tenantId ) {
		this.tenantId = tenantId;
	}

	public void setUpdateTime( String updateTime ) {
		this.updateTime = updateTime;
	}

	public void setUpdateUserId( Long updateUserId ) {
		this.updateUserId = updateUserId;
	}
}
