/*
 * Holds one family member's details plus two editing flags, position and delete, that tell the
 * receiver how to apply the change. It is Serializable, so it can be passed between screens in a
 * Bundle.
 */
package com.galbedor.visit.http.argsBean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One family member of a visit record: kept in the form, posted on RxBus by the member editor
 * (position null for a new member, delete true to remove it) and submitted with the record.
 */
public class FamilyAB implements Serializable {
    private String kinship;
    private String name;
    private String mobile;
    private String idCard;
    /**
     * Boxed so that null can mark a new member; a primitive would read 0 and point at the first
     * row.
     */
    private Integer position;
    private boolean delete;

    public String getKinship() {
        return kinship;
    }

    public void setKinship(String kinship) {
        this.kinship = kinship;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * The id card for display; "无" when none was given.
     */
    public String getIdCardStr() {
        // TextUtils.isEmpty treats both null and the empty string as missing, so either one shows
        // the placeholder.
        return TextUtils.isEmpty(idCard) ? "无" : idCard;
    }
}
