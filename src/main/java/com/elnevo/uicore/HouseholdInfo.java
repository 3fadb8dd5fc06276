/*
 * Observable household record for data binding: plain fields hold the values, setters store them
 * and notify a numeric binding property id, and derived getters turn int codes into labels or view
 * visibility. Int codes use -1 for unset, and most label getters return null for it. The house
 * type code decides which extra sections are visible, and the target category text joins the
 * category name with the parent category name.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.galbedor.visit.enums.ResidenceTypeEnum;
import com.galbedor.visit.enums.SituationTypeEnum;

public class HouseholdInfo extends BaseObservable {

    private String householderRel;
    private String incomeSource;
    private String targetCategoryName;
    private String ptargetCategoryName;
    private String landlordIdCard;
    private String landlordName;
    private String landlordPhone;
    private String workUnit;
    private String houseUnit;
    /**
     * Int codes start at -1, meaning not yet chosen; the label getters test for it before looking
     * anything up.
     */
    private int houseType = -1;
    private Long ptargetCategoryId;
    private int isFloatingPopulation = -1;
    private int isHome = -1;
    private Long targetCategoryId;
    private int isRegisteredPopulation = -1;
    private int isResidentPopulation = -1;

    public int getHouseType() {
        return houseType;
    }

    public String getHouseTypeStr() {
        if (houseType == -1) {
            return null;
        } else {
            // Any code other than -1 goes straight to the residence type enum lookup.
            return ResidenceTypeEnum.getValueByKey(houseType);
        }
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public int getHouseUnitVzb() {
        // The house unit field is shown only when houseType is 4; every other code, including -1,
        // hides it with GONE.
        return houseType == 4 ? View.VISIBLE : View.GONE;
    }

    public String getHouseholderRel() {
        return householderRel;
    }

    public String getIncomeSource() {
        return incomeSource;
    }

    public int getIsFloatingPopulation() {
        return isFloatingPopulation;
    }

    public String getIsFloatingPopulationStr() {
        // Only 1 gives the yes label; 0, -1 and any other value give the no label, so unlike the
        // other label getters this one never returns null.
        return isFloatingPopulation == 1 ? "是" : "否";
    }

    public int getIsHome() {
        return isHome;
    }

    public String getIsHomeStr() {
        if (isHome == -1) {
            return null;
        } else {
            return SituationTypeEnum.getValueByKey(isHome);
        }
    }

    public int getIsRegisteredPopulation() {
        return isRegisteredPopulation;
    }

    public String getIsRegisteredPopulationStr() {
        if (isRegisteredPopulation == -1) {
            return null;
        } else {
            // 0 gives the non-local registration label, and every other value except -1 gives the
            // local one.
            return isRegisteredPopulation == 0 ? "非本地户籍" : "本地户籍";
        }
    }

    public int getIsRegisteredPopulationVzb() {
        // Depends on isResidentPopulation: VISIBLE only when it is 1, GONE otherwise, including
        // while it is unset.
        return isResidentPopulation == 1 ? View.VISIBLE : View.GONE;
    }

    public int getIsResidentPopulation() {
        return isResidentPopulation;
    }

    public String getIsResidentPopulationStr() {
        if (isResidentPopulation == -1) {
            return null;
        } else {
            // 0 maps to the non-resident label, and any other set value maps to the resident
            // label.
            return isResidentPopulation == 0 ? "非常住人口" : "常住人口";
        }
    }

    public String getLandlordIdCard() {
        return landlordIdCard;
    }

    public int getLandlordInfoVzb() {
        // Landlord fields are shown only for house type 2.
        return houseType == 2 ? View.VISIBLE : View.GONE;
    }

    public String getLandlordName() {
        return landlordName;
    }

    public String getLandlordPhone() {
        return landlordPhone;
    }

    public Long getPtargetCategoryId() {
        return ptargetCategoryId;
    }

    public String getPtargetCategoryName() {
        return ptargetCategoryName;
    }

    public String getTargetCategory() {
        if (targetCategoryName == null) {
            return null;
        } else {
            // Example: name A with parent B gives "A B", and with parent null gives just "A".
            return targetCategoryName + (ptargetCategoryName == null ? "" : " " + ptargetCategoryName);
        }
    }

    public Long getTargetCategoryId() {
        return targetCategoryId;
    }

    public String getTargetCategoryName() {
        return targetCategoryName;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
        // notifyPropertyChanged takes a generated binding property id; views bound to a property
        // refresh only when the id matches the one they listen for.
        notifyPropertyChanged(11);
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
        notifyPropertyChanged(12);
    }

    public void setHouseholderRel(String houseRelation) {
        this.householderRel = houseRelation;
        notifyPropertyChanged(9);
    }

    public void setIncomeSource(String incomeSource) {
        this.incomeSource = incomeSource;
        notifyPropertyChanged(7);
    }

    public void setIsFloatingPopulation(int isFloatingPopulation) {
        this.isFloatingPopulation = isFloatingPopulation;
        notifyPropertyChanged(8);
    }

    public void setIsHome(int isHome) {
        this.isHome = isHome;
        notifyPropertyChanged(10);
    }

    public void setIsRegisteredPopulation(int isRegisteredPopulation) {
        this.isRegisteredPopulation = isRegisteredPopulation;
        notifyPropertyChanged(110);
    }

    public void setIsResidentPopulation(int isResidentPopulation) {
        this.isResidentPopulation = isResidentPopulation;
        notifyPropertyChanged(111);
    }

    public void setLandlordIdCard(String landlordIdCard) {
        this.landlordIdCard = landlordIdCard;
        notifyPropertyChanged(15);
    }

    public void setLandlordName(String landlordName) {
        this.landlordName = landlordName;
        notifyPropertyChanged(13);
    }

    public void setLandlordPhone(String landlordPhone) {
        this.landlordPhone = landlordPhone;
        notifyPropertyChanged(14);
    }

    public void setPtargetCategoryId(Long ptargetCategoryId) {
        // Raises no property change, unlike most setters; the same holds for
        // setPtargetCategoryName and setTargetCategoryId.
        this.ptargetCategoryId = ptargetCategoryId;
    }

    public void setPtargetCategoryName(String ptargetCategoryName) {
        this.ptargetCategoryName = ptargetCategoryName;
    }

    public void setTargetCategoryId(Long targetCategoryId) {
        this.targetCategoryId = targetCategoryId;
    }

    public void setTargetCategoryName(String targetCategoryName) {
        this.targetCategoryName = targetCategoryName;
        notifyPropertyChanged(5);
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
        notifyPropertyChanged(6);
    }
}
