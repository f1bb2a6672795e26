/*
 * Holds a status and a list of rows, each carrying only a name String. responseData is null if the
 * answer omits it.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of categoryList/getOwnerList, getAgencyList and getStoreList: the names that match a
 * search.
 */
public class OwnerListBean {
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
     * Rows have no id, so two matches with the same name cannot be told apart.
     */
    public static class ResponseDataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
