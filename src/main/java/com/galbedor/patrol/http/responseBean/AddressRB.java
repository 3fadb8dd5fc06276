/*
 * Models one page of address records and picks a display name for each record. The outer class
 * holds the paging counts and the record list. Each DataBean keeps a community id plus community,
 * building, unit and house names, and turns them into an area code and a single area name.
 */
package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;

import java.util.List;

public class AddressRB {

    /**
     * current : 当前页
     * pages : 总页数
     * size : 每页记录数
     * total : 总记录数
     */

    private int current;
    private boolean hitCount;
    private boolean optimizeCountSql;
    private int pages;
    /**
     * records stays null until it is set; nothing here replaces a missing list with an empty one.
     */
    private List<DataBean> records;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<DataBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<DataBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * DataBean is a non-static inner class, so each instance is tied to an enclosing AddressRB
     * instance.
     */
    public class DataBean {

        // 小区id
        private String id;
        // 小区名称
        private String communityName;

        // 楼栋
        private String buildingName;
        // 单元
        private String unitName;
        // 房屋
        private String housesName;

        /**
         * The area code is the community id itself, returned without any formatting.
         */
        public String getAreaCode() {
            return id;
        }

        // 返回最细一级的非空名称
        public String getAreaName() {
            // TextUtils.isEmpty treats null and "" alike. A record with housesName null, unitName
            // "" and buildingName "3" yields "3". When all four names are empty the result is ""
            // rather than null.
            if (!TextUtils.isEmpty(housesName)) {
                return housesName;
            }
            if (!TextUtils.isEmpty(unitName)) {
                return unitName;
            }
            if (!TextUtils.isEmpty(buildingName)) {
                return buildingName;
            }
            if (!TextUtils.isEmpty(communityName)) {
                return communityName;
            }
            return "";
        }

    }
}
