/*
 * Wraps one page of visit task detail rows together with the paging figures that came with it:
 * current page, page size, page count, total rows and the query flags. The rows are RecordsBean
 * objects. Their ids and times are all kept as strings, and their only derived value is a view
 * visibility computed from the assign flag. Nothing here checks that the page figures agree with
 * the size of the record list.
 */
package com.galbedor.patrol.http.responseBean;

import java.util.List;

public class VisitTaskDetailChildListRB {
    /**
     * countId may be null; maxLimit is untyped and holds whatever was assigned.
     */
    private String countId;

    /**
     * current, pages, size and total are primitive ints that read as zero until set. No method
     * derives one from another, so pages is not computed from total and size.
     */
    private int current;

    /**
     * hitCount, optimizeCountSql and searchCount are plain stored flags; their getters use the is
     * prefix.
     */
    private boolean hitCount;

    private Object maxLimit;

    private boolean optimizeCountSql;

    /**
     * The element type is left open, so reading items gives only Object.
     */
    private List<?> orders;

    private int pages;

    /**
     * Null until set, so callers iterating it must handle null as well as an empty list.
     */
    private List<RecordsBean> records;

    private boolean searchCount;

    private int size;

    private int total;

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
     * One row of the page. Every id here, including taskId, targetId and homeVisitLogId, is a
     * string, so comparing two ids needs equals rather than ==.
     */
    public static class RecordsBean {
        private String hh;

        private String id;

        private String appId;

        private String baseAppId;

        private String createTime;

        private String createUserId;

        private String homeVisitLogId;

        /**
         * isAssign, needNextVisit, state and targetType are ints that default to zero.
         */
        private int isAssign;

        private int needNextVisit;

        private String robotId;

        private String targetId;

        private int state;

        private String targetName;

        private int targetType;

        private String taskId;

        private String updateTime;

        private String updateUserId;

        /**
         * isCompanyTarget and isDeleted are untyped and hold any value the setter receives.
         */
        private Object isCompanyTarget;

        private Object isDeleted;

        public String getAppId() {
            return appId;
        }

        public String getBaseAppId() {
            return baseAppId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getHh() {
            return hh;
        }

        public String getHomeVisitLogId() {
            return homeVisitLogId;
        }

        public String getId() {
            return id;
        }

        public int getIsAssign() {
            return isAssign;
        }

        /**
         * Turns the assign flag into an Android view visibility: 1 gives 0 (View.VISIBLE), and
         * every other value, such as 0 or 2, gives 8 (View.GONE).
         */
        public int getIsAssignVzb() {
            if (isAssign == 1) return 0;
            return 8;
        }

        public Object getIsCompanyTarget() {
            return isCompanyTarget;
        }

        public Object getIsDeleted() {
            return isDeleted;
        }

        public int getNeedNextVisit() {
            return needNextVisit;
        }

        public String getRobotId() {
            return robotId;
        }

        public int getState() {
            return state;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTargetName() {
            return targetName;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBaseAppId(String baseAppId) {
            this.baseAppId = baseAppId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setHh(String hh) {
            this.hh = hh;
        }

        public void setHomeVisitLogId(String homeVisitLogId) {
            this.homeVisitLogId = homeVisitLogId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAssign(int isAssign) {
            this.isAssign = isAssign;
        }

        public void setIsCompanyTarget(Object isCompanyTarget) {
            this.isCompanyTarget = isCompanyTarget;
        }

        public void setIsDeleted(Object isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setNeedNextVisit(int needNextVisit) {
            this.needNextVisit = needNextVisit;
        }

        public void setRobotId(String robotId) {
            this.robotId = robotId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }
    }
}
