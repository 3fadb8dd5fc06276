/*
 * Holds two lists read only through getters. MenusBean rows carry a name, icon and router string,
 * and ChildrenBean entries carry a title and two app ids. Both lists are returned as stored, so
 * either may be null when not filled.
 */
package com.galbedor.me.http.responseBean;

import java.util.List;

/**
 * An app's menu for a tenant: the menu rows shown on the homepage and the app's child
 * instances (visit, patrol) with their ids.
 */
public class MenuListRB {

    /**
     * Returned as is, with no empty default, so callers must handle null.
     */
    private List<MenusBean> menus;
    private List<ChildrenBean> children;

    public List<MenusBean> getMenus() {
        return menus;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * One menu row; the three strings are passed through unchanged.
     */
    public static class MenusBean {
        private String menuName;
        private String icon;
        private String routerUrl;

        public String getMenuName() {
            return menuName;
        }

        public String getIcon() {
            return icon;
        }

        public String getRouterUrl() {
            return routerUrl;
        }
    }

    /**
     * One child entry; appId and baseAppId are separate strings and nothing here relates them.
     */
    public static class ChildrenBean {
        private String title;
        private String appId;
        private String baseAppId;

        public String getTitle() {
            return title;
        }

        public String getAppId() {
            return appId;
        }

        public String getBaseAppId() {
            return baseAppId;
        }
    }
}
