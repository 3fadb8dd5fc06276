/*
 * Holds the metadata of one uploaded file as a plain data object: where it is stored, its type and
 * size, its counters, the owning app ids and the URL it can be fetched from. Each getter and
 * setter reads or writes its field directly, with no checks or conversion, so null strings and
 * zero numbers pass through unchanged. There are two constructors: an empty one for filling the
 * object field by field, and a short one that fills only the id and the URL.
 */
package com.galbedor.base.http.responseBean;

public class UploadFliesRB {
    private String ext;
    private String savepath;
    private int level;
    private String mime;
    private String savename;
    /**
     * The two time fields are plain ints, so they read as zero rather than null until set; nothing
     * in this class fixes their unit.
     */
    private int updateTime;
    private int download;
    private int size;
    private int createTime;
    private String appid;
    private String baseAppid;
    private String name;
    private String fileUrl;
    private int location;
    /**
     * id and categoryId are boxed Longs, so unlike the int fields they stay null until set.
     */
    private Long id;
    private Long categoryId;

    /**
     * Leaves every reference field null and every int at zero; callers fill the object through the
     * setters.
     */
    public UploadFliesRB() {
    }

    /**
     * A file known only by its id and URL, as the lists that show photos of a record build it.
     */
    public UploadFliesRB(Long id, String fileUrl) {
        this.id = id;
        this.fileUrl = fileUrl;
    }

    public String getAppid() {
        return appid;
    }

    public String getBaseAppid() {
        return baseAppid;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public int getCreateTime() {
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

    public int getUpdateTime() {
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

    public void setCreateTime(int createTime) {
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

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order. String values are wrapped in single
        // quotes, so a null string shows as 'null', while a null Long shows as null without
        // quotes.
        return "UploadFliesRB{" +
                "ext='" + ext + '\'' +
                ", savepath='" + savepath + '\'' +
                ", level=" + level +
                ", mime='" + mime + '\'' +
                ", savename='" + savename + '\'' +
                ", updateTime=" + updateTime +
                ", download=" + download +
                ", size=" + size +
                ", createTime=" + createTime +
                ", appid='" + appid + '\'' +
                ", baseAppid='" + baseAppid + '\'' +
                ", name='" + name + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", location=" + location +
                ", id=" + id +
                ", categoryId=" + categoryId +
                '}';
    }
}
