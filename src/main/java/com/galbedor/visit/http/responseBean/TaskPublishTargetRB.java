/*
 * Pairs a person's name and id with a selection flag, for choosing task targets.
 */
package com.galbedor.visit.http.responseBean;

public class TaskPublishTargetRB {

    private String name;
    private Long basePersonId;

    private boolean selected;

    /**
     * This is the only constructor, so name and id must be given up front; selected starts false.
     */
    public TaskPublishTargetRB(String name, Long basePersonId) {
        this.name = name;
        this.basePersonId = basePersonId;
    }

    public Long getBasePersonId() {
        return basePersonId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBasePersonId(Long basePersonId) {
        this.basePersonId = basePersonId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Changes only the flag; name and id stay as constructed unless their own setters run.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
