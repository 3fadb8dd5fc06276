/*
 * Holds one town with the villages under it, for the area picker used when publishing a task. Both
 * levels carry a selected flag that exists only on the client. Nothing here ties a town's flag to
 * its villages' flags, so the caller must keep them in step.
 */
package com.galbedor.visit.http.responseBean;

import java.util.List;

/**
 * 区域选择数据model
 * 包括街道列表以及所有街道下面的村列表
 * 数据是上层的model，但是此处直接加入了选择布尔状态字段
 */
public class TaskPublishAreaRB {

    // 街道名称
    private String townName;
    // 街道id
    private Long townId;
    // 街道被选择的状态
    private boolean selected;

    /**
     * Villages under this town; null until set.
     */
    private List<VillageListBean> villageList;

    public Long getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public List<VillageListBean> getVillageList() {
        return villageList;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets only this town's flag; the villages in villageList keep their own.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTownId(Long townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setVillageList(List<VillageListBean> villageList) {
        this.villageList = villageList;
    }

    /**
     * One village entry; its selected flag starts false and changes only through setSelected.
     */
    public static class VillageListBean {
        // 村id
        private Long villageId;
        // 村名称
        private String villageName;

        // 村被选择的状态
        private boolean selected;

        public Long getVillageId() {
            return villageId;
        }

        public String getVillageName() {
            return villageName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setVillageId(Long villageId) {
            this.villageId = villageId;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }
    }
}
