/*
 * Holds one executor's two ids, id and userId, plus name, phone and department, all settable. The
 * class keeps the two ids apart and never derives one from the other. A selected flag, starting
 * false, records the picker's choice.
 */
package com.galbedor.visit.http.responseBean;

/**
 * One police officer offered as a task executor in the executor picker.
 */
public class TaskPublishExecutorRB {
    private Long id;
    private Long userId;
    private String name;
    private String mobile;
    private String deptName;
    /**
     * Not tied to any other field, so toggling it changes nothing else in the object.
     */
    private boolean selected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
