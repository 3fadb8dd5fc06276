/*
 * Deserialized envelope with read-only getters; isOk decides success from either status field.
 */
package com.elnevo.intranetsdk;

/**
 * Envelope of every sign-on gateway answer: a status in code or errCode, the messages and the data.
 */
public class BaseResponse<T> {

    private int code;
    private int errCode;
    private String errMsg;
    private String msg;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        // Integer division maps 200 through 299 to 2. A missing field stays 0, and 0/100 is 0, so
        // one 2xx status in either field is enough.
        return code / 100 == 2 || errCode / 100 == 2;
    }
}
