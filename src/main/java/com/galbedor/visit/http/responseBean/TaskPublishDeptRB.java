/*
 * Represents one department node in a tree used when choosing departments for a task. Each node
 * has full and short names, a selection flag and an itemType for the list it appears in. It is a
 * plain holder with no logic.
 */
package com.galbedor.visit.http.responseBean;

import java.util.List;

public class TaskPublishDeptRB {

    private Long id;
    // 部门全称
    private String fullName;
    // 部门简称
    private String shortName;
    // 当前选择状态
    private boolean selected;
    // 是否存在子集
    private boolean hasChildren;
    // item类型
    private int itemType;

    /**
     * Nested departments of the same type. hasChildren is a separate field and is not derived from
     * this list, so the two can disagree if only one of them is set.
     */
    private List<TaskPublishDeptRB> children;

    public List<TaskPublishDeptRB> getChildren() {
        return children;
    }

    public String getFullName() {
        return fullName;
    }

    public Long getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public String getShortName() {
        return shortName;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChildren(List<TaskPublishDeptRB> children) {
        this.children = children;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
