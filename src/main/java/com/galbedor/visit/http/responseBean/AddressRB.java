/*
 * Holds one page of address records along with the paging figures that came with it. Each DataBean
 * entry reports one display name, picked from the most specific level that has a value, and
 * returns its id as the area code.
 */
package com.galbedor.visit.http.responseBean;

import android.text.TextUtils;

import java.util.List;

public class AddressRB {
    /**
     * The paging counters are stored and returned exactly as received. Nothing here checks that
     * current stays within pages or that the size of records matches size.
     */
    private int current;
    private int size;
    private int total;
    private int pages;
    private boolean hitCount;
    private boolean optimizeCountSql;
    private List<DataBean> records;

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
     * DataBean is a non-static inner class, so every instance is tied to an enclosing AddressRB.
     */
    public class DataBean {

        private String unitName;
        private String housesName;
        private String id;

        private String communityName,buildingName;

        /**
         * Returns id under the name area code. There is no separate code field.
         */
        public String getAreaCode() {
            return id;
        }

        // Most specific non-empty name: house, then unit, building, community
        public String getAreaName() {
            if (!TextUtils.isEmpty(housesName)){
                return housesName;
            }if (!TextUtils.isEmpty(unitName)){
                return unitName;
            }if (!TextUtils.isEmpty(buildingName)){
                return buildingName;
            }if (!TextUtils.isEmpty(communityName)){
                return communityName;
            }
            // TextUtils.isEmpty treats null and "" the same way. With housesName "" and unitName
            // "2", the method returns "2". If all four names are empty, the caller gets "" and
            // never null.
            return "";
        }
    }
}
