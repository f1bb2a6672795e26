/*
 * Holds a search-suggestion answer: a status code, a count and a list of entries that carry only a
 * title. Unlike most sibling beans, it has no responseMessage.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of CommonFunc/getSuggestions: search suggestions and their count.
 */
public class SuggestionsBean {
    private int responseCode;
    private int count;
    private List<ResponseDataBean> responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public int getCount() {
        return count;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
