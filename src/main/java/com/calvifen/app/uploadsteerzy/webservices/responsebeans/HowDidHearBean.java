/*
 * Holds a status, a title for the question, a count and the selectable options, each an int id
 * with its display text. Fields left out of the answer stay 0 or null.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of CommonFunc/howDidHear: the "how did you hear about us" options.
 */
public class HowDidHearBean {
    private int responseCode;
    private String responseMessage;
    /**
     * count comes from the answer as is and is never checked against the size of responseData.
     */
    private int count;
    private String title;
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

    public String getTitle() {
        return title;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {
        private int id;
        private String option;

        public int getId() {
            return id;
        }

        public String getOption() {
            return option;
        }
    }
}
