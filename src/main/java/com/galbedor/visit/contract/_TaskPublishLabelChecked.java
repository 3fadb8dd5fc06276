/*
 * Serializable record of selected labels, kept as parallel lists of ids and names. Adding appends
 * to both lists. getCount returns the id list size, or zero when that list is null.
 */
package com.galbedor.visit.contract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class _TaskPublishLabelChecked implements Serializable {
    private List<Long> selectedLabelIdList = new ArrayList<>();
    private List<String> selectedLabelNameList = new ArrayList<>();

    public void addSelectedLabel(String name, Long id) {
        this.selectedLabelIdList.add(id);
        this.selectedLabelNameList.add(name);
    }

    public int getCount() {
        int count = 0;
        count += selectedLabelIdList == null ? 0 : selectedLabelIdList.size();

        return count;
    }

    public List<Long> getSelectedLabelIdList() {
        return selectedLabelIdList;
    }

    public List<String> getSelectedLabelNameList() {
        return selectedLabelNameList;
    }

    /**
     * Each list loses its own first equal value, found by value rather than by index.
     */
    public void removeSelectedLabel(String name, Long id) {
        this.selectedLabelIdList.remove(id);
        this.selectedLabelNameList.remove(name);
    }

    /**
     * Setters keep the passed lists by reference rather than copying them.
     */
    public void setSelectedLabelIdList(List<Long> selectedLabelIdList) {
        this.selectedLabelIdList = selectedLabelIdList;
    }

    public void setSelectedLabelNameList(List<String> selectedLabelNameList) {
        this.selectedLabelNameList = selectedLabelNameList;
    }
}
