/*
 * Holds one selectable unit: a string id, a numeric id, a display name and a type code, with plain
 * getters and setters.
 */
package com.galbedor.base.http.responseBean;

/**
 * 选择单位信息
 */
public class PoliceStationListRB {

    private String kpUnitId;
    /**
     * This field is primitive, so an unset unitId reads 0 rather than null, unlike the string
     * kpUnitId.
     */
    private long unitId;
    private String unitNme;
    private int unitType;

    public String getKpUnitId() {
        return kpUnitId;
    }

    public long getUnitId() {
        return unitId;
    }

    public String getUnitNme() {
        return unitNme;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setKpUnitId(String kpUnitId) {
        this.kpUnitId = kpUnitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public void setUnitNme(String unitNme) {
        this.unitNme = unitNme;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }
}
