/*
 * Read-only holder filled by Gson; each field takes the JSON key of the same name, so renaming a
 * field stops it being filled.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of user/blogCategoryList.
 */
public class BlogCatListBean {
    private int responseCode;
    private String responseMessage;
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

    /**
     * One category entry; all three values are strings, and each is null when its key is missing.
     */
    public static class ResponseDataBean {
        private String categoryName;
        private String categorytype;
        private String redimage;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategorytype() {
            return categorytype;
        }

        public String getRedimage() {
            return redimage;
        }
    }
}
