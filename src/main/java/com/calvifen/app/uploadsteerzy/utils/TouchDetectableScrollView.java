/*
 * Hooks NestedScrollView.onScrollChanged and turns each change of the vertical offset into one up
 * or down callback. It then tests whether the last child's bottom edge lies within the visible
 * height. One listener field, set through setMyScrollChangeListener, receives all three callbacks.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports the direction of each scroll and when its content's end comes
 * into view (the home feed pages on that).
 */
public class TouchDetectableScrollView extends NestedScrollView {

    public interface OnMyScrollChangeListener {
        void onScrollUp();

        void onScrollDown();

        void onBottomReached();
    }

    /**
     * Only one listener is held; setting another replaces it, and null turns the callbacks off.
     */
    private OnMyScrollChangeListener myScrollChangeListener;

    public TouchDetectableScrollView(Context context) {
        super(context);
    }

    public TouchDetectableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchDetectableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMyScrollChangeListener(OnMyScrollChangeListener myScrollChangeListener) {
        this.myScrollChangeListener = myScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs before the null check, so the base class still does its own scroll handling
        // when no listener is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (myScrollChangeListener == null) {
            return;
        }
        // t grows as content moves up, so a larger offset means scrolling down; an equal offset,
        // as from a horizontal-only change, calls neither method.
        if (t > oldt) {
            myScrollChangeListener.onScrollDown();
        } else if (t < oldt) {
            myScrollChangeListener.onScrollUp();
        }
        // getChildAt returns null for index -1 when there is no child, and the null check catches
        // that. Example: child bottom 2000, height 800, t 1200 gives 0 and fires; t 1100 gives 100
        // and does not. Every change that lands at the end fires again, so the listener must
        // tolerate repeats.
        View child = getChildAt(getChildCount() - 1);
        if (child != null && child.getBottom() - (getHeight() + t) <= 0) {
            myScrollChangeListener.onBottomReached();
        }
    }
}
