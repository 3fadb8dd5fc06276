/*
 * Describes an available app update: the package code, download address, version number and name,
 * release notes, and whether the update is forced, with plain accessors.
 */
package com.galbedor.patrol.http.responseBean;

public class CheckVersionRB {


    /**
     * appCode : 更新包编码
     * downUrl : 下载地址
     * versionCode : 里程碑版本号
     * versionName : 大版本号
     * versionNotes : 更新说明
     * id : ID
     * state : 0-静默更新 1-强制更新
     */

    private String appCode;
    private String downUrl;
    private Long id;
    /**
     * state is a primitive int, so it reads 0 when nothing sets it. By the field notes, 0 is a
     * silent update, so an unset record never looks forced.
     */
    private int state;
    /**
     * versionCode is the numeric field and so suits ordered comparison; versionName is only text.
     */
    private int versionCode;
    private String versionName;
    private String versionNotes;

    public String getAppCode() {
        return appCode;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public Long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionNotes() {
        return versionNotes;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNotes(String versionNotes) {
        this.versionNotes = versionNotes;
    }
}
