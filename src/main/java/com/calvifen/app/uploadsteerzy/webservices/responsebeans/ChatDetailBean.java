/*
 * Gson fills one conversation: the other party's header in user_info, a marked_star string, and
 * the messages in responseData, kept in the order the JSON lists them.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of User/getMessageDetail: the messages of one conversation.
 */
public class ChatDetailBean {
    private int responseCode;
    private String responseMessage;
    private String marked_star;
    /**
     * user_info is null when the key is absent; check it before reading the name or image.
     */
    private UserInfoBean user_info;
    private List<ResponseDataBean> responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getMarked_star() {
        return marked_star;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public static class UserInfoBean {
        private String user_name;
        private String profile_img;

        public String getUser_name() {
            return user_name;
        }

        public String getProfile_img() {
            return profile_img;
        }
    }

    /**
     * Each message carries its own user_id and profile_img, so the sender and image are known per
     * message, apart from user_info.
     */
    public static class ResponseDataBean {
        private String user_id;
        private String title;
        private String message;
        private String profile_img;

        public String getUser_id() {
            return user_id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getProfile_img() {
            return profile_img;
        }
    }
}
