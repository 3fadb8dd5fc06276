/*
 * Maps household relation codes to display labels and back, preferring a dictionary list saved as
 * JSON in the default MMKV store over the built-in constants. updateEnum and clearEnum write that
 * stored entry. The three lookups parse it lazily into dictCache on first use and then keep it for
 * the life of the process. The stored entry's key is the same string the other enums in this
 * package use, so they all share one saved list.
 */
package com.galbedor.visit.enums;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galbedor.base.http.responseBean.EnumDictionaryRB;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public enum RelationTypeEnum
{
    HOUSEHOLD_HEAD(0, "户主"),
    SPOUSE(1, "配偶"),
    CHILD(2, "子女"),
    PARENT(3, "父母"),
    PARENT_IN_LAW(4, "岳父母或公婆"),
    GRANDPARENT(5, "祖父母"),
    CONCUBINE(6, "媳婿"),
    GRANDCHILD(7, "孙子女"),
    SIBLING(8, "兄弟姐妹"),
    OTHER(9, "其他");

    private static MMKV storage = MMKV.defaultMMKV();
    private static Gson gson = new Gson();
    private int key;
    private String value;
    /**
     * Parsed stored list; it stays null until a lookup finds a non-empty stored string, and later
     * updateEnum or clearEnum calls do not reset it.
     */
    private static List<EnumDictionaryRB> dictCache;
    private static List<String> valueCache;

    RelationTypeEnum(int key, String value){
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
     * Stored entries are checked first, and their key is parsed with Integer.parseInt, so a
     * non-numeric dictKey throws. With no match the constants are searched: the SPOUSE label gives
     * 1, and an unknown label gives -1.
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
        for(RelationTypeEnum akl: RelationTypeEnum.values())
        {
            if(akl.value.equals(value)){
                return akl.key;
            }
        }
        return -1;
    }

    /**
     * Compares the key as decimal text (3 becomes "3") against the stored keys, then against the
     * constants; an unknown key gives an empty string.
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
        for(RelationTypeEnum akl: RelationTypeEnum.values())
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
                for(RelationTypeEnum akl: RelationTypeEnum.values())
                {
                    valueCache.add(akl.value);
                }
            }
        }
        return valueCache;
    }
}
