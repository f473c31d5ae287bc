/*
 * Tabbed-screen presenter that reports an analytics event when a tab is selected, using the
 * selected position as an index into an optional event array. Refresh requests are ignored.
 */
package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.tabbed.view.TabbedActionListener;

public class BaseTabbedPresenter<V extends IComponentView> extends BaseNetworkPresenter<V> implements IRefreshActionsListener, TabbedActionListener {

    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @Nullable
    private final AnalyticsEvent[] analyticsEvents;

    /**
     * Package-private; instances come from the generated factory in the same package.
     */
    BaseTabbedPresenter(@NonNull AnalyticsTracker analyticsTracker,
                        @Nullable AnalyticsEvent[] analyticsEvents) {
        this.analyticsTracker = analyticsTracker;
        this.analyticsEvents = analyticsEvents;
    }

    @CallSuper
    @Override
    public void onPageSelected(int position) {
        // A null array disables tracking; with 3 events, position 3 or higher tracks nothing.
        if (analyticsEvents != null && position < analyticsEvents.length) {
            analyticsTracker.trackEvent(analyticsEvents[position]);
        }
    }

    /**
     * Tabs have no shared content to reload.
     */
    @Override
    public void onRefresh() {
        // empty by default
    }

}
