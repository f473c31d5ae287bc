/*
 * Swipe-to-refresh layout whose pull gesture can be held back by an outside delegate.
 * canChildScrollUp reports that content can still scroll up when either the delegate or the base
 * layout says so.
 */
package com.tortevo.mobile.rewards_ext.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutTortevo;

public class SwipeRefreshLayoutWithScrollMonitor extends SwipeRefreshLayoutTortevo {

    public interface CanScrollDelegate {

        boolean canScrollUp();
    }

    CanScrollDelegate canScrollDelegate;

    public SwipeRefreshLayoutWithScrollMonitor(Context context) {
        super(context, null);
    }

    public SwipeRefreshLayoutWithScrollMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScrollDelegate(CanScrollDelegate canScrollDelegate) {
        this.canScrollDelegate = canScrollDelegate;
    }

    @Override
    public boolean canChildScrollUp() {
        // With no delegate, only the base check decides. With a delegate, a true from it
        // short-circuits the `||`, so the base check then never runs.
        return (canScrollDelegate != null) ? canScrollDelegate.canScrollUp() || super.canChildScrollUp() : super.canChildScrollUp();
    }
}
