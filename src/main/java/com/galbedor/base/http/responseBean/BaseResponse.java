/*
 * Generic envelope that BaseObserver unwraps: the code, the msg and the typed data, read only
 * through getters.
 */
package com.galbedor.base.http.responseBean;

/**
 * The server's common answer: a code (200 = success), a message and the payload.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
