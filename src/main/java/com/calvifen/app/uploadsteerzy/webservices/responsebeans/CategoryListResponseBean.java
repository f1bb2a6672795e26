/*
 * Gson builds the tree from nested lists: CategoryListBean holds SubCategoryListBean entries,
 * which hold ChildCategoryListBean entries, which hold ChildSubCategoryListBean entries. Every
 * level repeats the category_id and category_Name keys. Each list is null when its key is missing,
 * so walking down needs a null check at every level. Beside the tree, the answer may carry a
 * user_location string and an offers title and text.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of the category routes (getCategoryList, getHomeCategoryListWithImgNew,
 * getUserCategoryList): the category tree, four levels deep.
 */
public class CategoryListResponseBean {
    /**
     * responseCode is a String in this bean, unlike the int in several others, so it is compared
     * as text.
     */
    private String responseCode;
    private String responseMessage;
    private String user_location;
    private OffersBean offers;
    private List<CategoryListBean> category_list;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getUser_location() {
        return user_location;
    }

    public OffersBean getOffers() {
        return offers;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public static class OffersBean {
        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Top-level category; besides the fields Gson fills, the id, name and product count have
     * setters, so callers can build or change entries in code.
     */
    public static class CategoryListBean {
        private String category_id;
        private String category_Name;
        private String parent_id;
        private String categoryImage;
        /**
         * category_price stays a string as sent, and num_products reads 0 when absent, the same as
         * a 0 that was sent.
         */
        private String category_price;
        private int num_products;
        private List<SubCategoryListBean> subCategoryList;

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCategory_Name(String category_Name) {
            this.category_Name = category_Name;
        }

        public String getCategory_Name() {
            return category_Name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getCategory_price() {
            return category_price;
        }

        public int getNum_products() {
            return num_products;
        }

        public void setNum_products(int num_products) {
            this.num_products = num_products;
        }

        public List<SubCategoryListBean> getSubCategoryList() {
            return subCategoryList;
        }

        /**
         * Static, so Gson can create entries without an enclosing instance.
         */
        public static class SubCategoryListBean {
            private String category_id;
            private String category_Name;
            private List<ChildCategoryListBean> childCategoryList;

            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_Name() {
                return category_Name;
            }

            public List<ChildCategoryListBean> getChildCategoryList() {
                return childCategoryList;
            }

            /**
             * Third level; its childSubCategoryList is null when that key is missing.
             */
            public static class ChildCategoryListBean {
                private String category_id;
                private String category_Name;
                private List<ChildSubCategoryListBean> childSubCategoryList;

                public String getCategory_id() {
                    return category_id;
                }

                public String getCategory_Name() {
                    return category_Name;
                }

                public List<ChildSubCategoryListBean> getChildSubCategoryList() {
                    return childSubCategoryList;
                }

                /**
                 * Deepest level: only an id and a name, with no further list.
                 */
                public static class ChildSubCategoryListBean {
                    private String category_id;
                    private String category_Name;

                    public String getCategory_id() {
                        return category_id;
                    }

                    public String getCategory_Name() {
                        return category_Name;
                    }
                }
            }
        }
    }
}
