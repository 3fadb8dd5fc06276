/*
 * Observable form holding a visit target's identity, contact details, address parts and related
 * family members. Most setters store the value and call notifyPropertyChanged with a fixed numeric
 * property id. The setters for the city, county, town, village, village group and province ids,
 * for fullAddress, executorName and contactsName, and both family setters send no notification.
 * Family members are kept as one JSON string, which the list accessors convert with Gson.
 */
package com.elnevo.uicore;

import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.galbedor.visit.http.argsBean.FamilyAB;

import java.util.List;

public class VisitFormModel extends BaseObservable {

    private String idCard;

    private String targetName;

    private String mobile;

    private String tel;

    private String family; //关联家庭成员  字符串化的FamilyAB表数据

    private String countyId;
    private String townId;
    private String villageId;
    private String villageGroupId;
    private String streetAlley;
    private String communityName;
    private String houseNo;
    private String buildingNo;
    private String unitNo;
    private String roomNo;

    private String residenceAddress;
    /**
     * Starts at -1 and changes only through setAddressChecked, which also notifies id 16.
     */
    private int addressChecked = -1;
    private String fullAddress;
    private String standardAddress;
    private String cityId;
    private String provinceId;
    private String executorName;
    private String contactsName;

    public int getAddressChecked() {
        return addressChecked;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getExecutorName() {
        return executorName;
    }

    public String getFamily() {
        return family;
    }

    /**
     * Parses the family string on every call and returns a new list each time, so changes to that
     * list reach the model only through setFamilyBeanList. When family is null, Gson returns null
     * rather than an empty list.
     */
    public List<FamilyAB> getFamilyBeanList() {
        Gson gson = new Gson();
        return gson.fromJson(family, new com.google.gson.reflect.TypeToken<List<FamilyAB>>(){}.getType());
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getStandardAddress() {
        return standardAddress;
    }

    public String getStreetAlley() {
        return streetAlley;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTel() {
        return tel;
    }

    public String getTownId() {
        return townId;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public String getVillageGroupId() {
        return villageGroupId;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setAddressChecked(int addressChecked) {
        this.addressChecked = addressChecked;
        // Each notifying setter uses its own id and no two setters share one, so a change reaches
        // only listeners for that id.
        notifyPropertyChanged(16);
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
        notifyPropertyChanged(21);
    }

    /**
     * Stores the value without notifying, unlike the address-part setters such as setHouseNo.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
        notifyPropertyChanged(120);
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    /**
     * Stores the text as given. getFamilyBeanList parses it later, so malformed JSON surfaces
     * there as a Gson exception.
     */
    public void setFamily(String family) {
        this.family = family;
    }

    public void setFamilyBeanList(List<FamilyAB> familyBeanList) {
        Gson gson = new Gson();
        // Serializes the list to a JSON array string and overwrites family without a change
        // notification. A null list is stored as the text null, which parses back to null.
        this.family = gson.toJson(familyBeanList);
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
        notifyPropertyChanged(20);
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(3);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(2);
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
        notifyPropertyChanged(17);
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
        notifyPropertyChanged(23);
    }

    public void setStandardAddress(String standardAddress) {
        this.standardAddress = standardAddress;
        notifyPropertyChanged(18);
    }

    public void setStreetAlley(String streetAlley) {
        this.streetAlley = streetAlley;
        notifyPropertyChanged(19);
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
        notifyPropertyChanged(1);
    }

    public void setTel(String tel) {
        this.tel = tel;
        notifyPropertyChanged(5);
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
        notifyPropertyChanged(22);
    }

    public void setVillageGroupId(String villageGroupId) {
        this.villageGroupId = villageGroupId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }
}
