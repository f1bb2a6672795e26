/*
 * Adapts TextView.OnEditorActionListener to a static handler. The constructor captures a fragment,
 * two inputs, a range slider, three long values, a label, a button, a list and an index.
 * onEditorAction passes all of them, plus the event's view, action id and KeyEvent, to
 * MainFragment.onRangeInputEditorAction and returns its result.
 */
package com.calvifen.app.uploadsteerzy.fragments;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

import java.util.List;

public final class MainFragmentEditorActionListener implements TextView.OnEditorActionListener {
    public final MainFragment fragment;
    public final EditText firstInput;
    public final EditText secondInput;
    public final RangeSlider rangeSlider;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final TextView labelView;
    public final Button button;
    /**
     * A raw List, passed on to the handler without any element type check.
     */
    public final List items;
    public final int index;

    public MainFragmentEditorActionListener(MainFragment fragment, EditText firstInput, EditText secondInput,
            RangeSlider rangeSlider, long firstValue, long secondValue, long thirdValue, TextView labelView,
            Button button, List items, int index) {
        this.fragment = fragment;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.rangeSlider = rangeSlider;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.labelView = labelView;
        this.button = button;
        this.items = items;
        this.index = index;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The returned boolean tells the TextView whether the editor action was consumed, so the
        // handler decides whether default IME handling follows.
        return MainFragment.onRangeInputEditorAction(this.fragment, this.firstInput, this.secondInput, this.rangeSlider,
                this.firstValue, this.secondValue, this.thirdValue, this.labelView, this.button, this.items, this.index,
                textView, i, keyEvent);
    }
}
