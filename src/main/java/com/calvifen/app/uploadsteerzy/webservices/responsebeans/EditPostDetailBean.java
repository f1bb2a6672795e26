/*
 * Gson reads an edit form in two parts. category_field lists the form fields of the post's
 * category, each with its own option list. descriptiList holds the stored post with its category
 * ids, texts, flags and images. Every field is mapped by name, so renaming one stops it being
 * filled, and the nested classes are static so that Gson can create them.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of categoryList/editProduct: a post of the user with the fields of its category,
 * to fill the sell form for editing.
 */
public class EditPostDetailBean {
    /**
     * responseCode is a String here, so it is compared as text.
     */
    private String responseCode;
    private String responseMessage;
    private String categoryPrice;
    private List<CategoryFieldBean> category_field;
    private DescriptiListBean descriptiList;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getCategoryPrice() {
        return categoryPrice;
    }

    public List<CategoryFieldBean> getCategory_field() {
        return category_field;
    }

    public DescriptiListBean getDescriptiList() {
        return descriptiList;
    }

    /**
     * One form field; flags such as isRequired and limits such as max arrive as strings and need
     * parsing or string comparison.
     */
    public static class CategoryFieldBean {
        private String name;
        private String key;
        private String type;
        private String keyboardType;
        private String max;
        private String apiCall;
        private String isRequired;
        private String id;
        private String value;
        /**
         * list is null when the field has no options key.
         */
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public String getType() {
            return type;
        }

        public String getKeyboardType() {
            return keyboardType;
        }

        public String getMax() {
            return max;
        }

        public String getApiCall() {
            return apiCall;
        }

        public String getIsRequired() {
            return isRequired;
        }

        public String getId() {
            return id;
        }

        /**
         * id and value have setters, so after parsing a caller can write an option id and an
         * entered value back into the same field.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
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

    public static class DescriptiListBean {
        /**
         * Four ids, one per level of the category tree that CategoryListResponseBean nests; each
         * is a string and null when missing.
         */
        private String category_id;
        private String subcategory_id;
        private String childcategory_id;
        private String childsubcategory_id;
        /**
         * Flags such as isFeatured, isUrgentSale and isPriceNe are strings as sent, not booleans.
         */
        private String isFeatured;
        private String descrption;
        private String more_description;
        private String isUrgentSale;
        private String isPriceNe;
        /**
         * image is a list of id and URL pairs, and it is null when the key is absent.
         */
        private List<ImageBean> image;

        public String getCategory_id() {
            return category_id;
        }

        public String getSubcategory_id() {
            return subcategory_id;
        }

        public String getChildcategory_id() {
            return childcategory_id;
        }

        public String getChildsubcategory_id() {
            return childsubcategory_id;
        }

        public String getIsFeatured() {
            return isFeatured;
        }

        public String getDescrption() {
            return descrption;
        }

        public String getMore_description() {
            return more_description;
        }

        public String getIsUrgentSale() {
            return isUrgentSale;
        }

        public String getIsPriceNe() {
            return isPriceNe;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        public static class ImageBean {
            private String id;
            private String url;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
