/*
 * The batch id, number and note are read-only, with no setters. Only selected can change; it
 * starts false, so a batch stays unselected until setSelected(true) is called.
 */
package com.galbedor.visit.http.responseBean;

/**
 * An imported batch of visit targets; selected is the picker's own state.
 */
public class TaskPublishBatchRB {

    private Long id;
    private String batchNumber;
    private String batchNote;
    private boolean selected;

    public Long getId() {
        return id;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getBatchNote() {
        return batchNote;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
