/*
 * Carries a tenant's detail record as plain mutable state: each private field is read through its
 * getter and replaced through its setter, with no validation, conversion or copying in between.
 * Nothing here keeps the fields consistent with each other, such as the creation and update times
 * or the chain of region ids from province down to village. The int fields hold 0 and the object
 * fields hold null until a setter runs, so callers see 0 or null for anything never filled in.
 */
package com.galbedor.base.http.responseBean;

import java.util.List;

/**
 * Each accessor is independent, since setting one field never touches another, so a partly filled
 * instance is a normal state.
 */
public class TenantDetailRB {

    /**
     * 地址
     */
    private String address;
    /**
     * 管理员用户ID
     */
    private Long adminUserId;
    /**
     * 市id
     */
    private String cityId;
    /**
     * 联系人
     */
    private String contact;
    /**
     * 联系人号码
     */
    private String contactNumber;
    /**
     * 区/县id
     */
    private String countyId;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 创建者用户ID
     */
    private Long createUserId;
    /**
     * 电子邮箱
     */
    private String email;
    /**
     * 主键
     */
    private Long id;
    /**
     * 是否删除
     */
    private int isDeleted;
    /**
     * 定位描述
     */
    private String locationDesc;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 权限数组
     */
    private List<Long> permissionsGroupList;
    /**
     * 省id
     */
    private String provinceId;private String ptenantName;
    /**
     * 管理员姓名
     */
    private String realname;
    /**
     * 短名称
     */
    private String shortName;
    /**
     * 排序
     */
    private int sort;
    /**
     * 状态
     */
    private int state;
    /**
     * 租户名称
     */
    private String tenantName;
    /**
     * 租户编号
     */
    private String tenantNo;
    /**
     * 租户类型
     */
    private int tenantType;
    /**
     * 乡/镇id
     */
    private String townId;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 修改者用户ID
     */
    private Long updateUserId;
    /**
     * 管理员帐号
     */
    private String username;
    /**
     * 村id
     */
    private String villageId;

    public String getAddress() {
        return address;
    }

    /**
     * Returns null until set, so unboxing the result straight into a long would throw
     * NullPointerException.
     */
    public Long getAdminUserId() {
        return adminUserId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getContact() {
        return contact;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCountyId() {
        return countyId;
    }

    /**
     * The time is kept as a String exactly as supplied; nothing here parses or checks its format,
     * so callers must parse it themselves.
     */
    public String getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns a boxed Long, which is null on a fresh instance rather than 0.
     */
    public Long getId() {
        return id;
    }

    /**
     * The flag is an int, not a boolean, so any integer can be stored; an instance that was never
     * set reports 0.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through the result
     * changes this object's state; returns null if never set.
     */
    public List<Long> getPermissionsGroupList() {
        return permissionsGroupList;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getPtenantName() {
        return ptenantName;
    }

    public String getRealname() {
        return realname;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Returns 0 when no order value was set, which looks the same as an explicit 0.
     */
    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTenantNo() {
        return tenantNo;
    }

    public int getTenantType() {
        return tenantType;
    }

    public String getTownId() {
        return townId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public String getUsername() {
        return username;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminUserId(Long adminUserId) {
        this.adminUserId = adminUserId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    /**
     * Accepts any string or null, and createTime and updateTime are never compared with each
     * other.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stores the value as given, and nothing limits it to 0 or 1.
     */
    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later changes the caller makes to
     * that list show up here too.
     */
    public void setPermissionsGroupList(List<Long> permissionsGroupList) {
        this.permissionsGroupList = permissionsGroupList;
    }

    /**
     * Province, city, county, town and village ids are set independently, and nothing checks that
     * a lower level belongs to the one above it.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setPtenantName(String ptenantName) {
        this.ptenantName = ptenantName;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setTenantNo(String tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setTenantType(int tenantType) {
        this.tenantType = tenantType;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }
}
