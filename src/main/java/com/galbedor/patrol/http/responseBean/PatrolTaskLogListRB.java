package com.galbedor.patrol.http.responseBean;

import com.google.gson.annotations.SerializedName;

public class PatrolTaskLogListRB {

    @SerializedName("createTime")
    private String createTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("id")
    private long id;
    @SerializedName("km")
    private double km;
    @SerializedName("policeUserId")
    private int policeUserId;
    @SerializedName("polygon")
    private String polygon;
    /**
     * routeId is a String here, while PatrolTaskListRB keeps routeId as a Long, so comparing the
     * two needs a conversion.
     */
    @SerializedName("routeId")
    private String routeId;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("taskId")
    private int taskId;
    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public double getKm() {
        return km;
    }

    public int getPoliceUserId() {
        return policeUserId;
    }

    public String getPolygon() {
        return polygon;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTaskId() {
        return taskId;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Takes an int, which Java widens into the double field, so values set through this method
     * have no fractional part; Gson writes the double field directly and can keep fractions.
     */
    public void setKm(int km) {
        this.km = km;
    }

    public void setPoliceUserId(int policeUserId) {
        this.policeUserId = policeUserId;
    }

    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

}
