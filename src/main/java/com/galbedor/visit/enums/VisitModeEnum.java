/*
 * Resolves visit mode codes to labels and labels to codes, falling back on the three constants
 * when no dictionary list has been saved. updateEnum stores a list as Gson JSON in the default
 * MMKV instance under a key shared with the other enums here. The lookup methods read it back once
 * and hold it in static caches for the life of the process.
 */
package com.galbedor.visit.enums;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galbedor.base.http.responseBean.EnumDictionaryRB;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public enum VisitModeEnum
{
    IN_PERSON(1, "见面访"),
    PHONE(2, "电话访"),
    UNREACHABLE(3, "无法联系");

    private static MMKV storage = MMKV.defaultMMKV();
    private static Gson gson = new Gson();
    private int key;
    private String value;
    private static List<EnumDictionaryRB> dictCache;
    private static List<String> valueCache;

    VisitModeEnum(int key, String value){
        this.key = key;
        this.value = value;
    }

    /**
     * Serializes the whole list without touching dictCache or valueCache, so only lookups that
     * have not yet loaded those caches see the new list.
     */
    public static void updateEnum(List<EnumDictionaryRB> dictList){
        storage.encode("disputeAlarmLevel",gson.toJson(dictList));
    }

    public static void clearEnum(){
        storage.encode("disputeAlarmLevel","");
    }

    /**
     * With no stored list, the PHONE label yields 2 and any other string yields -1.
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
        for(VisitModeEnum akl: VisitModeEnum.values())
        {
            if(akl.value.equals(value)){
                return akl.key;
            }
        }
        return -1;
    }

    /**
     * A stored entry with key "1" wins over IN_PERSON. An empty stored list counts as absent, so
     * the constants are used.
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
        for(VisitModeEnum akl: VisitModeEnum.values())
        {
            if(akl.key == key){
                return akl.value;
            }
        }
        return "";
    }

    /**
     * A missing or empty stored list leaves valueCache holding the three constant labels in
     * declaration order; the returned list is the cache itself.
     */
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
                for(VisitModeEnum akl: VisitModeEnum.values())
                {
                    valueCache.add(akl.value);
                }
            }
        }
        return valueCache;
    }
}
