/*
 * Holds a product-suggestion answer: a status code, a message, a separate count and a list of
 * entries. Each entry gives an id, the owner's user_id, a title and a thumb.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of CommonFunc/getUserSuggestions: suggested products and their count.
 */
public class SuggestedProductsBean {
    private int responseCode;
    private String responseMessage;
    /**
     * Read separately from responseData; nothing here ties it to the list's size.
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

    public static class ResponseDataBean {
        /**
         * id is an int, while user_id is a String.
         */
        private int id;
        private String user_id;
        private String title;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
