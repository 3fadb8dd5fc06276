/*
 * Wraps one page of unvisited people: paging figures (current page, page count, page size and
 * total) plus the records on that page. Each record describes one target with its address,
 * department, name and type. The paging flags and counts are only stored and returned; nothing
 * here checks that records fits size or that current lies within pages.
 */
package com.galbedor.visit.http.responseBean;

import java.util.List;

public class UnvisitedPersonListRB {

    private String countId;
    private int current;
    private boolean hitCount;
    /**
     * Typed as Object, so it keeps whatever value was assigned, with no conversion.
     */
    private Object maxLimit;
    private boolean optimizeCountSql;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Wildcard element type: elements can be read only as Object, and nothing but null can be
     * added through this reference.
     */
    private List<?> orders;
    /**
     * The entries on this page; null until set. getRecords returns the list itself rather than a
     * copy.
     */
    private List<RecordsBean> records;

    public String getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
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

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One unvisited target; hh, pcsmc and dzmc are plain strings, stored and returned as set.
     */
    public static class RecordsBean {

        private String address;
        private String hh;
        /**
         * Boxed Long, so an unset id reads as null.
         */
        private Long id;
        private String pcsmc;
        private String dzmc;
        /**
         * Primitive long, unlike id, so an unset targetId reads as 0 rather than null, and a
         * missing value cannot be told apart from 0.
         */
        private long targetId;
        private String deptName;
        private String targetName;
        /**
         * Plain int code with no mapping in this class; an unset value reads as 0.
         */
        private int targetType;
        public String getAddress() {
            return address;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDzmc() {
            return dzmc;
        }

        public String getHh() {
            return hh;
        }

        public Long getId() {
            return id;
        }

        public String getPcsmc() {
            return pcsmc;
        }

        public long getTargetId() {
            return targetId;
        }

        public String getTargetName() {
            return targetName;
        }

        public int getTargetType() {
            return targetType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDzmc(String dzmc) {
            this.dzmc = dzmc;
        }

        public void setHh(String hh) {
            this.hh = hh;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setPcsmc(String pcsmc) {
            this.pcsmc = pcsmc;
        }

        public void setTargetId(long targetId) {
            this.targetId = targetId;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }
    }
}
