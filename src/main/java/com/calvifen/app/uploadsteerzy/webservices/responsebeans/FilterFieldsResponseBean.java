/*
 * Gson builds the filter form of a category as a list of CategoryFieldBean entries. Each field can
 * offer options in list, or two ends through min_list and max_list with keys, units and
 * placeholders for both. The value, id and min and max fields have setters, so the same bean also
 * holds values written after parsing. The static findIndexByName helpers find a field by key and
 * an option by name in these lists.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

/**
 * Answer of filterListMobile/filterCategory: the filter fields of a category.
 */
public class FilterFieldsResponseBean {
    /**
     * responseCode is a String here, unlike the beans that read it as an int.
     */
    private String responseCode;
    private String responseMessage;
    private List<CategoryFieldBean> category_field;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<CategoryFieldBean> getCategory_field() {
        return category_field;
    }

    public static class CategoryFieldBean {
        private String name;
        private String key;
        private String type;
        private String keyboardType;
        private String max;
        private String apiCall;
        /**
         * isMulitField is a string flag with a setter, read as sent.
         */
        private String isMulitField;
        /**
         * dependent and isformat are ints that read 0 when the key is absent, the same as a 0 that
         * was sent.
         */
        private int dependent;
        private String dependentKey;
        private int isformat;
        private String stepsize;
        private String placeholderOne;
        private String placeholderTwo;
        /**
         * The min_ and max_ fields come in pairs for the two ends of a field; these are read-only,
         * and only the values and ids chosen for the ends have setters.
         */
        private String min_key;
        private String max_key;
        private String min_unit;
        private String max_unit;
        /**
         * value, idValue and the four min and max value and id fields stay null unless the server
         * sends them, and they can be written through setters.
         */
        private String value;
        private String idValue;
        private String minValue;
        private String maxValue;
        private String minIdValue;
        private String maxIdValue;
        /**
         * list has a setter, so its options can be replaced after parsing; min_list and max_list
         * have none.
         */
        private List<ListBean> list;
        private List<MinListBean> min_list;
        private List<MaxListBean> max_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getIsMulitField() {
            return isMulitField;
        }

        public void setIsMulitField(String isMulitField) {
            this.isMulitField = isMulitField;
        }

        public int getDependent() {
            return dependent;
        }

        public String getDependentKey() {
            return dependentKey;
        }

        public int getIsformat() {
            return isformat;
        }

        public String getStepsize() {
            return stepsize;
        }

        public String getPlaceholderOne() {
            return placeholderOne;
        }

        public String getPlaceholderTwo() {
            return placeholderTwo;
        }

        public String getMin_key() {
            return min_key;
        }

        public String getMax_key() {
            return max_key;
        }

        public String getMin_unit() {
            return min_unit;
        }

        public String getMax_unit() {
            return max_unit;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setIdValue(String idValue) {
            this.idValue = idValue;
        }

        public String getMinValue() {
            return minValue;
        }

        public void setMinValue(String minValue) {
            this.minValue = minValue;
        }

        public String getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public String getMinIdValue() {
            return minIdValue;
        }

        public void setMinIdValue(String minIdValue) {
            this.minIdValue = minIdValue;
        }

        public String getMaxIdValue() {
            return maxIdValue;
        }

        public void setMaxIdValue(String maxIdValue) {
            this.maxIdValue = maxIdValue;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<MinListBean> getMin_list() {
            return min_list;
        }

        public List<MaxListBean> getMax_list() {
            return max_list;
        }

        /**
         * Index of the field whose key is the given key (a field added for a dependent list gets the
         * key as its name too), or -1 when there is none.
         */
        public static int findIndexByName(List<CategoryFieldBean> list, String key) {
            // A linear scan returns the first match, so with duplicate keys the later ones are
            // never found. Example: keys brand, model and key model gives 1. key is the receiver
            // of equals, so a null key throws NullPointerException, while a field with a null key
            // is simply skipped; a null list throws as well.
            for (int i = 0; i < list.size(); i++) {
                if (key.equals(list.get(i).getKey())) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * An option entry with setters for both parts, so options can be built in code as well as
         * parsed.
         */
        public static class ListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Index of the option with the given name, or -1 when there is none.
             */
            public static int findIndexByName(List<ListBean> list, String name) {
                // The same scan as the field lookup but on getName: the first match wins, a null
                // name throws, and entries with a null name never match. Example: names New, Used
                // and name Used gives 1; name Refurbished gives -1.
                for (int i = 0; i < list.size(); i++) {
                    if (name.equals(list.get(i).getName())) {
                        return i;
                    }
                }
                return -1;
            }
        }

        /**
         * MinListBean and MaxListBean share the id and name shape but are separate types, so a
         * list of one cannot be passed where the other or ListBean is expected.
         */
        public static class MinListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class MaxListBean {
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
