/*
 * Holds one patrol area with numeric centre coordinates and a color, and derives display colors
 * from that color. getColor and getFillColor apply the same test to the stored value. An accepted
 * color yields itself and a faded form, while a rejected one yields the default in both. The
 * remaining accessors pass fields through unchanged.
 */
package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;

import java.util.List;

public class PatrolAreaRB {

	/**
	 * Doubles read 0.0 when never set, so an unset centre reads as 0.0, 0.0.
	 */
	private double centerLatitude;
	private double centerLongitude;
	private String color;
	private String createTime;
	private Long createUserId;
	private Long deptId;
	private String deptName;
	private Long id;
	private int isDeleted;
	private String patrolAreaDesc;
	private String patrolAreaName;
	private Long tenantId;
	private String updateTime;
	private Long updateUserId;
	private List<PatrolAreaRangeListBean> patrolAreaRangeList;

	public double getCenterLatitude() {
		return centerLatitude;
	}

	public double getCenterLongitude() {
		return centerLongitude;
	}

	public String getColor() {
		// A color is accepted only when non-empty and starting with "#". So "#FF0000" is returned
		// as is, while "FF0000", "" or null fall back to the default.
		if( !TextUtils.isEmpty( color ) && color.startsWith( "#" ) ) {
			return color;
		} else {
			//默认颜色
			return "#377DF4";
		}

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

	public String getFillColor() {
		//在颜色前加上 1A 的透明度
		if( !TextUtils.isEmpty( color ) && color.startsWith( "#" ) ) {
			// Every "#" becomes "#1A", which in #AARRGGBB notation adds an alpha of 0x1A, 26 of
			// 255 or about 10%. For example, "#FF0000" becomes "#1AFF0000".
			return color.replace( "#", "#1A" );
		} else {
			// This is the getColor default with the same 1A alpha prefix.
			return "#1A377DF4";
		}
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

	public void setCenterLatitude( double centerLatitude ) {
		this.centerLatitude = centerLatitude;
	}

	public void setCenterLongitude( double centerLongitude ) {
		this.centerLongitude = centerLongitude;
	}

	/**
	 * Stored raw; getColor and getFillColor validate on read, so an invalid value is kept but
	 * never returned.
	 */
	public void setColor( String color ) {
		this.color = color;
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
