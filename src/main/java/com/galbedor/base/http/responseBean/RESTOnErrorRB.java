/*
 * Immutable failure record passed to BaseObserver.onFailure, built there from a reply, a parsed
 * error body or a network error.
 */
package com.galbedor.base.http.responseBean;

/**
 * A failed call: the server's code and message, or the HTTP status and error text of a call that
 * got no usable answer.
 */
public class RESTOnErrorRB {

    private int code;
    private String msg;

    public RESTOnErrorRB(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
