/*
 * Serializable record of selected departments, kept as parallel lists of ids and names. Adding
 * appends to both lists. Removing drops the first equal id and the first equal name from their own
 * lists. getCount returns the number of ids, or zero once the id list has been set to null.
 */
package com.galbedor.visit.contract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class _TaskPublishDeptChecked implements Serializable {
    private List<Long> selectedDeptIdList = new ArrayList<>();
    private List<String> selectedDeptNameList = new ArrayList<>();

    public void addSelectedDept(String name, Long id) {
        this.selectedDeptIdList.add(id);
        this.selectedDeptNameList.add(name);
    }

    public int getCount() {
        int count = 0;
        count += selectedDeptIdList == null ? 0 : selectedDeptIdList.size();
        return count;
    }

    /**
     * The getters return the stored lists themselves, so edits made through them change the
     * selection.
     */
    public List<Long> getSelectedDeptIdList() {
        return selectedDeptIdList;
    }

    public List<String> getSelectedDeptNameList() {
        return selectedDeptNameList;
    }

    public void removeSelectedDept(String name, Long id) {
        this.selectedDeptIdList.remove(id);
        this.selectedDeptNameList.remove(name);
    }

    public void setSelectedDeptIdList(List<Long> selectedDeptIdList) {
        this.selectedDeptIdList = selectedDeptIdList;
    }

    public void setSelectedDeptNameList(List<String> selectedDeptNameList) {
        this.selectedDeptNameList = selectedDeptNameList;
    }
}
