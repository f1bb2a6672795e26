/*
 * Holds one decoded page of a user's ads: the status, a view total, paging totals, an optional
 * owner block and the ad rows. Unlike the other list answers, its rows have setters for price,
 * currency, sold-out and bump fields. A loaded row can therefore be changed in place, while every
 * other field keeps what the answer gave. Keys the answer omits leave their fields at 0 or null.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of Usermobile/myAdsListWebp: one page of a user's ads, the total view count and, for
 * another user's ads, that user's details.
 */
public class MyAdsResponseBean {
    private int responseCode;
    private String responseMessage;
    /**
     * A number sent by the answer. Nothing here computes it from the views fields of the rows.
     */
    private int totalViewCount;
    private PaginationBean pagination;
    /**
     * Callers must check this for null before reading it, since the answer may leave the block
     * out.
     */
    private UserDetailBean userDetail;
    private List<ResponseDataBean> responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getTotalViewCount() {
        return totalViewCount;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public UserDetailBean getUserDetail() {
        return userDetail;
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

    /**
     * The owner's public details. is_followed, is_valid, isActiveSeller and isPopular are int
     * flags that read 0 when their keys are absent.
     */
    public static class UserDetailBean {
        private String id;
        private String username;
        private String profile_img;
        /**
         * total_deleted_ads and total_live_ads are counts given by the answer, independent of how
         * many rows this page holds.
         */
        private int followers_cnt;
        private int total_deleted_ads;
        private int total_live_ads;
        private int is_followed;
        private int is_valid;
        private int isActiveSeller;
        private int isPopular;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getProfile_img() {
            return profile_img;
        }

        public int getFollowers_cnt() {
            return followers_cnt;
        }

        public int getTotal_deleted_ads() {
            return total_deleted_ads;
        }

        public int getTotal_live_ads() {
            return total_live_ads;
        }

        public int getIs_followed() {
            return is_followed;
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

    /**
     * One ad row. Here featured and is_sold_out are Strings, while HomeProductListBean uses ints
     * for the same names, so code moving values between the two types must convert them.
     */
    public static class ResponseDataBean {
        private String id;
        private String title;
        private String price;
        private String price_currency;
        /**
         * category_price is a String separate from price, and nothing here links the two.
         */
        private String category_price;
        private String child_sub_cat_name;
        private String city;
        private long created_at;
        private String timeStr;
        private String featured;
        private String isFav;
        private String is_sold_out;
        /**
         * is_bump_post is an int flag, but bump_post_days is a String. Their setters are separate,
         * so callers must update both themselves to keep them in step.
         */
        private int is_bump_post;
        private String bump_post_days;
        private int likes;
        private int views;
        private int num_images;
        /**
         * Null when no images are sent. num_images is a separate count and is not tied to this
         * list's size.
         */
        private List<ImageListBean> image_list;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Replaces the row's price after load. The change lives only in this object.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_currency() {
            return price_currency;
        }

        public void setPrice_currency(String price_currency) {
            this.price_currency = price_currency;
        }

        public String getCategory_price() {
            return category_price;
        }

        public String getChild_sub_cat_name() {
            return child_sub_cat_name;
        }

        public String getCity() {
            return city;
        }

        public long getCreated_at() {
            return created_at;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getFeatured() {
            return featured;
        }

        public String getIsFav() {
            return isFav;
        }

        public String getIs_sold_out() {
            return is_sold_out;
        }

        /**
         * Takes a String, so the stored value must use the same text form the answer uses for this
         * flag.
         */
        public void setIs_sold_out(String is_sold_out) {
            this.is_sold_out = is_sold_out;
        }

        public int getIs_bump_post() {
            return is_bump_post;
        }

        public void setIs_bump_post(int is_bump_post) {
            this.is_bump_post = is_bump_post;
        }

        public String getBump_post_days() {
            return bump_post_days;
        }

        public void setBump_post_days(String bump_post_days) {
            this.bump_post_days = bump_post_days;
        }

        public int getLikes() {
            return likes;
        }

        public int getViews() {
            return views;
        }

        public int getNum_images() {
            return num_images;
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public static class ImageListBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
