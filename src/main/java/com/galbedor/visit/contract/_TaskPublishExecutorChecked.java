/*
 * Serializable record of selected executors, kept as parallel id and name lists. Adding appends
 * one entry to each list. getCount reports only the id list size, with null counting as zero:
 * three executors give 3.
 */
package com.galbedor.visit.contract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class _TaskPublishExecutorChecked implements Serializable {
    private List<Long> selectedExecutorIdList = new ArrayList<>();
    private List<String> selectedExecutorNameList = new ArrayList<>();

    public void addSelectedExecutor(String name, Long id) {
        this.selectedExecutorIdList.add(id);
        this.selectedExecutorNameList.add(name);
    }

    public int getCount() {
        int count = 0;
        count += selectedExecutorIdList == null ? 0 : selectedExecutorIdList.size();

        return count;
    }

    public List<Long> getSelectedExecutorIdList() {
        return selectedExecutorIdList;
    }

    public List<String> getSelectedExecutorNameList() {
        return selectedExecutorNameList;
    }

    /**
     * The Long argument resolves to List.remove(Object), so the first equal id is deleted by
     * value; a missing id or name is ignored.
     */
    public void removeSelectedExecutor(String name, Long id) {
        this.selectedExecutorIdList.remove(id);
        this.selectedExecutorNameList.remove(name);
    }

    /**
     * Replaces the list reference outright; a null here makes later add and remove calls throw.
     */
    public void setSelectedExecutorIdList(List<Long> selectedExecutorIdList) {
        this.selectedExecutorIdList = selectedExecutorIdList;
    }

    public void setSelectedExecutorNameList(List<String> selectedExecutorNameList) {
        this.selectedExecutorNameList = selectedExecutorNameList;
    }
}
