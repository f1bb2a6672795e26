/*
 * Adds nothing to ViewPager; the two-argument constructor is the one layout inflation calls when
 * the pager is declared in XML.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The hub's pager (activity_main's viewPager).
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
