/*
 * Serializable record of selected towns, villages and targets. Each kind is kept as a pair of
 * parallel lists, one of ids and one of names. The add methods append to both lists of a pair. The
 * remove methods drop the first equal id and the first equal name on their own. getCount adds up
 * the sizes of the three id lists. The list setters store the caller's lists by reference, so
 * later changes on either side are shared.
 */
package com.galbedor.visit.contract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class _TaskPublishAreaChecked implements Serializable {
    private List<Long> selectedTownIdList = new ArrayList<>();
    private List<String> selectedTownNameList = new ArrayList<>();

    private List<Long> selectedVillageIdList = new ArrayList<>();
    private List<String> selectedVillageNameList = new ArrayList<>();

    private List<Long> selectedTargetIdList = new ArrayList<>();
    private List<String> selectedTargetNameList = new ArrayList<>();

    /**
     * Appends id and name at the same index so the pair stays aligned; duplicates are accepted and
     * stored twice.
     */
    public void addSelectedTarget(String name, Long id) {
        this.selectedTargetIdList.add(id);
        this.selectedTargetNameList.add(name);
    }

    public void addSelectedTown(String name, Long id) {
        this.selectedTownIdList.add(id);
        this.selectedTownNameList.add(name);
    }

    public void addSelectedVillage(String name, Long id) {
        this.selectedVillageIdList.add(id);
        this.selectedVillageNameList.add(name);
    }

    /**
     * Name lists are not counted. A null id list, possible only after a setter, counts as zero: 2
     * towns, 1 village and 3 targets give 6.
     */
    public int getCount() {
        int count = 0;
        count += selectedTownIdList == null ? 0 : selectedTownIdList.size();
        count += selectedVillageIdList == null ? 0 : selectedVillageIdList.size();
        count += selectedTargetIdList == null ? 0 : selectedTargetIdList.size();
        return count;
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it changes this selection.
     */
    public List<Long> getSelectedTargetIdList() {
        return selectedTargetIdList;
    }

    public List<String> getSelectedTargetNameList() {
        return selectedTargetNameList;
    }



    public List<Long> getSelectedTownIdList() {
        return selectedTownIdList;
    }

    public List<String> getSelectedTownNameList() {
        return selectedTownNameList;
    }


    public List<Long> getSelectedVillageIdList() {
        return selectedVillageIdList;
    }

    public List<String> getSelectedVillageNameList() {
        return selectedVillageNameList;
    }

    /**
     * Long arguments resolve to List.remove(Object), so values are removed, not indexes. Each list
     * drops its own first match, so with repeated names the removed name need not sit at the
     * removed id's position.
     */
    public void removeSelectedTarget(String name, Long id) {
        this.selectedTargetIdList.remove(id);
        this.selectedTargetNameList.remove(name);
    }

    public void removeSelectedTown(String name, Long id) {
        this.selectedTownIdList.remove(id);
        this.selectedTownNameList.remove(name);
    }

    public void removeSelectedVillage(String name, Long id) {
        this.selectedVillageIdList.remove(id);
        this.selectedVillageNameList.remove(name);
    }

    /**
     * The add and remove methods use the lists without a null check, so a null passed here makes
     * them throw.
     */
    public void setSelectedTargetIdList(List<Long> selectedTargetIdList) {
        this.selectedTargetIdList = selectedTargetIdList;
    }

    public void setSelectedTargetNameList(List<String> selectedTargetNameList) {
        this.selectedTargetNameList = selectedTargetNameList;
    }


    public void setSelectedTownIdList(List<Long> selectedTownIdList) {
        this.selectedTownIdList = selectedTownIdList;
    }

    public void setSelectedTownNameList(List<String> selectedTownNameList) {
        this.selectedTownNameList = selectedTownNameList;
    }



    public void setSelectedVillageIdList(List<Long> selectedVillageIdList) {
        this.selectedVillageIdList = selectedVillageIdList;
    }

    public void setSelectedVillageNameList(List<String> selectedVillageNameList) {
        this.selectedVillageNameList = selectedVillageNameList;
    }


}
