/*
 * Gson maps the JSON into these nested read-only beans by field name; unlike the list answers,
 * responseData here is a single object.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of user/blogPostDetail: one blog post.
 */
public class BlogDetailBean {
    private int responseCode;
    private String responseMessage;
    private ResponseDataBean responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {
        private String title;
        private String text;
        private String image;
        /**
         * created_at is a long and reads 0 when absent; this bean does no formatting of it.
         */
        private long created_at;
        /**
         * imageList is null when the key is missing, so callers must check it before iterating;
         * each entry holds only a URL.
         */
        private List<ImageListBean> imageList;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getImage() {
            return image;
        }

        public long getCreated_at() {
            return created_at;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public static class ImageListBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
