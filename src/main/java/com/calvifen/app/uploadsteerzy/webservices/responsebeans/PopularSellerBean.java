/*
 * Wraps an empty nested type, PopularSellerBeans, which declares no fields or methods.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

/**
 * Answer type of CommonFunc/overPriced. The app only passes lists of PopularSellerBeans along; it
 * reads none of their members.
 */
public class PopularSellerBean {

    public static class PopularSellerBeans {
    }
}
