/*
 * Gson reads one page into responseData and the paging figures into a separate pagination object,
 * each filled by matching field names to JSON keys.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of user/blogPostList: one page of blog posts.
 */
public class BlogListBean {
    private int responseCode;
    private String responseMessage;
    /**
     * pagination is null when the key is absent, so getPagination().getTotalRecords() needs a null
     * check first.
     */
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

    public static class PaginationBean {
        private int totalRecords;

        public int getTotalRecords() {
            return totalRecords;
        }
    }

    public static class ResponseDataBean {
        private String id;
        /**
         * type is an int here, so it compares numerically; it defaults to 0 when missing, which
         * cannot be told apart from a 0 that was sent.
         */
        private int type;
        private String title;
        private String description;
        private String image;
        private long created_at;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public long getCreated_at() {
            return created_at;
        }
    }
}
