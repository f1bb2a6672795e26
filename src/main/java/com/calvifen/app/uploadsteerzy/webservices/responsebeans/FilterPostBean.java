/*
 * Only a container for CategoryFieldBean, a nested type that declares no fields or methods.
 */
package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

/**
 * Filter fields as FilterActivity keeps them for a request.
 */
public class FilterPostBean {
    public static class CategoryFieldBean {
    }
}
