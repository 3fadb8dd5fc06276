/*
 * Request arguments for a password reset: the SMS code, the mobile number and the new password,
 * set through setters, with no getters.
 */
package com.galbedor.base.http.argsBean;

/**
 * Sets a new password for the account of a mobile number, proven by an SMS code.
 */
public class EditPasswordAB {

    private String code;
    private String mobile;
    private String newPassword;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
