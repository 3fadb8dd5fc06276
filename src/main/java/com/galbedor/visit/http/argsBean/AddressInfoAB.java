/*
 * Holds one address as fifteen String fields, each with a plain getter and setter and no checks,
 * so any field may be null or hold any text. CreateVisitRecordAB nests an instance in its
 * addressInfo field. Nothing ties the free-text fields to the id fields: setting one never updates
 * or clears another.
 */
package com.galbedor.visit.http.argsBean;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * until its setter is called.
 */
public class AddressInfoAB {

    private String addressStr;

    private String buildingNo;

    /**
     * The region ids here are Strings, while PublishTaskAB.TaskRegionListBean keeps townId and
     * villageId as Long, so moving values between the two needs a parse or a toString.
     */
    private String cityId;

    private String communityId;

    private String countyId;

    private String groupId;

    private String houseNo;

    private String housesId;

    private String provinceId;

    private String regionStr;

    private String roomNo;

    private String streetAlley;

    private String townId;

    private String unitNo;

    private String villageId;

    /**
     * Getters return the stored value as is; no text is trimmed, built from the other fields or
     * defaulted.
     */
    public String getAddressStr() {
        return addressStr;
    }

    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getHousesId() {
        return housesId;
    }

    public void setHousesId(String housesId) {
        this.housesId = housesId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getRegionStr() {
        return regionStr;
    }

    public void setRegionStr(String regionStr) {
        this.regionStr = regionStr;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getStreetAlley() {
        return streetAlley;
    }

    public void setStreetAlley(String streetAlley) {
        this.streetAlley = streetAlley;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getVillageId() {
        return villageId;
    }

    /**
     * Like every setter here, this overwrites without validation, and passing null clears the
     * field.
     */
    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }
}
