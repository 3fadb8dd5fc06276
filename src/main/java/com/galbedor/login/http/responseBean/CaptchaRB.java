package com.galbedor.login.http.responseBean;

/**
 * Image captcha: the picture (a data URL or an address) and the key that the SMS request sends back.
 */
public class CaptchaRB {

    private String image;
    private String key;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
