/*
 * Gson fills this bean by field name from the JSON. Keys with no matching field are skipped, and
 * absent keys leave ints at 0 and objects null.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of CommonFunc/announcements: the notices to show at start-up.
 */
public class AnnouncementBean {
    private int responseCode;
    private String responseMessage;
    /**
     * count is kept as sent and is never checked against the size of responseData.
     */
    private int count;
    private List<ResponseDataBean> responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getCount() {
        return count;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    /**
     * Static nested, so Gson can create entries without an outer instance.
     */
    public static class ResponseDataBean {
        private String type;
        private String title;
        private String description;
        private String link;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }
    }
}
