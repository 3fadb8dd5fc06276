/*
 * Pairs a floor name with a list of HousesBean entries, each a String id plus a name, all reached
 * through plain get and set methods.
 */
package com.galbedor.patrol.http.responseBean;

import java.util.List;

/**
 * 楼栋响应参数实体类
 */
public class FloorRB {

    String floorName;

    List<HousesBean> housesList;

    /**
     * Non-static inner class, so creating one in code needs an enclosing FloorRB instance, as in
     * floor.new HousesBean().
     */
    public class HousesBean {
        String id;
        String housesName;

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
}
