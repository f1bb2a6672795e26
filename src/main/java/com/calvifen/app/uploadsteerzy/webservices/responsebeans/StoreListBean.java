/*
 * Holds one page of stores from a store-list answer: a status code and message, a pagination block
 * and a list of store entries. The nested beans carry no logic. Callers read the pagination block
 * to learn how many records and pages exist, and read each entry for its store's identity and
 * flags.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of user/getVerifiedStores and Usermobile/favoriteStores: one page of stores.
 */
public class StoreListBean {
    private int responseCode;
    private String responseMessage;
    /**
     * Stays null unless something fills it, so getTotalRecords and getMaxPages can be reached only
     * after a null check.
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
        private int maxPages;

        public int getTotalRecords() {
            return totalRecords;
        }

        public int getMaxPages() {
            return maxPages;
        }
    }

    public static class ResponseDataBean {
        /**
         * store_id is a String, unlike the int id of SuggestedProductsBean entries.
         */
        private String store_id;
        private String store_name;
        private String username;
        private String userimage;
        private String store_since;
        private String city;
        /**
         * is_valid, isActiveSeller and isPopular are ints, not booleans, so an unset flag reads as
         * 0.
         */
        private int is_valid;
        private int isActiveSeller;
        private int isPopular;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getUsername() {
            return username;
        }

        public String getUserimage() {
            return userimage;
        }

        public String getStore_since() {
            return store_since;
        }

        public String getCity() {
            return city;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public int getIsActiveSeller() {
            return isActiveSeller;
        }

        public int getIsPopular() {
            return isPopular;
        }
    }
}
