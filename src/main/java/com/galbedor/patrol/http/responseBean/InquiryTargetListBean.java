/*
 * Holds one inquiry target record with a name, ID card, car number and log id, plus two separate
 * lists of FileListBean attachments. Every member is a direct getter or setter with no logic.
 */
package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and its lists hold FileListBean, which is Serializable too; serialization succeeds
 * only if the concrete List objects stored are serializable as well.
 */
public class InquiryTargetListBean implements Serializable {

    private String carNumber;
    private String createTime;
    private Long id;
    private String idCard;
    /**
     * inquiryLogId and id are Long and read null when absent, whereas isDeleted is an int and
     * reads 0.
     */
    private Long inquiryLogId;
    private String inquiryTargetName;
    private int isDeleted;
    /**
     * The two lists are kept apart and are null until set; nothing checks that an entry's fileType
     * or businessId matches the list it sits in.
     */
    private List<FileListBean> inquiryCarHasFileVOList;
    private List<FileListBean> inquiryPersonHasFileVOList;

    public String getCarNumber() {
        return carNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Returns the stored list reference, so edits made through it change this bean.
     */
    public List<FileListBean> getInquiryCarHasFileVOList() {
        return inquiryCarHasFileVOList;
    }

    public Long getInquiryLogId() {
        return inquiryLogId;
    }

    public List<FileListBean> getInquiryPersonHasFileVOList() {
        return inquiryPersonHasFileVOList;
    }

    public String getInquiryTargetName() {
        return inquiryTargetName;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInquiryCarHasFileVOList(List<FileListBean> inquiryCarHasFileVOList) {
        this.inquiryCarHasFileVOList = inquiryCarHasFileVOList;
    }

    public void setInquiryLogId(Long inquiryLogId) {
        this.inquiryLogId = inquiryLogId;
    }

    public void setInquiryPersonHasFileVOList(List<FileListBean> inquiryPersonHasFileVOList) {
        this.inquiryPersonHasFileVOList = inquiryPersonHasFileVOList;
    }

    public void setInquiryTargetName(String inquiryTargetName) {
        this.inquiryTargetName = inquiryTargetName;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }
}
