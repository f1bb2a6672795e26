/*
 * Holds the user record returned by account calls: the status code and message, the auth key,
 * identity and contact fields, store-name settings and referral codes. All values are read-only
 * through getters and stay null, or 0, unless filled from outside. Because responseCode is a
 * String, it must be compared as text and never as a number.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

/**
 * Answer of sign-up, login, guest login, OTP verification and profile calls. responseCode is a
 * string here ("200"), unlike the int codes of most other beans.
 */
public class UserResponseBean {
    private String responseCode;
    private String responseMessage;
    private String authKey;
    private String user_id;
    private String name;
    private String city;
    private String city_id;
    private String userimage;
    private String mobile_number;
    private String email;
    private String language;
    /**
     * is_verify is a String rather than a flag type, so callers compare its text.
     */
    private String is_verify;
    /**
     * The only int field; every other field is a String, including ids such as user_id and
     * city_id.
     */
    private int store_name_option;
    private String store_name_owner;
    /**
     * refCode, refCodeTitle and generateRefCode are three separate strings; nothing here derives
     * one from another.
     */
    private String refCode;
    private String refCodeTitle;
    private String generateRefCode;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getUserimage() {
        return userimage;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getEmail() {
        return email;
    }

    public String getLanguage() {
        return language;
    }

    public String getIs_verify() {
        return is_verify;
    }

    public int getStore_name_option() {
        return store_name_option;
    }

    public String getStore_name_owner() {
        return store_name_owner;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getRefCodeTitle() {
        return refCodeTitle;
    }

    public String getGenerateRefCode() {
        return generateRefCode;
    }
}
