/*
 * Pairs a patrol record id with the list of track points sent for it.
 */
package com.galbedor.patrol.http.argsBean;

import com.galbedor.patrol.http.responseBean.TrackListBean;

import java.util.List;

public class TrackListAB {

    /**
     * patrolLogId : 巡更记录id
     * patrolTrackList : 巡更轨迹
     */
    private Long patrolLogId;
    private List<TrackListBean> patrolTrackList;

    /**
     * Sets only the track list; patrolLogId stays null until setPatrolLogId is called.
     */
    public TrackListAB(List<TrackListBean> patrolTrackList) {
        this.patrolTrackList = patrolTrackList;
    }

    public Long getPatrolLogId() {
        return patrolLogId;
    }

    public List<TrackListBean> getPatrolTrackList() {
        return patrolTrackList;
    }

    public void setPatrolLogId(Long patrolLogId) {
        this.patrolLogId = patrolLogId;
    }

    public void setPatrolTrackList(List<TrackListBean> patrolTrackList) {
        this.patrolTrackList = patrolTrackList;
    }

    /**
     * Leaves both fields null, so everything is filled through the setters.
     */
    public TrackListAB() {
    }
}
