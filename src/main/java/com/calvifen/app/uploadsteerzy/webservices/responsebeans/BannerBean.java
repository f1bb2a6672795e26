/*
 * The outer class has no fields; only the static nested BannerListBean, an image URL paired with a
 * target URL, carries data.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

/**
 * Banner entries shown by SlidingBannerAdapter.
 */
public class BannerBean {
    public static class BannerListBean {
        private String imageUrl;
        private String url;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
