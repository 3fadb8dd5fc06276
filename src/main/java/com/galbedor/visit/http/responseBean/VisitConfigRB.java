/*
 * Holds a visit configuration as plain fields, each with one getter and one setter, plus a nested
 * FormConfigListBean that describes one entry of formConfigList. Nothing here validates or
 * converts values: every int field reads 0 until its setter runs, the String and List fields read
 * null, and callers interpret each number themselves. The list is held by reference, so a caller
 * that changes the list it passed in or got back changes this object's list too.
 */
package com.galbedor.visit.http.responseBean;

import java.util.List;

/**
 * Each property is reached only through its get/set pair, and the pair names track the field names
 * exactly, so renaming a field means renaming both accessors.
 */
public class VisitConfigRB {

    private int allCanVisitDay;
    private int atLeastSeveralFamilyMembers;
    private int backTracking;
    /**
     * Kept as raw text; this class does no time parsing or format check.
     */
    private String canVisitEarliestTime;
    private int isAddWxcp;
    private int isAuthShow;
    private int limitReqMin;
    private int openBlackList;
    private int selfCanVisitDay;
    private int visitAddress;
    /**
     * Null until setFormConfigList runs, so callers iterating it must check for null.
     */
    private List<FormConfigListBean> formConfigList;

    public int getAllCanVisitDay() {
        return allCanVisitDay;
    }

    public int getAtLeastSeveralFamilyMembers() {
        return atLeastSeveralFamilyMembers;
    }

    public int getBackTracking() {
        return backTracking;
    }

    public String getCanVisitEarliestTime() {
        return canVisitEarliestTime;
    }

    public int getIsAddWxcp() {
        return isAddWxcp;
    }

    public int getIsAuthShow() {
        return isAuthShow;
    }

    public int getLimitReqMin() {
        return limitReqMin;
    }

    public int getOpenBlackList() {
        return openBlackList;
    }

    public int getSelfCanVisitDay() {
        return selfCanVisitDay;
    }

    public int getVisitAddress() {
        return visitAddress;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public List<FormConfigListBean> getFormConfigList() {
        return formConfigList;
    }

    public void setAllCanVisitDay(int allCanVisitDay) {
        this.allCanVisitDay = allCanVisitDay;
    }

    public void setAtLeastSeveralFamilyMembers(int atLeastSeveralFamilyMembers) {
        this.atLeastSeveralFamilyMembers = atLeastSeveralFamilyMembers;
    }

    public void setBackTracking(int backTracking) {
        this.backTracking = backTracking;
    }

    public void setCanVisitEarliestTime(String canVisitEarliestTime) {
        this.canVisitEarliestTime = canVisitEarliestTime;
    }

    public void setIsAddWxcp(int isAddWxcp) {
        this.isAddWxcp = isAddWxcp;
    }

    public void setIsAuthShow(int isAuthShow) {
        this.isAuthShow = isAuthShow;
    }

    public void setLimitReqMin(int limitReqMin) {
        this.limitReqMin = limitReqMin;
    }

    public void setOpenBlackList(int openBlackList) {
        this.openBlackList = openBlackList;
    }

    public void setSelfCanVisitDay(int selfCanVisitDay) {
        this.selfCanVisitDay = selfCanVisitDay;
    }

    public void setVisitAddress(int visitAddress) {
        this.visitAddress = visitAddress;
    }

    /**
     * Stores the caller's list reference as is; passing null clears the list.
     */
    public void setFormConfigList(List<FormConfigListBean> formConfigList) {
        this.formConfigList = formConfigList;
    }

    /**
     * Static, so entries can be created without an enclosing VisitConfigRB instance.
     */
    public static class FormConfigListBean {

        private String fieldCode;
        private String fieldName;
        /**
         * isRequired and isShow are plain ints with no enforced range, so any value passes through
         * unchanged.
         */
        private int isRequired;
        private int isShow;
        private int pageNumber;
        /**
         * Nothing in this class sorts by sortValue or pageNumber; the list keeps whatever order it
         * was set with.
         */
        private int sortValue;
        private int theForm;

        public String getFieldCode() {
            return fieldCode;
        }

        public String getFieldName() {
            return fieldName;
        }

        public int getIsRequired() {
            return isRequired;
        }

        public int getIsShow() {
            return isShow;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getSortValue() {
            return sortValue;
        }

        public int getTheForm() {
            return theForm;
        }

        public void setFieldCode(String fieldCode) {
            this.fieldCode = fieldCode;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setIsRequired(int isRequired) {
            this.isRequired = isRequired;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setSortValue(int sortValue) {
            this.sortValue = sortValue;
        }

        public void setTheForm(int theForm) {
            this.theForm = theForm;
        }
    }
}
