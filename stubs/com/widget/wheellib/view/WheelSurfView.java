// Stand-in for the wheel view library's WheelSurfView (not served by any registry): a plain
// wheel of coloured sectors that turns to a given sector and reports the end to a listener.
package com.widget.wheellib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class WheelSurfView extends View {

    public interface RotateListener {
        void rotateEnd(int position);
    }

    private static final int[] COLORS = {0xFFE53935, 0xFFFFC107, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFFFB8C00};
    private static final int COUNT = COLORS.length;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private RotateListener rotateListener;
    private ObjectAnimator animator;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotateListener(RotateListener listener) {
        rotateListener = listener;
    }

    /** Turns several rounds and stops with sector {@code position} (0-based, modulo the count) at the top. */
    public void startRotate(final int position) {
        if (animator != null) animator.cancel();
        final int index = ((position % COUNT) + COUNT) % COUNT;
        float sweep = 360f / COUNT;
        float target = 360f * 5 - (index * sweep + sweep / 2);
        animator = ObjectAnimator.ofFloat(this, "rotation", getRotation() % 360f, target);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && rotateListener != null) rotateListener.rotateEnd(index);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float sweep = 360f / COUNT;
        for (int i = 0; i < COUNT; i++) {
            paint.setColor(COLORS[i]);
            // Sector 0 starts at the top (-90 degrees) and the others follow clockwise.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
        }
    }
}
