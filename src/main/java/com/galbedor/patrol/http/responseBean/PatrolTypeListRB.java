package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;

import java.util.List;

public class PatrolTypeListRB {

    private Long cityId;
    private Long countyId;
    private String createTime;
    private Long createUserId;
    private String deptCode;//机构code码
    private Long deptId;

    private String deptName;
    private int equipCategory;
    private String equipImg;
    private int equipType;
    /**
     * Null when no usage record was set; canSelectAlpha treats that the same as an empty
     * policeName.
     */
    private EquipUsingBean equipUsing;//是否被引用
    private Long id;
    private List<Long> idList;
    private int isDeleted;


    /**
     * Latitude and longitude are kept as strings, so callers must parse them before any numeric
     * use.
     */
    private String latitude;
    private String longitude;
    private String plateNo;
    private Long provinceId;
    private int state;
    private int storageLocation;
    private Long tenantId;
    private Long townId;
    private String updateTime;
    private Long updateUserId;
    private Long villageId;

    /**
     * Returns 1.0 when equipUsing is null or its policeName is null or "", and 0.55 when a
     * policeName is present, which dims equipment that is in use. It reads the nested private
     * field directly rather than through getPoliceName, which would add a suffix.
     */
    public float canSelectAlpha() {
        if (equipUsing == null) return 1.0f;
        if (!TextUtils.isEmpty(equipUsing.policeName)) {//被引用
            return .55f;
        }
        return 1.0f;
    }


    public Long getCityId() {
        return cityId;
    }

    public Long getCountyId() {
        return countyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getEquipCategory() {
        return equipCategory;
    }

    public String getEquipImg() {
        return equipImg;
    }

    public int getEquipType() {
        return equipType;
    }

    /**
     * 1 gives small car, 2 motorcycle and 3 electric vehicle. Any other value, including the
     * default 0 and negatives, falls through to "自行车" (bicycle).
     */
    public String getEquipTypeStr() {
        if (equipType == 1)
            return "小型汽车";
        else if (equipType == 2)
            return "摩托车";
        else if (equipType == 3)
            return "电动车";
        else return "自行车";
    }

    public EquipUsingBean getEquipUsing() {
        return equipUsing;
    }

    public Long getId() {
        return id;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public int getState() {
        return state;
    }

    public int getStorageLocation() {
        return storageLocation;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public Long getTownId() {
        return townId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public Long getVillageId() {
        return villageId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(Long countyId) {
        this.countyId = countyId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setEquipCategory(int equipCategory) {
        this.equipCategory = equipCategory;
    }

    public void setEquipImg(String equipImg) {
        this.equipImg = equipImg;
    }

    public void setEquipType(int equipType) {
        this.equipType = equipType;
    }

    public void setEquipUsing(EquipUsingBean equipUsing) {
        this.equipUsing = equipUsing;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStorageLocation(int storageLocation) {
        this.storageLocation = storageLocation;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTownId(Long townId) {
        this.townId = townId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setVillageId(Long villageId) {
        this.villageId = villageId;
    }


    /**
     * Usage details for one piece of equipment. The enclosing class's canSelectAlpha reads this
     * class's private policeName directly, which Java allows between a nested class and its
     * enclosing class.
     */
    public static class EquipUsingBean {
        private String deptName;

        public String getDeptName() {
            return deptName;
        }

        /**
         * Returns "" for a null or empty name; otherwise it returns the name followed by " 巡逻中"
         * (patrolling), so a name X gives "X 巡逻中". The stored field is left unchanged, and no
         * getter returns the bare name.
         */
        public String getPoliceName() {
            return TextUtils.isEmpty(policeName) ? "" : policeName + " 巡逻中";
        }

        private String policeName;

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setPoliceName(String policeName) {
            this.policeName = policeName;
        }
    }
}
