/*
 * Holds a status and, under user_info, the account's image, user name, and the refCode and
 * generateRefCode strings.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

/**
 * Answer of User/myAccount: the account's display data under user_info.
 */
public class MyAccountBean {
    private int responseCode;
    private String responseMessage;
    /**
     * Null when the answer has no user_info object, so every read of its fields needs that check
     * first.
     */
    private UserInfoBean user_info;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        private String image;
        private String user_name;
        private String refCode;
        private String generateRefCode;

        public String getImage() {
            return image;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getRefCode() {
            return refCode;
        }

        public String getGenerateRefCode() {
            return generateRefCode;
        }
    }
}
