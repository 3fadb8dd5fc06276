/*
 * Holds one entry's identifiers, app credentials, version text, URLs and audit fields, plus a list
 * of ChildrenBean entries beneath it. The outer class and the nested ChildrenBean are plain
 * holders whose getters and setters read and write fields directly, with no checks or conversions.
 * ChildrenBean repeats a subset of the outer fields but has no id, parent fields or children list
 * of its own, so the structure modeled here stops at one level of children. Only ChildrenBean
 * overrides toString.
 */
package com.galbedor.patrol.http.responseBean;

import java.util.List;

/**
 * 首页信息
 */
public class HomepageMenuInfoRB {

    private String apiUrl;
    private String appCode;
    private String appId;
    private String appSecret;
    /**
     * appVersion, appVersionId and appVersionNotes are three independent Strings; nothing here
     * parses, compares or links versions.
     */
    private String appVersion;
    private String appVersionId;
    private String appVersionNotes;
    private String authWxAppId;
    private String baseAppId;
    private String createTime;
    /**
     * createUserId, id, pid, tenantId and updateUserId are Long wrappers and read null when
     * absent, while the int fields isBase, isDeleted and state read 0, so an unset flag looks the
     * same as an explicit 0.
     */
    private Long createUserId;
    /**
     * hasChildren is stored on its own and setChildren never touches it, so the flag and the list
     * can disagree, for example hasChildren false alongside a two-element children list.
     */
    private boolean hasChildren;
    private String homeTopPic;
    private String icon;
    private Long id;
    private String instantiateName;
    private int isBase;
    private int isDeleted;
    private String paasAppId;
    /**
     * parentId (String) and pid (Long) are independent fields; nothing here keeps them equal or
     * converts one into the other.
     */
    private String parentId;
    private Long pid;
    private String routerUrl;
    private int state;
    private String superAdminId;
    private String superAdminUsername;
    /**
     * tenantId is a Long here but a String in ChildrenBean, so copying it between the two needs an
     * explicit conversion such as String.valueOf.
     */
    private Long tenantId;
    private String title;
    private String updateTime;
    private Long updateUserId;
    private String url;
    /**
     * Null until setChildren is called, so code iterating it must check for null first.
     */
    private List<ChildrenBean> children;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppVersionId() {
        return appVersionId;
    }

    public String getAppVersionNotes() {
        return appVersionNotes;
    }

    public String getAuthWxAppId() {
        return authWxAppId;
    }

    public String getBaseAppId() {
        return baseAppId;
    }

    /**
     * Returns the stored list reference itself, so adding or removing elements through it changes
     * this object's children.
     */
    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getHomeTopPic() {
        return homeTopPic;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getInstantiateName() {
        return instantiateName;
    }

    public int getIsBase() {
        return isBase;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getPaasAppId() {
        return paasAppId;
    }

    public String getParentId() {
        return parentId;
    }

    public Long getPid() {
        return pid;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public int getState() {
        return state;
    }

    public String getSuperAdminId() {
        return superAdminId;
    }

    public String getSuperAdminUsername() {
        return superAdminUsername;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The boolean getter uses the is prefix, so under JavaBeans naming this pair forms the
     * property hasChildren.
     */
    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionId(String appVersionId) {
        this.appVersionId = appVersionId;
    }

    public void setAppVersionNotes(String appVersionNotes) {
        this.appVersionNotes = appVersionNotes;
    }

    public void setAuthWxAppId(String authWxAppId) {
        this.authWxAppId = authWxAppId;
    }

    public void setBaseAppId(String baseAppId) {
        this.baseAppId = baseAppId;
    }

    /**
     * Assigns the given list by reference without copying; later changes the caller makes to that
     * list show up here.
     */
    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setHomeTopPic(String homeTopPic) {
        this.homeTopPic = homeTopPic;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstantiateName(String instantiateName) {
        this.instantiateName = instantiateName;
    }

    public void setIsBase(int isBase) {
        this.isBase = isBase;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setPaasAppId(String paasAppId) {
        this.paasAppId = paasAppId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSuperAdminId(String superAdminId) {
        this.superAdminId = superAdminId;
    }

    public void setSuperAdminUsername(String superAdminUsername) {
        this.superAdminUsername = superAdminUsername;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Static nested class, so it can be created without an outer instance, as in new
     * HomepageMenuInfoRB.ChildrenBean(), unlike FloorRB.HousesBean.
     */
    public static class ChildrenBean {

        private int isDeleted;
        /**
         * String-typed tenantId, in contrast to the outer class's Long tenantId.
         */
        private String tenantId;
        private int state;
        private String appId;
        private String appSecret;
        private String appCode;
        private String homeTopPic;
        private String authWxAppId;
        private String title;
        private String icon;
        private String url;
        private String apiUrl;
        private String baseAppId;

        public String getApiUrl() {
            return apiUrl;
        }

        public String getAppCode() {
            return appCode;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public String getAuthWxAppId() {
            return authWxAppId;
        }

        public String getBaseAppId() {
            return baseAppId;
        }

        public String getHomeTopPic() {
            return homeTopPic;
        }

        public String getIcon() {
            return icon;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getState() {
            return state;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setApiUrl(String apiUrl) {
            this.apiUrl = apiUrl;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }

        public void setAuthWxAppId(String authWxAppId) {
            this.authWxAppId = authWxAppId;
        }

        public void setBaseAppId(String baseAppId) {
            this.baseAppId = baseAppId;
        }

        public void setHomeTopPic(String homeTopPic) {
            this.homeTopPic = homeTopPic;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Builds a readable dump of all thirteen fields in declaration order; ints appear bare and
         * Strings inside single quotes, so an unset String prints as 'null'.
         */
        @Override
        public String toString() {
            // Example: a bean with only title set to "Home" yields ChildrenBean{isDeleted=0,
            // tenantId='null', state=0, appId='null', ..., title='Home', icon='null', ...}, which
            // makes 0 and null defaults visible at a glance.
            return "ChildrenBean{" +
                    "isDeleted=" + isDeleted +
                    ", tenantId='" + tenantId + '\'' +
                    ", state=" + state +
                    ", appId='" + appId + '\'' +
                    ", appSecret='" + appSecret + '\'' +
                    ", appCode='" + appCode + '\'' +
                    ", homeTopPic='" + homeTopPic + '\'' +
                    ", authWxAppId='" + authWxAppId + '\'' +
                    ", title='" + title + '\'' +
                    ", icon='" + icon + '\'' +
                    ", url='" + url + '\'' +
                    ", apiUrl='" + apiUrl + '\'' +
                    ", baseAppId='" + baseAppId + '\'' +
                    '}';
        }
    }
}
