/*
 * Holds a status and a list of reasons, each an id and a display name, both Strings.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of user/reasonList: the reasons a post can be reported for.
 */
public class ReportReasonBean {
    private int responseCode;
    private String responseMessage;
    /**
     * Null rather than empty when the answer omits reasonList, so callers must check it before
     * iterating.
     */
    private List<ReasonListBean> reasonList;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<ReasonListBean> getReasonList() {
        return reasonList;
    }

    public static class ReasonListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
