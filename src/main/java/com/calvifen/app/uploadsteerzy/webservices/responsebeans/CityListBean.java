/*
 * Gson reads the city list into ResponseDataBean entries. Each entry also implements Parcelable,
 * so a single city can be put into an Intent or Bundle and rebuilt on the other side.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Answer of user/cityList and user/cityListWithAll.
 */
public class CityListBean {
    private int responseCode;
    private String responseMessage;
    private List<ResponseDataBean> responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    /**
     * One city; it travels back from LocationActivity as the "locationInfo" extra.
     */
    public static class ResponseDataBean implements Parcelable {
        private String city_id;
        private String cityName;

        public String getCity_id() {
            return city_id;
        }

        public String getCityName() {
            return cityName;
        }

        /**
         * A no-arg constructor beside the Parcel one, for Gson and plain code.
         */
        public ResponseDataBean() {
        }

        /**
         * Reads in the order writeToParcel writes: city_id, then cityName; changing one order
         * without the other swaps the two values.
         */
        protected ResponseDataBean(Parcel in) {
            city_id = in.readString();
            cityName = in.readString();
        }

        /**
         * Android finds the creator through this public static final field named CREATOR; newArray
         * only sizes an empty array.
         */
        public static final Creator<ResponseDataBean> CREATOR = new Creator<ResponseDataBean>() {
            @Override
            public ResponseDataBean createFromParcel(Parcel in) {
                return new ResponseDataBean(in);
            }

            @Override
            public ResponseDataBean[] newArray(int size) {
                return new ResponseDataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because the entry holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(city_id);
            dest.writeString(cityName);
        }
    }
}
