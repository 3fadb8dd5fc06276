/*
 * Represents one entry in a list of dynamic posts: author, department, business link, location,
 * attachments and like count. The only derived value is getCreateTimeStr. It formats the raw
 * createTime through DateUtils, while getCreateTime returns the unformatted string.
 */
package com.galbedor.visit.http.responseBean;

import com.galbedor.base.http.responseBean.UploadFliesRB;
import com.galbedor.base.utils.DateUtils;

import java.util.List;

public class DynamicListRB {

    /**
     * The ids are boxed Long values, so they can be null when the source omits them. Unboxing them
     * into a long without a check would throw.
     */
    private Long busiId;
    /**
     * The int fields default to 0 when the source leaves them out. A 0 here therefore cannot be
     * told apart from a missing value.
     */
    private int busiType;
    private String content;
    private String createTime;
    private Long deptId;
    private String deptName;
    private List<UploadFliesRB> files;
    private Long id;
    private int isPublic;
    private String location;
    private String locationDetailed;
    private String realName;
    private Long userId;
    private int likeCount;

    public Long getBusiId() {
        return busiId;
    }

    public int getBusiType() {
        return busiType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr(){
        // createTime passes unchanged to DateUtils.getDynamicTime, so how null or badly formatted
        // input is handled depends on that helper.
        return DateUtils.getDynamicTime(createTime);
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<UploadFliesRB> getFiles() {
        return files;
    }

    public Long getId() {
        return id;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationDetailed() {
        return locationDetailed;
    }

    public String getRealName() {
        return realName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setBusiId(Long busiId) {
        this.busiId = busiId;
    }

    public void setBusiType(int busiType) {
        this.busiType = busiType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFiles(List<UploadFliesRB> files) {
        this.files = files;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationDetailed(String locationDetailed) {
        this.locationDetailed = locationDetailed;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * likeCount sits apart from the other accessors, but it behaves like them as a plain int.
     */
    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
