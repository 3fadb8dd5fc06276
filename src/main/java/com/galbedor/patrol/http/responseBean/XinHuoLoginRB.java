/*
 * Wraps the result of a login call as one nested DataBean holding the signed-in user's ids, name,
 * id card number, client id and token data. Both classes store values as set, with no checks. Each
 * toString builds a readable dump, and the outer one embeds the inner one's text, so printing the
 * wrapper prints every inner field.
 */
package com.galbedor.patrol.http.responseBean;

public class XinHuoLoginRB {
    @Override
    public String toString() {
        // Relies on string concatenation calling DataBean.toString(); when no user info is set, it
        // prints loginUserInfo=null.
        return "XinHuoLoginRB{" +
                "loginUserInfo=" + loginUserInfo +
                '}';
    }

    private DataBean loginUserInfo;

    public DataBean getLoginUserInfo() {
        return loginUserInfo;
    }

    public void setLoginUserInfo(DataBean loginUserInfo) {
        this.loginUserInfo = loginUserInfo;
    }

    /**
     * Every field is a string except expiresIn, a primitive int that reads as zero until set; this
     * class does not fix its unit.
     */
    public static class DataBean {
        @Override
        public String toString() {
            // Renders all eleven fields in declaration order, string ones in single quotes, so a
            // missing string appears as 'null'. The access code and both tokens are included in
            // full.
            return "DataBean{" +
                    "userId='" + userId + '\'' +
                    ", loginId='" + loginId + '\'' +
                    ", loginUserName='" + loginUserName + '\'' +
                    ", accessCode='" + accessCode + '\'' +
                    ", accessToken='" + accessToken + '\'' +
                    ", refreshToken='" + refreshToken + '\'' +
                    ", expiresIn=" + expiresIn +
                    ", clientId='" + clientId + '\'' +
                    ", idcard='" + idcard + '\'' +
                    ", id='" + id + '\'' +
                    ", userCode='" + userCode + '\'' +
                    '}';
        }

        private String userId;
        private String loginId;
        private String loginUserName;
        private String accessCode;
        /**
         * accessToken and refreshToken are held side by side with no link between them here, so
         * replacing one does not change the other.
         */
        private String accessToken;
        private String refreshToken;
        private int expiresIn;
        private String clientId;
        private String idcard;
        private String id;
        private String userCode;

        public String getUserId() {
            return userId;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getLoginUserName() {
            return loginUserName;
        }

        public String getAccessCode() {
            return accessCode;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public int getExpiresIn() {
            return expiresIn;
        }

        public String getClientId() {
            return clientId;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getId() {
            return id;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setLoginUserName(String loginUserName) {
            this.loginUserName = loginUserName;
        }

        public void setAccessCode(String accessCode) {
            this.accessCode = accessCode;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setExpiresIn(int expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }
}
