/*
 * Gson reads the comments from the reasonList key into ReasonListBean entries, so the field must
 * keep that name for the list to be filled.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of User/postCommentList: the comments of a post.
 */
public class CommentListBean {
    private int responseCode;
    private String responseMessage;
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
        private String user_id;
        private String user_name;
        private String comment;
        /**
         * timeStr arrives as ready text and is not parsed here; all fields are strings, and each
         * is null when missing.
         */
        private String timeStr;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getComment() {
            return comment;
        }

        public String getTimeStr() {
            return timeStr;
        }
    }
}
