/*
 * Captures one sampled position with its speed, time and distance. The constructor fixes all of
 * these, and the class has no setters. Only patrolLogId is boxed and may be null; the other values
 * are primitives and so are never null.
 */
package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;

/**
 * One uploaded track point of a patrol record.
 */
public class TrackListBean implements Serializable {
    private Long patrolLogId;
    private double latitude;
    private double longitude;
    private float speed;
    private long timestamp;
    private float distance;

    public TrackListBean(Long patrolLogId, double latitude, double longitude, float speed, long timestamp, float distance) {
        this.patrolLogId = patrolLogId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.timestamp = timestamp;
        this.distance = distance;
    }

    public Long getPatrolLogId() {
        return patrolLogId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public float getDistance() {
        return distance;
    }
}
