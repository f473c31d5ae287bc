/*
 * Fires onMultipleClick once clickCount clicks arrive in a row with no gap over 500 ms between
 * neighbours. The counter and last-click time live in the instance, so each listener tracks only
 * its own view's clicks.
 */
package com.tortevo.mobile.core.ui.listener;

import android.view.View;

public abstract class OnMultipleTimeClickListener implements View.OnClickListener {

    private static final int INTERVAL_DURATION = 500; // milliseconds

    private final int clickCount;

    private int currentClickCount = 1;

    private long previousPressedTime = 0;

    public OnMultipleTimeClickListener(int clickCount) {
        this.clickCount = clickCount;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The count only rises, and only fires, on a quick follow-up click, so a single click
        // never fires. With clickCount 3, clicks at 0, 300 and 600 ms fire on the third. A 700 ms
        // gap restarts the count at 1.
        if (currentTime - previousPressedTime <= INTERVAL_DURATION) {
            currentClickCount++;
            if (currentClickCount >= clickCount) {
                onMultipleClick(v);

                currentClickCount = 1; // set click count for the next event
            }
        } else {
            currentClickCount = 1;
        }
        previousPressedTime = currentTime;
    }

    public abstract void onMultipleClick(View view);
}
