/*
 * Room entity recording one location sample tied to a patrol log and, optionally, an offline
 * record. Room builds rows through the one-argument constructor and the setters. App code instead
 * uses the @Ignore constructor, which copies fields out of an AMapLocation fix and attaches a
 * distance the caller computed itself. The submitted flag is stored in its own column with a
 * schema default of false, and the primary key is assigned on insert.
 */
package com.elnevo.uicore;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.amap.api.location.AMapLocation;

@Entity
public class LocalTrackPoint {


    private long timestamp;
    private double latitude;
    private double longitude;

    private float speed;
    private float accuracy;
    /**
     * Not taken from the fix: it holds whatever the caller passed to the second constructor or to
     * setDistance.
     */
    private float distance;

    private int locationType;
    /**
     * Boxed so it can be null before insert; with autoGenerate, Room lets SQLite assign the id
     * when the value is null.
     */
    @PrimaryKey(autoGenerate = true)
    public Long offlinePointId;
    public Long offlineRecordId;
    private Long patrolLogId;
    /**
     * The schema default applies to rows inserted without this column; objects built here start as
     * false anyway, as a plain Java boolean.
     */
    @ColumnInfo(name="submitted", defaultValue = "false")
    private boolean submitted;


    public LocalTrackPoint(Long patrolLogId) {
        this.patrolLogId = patrolLogId;
    }

    /**
     * Copies position, speed, accuracy, location type and fix time from the AMap fix;
     * offlinePointId stays null so an id is generated on insert, and submitted stays false.
     */
    @Ignore
    public LocalTrackPoint(Long patrolLogId, Long offlineRecordId,
                           AMapLocation aMapLocation, float distance) {
        this.patrolLogId = patrolLogId;
        this.offlineRecordId = offlineRecordId;
        this.latitude = aMapLocation.getLatitude();
        this.longitude = aMapLocation.getLongitude();
        this.speed = aMapLocation.getSpeed();
        this.accuracy = aMapLocation.getAccuracy();
        this.locationType = aMapLocation.getLocationType();
        this.timestamp = aMapLocation.getTime();
        this.distance = distance;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLocationType() {
        return locationType;
    }

    public double getLongitude() {
        return longitude;
    }

    public Long getOfflinePointId() {
        return offlinePointId;
    }

    public Long getOfflineRecordId() {
        return offlineRecordId;
    }

    public Long getPatrolLogId() {
        return patrolLogId;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOfflinePointId(Long offlinePointId) {
        this.offlinePointId = offlinePointId;
    }

    public void setOfflineRecordId(Long offlineRecordId) {
        this.offlineRecordId = offlineRecordId;
    }

    public void setPatrolLogId(Long patrolLogId) {
        this.patrolLogId = patrolLogId;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Ignore
    @Override
    public String toString() {
        return "LocalTrackPoint{" +
                "offlinePointId=" + offlinePointId +
                ", offlineRecordId=" + offlineRecordId +
                ", patrolLogId=" + patrolLogId +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                ", distance=" + distance +
                ", locationType=" + locationType +
                ", timestamp=" + timestamp +
                ", submitted=" + submitted +
                '}';
    }
}
