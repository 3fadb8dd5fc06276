/*
 * Holds one site record together with its equipment as a three-level tree of mutable beans. The
 * outer record keeps a list of SiteEquipListBean links, and each link wraps an EquipDetailBean
 * holding the equipment's own data. Apart from two derived getters that build a display value from
 * a single field, every method only stores or returns a field. Lists are stored and returned by
 * reference with no copy or null guard, so callers get whatever list was set, or null if none was.
 */
package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;

import java.util.List;

public class PatrolPavilionRB {
    /**
     * The record carries two coordinate pairs: center latitude/longitude and plain
     * latitude/longitude. This class never compares them or derives one from the other, and all
     * four default to 0.0.
     */
    private double centerLatitude;
    private double centerLongitude;
    private String contactMobile;
    private String createTime;
    private Long createUserId;
    private String deptCode;
    private Long deptId;
    private String deptName;
    /**
     * As in the outpost bean, distance is plain text and is not computed from either coordinate
     * pair.
     */
    private String distance;
    private String horizontalImage;
    private Long id;
    private int isDeleted;
    private double latitude;
    private String locationAddress;
    private double longitude;
    private Long patrolAreaId;
    private String patrolAreaName;
    private String policingSiteName;
    /**
     * The responsible officer's call number, id and name are independent fields, and nothing here
     * keeps them consistent with each other.
     */
    private String responsiblePoliceCallNo;
    private Long responsiblePoliceId;
    private String responsiblePoliceName;
    /**
     * scope is an int with no range check, and an unset value reads as 0.
     */
    private int scope;
    private Long tenantId;
    private String updateTime;
    private Long updateUserId;
    /**
     * Both lists are null when never set, so iterate getSiteEquipList() or getTenantList() only
     * after a null check.
     */
    private List<SiteEquipListBean> siteEquipList;
    /**
     * tenantList holds Integer values while tenantId is a Long, so comparing an element to
     * tenantId needs an explicit conversion. Integer.equals(Long) is always false, even for equal
     * numbers such as 5 and 5L.
     */
    private List<Integer> tenantList;

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public String getContactMobile() {
        return contactMobile;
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

    public String getDistance() {
        return distance;
    }

    public String getHorizontalImage() {
        return horizontalImage;
    }

    /**
     * Same rule as in the outpost bean: null or "" gives 8, and any other string gives 0. The
     * value is computed fresh on each call from the current horizontalImage.
     */
    public int getHorizontalImageVzb() {
        return TextUtils.isEmpty(horizontalImage) ? 8 : 0;
    }

    public Long getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public double getLongitude() {
        return longitude;
    }

    public Long getPatrolAreaId() {
        return patrolAreaId;
    }

    public String getPatrolAreaName() {
        return patrolAreaName;
    }

    public String getPolicingSiteName() {
        return policingSiteName;
    }

    public String getResponsiblePoliceCallNo() {
        return responsiblePoliceCallNo;
    }

    public Long getResponsiblePoliceId() {
        return responsiblePoliceId;
    }

    public String getResponsiblePoliceName() {
        return responsiblePoliceName;
    }

    public int getScope() {
        return scope;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's list.
     */
    public List<SiteEquipListBean> getSiteEquipList() {
        return siteEquipList;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public List<Integer> getTenantList() {
        return tenantList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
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

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHorizontalImage(String horizontalImage) {
        this.horizontalImage = horizontalImage;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPatrolAreaId(Long patrolAreaId) {
        this.patrolAreaId = patrolAreaId;
    }

    public void setPatrolAreaName(String patrolAreaName) {
        this.patrolAreaName = patrolAreaName;
    }

    public void setPolicingSiteName(String policingSiteName) {
        this.policingSiteName = policingSiteName;
    }

    public void setResponsiblePoliceCallNo(String responsiblePoliceCallNo) {
        this.responsiblePoliceCallNo = responsiblePoliceCallNo;
    }

    public void setResponsiblePoliceId(Long responsiblePoliceId) {
        this.responsiblePoliceId = responsiblePoliceId;
    }

    public void setResponsiblePoliceName(String responsiblePoliceName) {
        this.responsiblePoliceName = responsiblePoliceName;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    /**
     * Keeps the caller's list reference as is, including null. Later changes the caller makes to
     * that list show up through getSiteEquipList().
     */
    public void setSiteEquipList(List<SiteEquipListBean> siteEquipList) {
        this.siteEquipList = siteEquipList;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantList(List<Integer> tenantList) {
        this.tenantList = tenantList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Links one site to one piece of equipment. policingSiteId and equipId hold the two ids, and
     * equipDetail carries the full equipment record, which stays null if never set.
     */
    public static class SiteEquipListBean {
        private String createTime;
        private Long createUserId;
        /**
         * equipDetail and equipId are set separately, so nothing here guarantees that
         * equipDetail.getId() matches equipId.
         */
        private EquipDetailBean equipDetail;
        private Long equipId;
        private Long id;
        private int isDeleted;
        private Long policingSiteId;
        private String updateTime;
        private Long updateUserId;

        public String getCreateTime() {
            return createTime;
        }

        public Long getCreateUserId() {
            return createUserId;
        }

        /**
         * Returns null when no detail was set, so a chained read such as
         * getEquipDetail().getPlateNo() needs a null check first.
         */
        public EquipDetailBean getEquipDetail() {
            return equipDetail;
        }

        public Long getEquipId() {
            return equipId;
        }

        public Long getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public Long getPolicingSiteId() {
            return policingSiteId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Long getUpdateUserId() {
            return updateUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Long createUserId) {
            this.createUserId = createUserId;
        }

        public void setEquipDetail(EquipDetailBean equipDetail) {
            this.equipDetail = equipDetail;
        }

        public void setEquipId(Long equipId) {
            this.equipId = equipId;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setPolicingSiteId(Long policingSiteId) {
            this.policingSiteId = policingSiteId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Long updateUserId) {
            this.updateUserId = updateUserId;
        }

        /**
         * Describes one piece of equipment: province, city, county, town and village ids,
         * coordinates, type and state codes, and an image string. Every member is a plain field
         * accessor except getInPatrolStr, which derives a label from inPatrol.
         */
        public static class EquipDetailBean {
            private Long cityId;
            private Long countyId;
            private String createTime;
            private Long createUserId;
            private String deptCode;
            private Long deptId;
            private String deptName;
            /**
             * equipCategory, equipType, state and storageLocation are int codes with no validation
             * here. Each reads 0 when unset, so 0 cannot be told apart from a missing code.
             */
            private int equipCategory;
            private String equipImg;
            private int equipType;
            private Long id;
            /**
             * idList may be null when unset and, like the outer lists, is stored and returned by
             * reference. Its Integer elements do not equal the Long id under equals() without
             * conversion.
             */
            private List<Integer> idList;
            /**
             * inPatrol is an int flag that only getInPatrolStr interprets, and it defaults to 0.
             */
            private int inPatrol;
            private int isDeleted;
            /**
             * Coordinates default to 0.0 when unset, the same as an actual point at 0,0.
             */
            private double latitude;
            private double longitude;
            /**
             * plateNo is free text that may be null, and no format is enforced.
             */
            private String plateNo;
            private Long provinceId;
            private int state;
            private int storageLocation;
            private Long tenantId;
            private Long townId;
            private String updateTime;
            private Long updateUserId;
            private Long villageId;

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

            public Long getId() {
                return id;
            }

            public List<Integer> getIdList() {
                return idList;
            }

            public int getInPatrol() {
                return inPatrol;
            }

            /**
             * Only the exact value 1 yields the label 正在巡逻 (on patrol). A value of 0, an unset
             * field or any other number such as 2 yields an empty string, so callers always get a
             * non-null string to display.
             */
            public String getInPatrolStr() {
                return inPatrol == 1 ? "正在巡逻" : "";
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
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

            public void setId(Long id) {
                this.id = id;
            }

            /**
             * Stores the caller's list as is, including null, so later changes to that list are
             * visible through getIdList().
             */
            public void setIdList(List<Integer> idList) {
                this.idList = idList;
            }

            public void setInPatrol(int inPatrol) {
                this.inPatrol = inPatrol;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(double longitude) {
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
        }
    }
}
