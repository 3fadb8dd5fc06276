/*
 * Describes one visit target with its visit count, and derives two display values from that count:
 * a colour and a label.
 */
package com.galbedor.visit.http.responseBean;

import android.graphics.Color;

public class VisitTargetRB {

    private Long basePersonId;
    private String mobile;
    private String name;
    private String recentVisitTime;
    private String residentialAddress;
    /**
     * Held as an int here, while the other response beans in this package hold visitLogId as a
     * Long.
     */
    private int visitLogId;
    private int visitNum;

    public Long getBasePersonId() {
        return basePersonId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRecentVisitTime() {
        return recentVisitTime;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public int getVisitLogId() {
        return visitLogId;
    }

    public int getVisitNum() {
        return visitNum;
    }

    /**
     * Parses the hex string with Color.parseColor on each call: visitNum 0 gives #666666, and any
     * other value, including a negative one, gives #FF4500.
     */
    public int getVisitNumColor() {
        return Color.parseColor(visitNum == 0 ? "#666666" : "#FF4500");
    }

    /**
     * A count of 0 yields the "never visited" text; 3 yields "走访次数: 3次", the count label with the
     * number spliced in.
     */
    public String getVisitNumStr() {
        return visitNum == 0 ? "从未走访" : "走访次数: "+ visitNum +"次";
    }

    public void setBasePersonId(Long basePersonId) {
        this.basePersonId = basePersonId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecentVisitTime(String recentVisitTime) {
        this.recentVisitTime = recentVisitTime;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public void setVisitLogId(int visitLogId) {
        this.visitLogId = visitLogId;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }
}
