/*
 * Holds the payment methods one level down, inside a responseData object rather than directly in a
 * list.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of User/paymentMethods: the payment methods offered for a subscription.
 */
public class PaymentListBean {
    private int responseCode;
    private String responseMessage;
    /**
     * A single object, not a list. Reaching the methods takes
     * getResponseData().getPaymentMethods(), and either step can return null.
     */
    private responseDataBean responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public responseDataBean getResponseData() {
        return responseData;
    }

    public static class responseDataBean {
        private List<paymentMethods> paymentMethods;

        public List<paymentMethods> getPaymentMethods() {
            return paymentMethods;
        }

        /**
         * Each method is an id and a display name, both Strings.
         */
        public static class paymentMethods {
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
}
