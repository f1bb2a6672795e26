/*
 * Checks each edit of a number field against a single pattern built from the allowed count of
 * decimals.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a number field take any count of digits (and the grouping commas the price field writes)
 * before the point and at most digitsAfterZero after it; an edit that would break this is rejected.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsAfterZero) {
        // With 2 the pattern is [0-9,]*(\.[0-9]{0,2})?, which also matches an empty field and a
        // lone point, so the field can be cleared or begun with '.'.
        pattern = Pattern.compile("[0-9,]*(\\.[0-9]{0," + digitsAfterZero + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text the edit would leave as prefix, then insertion, then suffix. For
        // example, typing "4" after "12.3" gives "12.34" and is kept (null), while a further "5"
        // gives "12.345", and returning "" drops it.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
