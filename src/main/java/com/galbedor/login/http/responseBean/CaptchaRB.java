/*
 * Read-only holder of two strings: with no setters or constructor, nothing shown assigns them, so
 * they stay null unless filled from elsewhere.
 */
package com.galbedor.login.http.responseBean;

/**
 * An image captcha: the picture (a data URI) and the key that identifies it when answered.
 */
public class CaptchaRB {

    private String image;
    private String key;

    public String getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }
}
