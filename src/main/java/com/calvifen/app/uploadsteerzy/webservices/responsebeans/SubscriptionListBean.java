/*
 * Holds a subscription-list answer: a status code and message plus one responseData object. That
 * object groups three lists: the chosen category names, the regular plans and the featured plans.
 * Each nested leaf bean wraps a single name field.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of user/subscriptionList: the chosen categories and the regular and featured plans.
 */
public class SubscriptionListBean {
    private int responseCode;
    private String responseMessage;
    /**
     * A single object here, not a list as in most sibling beans, so the three lists are reached
     * through it.
     */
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
        private List<CategoryListBean> categoryList;
        private List<RegularBean> regular;
        private List<FeaturedBean> featured;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public List<RegularBean> getRegular() {
            return regular;
        }

        public List<FeaturedBean> getFeatured() {
            return featured;
        }

        public static class CategoryListBean {
            private String category_name;

            public String getCategory_name() {
                return category_name;
            }
        }

        /**
         * RegularBean and FeaturedBean have the same shape; only the list of ResponseDataBean that
         * holds them tells them apart.
         */
        public static class RegularBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class FeaturedBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
