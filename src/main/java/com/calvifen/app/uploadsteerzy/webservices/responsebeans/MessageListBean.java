/*
 * Holds one page of conversation rows together with a status and a record total. Every row value,
 * ids included, is a String, and a missing key leaves it null. Nothing here sets fields, so they
 * come only from a reader that writes them directly.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of User/getMessageList: one page of the user's conversations.
 */
public class MessageListBean {
    private int responseCode;
    private String responseMessage;
    private PaginationBean pagination;
    private List<ResponseDataBean> responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    /**
     * Carries only totalRecords. Unlike the home list, there is no maxPages here.
     */
    public static class PaginationBean {
        private int totalRecords;

        public int getTotalRecords() {
            return totalRecords;
        }
    }

    /**
     * One conversation row. marked_star is a String rather than an int flag, so it is compared as
     * text, and it is null when absent.
     */
    public static class ResponseDataBean {
        private String post_id;
        private String user_id;
        private String message_id;
        private String user_name;
        private String profile_img;
        private String title;
        private String message;
        private String timeStr;
        private String marked_star;

        public String getPost_id() {
            return post_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getProfile_img() {
            return profile_img;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getMarked_star() {
            return marked_star;
        }
    }
}
