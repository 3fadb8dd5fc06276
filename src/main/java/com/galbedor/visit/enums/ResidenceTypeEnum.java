/*
 * Translates residence type codes to labels and back, using a JSON dictionary list kept in the
 * default MMKV store when one is present and the four constants otherwise. The stored entry lives
 * under the same key that the sibling enums use, so updateEnum here overwrites their list as well.
 * Lookups parse that entry once into dictCache and reuse it.
 */
package com.galbedor.visit.enums;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galbedor.base.http.responseBean.EnumDictionaryRB;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public enum ResidenceTypeEnum
{
    OWNED(1, "自有"),
    RENTED(2, "租房"),
    /**
     * Key 3 is not used, so getValueByKey(3) returns an empty string unless the stored list has
     * the key "3".
     */
    ENTERPRISE_DORMITORY(4, "企业宿舍"),
    OTHER(5, "其他");

    private static MMKV storage = MMKV.defaultMMKV();
    private static Gson gson = new Gson();
    private int key;
    private String value;
    private static List<EnumDictionaryRB> dictCache;
    private static List<String> valueCache;

    ResidenceTypeEnum(int key, String value){
        this.key = key;
        this.value = value;
    }

    public static void updateEnum(List<EnumDictionaryRB> dictList){
        storage.encode("disputeAlarmLevel",gson.toJson(dictList));
    }

    /**
     * An empty string makes later first-time lookups skip parsing, since TextUtils.isEmpty treats
     * it as missing; a dictCache that is already loaded is kept.
     */
    public static void clearEnum(){
        storage.encode("disputeAlarmLevel","");
    }

    /**
     * A stored match wins over a constant with the same label; null input matches nothing and
     * yields -1.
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
        for(ResidenceTypeEnum akl: ResidenceTypeEnum.values())
        {
            if(akl.value.equals(value)){
                return akl.key;
            }
        }
        return -1;
    }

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
        for(ResidenceTypeEnum akl: ResidenceTypeEnum.values())
        {
            if(akl.key == key){
                return akl.value;
            }
        }
        return "";
    }

    /**
     * Built once: a non-empty stored list supplies all labels in stored order, otherwise the
     * constants are added in declaration order. Later calls return the same list instance.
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
                for(ResidenceTypeEnum akl: ResidenceTypeEnum.values())
                {
                    valueCache.add(akl.value);
                }
            }
        }
        return valueCache;
    }
}
