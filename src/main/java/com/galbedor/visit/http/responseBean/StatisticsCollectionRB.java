/*
 * Groups statistics at three levels into one response: a single overall StatisticsRB plus two
 * lists of the same type.
 */
package com.galbedor.visit.http.responseBean;

import java.util.List;

public class StatisticsCollectionRB {
    /**
     * Holds one aggregate object, which is null if the source omits it.
     */
    private StatisticsRB dataAnalysisVO;
    /**
     * deptPoliceList and teamList share the element type, so the same row handling can serve both.
     * Either may be null.
     */
    private List<StatisticsRB> deptPoliceList;
    private List<StatisticsRB> teamList;

    public StatisticsRB getDataAnalysisVO() {
        return dataAnalysisVO;
    }

    public List<StatisticsRB> getDeptPoliceList() {
        return deptPoliceList;
    }

    public List<StatisticsRB> getTeamList() {
        return teamList;
    }

    public void setDataAnalysisVO(StatisticsRB dataAnalysisVO) {
        this.dataAnalysisVO = dataAnalysisVO;
    }

    public void setDeptPoliceList(List<StatisticsRB> deptPoliceList) {
        this.deptPoliceList = deptPoliceList;
    }

    public void setTeamList(List<StatisticsRB> teamList) {
        this.teamList = teamList;
    }
}
