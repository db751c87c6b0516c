/*
 * Draws a 90° stroked arc whose start angle follows the uptime clock, making one full turn per
 * second. It schedules the next frame every 16 ms while the view is shown.
 */
package com.dallenia.star.baselib.ui.load;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: a quarter arc that turns once a second while the view is shown.
 */
public class SpinKitView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#FFE53935"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the arc box is inset by it. For example,
        // a 200×100 view gives a 10 px stroke and a 180×80 box.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // For example, an uptime of 2250 ms is 250 ms into the second, which gives 90°.
        float angle = (SystemClock.uptimeMillis() % 1000) * 360f / 1000f;
        canvas.drawArc(oval, angle, 90f, false, paint);
        if (isShown()) {
            postInvalidateDelayed(16);
        }
    }
}
