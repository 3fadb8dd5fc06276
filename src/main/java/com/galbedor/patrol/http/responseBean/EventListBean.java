/*
 * Carries one patrol event as plain getters and setters, with no logic of its own. The category is
 * held twice, as an id and as a name for each of the two levels. The photos are also held twice,
 * as file beans for display and as bare file ids. Being Serializable, the event can travel whole
 * in an Intent or Bundle, so the nested photo bean is Serializable too.
 */
package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;

/**
 * A patrol event: its two-level category, description, place and photos. actionType tells the
 * subscribers what happened to it (save, update, remove).
 */
public class EventListBean implements Serializable {
    private Long id;
    private String appId;
    private String baseAppId;
    private Long patrolLogId;
    /**
     * The place is kept as text, latitude and longitude included, unlike the Double coordinates of
     * the route beans, so any map use must parse these strings first.
     */
    private String locationAddress;
    private String locationName;
    private String locationLatitude;
    private String locationLongitude;
    private String eventDesc;
    /**
     * Every element of this list must itself be Serializable, or serializing the whole event fails
     * with NotSerializableException.
     */
    private java.util.List<EventFileBean> eventFileVOS;
    /**
     * First-level category id, paired with eventFirstName; eventSecondId and eventSecondName hold
     * the sub-category chosen under it.
     */
    private Long eventFirstId;
    private Long eventSecondId;
    private String eventFirstName;
    private String eventSecondName;
    /**
     * Ids only, a list separate from eventFileVOS; the setters keep no link between the two, so
     * code that changes one list must update the other itself.
     */
    private java.util.List<Long> fileIds;
    private String actionType;
    /**
     * Creation time kept as the text received; nothing here parses it.
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBaseAppId() {
        return baseAppId;
    }

    public void setBaseAppId(String baseAppId) {
        this.baseAppId = baseAppId;
    }

    public Long getPatrolLogId() {
        return patrolLogId;
    }

    public void setPatrolLogId(Long patrolLogId) {
        this.patrolLogId = patrolLogId;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationLatitude() {
        return locationLatitude;
    }

    public void setLocationLatitude(String locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public String getLocationLongitude() {
        return locationLongitude;
    }

    public void setLocationLongitude(String locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public java.util.List<EventFileBean> getEventFileVOS() {
        return eventFileVOS;
    }

    public void setEventFileVOS(java.util.List<EventFileBean> eventFileVOS) {
        this.eventFileVOS = eventFileVOS;
    }

    public Long getEventFirstId() {
        return eventFirstId;
    }

    public void setEventFirstId(Long eventFirstId) {
        this.eventFirstId = eventFirstId;
    }

    public Long getEventSecondId() {
        return eventSecondId;
    }

    public void setEventSecondId(Long eventSecondId) {
        this.eventSecondId = eventSecondId;
    }

    public String getEventFirstName() {
        return eventFirstName;
    }

    public void setEventFirstName(String eventFirstName) {
        this.eventFirstName = eventFirstName;
    }

    public String getEventSecondName() {
        return eventSecondName;
    }

    public void setEventSecondName(String eventSecondName) {
        this.eventSecondName = eventSecondName;
    }

    public java.util.List<Long> getFileIds() {
        return fileIds;
    }

    public void setFileIds(java.util.List<Long> fileIds) {
        this.fileIds = fileIds;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * One photo of the event, by its uploaded file id.
     */
    public static class EventFileBean implements Serializable {
        private long fileId;
        private String fileUrl;

        /**
         * Builds a photo reference from the uploaded file id alone, so fileUrl stays null; the
         * class has no setter for it.
         */
        public EventFileBean(long fileId) {
            this.fileId = fileId;
        }

        public long getFileId() {
            return fileId;
        }

        /**
         * Null for any bean built by the constructor above.
         */
        public String getFileUrl() {
            return fileUrl;
        }
    }
}
