/*
 * Holds the decoded detail of one post: a status, the post itself with its seller, its images and
 * two lists of other posts, plus a flat list of name/value rows for the category's fields. Most
 * types here are read-only and filled directly into private fields. ImageBean is the exception: it
 * can also be written to and rebuilt from a Parcel, carrying only its url. Any key missing from
 * the answer leaves its field null or 0, so each nested object and list must be checked before
 * use.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of Usermobile/postDetailWebp: the post under descriptiList and its field rows under
 * category_field.
 */
public class ProductDetailBean {
    private int responseCode;
    private String responseMessage;
    private DescriptiListBean descriptiList;
    /**
     * Each row is a name and a value, both Strings, used as they stand. There is no key or type
     * here to tell the fields apart.
     */
    private List<CategoryFieldBean> category_field;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public DescriptiListBean getDescriptiList() {
        return descriptiList;
    }

    public List<CategoryFieldBean> getCategory_field() {
        return category_field;
    }

    public static class CategoryFieldBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Unlike the list rows, this type has price_currency but no separate price field.
     */
    public static class DescriptiListBean {
        private String title;
        private String descrption;
        private String category_name;
        private String subcategory_name;
        private String price_currency;
        private String city;
        private String postDate;
        /**
         * isPriceNe, isUrgentSale and isFav are Strings compared as text. likes, isReviewed and
         * rating are ints that read 0 when absent.
         */
        private String isPriceNe;
        private String isUrgentSale;
        private String isFav;
        private int likes;
        /**
         * Taken from the answer as is; nothing here counts views.
         */
        private int user_view_count;
        private int isReviewed;
        private int rating;
        /**
         * Null when the answer omits userInfo, so any read of seller data needs a null check.
         */
        private UserInfoBean userInfo;
        private List<ImageBean> image;
        /**
         * Both lists share the row type SimiliarPostBean. Either one is null, not empty, when its
         * key is missing.
         */
        private List<SimiliarPostBean> similiar_post;
        private List<SimiliarPostBean> user_posts;

        public String getTitle() {
            return title;
        }

        public String getDescrption() {
            return descrption;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getSubcategory_name() {
            return subcategory_name;
        }

        public String getPrice_currency() {
            return price_currency;
        }

        public String getCity() {
            return city;
        }

        public String getPostDate() {
            return postDate;
        }

        public String getIsPriceNe() {
            return isPriceNe;
        }

        public String getIsUrgentSale() {
            return isUrgentSale;
        }

        public String getIsFav() {
            return isFav;
        }

        public int getLikes() {
            return likes;
        }

        public int getUser_view_count() {
            return user_view_count;
        }

        public int getIsReviewed() {
            return isReviewed;
        }

        public int getRating() {
            return rating;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        public List<SimiliarPostBean> getSimiliar_post() {
            return similiar_post;
        }

        public List<SimiliarPostBean> getUser_posts() {
            return user_posts;
        }

        /**
         * The seller block. mobile and mobile_not_code are two separate Strings, and nothing here
         * derives one from the other.
         */
        public static class UserInfoBean {
            private String id;
            private String name;
            private String image;
            private String mobile;
            private String mobile_not_code;
            private String store_since;
            /**
             * is_valid, isActiveSeller and isPopular are int flags that read 0 when absent.
             */
            private int is_valid;
            private int isActiveSeller;
            private int isPopular;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMobile_not_code() {
                return mobile_not_code;
            }

            public String getStore_since() {
                return store_since;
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
         * Parcelable because the image list goes to ImagePreviewActivity as an extra.
         */
        public static class ImageBean implements Parcelable {
            /**
             * The only state, and the only value written to and read from a Parcel.
             */
            private String url;

            /**
             * A no-argument constructor, so an instance can be built without a Parcel. url stays
             * null until the field is filled directly.
             */
            public ImageBean() {
            }

            /**
             * Reads the one string that writeToParcel wrote. Adding a field means reading it here
             * in the same position as it is written.
             */
            protected ImageBean(Parcel in) {
                url = in.readString();
            }

            /**
             * Android finds this field by the name CREATOR to rebuild ImageBean objects from a
             * Parcel. newArray only allocates an array of nulls.
             */
            public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
                @Override
                public ImageBean createFromParcel(Parcel in) {
                    return new ImageBean(in);
                }

                @Override
                public ImageBean[] newArray(int size) {
                    return new ImageBean[size];
                }
            };

            public String getUrl() {
                return url;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors, which holds because it carries a
                // single string.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null url is written as a null string and read back as null.
                dest.writeString(url);
            }
        }

        /**
         * The row type for both post lists. featured, is_valid, isActiveSeller and isPopular are
         * ints, but negotiable and isFav are Strings.
         */
        public static class SimiliarPostBean {
            private String id;
            private String title;
            private String price;
            private String price_currency;
            private String negotiable;
            private String city;
            private String timeStr;
            private String isFav;
            private String store_name;
            private String store_image;
            private int featured;
            private int likes;
            private int num_images;
            private int is_valid;
            private int isActiveSeller;
            private int isPopular;
            /**
             * Null when absent. num_images is sent separately and is not kept equal to this list's
             * size. Its ImageListBean is not Parcelable, unlike ImageBean above.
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

            public String getPrice_currency() {
                return price_currency;
            }

            public String getNegotiable() {
                return negotiable;
            }

            public String getCity() {
                return city;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public String getIsFav() {
                return isFav;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_image() {
                return store_image;
            }

            public int getFeatured() {
                return featured;
            }

            public int getLikes() {
                return likes;
            }

            public int getNum_images() {
                return num_images;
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
}
