/*
 * Mutable holder for one notes string, null until setNotes is called.
 */
package com.elnevo.uicore;

public class NotesBean {
    private String notes;

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
