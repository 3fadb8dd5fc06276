package com.galbedor.base.http.argsBean;

/**
 * Body of the set / reset password request: the phone, its SMS code and the new password.
 */
public class EditPasswordAB {

    private String code;
    private String mobile;
    private String newPassword;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
