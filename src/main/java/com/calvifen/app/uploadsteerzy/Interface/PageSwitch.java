/*
 * Contract that receives a page number as an int through onPageSwitch.
 */
package com.calvifen.app.uploadsteerzy.Interface;

public interface PageSwitch {

    void onPageSwitch(int pageNumber);

}
