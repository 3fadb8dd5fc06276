/*
 * A generic page of query results: the records of type T plus the page index, page count, page
 * size and total count. Unlike in AddressRB, size and total are boxed Long and read null when
 * unset, so unboxing them needs a null check.
 */
package com.galbedor.base.http.responseBean;

import java.util.List;

/**
 * 分页信息
 */

public class PageBean<T> {

    private int current;
    private boolean hitCount;
    private int pages;
    private boolean searchCount;
    private Long size;
    private Long total;
    /**
     * The list given to setRecords is stored and returned as is, and it is null until set.
     */
    private List<T> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
