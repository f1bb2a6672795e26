/*
 * Holds one decoded page from a product list route: a status code and message, paging totals, and
 * the rows. Nothing here sets the private fields, so their values can only arrive through a reader
 * that writes fields directly, such as reflective JSON mapping. Any key the answer leaves out
 * stays at the Java default: 0 for numbers and null for strings and lists. Each row is one flat
 * ResponseDataBean, and its nested lists and store fields carry whichever content its list_type
 * calls for.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of the product list routes (home feed, filter results, favourites): one page of
 * rows; a row is an ad, a heading, an advertisement, banners or stores, told apart by list_type.
 */
public class HomeProductListBean {
    /**
     * An int here, unlike the String codes of ModelListBean and SellFieldsResponseBean. It stays 0
     * when the answer omits it.
     */
    private int responseCode;
    private String responseMessage;
    /**
     * Null when the answer has no pagination object, so callers must check it before reading
     * either total.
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

    /**
     * Totals sent with the page that let a caller tell whether more pages remain. Both read 0 if
     * their keys are missing.
     */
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
     * One class covers every row kind, so for a given list_type most fields are simply unset,
     * either null or 0, and must not be read as real values.
     */
    public static class ResponseDataBean {
        private String list_type;
        private String row_title;
        private String id;
        private String user_id;
        private String title;
        private String price;
        private String price_currency;
        private String negotiable;
        private String city;
        /**
         * created_at is a raw long, while timeStr is ready-made display text. Nothing here derives
         * either one from the other.
         */
        private long created_at;
        private String timeStr;
        /**
         * featured, isActiveSeller, isPopular, is_sold_out and is_valid are int flags, but isFav
         * is a String, so it must be compared as text rather than as a number.
         */
        private int featured;
        private int isActiveSeller;
        private int isPopular;
        private String isFav;
        private int likes;
        private int is_sold_out;
        private int is_valid;
        private int num_images;
        private String store_name;
        private String store_image;
        private String store_since;
        /**
         * Null rather than empty when a row carries no images. num_images is a separate count, and
         * nothing here keeps it equal to the list's size.
         */
        private List<ImageListBean> image_list;
        /**
         * These hold content only for rows of the matching list_type and stay null on every other
         * row.
         */
        private List<banners> banners;
        private List<stores> stores;

        public String getList_type() {
            return list_type;
        }

        public String getRow_title() {
            return row_title;
        }

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_currency() {
            return price_currency;
        }

        public String getNegotiable() {
            return negotiable;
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

        public int getFeatured() {
            return featured;
        }

        public int getIsActiveSeller() {
            return isActiveSeller;
        }

        public int getIsPopular() {
            return isPopular;
        }

        public String getIsFav() {
            return isFav;
        }

        public int getLikes() {
            return likes;
        }

        public int getIs_sold_out() {
            return is_sold_out;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public int getNum_images() {
            return num_images;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_image() {
            return store_image;
        }

        public String getStore_since() {
            return store_since;
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public List<banners> getBanners() {
            return banners;
        }

        public List<stores> getStores() {
            return stores;
        }

        public static class ImageListBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * One banner, made of heading text, an image, and the URL tied to it in action_url.
         */
        public static class banners {
            private String adheading;
            private String image;
            private String action_url;

            public String getAdheading() {
                return adheading;
            }

            public String getImage() {
                return image;
            }

            public String getAction_url() {
                return action_url;
            }
        }

        /**
         * A store summary. Its store_name, store_since, city and flag fields repeat names used on
         * the row itself, but they are read from this nested object and can differ from the row's
         * values.
         */
        public static class stores {
            private String store_id;
            private String store_name;
            private String username;
            private String userimage;
            private String store_since;
            private String city;
            private int isActiveSeller;
            private int isPopular;
            private int is_valid;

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

            public int getIsActiveSeller() {
                return isActiveSeller;
            }

            public int getIsPopular() {
                return isPopular;
            }

            public int getIs_valid() {
                return is_valid;
            }
        }
    }

    /**
     * Holds only an id. No field of HomeProductListBean refers to this type.
     */
    public static class TopViewedBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
