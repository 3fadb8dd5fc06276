/*
 * Holds the login response payload: a nested user-info object whose access token and user name the
 * login screen reads; toString prints only that nested object.
 */
package com.elnevo.intranetsdk;

public class XinHuoLoginRB {
    @Override
    public String toString() {
        return "XinHuoLoginRB{" +
                "loginUserInfo=" + loginUserInfo +
                '}';
    }

    public LoginUserInfo loginUserInfo;

    public LoginUserInfo getLoginUserInfo() {
        return loginUserInfo;
    }

    public void setLoginUserInfo(LoginUserInfo loginUserInfo) {
        this.loginUserInfo = loginUserInfo;
    }

    /**
     * Has getters only; its fields are public and are set directly.
     */
    public static class LoginUserInfo{
        public String accessToken;
        public String loginUserName;

        public String getAccessToken() {
            return accessToken;
        }

        public String getLoginUserName() {
            return loginUserName;
        }
    }
}
