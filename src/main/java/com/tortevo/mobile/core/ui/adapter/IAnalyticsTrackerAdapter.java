/*
 * Lets an adapter supply an analytics event for each position, or null when the position is
 * untracked.
 */
package com.tortevo.mobile.core.ui.adapter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;

public interface IAnalyticsTrackerAdapter {
   @Nullable
   AnalyticsEvent getAnalyticsEvent(int position);
}
