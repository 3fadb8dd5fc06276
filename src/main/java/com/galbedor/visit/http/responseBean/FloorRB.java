/*
 * Describes one floor: its name plus the houses on it. Each house carries a name and a string id.
 */
package com.galbedor.visit.http.responseBean;

import java.util.List;

public class FloorRB {

    String floorName;
    List<HousesBean> housesList;

    public String getFloorName() {
        return floorName;
    }

    public List<HousesBean> getHousesList() {
        return housesList;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setHousesList(List<HousesBean> housesList) {
        this.housesList = housesList;
    }

    /**
     * HousesBean is a non-static inner class, so each instance belongs to a FloorRB.
     */
    public class HousesBean {
        String housesName;
        String id;

        public String getHousesName() {
            return housesName;
        }

        public String getId() {
            return id;
        }

        public void setHousesName(String housesName) {
            this.housesName = housesName;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
