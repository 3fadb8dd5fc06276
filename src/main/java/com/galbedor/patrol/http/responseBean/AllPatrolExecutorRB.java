/*
 * Models one node in a tree of patrol executors such as departments, people and roles, with its
 * children held as nodes of the same type. Besides plain accessors, it works out a visibility
 * value for a view from isOptional and the child list. Its toString prints the node together with
 * all of its descendants, because the children list is printed through each child's own toString.
 */
package com.galbedor.patrol.http.responseBean;

import android.view.View;

import java.util.List;

public class AllPatrolExecutorRB {


    /**
     * pid : 10
     * value : 巡更员
     * type : 1  // 0:未知，1：部门，2：人员，3：角色，4：单一部门角色部门ID，5：单一部门角色
     * hasChildren : true
     * isOptional : 0
     * key : 部门id
     * parentId : 上级部门id
     * id : id
     * selected 0 未 选中 1 选中
     */

    private Long pid;
    private String value;
    private int type;
    private boolean hasChildren;
    private int isOptional;
    private String key;
    private Long parentId;
    private Long id;
    private List<AllPatrolExecutorRB> children;
    /**
     * A boolean that defaults to false, so a freshly created node is unselected.
     */
    private boolean selected;

    /**
     * 用户界面view用，业务自定义
     */
    public int getNextDeptVzb() {
        // Only a node with isOptional 0 and a null or empty child list is hidden, which gives
        // View.INVISIBLE. isOptional 1, or any node with at least one child, gives 0, which is
        // View.VISIBLE. hasChildren is not consulted; only the actual list counts.
        if (isOptional == 0) {
            if (children == null || children.size() == 0) {
                return View.INVISIBLE;
            }
        }
        return 0;
    }

    public List<AllPatrolExecutorRB> getChildren() {
        return children;
    }

    public Long getId() {
        return id;
    }

    public int getIsOptional() {
        return isOptional;
    }

    public String getKey() {
        return key;
    }

    public Long getParentId() {
        return parentId;
    }

    public Long getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChildren(List<AllPatrolExecutorRB> children) {
        this.children = children;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsOptional(int isOptional) {
        this.isOptional = isOptional;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // children is printed through List.toString, which calls toString on each child, so the
        // output grows with the whole subtree.
        return "AllPatrolExecutorRB{" +
                "pid=" + pid +
                ", value='" + value + '\'' +
                ", type=" + type +
                ", hasChildren=" + hasChildren +
                ", isOptional=" + isOptional +
                ", key='" + key + '\'' +
                ", parentId=" + parentId +
                ", id=" + id +
                ", children=" + children +
                ", selected=" + selected +
                '}';
    }
}
