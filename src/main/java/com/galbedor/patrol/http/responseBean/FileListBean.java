/*
 * Carries one file reference with its ids, extension, type, url and a deletion flag through plain
 * getters and setters, and is Serializable so it can travel inside InquiryTargetListBean's lists.
 */
package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding or
 * removing fields changes it and stops older serialized instances from being read.
 */
public class FileListBean implements Serializable {

    private Long businessId;
    private String ext;
    private Long fileId;
    private int fileType;
    private String fileUrl;
    private Long id;
    private int isDeleted;

    public FileListBean() {
    }

    /**
     * Only fileId is set, so new FileListBean(7L) has fileId 7, null businessId, id, ext and
     * fileUrl, and 0 for fileType and isDeleted.
     */
    public FileListBean(Long fileId) {
        this.fileId = fileId;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getExt() {
        return ext;
    }

    public Long getFileId() {
        return fileId;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public Long getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }
}
