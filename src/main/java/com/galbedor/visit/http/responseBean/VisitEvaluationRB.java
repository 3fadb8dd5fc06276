/*
 * Carries four integer answers from a visit evaluation through plain getters and setters with no
 * validation, so any int is accepted and an unset field reads 0.
 */
package com.galbedor.visit.http.responseBean;

public class VisitEvaluationRB {

    /**
     * Each field is a primitive int, so an absent answer cannot be told apart from a stored 0.
     */
    private int isItSafe;
    private int isKnowEvilForces;
    private int isKnowSwindle;
    private int policeOfficeSatisfied;

    public int getIsItSafe() {
        return isItSafe;
    }

    public int getIsKnowEvilForces() {
        return isKnowEvilForces;
    }

    public int getIsKnowSwindle() {
        return isKnowSwindle;
    }

    public int getPoliceOfficeSatisfied() {
        return policeOfficeSatisfied;
    }

    public void setIsItSafe(int isItSafe) {
        this.isItSafe = isItSafe;
    }

    public void setIsKnowEvilForces(int isKnowEvilForces) {
        this.isKnowEvilForces = isKnowEvilForces;
    }

    public void setIsKnowSwindle(int isKnowSwindle) {
        this.isKnowSwindle = isKnowSwindle;
    }

    public void setPoliceOfficeSatisfied(int policeOfficeSatisfied) {
        this.policeOfficeSatisfied = policeOfficeSatisfied;
    }
}
