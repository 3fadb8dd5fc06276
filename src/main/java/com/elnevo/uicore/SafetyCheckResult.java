/*
 * Holds four integer answers of a safety check: knowledge of organized crime, knowledge of fraud,
 * whether it is safe, and police satisfaction. Each getter returns -1 until its setter has been
 * called.
 */
package com.elnevo.uicore;

public class SafetyCheckResult {
    /**
     * 是否了解涉黑涉恶势力
     */
    private int isKnowEvilForces = -1;

    /**
     * 是否了解诈骗
     */
    private int isKnowSwindle = -1;

    /**
     * 是否安全
     */
    private int isItSafe = -1;

    /**
     * 公安机关是否满意
     */
    private int policeOfficeSatisfied = -1;

    public int getIsKnowEvilForces() {
        return isKnowEvilForces;
    }

    public int getIsKnowSwindle() {
        return isKnowSwindle;
    }

    public int getIsItSafe() {
        return isItSafe;
    }

    public int getPoliceOfficeSatisfied() {
        return policeOfficeSatisfied;
    }

    /**
     * The setters store any int as given; this class checks no range and does not tie one answer
     * to another.
     */
    public void setIsKnowEvilForces(int isKnowEvilForces) {
        this.isKnowEvilForces = isKnowEvilForces;
    }

    public void setIsKnowSwindle(int isKnowSwindle) {
        this.isKnowSwindle = isKnowSwindle;
    }

    public void setIsItSafe(int isItSafe) {
        this.isItSafe = isItSafe;
    }

    public void setPoliceOfficeSatisfied(int policeOfficeSatisfied) {
        this.policeOfficeSatisfied = policeOfficeSatisfied;
    }
}
