/*
 * Describes the vehicle or other means of travel tied to one patrol log and turns its numeric type
 * and plate number into display text. The same type-to-label mapping appears in two getters, once
 * alone and once with the plate appended. The plate getter and the visibility getter both treat a
 * null or empty plate as no plate.
 */
package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;
import android.view.View;

public class VehicleEquipBean {
    private Long id;
    private Long patrolLogId;
    private Long equipId;
    private String plateNo;
    private Integer equipType;
    private Long equipTypeId;
    private String equipTypeName;
    private String icon;

    /**
     * Maps the type to a label: null gives the walking label, 1 small car, 2 motorcycle and 3
     * electric vehicle. Any other number, such as 0 or 4, falls through to the bicycle label.
     */
    public String getEquipTypeStr() {
        if (equipType == null) {
            return "步行";
        } else if (equipType == 1) {
            return "小型汽车";
        } else if (equipType == 2) {
            return "摩托车";
        } else if (equipType == 3) {
            return "电动车";
        } else {
            return "自行车";
        }
    }

    /**
     * Builds a dot-separated line that starts with the separator. For example, type 2 with plate
     * "A123" gives " · 摩托车 · A123", while a null type returns just " · 步行" even when a plate is
     * set.
     */
    public String getEquipTypeStrWithPlateNo() {
        String equipTypeStr = " · ";
        if (equipType == null) {
            equipTypeStr += "步行";
        } else if (equipType == 1) {
            equipTypeStr += "小型汽车";
        } else if (equipType == 2) {
            equipTypeStr += "摩托车";
        } else if (equipType == 3) {
            equipTypeStr += "电动车";
        } else {
            equipTypeStr += "自行车";
        }
        // The plate is appended only when the type is non-null and the plate is neither null nor
        // empty.
        if (equipType == null || TextUtils.isEmpty(plateNo)) return equipTypeStr;
        equipTypeStr += " · " + plateNo;
        return equipTypeStr;
    }

    public String getPlateNo() {
        // Falls back to the walking label instead of returning null or an empty plate.
        return TextUtils.isEmpty(plateNo) ? "步行" : plateNo;
    }

    public int getPlateNoVzb() {
        // Hides the plate view when the plate is null or empty, and shows it otherwise.
        return TextUtils.isEmpty(plateNo) ? View.GONE : View.VISIBLE;
    }

    public Long getEquipId() {
        return equipId;
    }

    public Integer getEquipType() {
        return equipType;
    }

    public Long getEquipTypeId() {
        return equipTypeId;
    }

    public String getEquipTypeName() {
        return equipTypeName;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public Long getPatrolLogId() {
        return patrolLogId;
    }

    public void setEquipId(Long equipId) {
        this.equipId = equipId;
    }

    /**
     * Takes a primitive and boxes it, so this setter can never put the type back to null.
     */
    public void setEquipType(int equipType) {
        this.equipType = equipType;
    }

    public void setEquipTypeId(Long equipTypeId) {
        this.equipTypeId = equipTypeId;
    }

    public void setEquipTypeName(String equipTypeName) {
        this.equipTypeName = equipTypeName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPatrolLogId(Long patrolLogId) {
        this.patrolLogId = patrolLogId;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
