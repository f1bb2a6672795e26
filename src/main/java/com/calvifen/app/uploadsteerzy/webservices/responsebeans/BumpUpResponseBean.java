/*
 * Only responseData is mapped; Gson skips any code or message keys the route sends, so this bean
 * carries no status to check.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of CommonFunc/bumpupPlans: the bump-up plans on offer.
 */
public class BumpUpResponseBean {
    private List<ResponseDataBean> responseData;

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {
        private String id;
        private String title;
        /**
         * amount and days stay strings; callers must parse them if they need numbers.
         */
        private String amount;
        private String days;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getDays() {
            return days;
        }
    }
}
