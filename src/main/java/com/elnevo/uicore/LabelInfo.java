/*
 * Mutable holder for a label record: an id, a label id and a name, filled through the full
 * constructor or the setters.
 */
package com.elnevo.uicore;

public class LabelInfo {
    /**
     * These are boxed Longs, so each id is null until set, and the no-argument constructor leaves
     * all three fields null.
     */
    private Long id;
    private Long labelId;
    private String labelName;

    public LabelInfo() {
    }

    public Long getId() {
        return id;
    }

    public Long getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public LabelInfo(Long id, Long labelId, String labelName) {
        this.id = id;
        this.labelId = labelId;
        this.labelName = labelName;
    }


}
