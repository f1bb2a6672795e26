/*
 * Holds the id and name options for one form field. key names that field, and type and
 * isMulitField describe it, all as Strings.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of the model and district list calls: the options of the field named by key. responseCode
 * is a string here ("200").
 */
public class ModelListBean {
    /**
     * Compared as text with equals. An int comparison would not compile, and == on strings would
     * test identity instead of content.
     */
    private String responseCode;
    private String responseMessage;
    private String key;
    private String type;
    /**
     * Declared as a String rather than a boolean, so any check on it compares text.
     */
    private String isMulitField;
    private List<ListBean> list;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getIsMulitField() {
        return isMulitField;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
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
