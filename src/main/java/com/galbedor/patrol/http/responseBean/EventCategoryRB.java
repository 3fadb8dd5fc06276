/*
 * One node of a category tree for the picker. Each item shows its eventType as picker text, and
 * children holds the next level down, which the getter returns as is, null included.
 */
package com.galbedor.patrol.http.responseBean;

import com.elnevo.uicore.PickerViewItem;

import java.util.List;

/**
 * An event category with its sub-categories, shown in the two-level picker.
 */
public class EventCategoryRB implements PickerViewItem {
    private Long id;
    private String eventType;
    private List<EventCategoryRB> children;

    public Long getId() {
        return id;
    }

    public String getEventType() {
        return eventType;
    }

    public List<EventCategoryRB> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return eventType;
    }
}
