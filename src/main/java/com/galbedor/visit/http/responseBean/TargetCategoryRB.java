/*
 * Describes one node in a tree of target categories, linked both ways: children holds the nested
 * nodes and parentId names the parent by id. It also serves as a picker item, labelled by its
 * category name.
 */
package com.galbedor.visit.http.responseBean;

import com.elnevo.uicore.PickerViewItem;

import java.util.List;

public class TargetCategoryRB implements PickerViewItem {

    private String categoryName;
    private Long id;
    private Long parentId;
    private List<TargetCategoryRB> children;

    public String getCategoryName() {
        return categoryName;
    }

    public List<TargetCategoryRB> getChildren() {
        return children;
    }

    public Long getId() {
        return id;
    }

    public Long getParentId() {
        return parentId;
    }

    /**
     * The picker shows categoryName, which is null if it was never set.
     */
    @Override
    public String getPickerViewText() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChildren(List<TargetCategoryRB> children) {
        this.children = children;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

}
