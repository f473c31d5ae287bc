/*
 * A SlidingLayout that only lets its own touch interception see events that land inside the
 * descendant with id action_area, and retries drawing after a StackOverflowError. The descendant's
 * bounds are mapped into this layout's coordinates before being compared with the event position.
 * Retried draws are posted on a handler whose pending callbacks are dropped when the view is
 * detached.
 */
package com.tortevo.mobile.legacy.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortevo.mobile.R;

public class SlidingLayerFiltered extends SlidingLayout {
    /**
     * Bound to the looper of the thread that constructs the view, so posted invalidations run
     * there.
     */
    private Handler handler = new Handler();

    public SlidingLayerFiltered(Context context) {
        super(context);
    }

    public SlidingLayerFiltered(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingLayerFiltered(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // Looked up on every event; without such a descendant nothing is ever intercepted and
        // touches go to the children.
        View view = findViewById(R.id.action_area);
        if (view != null) {
            Rect r = new Rect();
            // The drawing rect is in the child's own coordinates, so it is moved into this
            // layout's coordinates, to which the event coordinates are relative.
            view.getDrawingRect(r);
            offsetDescendantRectToMyCoords(view, r);
            // For example, with the area mapped to (0,0)-(100,50), a touch at (30,20) goes to
            // SlidingLayout's interception, while a touch at (30,80) returns false.
            if (r.contains((int) x, (int) y)) {
                return super.onInterceptTouchEvent(ev);
            }
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            super.draw(canvas);
        } catch (StackOverflowError ignored) {
            // The failed frame is dropped and a redraw is requested about one millisecond later
            // instead of letting the error propagate.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    invalidate();
                }
            }, 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending callback and message, so a queued invalidate does not
        // run after detach.
        handler.removeCallbacksAndMessages(null);
    }
}
