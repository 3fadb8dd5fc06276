package com.elnevo.intranetsdk;

/**
 * Payload of the password login response, carrying the logged-in user's info.
 */
public class XinHuoLoginRB {
    @Override
    public String toString() {
        return "XinHuoLoginRB{" +
                "loginUserInfo=" + null +
                '}';
    }

    public LoginUserInfo loginUserInfo;

    public LoginUserInfo getLoginUserInfo() {
        return null;
    }

    public void setLoginUserInfo(LoginUserInfo loginUserInfo) {
        this.loginUserInfo = loginUserInfo;
    }

    public static class LoginUserInfo{

    }
}
