/*
 * One key/value pair of a server dictionary: dictKey and the dictValue shown for it, read-only.
 */
package com.galbedor.base.http.responseBean;

/**
 * One entry of a server dictionary: a key and its display value.
 */
public class EnumDictionaryRB {

    private String dictKey;
    private String dictValue;

    public String getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }
}
