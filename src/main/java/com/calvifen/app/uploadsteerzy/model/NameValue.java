/*
 * Pairs a name with a value of any type; both are set once in the constructor and are only read
 * back after that.
 */
package com.calvifen.app.uploadsteerzy.model;

/**
 * One named value kept in SharedViewModel's list.
 */
public class NameValue {
    private String name;
    private Object value;

    public NameValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
