/*
 * Builds a region tree for a picker from flat address records. addCounty places each record under
 * this node as a county with a town beneath it, skipping duplicates by id. sort then orders every
 * level by numeric area code.
 */
package com.galbedor.base.http.responseBean;

import com.elnevo.uicore.PickerViewItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 区域
 */

public class RegionsRB implements PickerViewItem{

    private String areaCode;

    private String name;

    private List<RegionsRB> childRegions;

    public RegionsRB(String name, String areaCode) {
        this.areaCode = areaCode;
        this.name = name;
    }

    /**
     * Adds a town only once per townId; a repeat is ignored. Each existing child must have a
     * non-null areaCode, since equals is called on it.
     */
    private void addTown(AddressRB.DataBean dataBean) {
        if (childRegions == null)
            childRegions = new ArrayList<>();
        for (RegionsRB rsrb : childRegions) {
            if (rsrb.getAreaCode().equals(dataBean.getTownId())) {
                return;
            }
        }
        RegionsRB regionsRB = new RegionsRB();
        regionsRB.setAreaCode(dataBean.getTownId());
        regionsRB.setName(dataBean.getTownName());
        childRegions.add(regionsRB);
    }

    /**
     * Finds the county child by countyId and adds the town to it, or creates the county first. For
     * example, records (county "A", town "1") and ("A", "2") yield one county A with towns 1 and
     * 2.
     */
    public void addCounty(AddressRB.DataBean dataBean) {
        if (childRegions == null)
            childRegions = new ArrayList<>();
        for (RegionsRB rsrb : childRegions){
            if (rsrb.getAreaCode().equals(dataBean.getCountyId())){
                rsrb.addTown(dataBean);
                return;
            }
        }
        RegionsRB regionsRB = new RegionsRB();
        regionsRB.setAreaCode(dataBean.getCountyId());
        regionsRB.setName(dataBean.getCountyName());
        regionsRB.addTown(dataBean);
        childRegions.add(regionsRB);
    }

    public String getAreaCode() {
        return areaCode;
    }

    public List<RegionsRB> getChildRegions() {
        return childRegions;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setChildRegions(List<RegionsRB> childRegions) {
        this.childRegions = childRegions;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * code由小到大排序
     */
    public void sort() {
        // Leaves null or empty lists alone, which also ends the recursion at the leaves.
        if (childRegions == null || childRegions.size() == 0)
            return;

        Comparator<RegionsRB> comparator = new Comparator<RegionsRB>() {
            @Override
            public int compare(RegionsRB lhs, RegionsRB rhs) {
                // Codes are compared as longs, so every areaCode in the tree must parse as a
                // number or a NumberFormatException is thrown; "320104" sorts after "320102".
                if (Long.parseLong(lhs.getAreaCode()) > Long.parseLong(rhs.getAreaCode()))
                    return 1;
                return -1;
            }
        };
        Collections.sort(childRegions, comparator);
        // Recurses so that counties and their towns are ordered too.
        for (RegionsRB regionsRB : childRegions) {
            regionsRB.sort();
        }
    }

    @Override
    public String toString() {
        return "RegionsRB{" +
                "areaCode='" + areaCode + '\'' +
                ", name='" + name + '\'' +
                ", childRegions=" + childRegions +
                '}';
    }

    public RegionsRB() {
    }


}
