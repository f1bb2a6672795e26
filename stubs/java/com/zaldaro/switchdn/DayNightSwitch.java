// Stand-in for the DayNightSwitch widget (com.zaldaro.switchdn, not served by the registries here): a two-state switch drawn plainly from the library's own drawables.
package com.zaldaro.switchdn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Checked means night: the dark background with the moon; unchecked shows the light colour with
 * the sun and clouds. A click toggles it.
 */
public class DayNightSwitch extends View {
    private boolean checked;

    public DayNightSwitch(Context context) {
        this(context, null);
    }

    public DayNightSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (checked) {
            drawImage(canvas, R.drawable.dark_background, 0, 0, w, h);
            drawImage(canvas, R.drawable.img_moon, w - h, 0, w, h);
        } else {
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.switch_light));
            drawImage(canvas, R.drawable.img_clouds, h, 0, w, h);
            drawImage(canvas, R.drawable.img_sun, 0, 0, h, h);
        }
    }

    private void drawImage(Canvas canvas, int drawableId, int left, int top, int right, int bottom) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }
}
