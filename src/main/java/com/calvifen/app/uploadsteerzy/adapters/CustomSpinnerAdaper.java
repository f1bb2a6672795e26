/*
 * Wraps ArrayAdapter<String> so that a spinner shows the given strings through the given item
 * layout; it adds only the constructor.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * String spinner adapter over the given item layout. Callers override getView and
 * getDropDownView to colour the TextView that the layout's root provides.
 */
public class CustomSpinnerAdaper extends ArrayAdapter<String> {

    public CustomSpinnerAdaper(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }
}
