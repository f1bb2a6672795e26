// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe, not served by the registries here): a FrameLayout that stacks its children, the surface (last child) over the drag views, and keeps the show mode and drag edges it is given.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown, PullOut
    }

    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    private ShowMode showMode = ShowMode.PullOut;
    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    /** The view revealed when the surface is dragged away from that edge. */
    public void addDrag(DragEdge dragEdge, View child) {
        // Only recorded: this stub handles no touches, so nothing is ever revealed, unlike the
        // library, where dragging the surface shows this view.
        dragEdges.put(dragEdge, child);
    }
}
