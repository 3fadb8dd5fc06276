/*
 * Plain mutable holder for one check option: a notes string, three int flags and a type that all
 * start at -1, and a checked flag that starts false. Getters and setters read and replace each
 * field with no validation.
 */
package com.elnevo.uicore;

public class CheckOptionInfo {

    private String notes;
    private int isAftersolve = -1;
    private int isEncroach = -1;
    private int isSolve = -1;
    private int type = -1;
    private boolean checked = false;

    public CheckOptionInfo() {
    }

    /**
     * Only the type is set here; notes stays null, the three flags stay -1 and checked stays false
     * until their setters run.
     */
    public CheckOptionInfo(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


    public int getIsAftersolve() {
        return isAftersolve;
    }

    public void setIsAftersolve(int isAftersolve) {
        this.isAftersolve = isAftersolve;
    }

    public int getIsEncroach() {
        return isEncroach;
    }

    public void setIsEncroach(int isEncroach) {
        this.isEncroach = isEncroach;
    }

    public int getIsSolve() {
        return isSolve;
    }

    public void setIsSolve(int isSolve) {
        this.isSolve = isSolve;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
