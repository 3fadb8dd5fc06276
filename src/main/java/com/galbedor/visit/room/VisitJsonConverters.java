/*
 * Converts the visit record's object and list fields to and from JSON text, so Room can store them
 * in TEXT columns. Each type has a matching pair of methods, and Room picks one by parameter and
 * return type. All of them share one Gson instance.
 */
package com.galbedor.visit.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.elnevo.uicore.SafetyCheckResult;
import com.elnevo.uicore.CheckOptionInfo;
import com.elnevo.uicore.LabelInfo;
import com.elnevo.uicore.HouseholdInfo;
import com.google.gson.reflect.TypeToken;
import com.elnevo.uicore.VisitFormModel;

import java.util.List;

public class VisitJsonConverters {
    /**
     * A single shared Gson is enough, since Gson keeps no state between calls and is thread-safe.
     */
    private static Gson gson = new Gson();

    @TypeConverter
    public static HouseholdInfo toVisitLogPsExt(String psExt) {
        // A null column yields null, because Gson returns null for null input. A null object
        // written through toString is stored as the text "null", which reads back as null.
        return gson.fromJson(psExt, HouseholdInfo.class);
    }

    @TypeConverter
    public static String toString(HouseholdInfo psExt) {
        return gson.toJson(psExt);
    }

    @TypeConverter
    public static VisitFormModel toVisitLogSnapshot(String json) {
        return gson.fromJson(json, VisitFormModel.class);
    }

    @TypeConverter
    public static String toString(VisitFormModel snapshot) {
        return gson.toJson(snapshot);
    }

    @TypeConverter
    public static List<LabelInfo> toVisitLabelBeanList(String json) {
        // A TypeToken is needed because a plain List.class would lose the element type, leaving
        // Gson to build maps instead of LabelInfo objects.
        return gson.fromJson(json, new TypeToken<List<LabelInfo>>() {
        }.getType());
    }

    @TypeConverter
    public static String bListToString(List<LabelInfo> bList) {
        return gson.toJson(bList);
    }

    @TypeConverter
    public static List<CheckOptionInfo> toPoliceVisitLogList(String json) {
        return gson.fromJson(json, new TypeToken<List<CheckOptionInfo>>() {
        }.getType());
    }

    @TypeConverter
    public static String aListToString(List<CheckOptionInfo> aList) {
        return gson.toJson(aList);
    }

    @TypeConverter
    public static SafetyCheckResult toVisitEvaluationRB(String evaluationRB) {
        return gson.fromJson(evaluationRB, SafetyCheckResult.class);
    }

    @TypeConverter
    public static String toString(SafetyCheckResult evaluation) {
        return gson.toJson(evaluation);
    }

}
