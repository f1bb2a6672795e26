/*
 * One bean shared by many routes. Gson fills only the keys a given answer sends, skips any it has
 * no field for, and leaves the rest null or 0. A caller must know which route produced the bean
 * before relying on a field.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

/**
 * The common answer of the routes that return no list: a code, a message and the few
 * values some routes add.
 */
public class CommonResponseBean {
    private int responseCode;
    private String responseMessage;
    /**
     * The int fields count, is_bump_post and store_followers_cnt read 0 when absent, the same as a
     * 0 that was sent.
     */
    private int count;
    /**
     * post_id and message_id are strings and stay null when the route does not return them.
     */
    private String post_id;
    private String message_id;
    private int is_bump_post;
    private String bump_post_days;
    private int store_followers_cnt;
    /**
     * The fields from here down are only read through getters; nothing in this bean checks or
     * combines them.
     */
    private String refCode;
    private String ecashUrl;
    private String ecashRedirectUrl;
    private String ecashStatus;
    private String orderRef;
    private String mtnToken;
    private String mtnOrderID;
    private String terminal;
    private String phone;
    private String guid;
    private String merchantMSISDN;
    private String transactionId;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getCount() {
        return count;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getMessage_id() {
        return message_id;
    }

    public int getIs_bump_post() {
        return is_bump_post;
    }

    public String getBump_post_days() {
        return bump_post_days;
    }

    public int getStore_followers_cnt() {
        return store_followers_cnt;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getEcashUrl() {
        return ecashUrl;
    }

    public String getEcashRedirectUrl() {
        return ecashRedirectUrl;
    }

    public String getEcashStatus() {
        return ecashStatus;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public String getMtnToken() {
        return mtnToken;
    }

    public String getMtnOrderID() {
        return mtnOrderID;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getPhone() {
        return phone;
    }

    public String getGuid() {
        return guid;
    }

    public String getMerchantMSISDN() {
        return merchantMSISDN;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
