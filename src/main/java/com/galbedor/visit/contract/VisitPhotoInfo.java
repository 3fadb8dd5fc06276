/*
 * Mutable bean that pairs an id with a URL for each of three photos: work, object and room. Every
 * field starts null. Nothing checks that a photo's id and URL are set together, so either can be
 * present without the other.
 */
package com.galbedor.visit.contract;

public class VisitPhotoInfo {
    /**
     * Each id sits beside its URL but is set on its own; setting one leaves its partner unchanged.
     */
    private Long workPhotoId;
    private String workPhotoUrl;

    private Long objectPhotoId;
    private String objectPhotoUrl;

    private Long roomPhotoId;
    private String roomPhotoUrl;

    public Long getObjectPhotoId() {
        return objectPhotoId;
    }

    public String getObjectPhotoUrl() {
        return objectPhotoUrl;
    }

    public Long getRoomPhotoId() {
        return roomPhotoId;
    }

    public String getRoomPhotoUrl() {
        return roomPhotoUrl;
    }

    public Long getWorkPhotoId() {
        return workPhotoId;
    }

    public String getWorkPhotoUrl() {
        return workPhotoUrl;
    }

    public void setObjectPhotoId(Long objectPhotoId) {
        this.objectPhotoId = objectPhotoId;
    }

    public void setObjectPhotoUrl(String objectPhotoUrl) {
        this.objectPhotoUrl = objectPhotoUrl;
    }

    public void setRoomPhotoId(Long roomPhotoId) {
        this.roomPhotoId = roomPhotoId;
    }

    public void setRoomPhotoUrl(String roomPhotoUrl) {
        this.roomPhotoUrl = roomPhotoUrl;
    }

    public void setWorkPhotoId(Long workPhotoId) {
        this.workPhotoId = workPhotoId;
    }

    public void setWorkPhotoUrl(String workPhotoUrl) {
        this.workPhotoUrl = workPhotoUrl;
    }
}
