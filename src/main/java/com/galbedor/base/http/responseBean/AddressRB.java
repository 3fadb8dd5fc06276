/*
 * Holds one page of address records: paging counters plus a list of DataBean entries, each naming
 * a location from province down to village. DataBean turns its ids and names into a single code
 * and label by taking the most specific level that is filled in, which lets it serve as a picker
 * item.
 */
package com.galbedor.base.http.responseBean;

import android.text.TextUtils;

import com.elnevo.uicore.PickerViewItem;

import java.util.List;

/**
 * 数据返回
 */

public class AddressRB {

    private int current;
    private boolean hitCount;
    private boolean optimizeCountSql;
    private int pages;
    private int size;
    private int total;
    private List<DataBean> records;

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

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getRecords() {
        return records;
    }

    public void setRecords(List<DataBean> records) {
        this.records = records;
    }

    /**
     * Name fields start as empty strings, while ids start as null.
     */
    public class DataBean implements PickerViewItem {
        private String countyName = "";
        private String townName = "";

        private String villageName = "";
        private String cityName = "";
        private String provinceName = "";

        private String countyId;
        private String id;
        private String cityId;
        private String provinceId;
        private String townId;
        private String villageId;

        /**
         * Checks village, town, county, then city, skipping empty ids and "0"; for example,
         * villageId "0" with townId "1203" gives "1203". If none qualifies, provinceId is returned
         * as is.
         */
        public String getAreaCode() {
            if (!TextUtils.isEmpty(villageId) && !villageId.equals("0")) {
                return villageId;
            } else if (!TextUtils.isEmpty(townId) && !townId.equals("0")) {
                return townId;
            } else if (!TextUtils.isEmpty(countyId) && !countyId.equals("0")) {
                return countyId;
            } else if (!TextUtils.isEmpty(cityId) && !cityId.equals("0")) {
                return cityId;
            }
            return provinceId;
        }

        /**
         * Picks the first non-empty name from village up to city, else provinceName, which starts
         * as "". Unlike getAreaCode, a value of "0" is not skipped.
         */
        public String getAreaName() {
            if (!TextUtils.isEmpty(villageName)) {
                return villageName;
            } else if (!TextUtils.isEmpty(townName)) {
                return townName;
            } else if (!TextUtils.isEmpty(countyName)) {
                return countyName;
            } else if (!TextUtils.isEmpty(cityName)) {
                return cityName;
            }
            return provinceName;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCountyId() {
            return countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        @Override
        public String getPickerViewText() {
            return getAreaName();
        }

        public String getTownId() {
            return townId;
        }

        public String getTownName() {
            return townName;
        }

        public String getVillageId() {
            return villageId;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "countyName='" + countyName + '\'' +
                    ", townName='" + townName + '\'' +
                    ", cityName='" + cityName + '\'' +
                    '}';
        }
    }
}
