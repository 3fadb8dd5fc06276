/*
 * Converts person-and-household presence situation codes to labels and back. A dictionary list
 * serialized by Gson into the default MMKV store overrides the three built-in pairs when present.
 * The lookups load it into dictCache on first use, and getAllValue also fixes its label list in
 * valueCache. The other enums of this package write and read that store entry under the same key.
 */
package com.galbedor.visit.enums;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galbedor.base.http.responseBean.EnumDictionaryRB;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public enum SituationTypeEnum
{
    BOTH_PRESENT(0, "人户都在"),
    PERSON_PRESENT_HOUSEHOLD_ABSENT(1, "人在户不在"),
    HOUSEHOLD_PRESENT_PERSON_ABSENT(2, "户在人不在");

    private static MMKV storage = MMKV.defaultMMKV();
    private static Gson gson = new Gson();
    private int key;
    private String value;
    /**
     * Both caches are filled lazily and never cleared, so a list saved after they are set takes
     * effect only in a new process.
     */
    private static List<EnumDictionaryRB> dictCache;
    private static List<String> valueCache;

    SituationTypeEnum(int key, String value){
        this.key = key;
        this.value = value;
    }

    public static void updateEnum(List<EnumDictionaryRB> dictList){
        storage.encode("disputeAlarmLevel",gson.toJson(dictList));
    }

    public static void clearEnum(){
        storage.encode("disputeAlarmLevel","");
    }

    /**
     * With no stored list, the PERSON_PRESENT_HOUSEHOLD_ABSENT label returns 1. When a stored
     * entry's value matches, its dictKey is parsed instead, and a non-numeric key throws
     * NumberFormatException.
     */
    public static int getKeyByValue(String value){
        if(dictCache == null){
            String cacheStr = storage.decodeString("disputeAlarmLevel");
            if(!TextUtils.isEmpty(cacheStr)){
                dictCache = gson.fromJson(cacheStr,new TypeToken<List<EnumDictionaryRB>>(){}.getType());
            }
        }
        if(dictCache != null && dictCache.size()>0){
            for (EnumDictionaryRB dict:dictCache) {
                if(dict.getDictValue().equals(value)){
                    return Integer.parseInt(dict.getDictKey());
                }
            }
        }
        for(SituationTypeEnum akl: SituationTypeEnum.values())
        {
            if(akl.value.equals(value)){
                return akl.key;
            }
        }
        return -1;
    }

    /**
     * Stored keys are strings, so key is turned into its decimal text before comparing. If the
     * stored list lacks it, the constants still answer: 2 maps to the
     * HOUSEHOLD_PRESENT_PERSON_ABSENT label.
     */
    public static String getValueByKey(int key){
        if(dictCache == null){
            String cacheStr = storage.decodeString("disputeAlarmLevel");
            if(!TextUtils.isEmpty(cacheStr)){
                dictCache = gson.fromJson(cacheStr,new TypeToken<List<EnumDictionaryRB>>(){}.getType());
            }
        }
        if(dictCache != null && dictCache.size()>0){
            for (EnumDictionaryRB dict:dictCache) {
                if(dict.getDictKey().equals(key + "")){
                    return dict.getDictValue();
                }
            }
        }
        for(SituationTypeEnum akl: SituationTypeEnum.values())
        {
            if(akl.key == key){
                return akl.value;
            }
        }
        return "";
    }

    public static List<String> getAllValue(){
        if(valueCache == null){
            valueCache = new ArrayList<>();
            if(dictCache == null){
                String cacheStr = storage.decodeString("disputeAlarmLevel");
                if(!TextUtils.isEmpty(cacheStr)){
                    dictCache = gson.fromJson(cacheStr,new TypeToken<List<EnumDictionaryRB>>(){}.getType());
                }
            }
            if(dictCache != null && dictCache.size()>0){
                for (EnumDictionaryRB dict:dictCache) {
                    valueCache.add(dict.getDictValue());
                }
            }else{
                for(SituationTypeEnum akl: SituationTypeEnum.values())
                {
                    valueCache.add(akl.value);
                }
            }
        }
        return valueCache;
    }
}
