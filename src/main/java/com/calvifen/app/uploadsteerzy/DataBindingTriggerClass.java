/*
 * Empty public class with no fields or methods of its own.
 */
package com.calvifen.app.uploadsteerzy;

public class DataBindingTriggerClass {
}
