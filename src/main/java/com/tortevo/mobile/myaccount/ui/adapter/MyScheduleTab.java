/*
 * Abstract value for one schedule tab: a title string resource, the page's fragment and an
 * analytics event. It comes with an abstract Builder, and builder() returns the concrete builder,
 * whose build() throws if any property was never set.
 */
package com.tortevo.mobile.myaccount.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;

public abstract class MyScheduleTab {

    @NonNull
    public static Builder builder() {
        return new AutoValue_MyScheduleTab.Builder();
    }

    @StringRes
    public abstract int titleResId();

    @NonNull
    public abstract Fragment fragment();

    @NonNull
    public abstract AnalyticsEvent analyticsEvent();

    public abstract static class Builder {

        /**
         * The concrete setters store whatever they receive, including null. Only build() checks
         * for missing values.
         */
        public abstract Builder titleResId(@StringRes int titleResId);

        public abstract Builder fragment(@NonNull Fragment fragment);

        public abstract Builder analyticsEvent(@NonNull AnalyticsEvent analyticsEvent);

        public abstract MyScheduleTab build();

    }

}
