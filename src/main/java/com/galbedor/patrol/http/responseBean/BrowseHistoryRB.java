/*
 * Models one page of browse history: paging counts plus a list of viewed items, each with its
 * title, author, content, media and history ids, and the time it was viewed. Every field is boxed,
 * so absent values read as null. getLookTime is the only getter that does more than return its
 * field: it passes the stored time to DateUtils.toMonthWithMinute and returns that result instead
 * of the raw string.
 */
package com.galbedor.patrol.http.responseBean;

import com.galbedor.base.utils.DateUtils;

import java.util.List;

public class BrowseHistoryRB {

    /**
     * current : 0
     * hitCount : false
     * pages : 0
     * searchCount : false
     * size : 0
     * total : 0
     */

    private Integer current;
    private Boolean hitCount;
    private Integer pages;
    /**
     * records is returned by reference, so a caller that edits the list edits this page.
     */
    private List<RecordsBean> records;
    private Boolean searchCount;
    private Integer size;
    private Integer total;

    public Integer getCurrent() {
        return current;
    }

    public Boolean getHitCount() {
        return hitCount;
    }

    public Integer getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setHitCount(Boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * RecordsBean is a static nested class, so it can be created without an outer BrowseHistoryRB
     * instance.
     */
    public static class RecordsBean {
        /**
         * author : string
         * content : string
         * groupId : 0
         * historyId : 0
         * historyType : 0
         * img : string
         * keywords : string
         * mediaId : 0
         * popularityValue : 0
         * title : string
         */

        private String author;
        private String content;
        private Long groupId;
        private Long historyId;
        /**
         * historyType is a boxed code with no values listed here, and it stays null when not
         * supplied.
         */
        private Integer historyType;
        private String img;
        private String keywords;
        /**
         * lookTime holds the time string exactly as it was set; only the getter reformats it.
         */
        private String lookTime;
        private Long mediaId;
        private Long popularityValue;
        private String title;

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public Long getGroupId() {
            return groupId;
        }

        public Long getHistoryId() {
            return historyId;
        }

        public Integer getHistoryType() {
            return historyType;
        }

        public String getImg() {
            return img;
        }

        public String getKeywords() {
            return keywords;
        }

        /**
         * Formats on every call and does not cache, so getLookTime and setLookTime do not
         * round-trip. A value read here and passed back to setLookTime would be formatted a second
         * time on the next read.
         */
        public String getLookTime() {
            return DateUtils.toMonthWithMinute(lookTime);
        }

        public Long getMediaId() {
            return mediaId;
        }

        public Long getPopularityValue() {
            return popularityValue;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGroupId(Long groupId) {
            this.groupId = groupId;
        }

        public void setHistoryId(Long historyId) {
            this.historyId = historyId;
        }

        public void setHistoryType(Integer historyType) {
            this.historyType = historyType;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setLookTime(String lookTime) {
            this.lookTime = lookTime;
        }

        public void setMediaId(Long mediaId) {
            this.mediaId = mediaId;
        }

        public void setPopularityValue(Long popularityValue) {
            this.popularityValue = popularityValue;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
