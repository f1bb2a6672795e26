/*
 * Holds the sell form's field definitions for one category, plus a make_id String and a text
 * status. Each CategoryFieldBean describes one input through key, name, type, isRequired,
 * keyboardType, max and apiCall. It also carries its options and a value, which is the only member
 * setValue can change after load. Fields and their options can be written to and read back from a
 * Parcel, field by field in a fixed order.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of categoryList/category: the sell form's fields for a category. responseCode is a string
 * here ("200").
 */
public class SellFieldsResponseBean {
    /**
     * A text code compared as a String; a missing key leaves it null.
     */
    private String responseCode;
    private String responseMessage;
    private String make_id;
    private List<CategoryFieldBean> category_field;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getMake_id() {
        return make_id;
    }

    public List<CategoryFieldBean> getCategory_field() {
        return category_field;
    }

    /**
     * Parcelable because the filled-in field list goes to SubscriptionActivity as an extra.
     */
    public static class CategoryFieldBean implements Parcelable {
        /**
         * Every descriptor property is a String, isRequired and max included, so any check on them
         * compares or parses text.
         */
        private String key;
        private String name;
        private String type;
        private String isRequired;
        private String keyboardType;
        private String max;
        private String apiCall;
        /**
         * value is the only field with a setter. It starts as whatever the answer sent, or null.
         */
        private String value;
        private List<ListBean> list;

        public CategoryFieldBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes: eight strings, then the option
         * list. Reordering either side shifts every later value into the wrong field.
         */
        protected CategoryFieldBean(Parcel in) {
            key = in.readString();
            name = in.readString();
            type = in.readString();
            isRequired = in.readString();
            keyboardType = in.readString();
            max = in.readString();
            apiCall = in.readString();
            value = in.readString();
            // createTypedArrayList returns null when a null list was written, so a field with no
            // options stays null after the round trip.
            list = in.createTypedArrayList(ListBean.CREATOR);
        }

        /**
         * Looked up by name so Android can rebuild a CategoryFieldBean, nested options included,
         * from a Parcel.
         */
        public static final Creator<CategoryFieldBean> CREATOR = new Creator<CategoryFieldBean>() {
            @Override
            public CategoryFieldBean createFromParcel(Parcel in) {
                return new CategoryFieldBean(in);
            }

            @Override
            public CategoryFieldBean[] newArray(int size) {
                return new CategoryFieldBean[size];
            }
        };

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getIsRequired() {
            return isRequired;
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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<ListBean> getList() {
            return list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(isRequired);
            dest.writeString(keyboardType);
            dest.writeString(max);
            dest.writeString(apiCall);
            dest.writeString(value);
            // writeTypedList writes a length, then each ListBean through its own writeToParcel. A
            // null list is written as a marker that reads back as null.
            dest.writeTypedList(list);
        }

        /**
         * One option of a field, an id and a name. It is Parcelable so it can travel inside its
         * field's parcel.
         */
        public static class ListBean implements Parcelable {
            private String id;
            private String name;

            public ListBean() {
            }

            /**
             * Reads id then name, the same order writeToParcel below uses.
             */
            protected ListBean(Parcel in) {
                id = in.readString();
                name = in.readString();
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
            }
        }
    }
}
