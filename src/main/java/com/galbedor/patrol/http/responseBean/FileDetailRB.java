/*
 * Holds the metadata of one stored file in sixteen private fields, each read and written only
 * through its matching getter and setter. No method validates, converts or derives anything, so a
 * value comes back exactly as it went in. Fields never set keep Java defaults: null for the String
 * and Long fields and 0 for the int fields. No state is shared and calls may come in any order.
 */
package com.galbedor.patrol.http.responseBean;

public class FileDetailRB {

    private String appid;
    private String baseAppid;
    /**
     * categoryId and id are Long wrappers, so "not set" (null) can be told apart from 0; the int
     * fields such as download and level cannot make that distinction.
     */
    private Long categoryId;
    /**
     * Timestamps are plain Strings and nothing here parses them, so whatever format is stored
     * comes back unchanged from getCreateTime and getUpdateTime.
     */
    private String createTime;
    private int download;
    private String ext;
    private String fileUrl;
    private Long id;
    private int level;
    private int location;
    private String mime;
    private String name;
    private String savename;
    private String savepath;
    /**
     * size is an int, so it holds at most 2147483647; a larger count cannot pass through setSize.
     */
    private int size;
    private String updateTime;

    public String getAppid() {
        return appid;
    }

    public String getBaseAppid() {
        return baseAppid;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDownload() {
        return download;
    }

    public String getExt() {
        return ext;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public Long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getLocation() {
        return location;
    }

    public String getMime() {
        return mime;
    }

    public String getName() {
        return name;
    }

    public String getSavename() {
        return savename;
    }

    public String getSavepath() {
        return savepath;
    }

    public int getSize() {
        return size;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBaseAppid(String baseAppid) {
        this.baseAppid = baseAppid;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSavename(String savename) {
        this.savename = savename;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
