/*
 * Describes one news item both as the row type of the NewsItemBean Room table and as a Gson-mapped
 * object. Each field becomes a column of the same name, while the annotation on abstractX maps it
 * to the JSON key "abstract". Besides plain accessors, two methods derive display text:
 * getLastUpdateTime formats updateTime through DateUtils, and getAuditStatus turns the numeric
 * status into a Chinese review-state label.
 */
package com.galbedor.base.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.galbedor.base.utils.DateUtils;

@Entity
public class NewsItemBean {

    /**
     * Sole primary key; as a primitive long it is NOT NULL and is 0 on a freshly constructed
     * instance until set.
     */
    @PrimaryKey
    public long id;
    private String title;
    private String author;
    private String source;
    /**
     * Gson reads and writes this field under the JSON key "abstract", which cannot be a Java field
     * name; Room still stores it in a column named abstractX.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String cover;
    private String video;
    private long content_id;
    private long primary_document_id;
    private long category_id;
    private long department_id;
    private String create_time;
    private String siteKey;
    /**
     * Three separate int fields declared on one line, each stored as its own INTEGER NOT NULL
     * column.
     */
    private int is_signfor,view,is_url;
    private int status;
    private int is_recommend;
    private int is_top;
    private String url;
    /**
     * Stored as INTEGER NOT NULL and turned into text only by getLastUpdateTime.
     */
    private long updateTime;

    public String getLastUpdateTime() {
        // The unit expected for updateTime and the shape of the returned text are decided by
        // DateUtils.toCustomDateFromHistory.
        return DateUtils.toCustomDateFromHistory(updateTime);
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    /**
     * Labels read -1 as review rejected, 0 as pending review, 1 as first-level review and 2 as
     * second-level review. Every other value, such as 3 or -5, falls through to the passed-review
     * label.
     */
    public String getAuditStatus() {
        if (status == -1) {
            return "审核不通过";
        } else if (status == 0) {
            return "待审核";
        } else if (status == 1) {
            return "一级审核";
        } else if (status == 2) {
            return "二级审核";
        } else {
            return "已通过审核";
        }
    }

    public String getSiteKey() {
        return siteKey;
    }

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

    public long getPrimary_document_id() {
        return primary_document_id;
    }

    public void setPrimary_document_id(long primary_document_id) {
        this.primary_document_id = primary_document_id;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getIs_url() {
        return is_url;
    }

    public void setIs_url(int is_url) {
        this.is_url = is_url;
    }

    public int getIs_signfor() {
        return is_signfor;
    }

    public void setIs_signfor(int is_signfor) {
        this.is_signfor = is_signfor;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getContent_id() {
        return content_id;
    }

    public void setContent_id(long content_id) {
        this.content_id = content_id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public long getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(long department_id) {
        this.department_id = department_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
