/*
 * Holds one vehicle record tied to a target, with plate, owner, contact, colour, nature and image
 * details. It is a plain holder: every getter returns the stored value and every setter only
 * assigns, with no validation and no derived fields.
 */
package com.galbedor.visit.http.responseBean;

public class VisitCarRB {

    private String carColor;
    /**
     * The image appears both as an id and as a URL. These are independent fields, and nothing here
     * keeps them consistent.
     */
    private Long carImageId;
    private String carImageUrl;
    private String carNature;
    private String carOwnerName;
    private String contactNumber;
    /**
     * Kept as raw text; no date parsing happens in this class.
     */
    private String createTime;
    private Long id;
    private String idNo;
    /**
     * An int rather than a boolean, so any value can be stored. The class gives no meaning to
     * particular values, and it defaults to 0.
     */
    private int isDeleted;
    private String licensePlate;
    private String licensePlateType;
    /**
     * Stored as is; nothing here orders or compares records by it.
     */
    private int sequence;
    /**
     * targetId and targetType together name the owning target. targetId is boxed and can be null,
     * while targetType defaults to 0.
     */
    private Long targetId;
    private int targetType;

    public String getCarColor() {
        return carColor;
    }

    public Long getCarImageId() {
        return carImageId;
    }

    public String getCarImageUrl() {
        return carImageUrl;
    }

    public String getCarNature() {
        return carNature;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getLicensePlateType() {
        return licensePlateType;
    }

    public int getSequence() {
        return sequence;
    }

    public Long getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarImageId(Long carImageId) {
        this.carImageId = carImageId;
    }

    public void setCarImageUrl(String carImageUrl) {
        this.carImageUrl = carImageUrl;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = licensePlateType;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }
}
