/*
 * Makes a span of text both draw and measure with a given Typeface, applying it in updateDrawState
 * and updateMeasureState alike so that measured widths match what is drawn. The family name passed
 * to the superclass plays no part in either.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws with a given Typeface (e.g. a bundled font) instead of a family name.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    /**
     * Keeps the bold/italic the text already asks for, faking what the typeface lacks.
     */
    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Only the styles the old paint asks for and tf lacks are faked. For example, bold text
        // (1) with a regular tf (0) gives 1 & ~0 = 1, so bold is faked; a bold tf gives 0.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to the right to imitate italics.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
