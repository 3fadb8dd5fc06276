/*
 * Describes one department node of an organisation tree, with identity, naming, contact and status
 * fields plus its child nodes. Nodes nest through the children list of the same type, so a whole
 * subtree can be walked by recursion from any node. The hasChildren flag is stored separately and
 * is not derived from children. Every method is a plain getter or setter over its field.
 */
package com.galbedor.base.http.responseBean;

import java.util.List;

/**
 * 部门树节点
 */

public class DeptRB {

    /**
     * 部门类型
     */
    private int deptType;
    /**
     * 组织代码
     */
    private String code;
    /**
     * 联系方式
     */
    private String alarmCall;
    /**
     * 父级名称
     */
    private String pidName;
    /**
     * 其他名称
     */
    private String otherName;
    /**
     * 巡逻单位类型
     */
    private int patrolDeptType;
    /**
     * 是否格式化部门名称
     */
    private int isFormal;
    /**
     * 级别
     */
    private int level;
    /**
     * 负责人
     */
    private String director;
    /**
     * 唯一id
     */
    private Long id;
    /**
     * 地址
     */
    private String locationAddress;
    /**
     * 第三方属性
     */
    private String thirdId;
    /**
     * 是否禁用
     */
    private int isDisable;
    /**
     * 父级id
     */
    private Long pid;
    /**
     * 父级id
     */
    private Long parentId;
    /**
     * 排列顺序
     */
    private int sort;
    /**
     * 名称
     */
    private String fullName;
    /**
     * 多租户唯一标识
     */
    private Long tenantId;
    /**
     * 简称
     */
    private String shortName;
    /**
     * 是否删除
     */
    private int isDeleted;
    /**
     * 是否有子级
     */
    private boolean hasChildren;
    /**
     * Boxed like id, pid, parentId and tenantId, so it reads null when never set, while the int
     * fields read 0.
     */
    private Long saasId;
    /**
     * An int flag like isFormal, isDisable and isDeleted, so an unset value reads as 0.
     */
    private int isAfDept;
    /**
     * 是否区分下级单位
     */
    private int isQueryChildrenTenant;
    /**
     * Child nodes of the same type; the list is null when never set, so walkers should check it
     * before iterating.
     */
    private List<DeptRB> children;

    public String getAlarmCall() {
        return alarmCall;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this node's
     * subtree.
     */
    public List<DeptRB> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public int getDeptType() {
        return deptType;
    }

    public String getDirector() {
        return director;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Callers that unbox this to long must handle null, since the field is never initialised here.
     */
    public Long getId() {
        return id;
    }

    public int getIsAfDept() {
        return isAfDept;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public int getIsFormal() {
        return isFormal;
    }

    public int getIsQueryChildrenTenant() {
        return isQueryChildrenTenant;
    }

    public int getLevel() {
        return level;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getOtherName() {
        return otherName;
    }

    /**
     * parentId and pid are separate fields, each set on its own; nothing here keeps them equal.
     */
    public Long getParentId() {
        return parentId;
    }

    public int getPatrolDeptType() {
        return patrolDeptType;
    }

    public Long getPid() {
        return pid;
    }

    public String getPidName() {
        return pidName;
    }

    public Long getSaasId() {
        return saasId;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * sort is held as given; no ordering of children by it happens in this class.
     */
    public int getSort() {
        return sort;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getThirdId() {
        return thirdId;
    }

    /**
     * Reports only the stored flag, not whether children is non-empty.
     */
    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setAlarmCall(String alarmCall) {
        this.alarmCall = alarmCall;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setChildren(List<DeptRB> children) {
        this.children = children;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeptType(int deptType) {
        this.deptType = deptType;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAfDept(int isAfDept) {
        this.isAfDept = isAfDept;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public void setIsFormal(int isFormal) {
        this.isFormal = isFormal;
    }

    public void setIsQueryChildrenTenant(int isQueryChildrenTenant) {
        this.isQueryChildrenTenant = isQueryChildrenTenant;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    /**
     * Accepts null because the field is boxed.
     */
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPatrolDeptType(int patrolDeptType) {
        this.patrolDeptType = patrolDeptType;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setPidName(String pidName) {
        this.pidName = pidName;
    }

    public void setSaasId(Long saasId) {
        this.saasId = saasId;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }
}
