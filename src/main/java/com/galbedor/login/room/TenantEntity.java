/*
 * Holds one row of TenantListDB. Room maps each private field to a column of the same name and
 * reaches it through the getter and setter pair. TenantDaoImpl's bind and read use those same
 * accessors. id is the primary key, so two entities with the same id share one row, and a later
 * insert replaces the earlier one.
 */
package com.galbedor.login.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A tenant as the server lists it, kept in the local table TenantListDB.
 */
@Entity(tableName = "TenantListDB")
public class TenantEntity {

    /**
     * Boxed, so it may be null. No autoGenerate is set, so the key is whatever value the caller
     * puts here.
     */
    @PrimaryKey
    private Long id;
    private String contact;
    private String contactNumber;
    /**
     * Kept as text; nothing here parses or checks the format of countyId or createTime.
     */
    private String countyId;
    private String createTime;
    /**
     * Boxed like id, so it can be null, unlike tenantType.
     */
    private Long createUserId;
    private String mobile;
    private String ptenantName;
    private String realname;
    private String shortName;
    private String tenantName;
    private String tenantNo;
    /**
     * Primitive int: it is never null and stays 0 when never set, which is also what gets stored.
     */
    private int tenantType;
    private String username;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPtenantName() {
        return ptenantName;
    }

    public void setPtenantName(String ptenantName) {
        this.ptenantName = ptenantName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(String tenantNo) {
        this.tenantNo = tenantNo;
    }

    public int getTenantType() {
        return tenantType;
    }

    public void setTenantType(int tenantType) {
        this.tenantType = tenantType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
