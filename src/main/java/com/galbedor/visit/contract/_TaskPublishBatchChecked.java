/*
 * Serializable record of selected batches and targets, each kept as a pair of parallel id and name
 * lists. Adding appends to both lists of a pair, and removing drops the first equal value from
 * each list. setSelectedBatch narrows the batch choice to a single entry.
 */
package com.galbedor.visit.contract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class _TaskPublishBatchChecked implements Serializable {
    private List<Long> selectedBatchIdList = new ArrayList<>();
    private List<String> selectedBatchNameList = new ArrayList<>();

    private List<Long> selectedTargetIdList = new ArrayList<>();
    private List<String> selectedTargetNameList = new ArrayList<>();

    public void addSelectedBatch(String name, Long id) {
        this.selectedBatchIdList.add(id);
        this.selectedBatchNameList.add(name);
    }

    public void addSelectedTarget(String name, Long id) {
        this.selectedTargetIdList.add(id);
        this.selectedTargetNameList.add(name);
    }

    /**
     * Adds the batch and target id counts, with a null list counting as zero: one batch and four
     * targets give 5.
     */
    public int getCount() {
        int count = 0;
        count += selectedBatchIdList == null ? 0 : selectedBatchIdList.size();
        count += selectedTargetIdList == null ? 0 : selectedTargetIdList.size();
        return count;
    }

    public List<Long> getSelectedBatchIdList() {
        return selectedBatchIdList;
    }

    public List<String> getSelectedBatchNameList() {
        return selectedBatchNameList;
    }

    public List<Long> getSelectedTargetIdList() {
        return selectedTargetIdList;
    }

    public List<String> getSelectedTargetNameList() {
        return selectedTargetNameList;
    }

    /**
     * Removes by value through List.remove(Object). Absent values leave the lists unchanged.
     */
    public void removeSelectedBatch(String name, Long id) {
        this.selectedBatchIdList.remove(id);
        this.selectedBatchNameList.remove(name);
    }

    public void removeSelectedTarget(String name, Long id) {
        this.selectedTargetIdList.remove(id);
        this.selectedTargetNameList.remove(name);
    }

    /**
     * Clears both batch lists before adding, so afterwards exactly this one batch is selected.
     * Target lists are untouched.
     */
    public void setSelectedBatch(String name, Long id) {
        this.selectedBatchIdList.clear();
        this.selectedBatchNameList.clear();
        this.selectedBatchIdList.add(id);
        this.selectedBatchNameList.add(name);
    }

    /**
     * Stores the given list itself, so the caller and this object share it from then on.
     */
    public void setSelectedBatchIdList(List<Long> selectedBatchIdList) {
        this.selectedBatchIdList = selectedBatchIdList;
    }

    public void setSelectedBatchNameList(List<String> selectedBatchNameList) {
        this.selectedBatchNameList = selectedBatchNameList;
    }

    public void setSelectedTargetIdList(List<Long> selectedTargetIdList) {
        this.selectedTargetIdList = selectedTargetIdList;
    }

    public void setSelectedTargetNameList(List<String> selectedTargetNameList) {
        this.selectedTargetNameList = selectedTargetNameList;
    }
}
