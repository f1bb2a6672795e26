/*
 * Holds one page of notification rows with a status and a record total. Every row field is a
 * String that stays null if its key is absent.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of Usermobile/notificationList: one page of the user's notifications.
 */
public class NotificationListBean {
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
     * Only totalRecords is carried; there is no page count.
     */
    public static class PaginationBean {
        private int totalRecords;

        public int getTotalRecords() {
            return totalRecords;
        }
    }

    /**
     * post_id and message_id are both Strings, and either may be null when its key is absent.
     */
    public static class ResponseDataBean {
        private String notification_id;
        private String post_id;
        private String message_id;
        private String title;
        private String text;
        private String thumb;
        private String timeStr;
        /**
         * seen is a String flag, compared as text rather than as a number or boolean.
         */
        private String seen;

        public String getNotification_id() {
            return notification_id;
        }

        public String getPost_id() {
            return post_id;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getSeen() {
            return seen;
        }
    }
}
