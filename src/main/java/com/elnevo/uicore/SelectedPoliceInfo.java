/*
 * Holds a selection's id list and its display string; the two are never checked against each
 * other.
 */
package com.elnevo.uicore;

import java.util.ArrayList;

/**
 * The executors chosen in the executor picker: their ids and their names joined for display.
 */
public class SelectedPoliceInfo {
    private final ArrayList<String> selectedPoliceIds;
    private final String selectedPoliceNames;

    public SelectedPoliceInfo(ArrayList<String> selectedPoliceIds, String selectedPoliceNames) {
        // The list is stored by reference and returned as is, so a change made by the creator or
        // through the getter is seen by every holder.
        this.selectedPoliceIds = selectedPoliceIds;
        this.selectedPoliceNames = selectedPoliceNames;
    }

    public ArrayList<String> getSelectedPoliceIds() {
        return selectedPoliceIds;
    }

    public String getSelectedPoliceNames() {
        return selectedPoliceNames;
    }
}
