/*
 * Holds one set of patrol settings as plain mutable fields, with matching getters and setters and
 * no other logic, so every value reads back exactly as it was last set. The int fields read 0
 * until they are set, while the Integer fields read null until they are set, so callers must check
 * for null before unboxing any of the Integer values.
 */
package com.galbedor.patrol.http.responseBean;

public class PatrolConfigRB {
    private int locateMode;
    /**
     * The setters for this field and isFollowOpen take a primitive int, so once either is set
     * through its setter it can no longer be null. Before any setter call, the getter still
     * returns null.
     */
    private Integer isWorkOpen;
    private Integer isFollowOpen;
    /**
     * The five manned-count fields are Integer, unlike the three interval fields below, so an
     * unset count reads as null rather than 0. Comparing getWalkMannedNum() to an int without a
     * null check would throw NullPointerException.
     */
    private Integer walkMannedNum;
    private Integer bicycleMannedNum;
    private Integer electricMotorcycleMannedNum;
    private Integer motorcycleMannedNum;
    private Integer compactCarMannedNum;
    /**
     * The positioning intervals are primitive ints, so an unset interval reads as 0. Nothing here
     * rejects 0 or negative values.
     */
    private int positioningIntervalWalk;
    private int positioningIntervalTwoWheels;
    private int positioningIntervalFourWheels;

    public Integer getBicycleMannedNum() {
        return bicycleMannedNum;
    }

    public Integer getCompactCarMannedNum() {
        return compactCarMannedNum;
    }

    public Integer getElectricMotorcycleMannedNum() {
        return electricMotorcycleMannedNum;
    }

    public Integer getIsFollowOpen() {
        return isFollowOpen;
    }

    public Integer getIsWorkOpen() {
        return isWorkOpen;
    }

    public int getLocateMode() {
        return locateMode;
    }

    public Integer getMotorcycleMannedNum() {
        return motorcycleMannedNum;
    }

    public int getPositioningIntervalFourWheels() {
        return positioningIntervalFourWheels;
    }

    public int getPositioningIntervalTwoWheels() {
        return positioningIntervalTwoWheels;
    }

    public int getPositioningIntervalWalk() {
        return positioningIntervalWalk;
    }

    public Integer getWalkMannedNum() {
        return walkMannedNum;
    }

    public void setBicycleMannedNum(Integer bicycleMannedNum) {
        this.bicycleMannedNum = bicycleMannedNum;
    }

    public void setCompactCarMannedNum(Integer compactCarMannedNum) {
        this.compactCarMannedNum = compactCarMannedNum;
    }

    public void setElectricMotorcycleMannedNum(Integer electricMotorcycleMannedNum) {
        this.electricMotorcycleMannedNum = electricMotorcycleMannedNum;
    }

    public void setIsFollowOpen(int isFollowOpen) {
        this.isFollowOpen = isFollowOpen;
    }

    public void setIsWorkOpen(int isWorkOpen) {
        this.isWorkOpen = isWorkOpen;
    }

    public void setLocateMode(int locateMode) {
        this.locateMode = locateMode;
    }

    public void setMotorcycleMannedNum(Integer motorcycleMannedNum) {
        this.motorcycleMannedNum = motorcycleMannedNum;
    }

    public void setPositioningIntervalFourWheels(int positioningIntervalFourWheels) {
        this.positioningIntervalFourWheels = positioningIntervalFourWheels;
    }

    public void setPositioningIntervalTwoWheels(int positioningIntervalTwoWheels) {
        this.positioningIntervalTwoWheels = positioningIntervalTwoWheels;
    }

    public void setPositioningIntervalWalk(int positioningIntervalWalk) {
        this.positioningIntervalWalk = positioningIntervalWalk;
    }

    public void setWalkMannedNum(Integer walkMannedNum) {
        this.walkMannedNum = walkMannedNum;
    }
}
