package com.calvifen.app.uploadsteerzy.interfaces;

public interface BumpUpListner {
    /**
     * amount and days arrive as Strings, so any arithmetic on them needs parsing first.
     */
    public void bump(int position, String amount, String id, String days);
}
