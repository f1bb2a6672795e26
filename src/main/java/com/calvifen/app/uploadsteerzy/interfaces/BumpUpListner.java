package com.calvifen.app.uploadsteerzy.interfaces;

public interface BumpUpListner {
    /**
     * daysCount and price arrive as Strings, so any arithmetic on them needs parsing first.
     */
    public void bump(int postion,String packageName,String daysCount,String price);
}
