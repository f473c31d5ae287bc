/*
 * The layer keeps an opened flag and a horizontal translation: open means translation 0 and
 * visible, closed means shifted right by its full width and invisible. openLayer and closeLayer
 * set the flag at once, cancel any running animation and then either animate or jump. While the
 * layer is open, touch handling takes a rightward drag away from the children, makes the layer
 * follow the finger, and on release closes it or slides it back. While it is closed, every touch
 * is refused.
 */
package com.tortevo.mobile.legacy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A layer that slides in over the content from the right edge. It starts closed (hidden); a
 * horizontal drag to the right closes an open layer, or lets it spring back when dragged less than
 * half its width.
 */
public class SlidingLayout extends FrameLayout {

    /**
     * The duration shared by the open, close and spring-back animations.
     */
    private static final long ANIMATION_DURATION_MS = 300;

    /**
     * Changes as soon as openLayer or closeLayer is called, before any animation ends; the touch
     * handlers and the close end action read it.
     */
    private boolean opened;
    private final int touchSlop;
    /**
     * Raw screen coordinates are stored, because moving the layer would shift coordinates that are
     * relative to the view itself.
     */
    private float downX;
    private float downY;
    private boolean dragging;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The layer starts closed: opened is false and it is not visible.
        setVisibility(View.INVISIBLE);
    }

    public boolean isOpened() {
        return opened;
    }

    public void openLayer(boolean smoothAnimation) {
        opened = true;
        animate().cancel();
        setVisibility(View.VISIBLE);
        if (smoothAnimation) {
            // A smooth open slides in from one width to the right; for a width of 720 it moves
            // from 720 to 0. Before layout, the width is 0 and the layer just appears.
            setTranslationX(getWidth());
            animate().translationX(0).setDuration(ANIMATION_DURATION_MS).withEndAction(null);
        } else {
            setTranslationX(0);
        }
    }

    public void closeLayer(boolean smoothAnimation) {
        opened = false;
        animate().cancel();
        if (smoothAnimation) {
            animate().translationX(getWidth()).setDuration(ANIMATION_DURATION_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // Keeps a layer that was reopened during the slide from being hidden.
                    if (!opened) {
                        setVisibility(View.INVISIBLE);
                    }
                }
            });
        } else {
            setTranslationX(getWidth());
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!opened) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                // Cleared on each new gesture, so a drag from the previous gesture does not carry
                // over.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // Only a mostly horizontal move to the right starts a drag.
                if (dx > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, the child gets a cancel and the rest of the gesture goes to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!opened) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the down; returning true keeps the rest of the
                // gesture coming here.
                downX = ev.getRawX();
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Follows the finger to the right and is clamped at 0, so the layer never moves
                // left of its open position; a down at 100 and a move to 300 give 200.
                setTranslationX(Math.max(0, ev.getRawX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // For a width of 720, a release beyond 360 closes the layer; otherwise it springs
                // back and stays open.
                if (getTranslationX() > getWidth() / 2f) {
                    closeLayer(true);
                } else {
                    animate().translationX(0).setDuration(ANIMATION_DURATION_MS).withEndAction(null);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
