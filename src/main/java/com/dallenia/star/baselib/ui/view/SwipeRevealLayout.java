/*
 * Lets the top child slide left, by finger or on command, to uncover a panel pinned at the right
 * edge, then settles it fully open or closed. ViewDragHelper drives both drags and animated
 * slides. Its callback turns releases and idle events into the isOpen flag and the public state
 * values sent to the listener. onLayout places the top child from isOpen, so a state set before
 * the view has a width takes effect at the next layout.
 */
package com.dallenia.star.baselib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Two children: the first is the secondary view, laid out at the right edge; the last is the main
 * view on top of it, dragged to the left to reveal the secondary one.
 */
public class SwipeRevealLayout extends ViewGroup {
    /**
     * Public states; the listener hears a value only when it differs from the previous one.
     */
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    private final ViewDragHelper dragHelper;
    private DragStateChangeListener listener;
    private int state = STATE_CLOSE;
    /**
     * Target or resting side; onLayout relies on it to position the main view.
     */
    private boolean isOpen;
    private boolean lockDrag;
    private boolean aborted;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        this.listener = listener;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    /**
     * Stops any running slide; the next bind then asks for a fresh layout.
     */
    public void abort() {
        dragHelper.abort();
        aborted = true;
    }

    /**
     * True from abort until the next onLayout clears it.
     */
    public boolean shouldRequestLayout() {
        return aborted;
    }

    private View mainView() {
        // The last child is drawn on top, so it is the one that slides.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View secondaryView() {
        // With a single child, that child is the main view and there is no secondary, so dragging
        // is refused.
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    /**
     * The open position pulls the main view left by the secondary's width: padding 0 and a 120px
     * panel give -120.
     */
    private int openLeft() {
        View secondary = secondaryView();
        return getPaddingLeft() - (secondary == null ? 0 : secondary.getMeasuredWidth());
    }

    private void moveTo(boolean open, boolean animation) {
        View main = mainView();
        int left = open ? openLeft() : closedLeft();
        // Before the first layout the width is 0, so only the flag and state change and onLayout
        // applies them later.
        if (main != null && getWidth() > 0) {
            // smoothSlideViewTo returns false when the view already sits at the target, which
            // falls through to the instant path.
            if (animation && dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
                isOpen = open;
                setState(open ? STATE_OPENING : STATE_CLOSING);
                ViewCompat.postInvalidateOnAnimation(this);
                return;
            }
            dragHelper.abort();
            main.offsetLeftAndRight(left - main.getLeft());
        }
        isOpen = open;
        setState(open ? STATE_OPEN : STATE_CLOSE);
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (listener != null) {
                listener.onDragStateChanged(newState);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child gets the full spec; the layout takes the largest child width and height,
        // plus padding.
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        aborted = false;
        int top = getPaddingTop();
        View secondary = secondaryView();
        if (secondary != null) {
            int right = r - l - getPaddingRight();
            secondary.layout(right - secondary.getMeasuredWidth(), top, right, top + secondary.getMeasuredHeight());
        }
        View main = mainView();
        if (main != null) {
            int left = isOpen ? openLeft() : closedLeft();
            main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps move and up events coming to the helper after a drag starts here.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Captures only the top child, only when a panel exists, and only while dragging is
            // not locked.
            return !lockDrag && child == mainView() && secondaryView() != null;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            if (getParent() != null) {
                // Keeps a scrolling parent, such as a list, from taking the gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A positive range, equal to the secondary width, lets the helper capture horizontal
            // moves.
            return closedLeft() - openLeft();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Clamps between the open and closed positions: with openLeft -120 and closedLeft 0, a
            // drag to -150 stays at -120 and a drag to 30 stays at 0.
            return Math.max(openLeft(), Math.min(closedLeft(), left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            float minVelocity = dragHelper.getMinVelocity();
            // A fast leftward fling opens and a fast rightward one closes. Otherwise the midpoint
            // decides, e.g. left -70 against a midpoint of -60 opens.
            boolean open = xvel < -minVelocity
                    || (xvel <= minVelocity && releasedChild.getLeft() < (openLeft() + closedLeft()) / 2);
            isOpen = open;
            setState(open ? STATE_OPENING : STATE_CLOSING);
            // Returns false when the view is already at the target; the helper then goes idle and
            // the idle branch below reports the final state.
            if (dragHelper.settleCapturedViewAt(open ? openLeft() : closedLeft(), releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            // Settling states are not reported here, since OPENING or CLOSING was already set on
            // release.
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setState(STATE_DRAGGING);
            } else if (dragState == ViewDragHelper.STATE_IDLE) {
                View main = mainView();
                // Recomputed from the real position: open only when a panel exists and the main
                // view sits exactly at openLeft.
                isOpen = main != null && openLeft() < closedLeft() && main.getLeft() == openLeft();
                setState(isOpen ? STATE_OPEN : STATE_CLOSE);
            }
        }
    }
}
