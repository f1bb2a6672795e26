/*
 * Holds the decoded answer of a static-page request: a status code, a message and a list of
 * title-and-description entries. It has no setters or constructor, so its fields stay 0 or null
 * unless something fills them reflectively.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of User/staticPageDetail: the entries of a static page (FAQ items, terms).
 */
public class StaticContentBean {
    private int responseCode;
    private String responseMessage;
    /**
     * Stays null rather than empty when nothing fills it, so callers must check it before looping.
     */
    private List<ResponseDataBean> responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
