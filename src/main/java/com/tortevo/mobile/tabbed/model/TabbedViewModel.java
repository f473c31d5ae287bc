package com.tortevo.mobile.tabbed.model;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;

/**
 * What a tabbed view shows: the pages, whether the tab strip scrolls, optional custom tab views
 * and the strip's colours (0 unless set).
 */
public abstract class TabbedViewModel {

    /**
     * Gives the custom view of each tab.
     */
    public interface Tabs {
        /**
         * position is the index of the tab whose view is wanted.
         */
        View getTabView(int position);
    }

    @NonNull
    public static Builder builder() {
        // Presetting the colours to 0 leaves only pages and scrollableTabs required by build.
        return new AutoValue_TabbedViewModel.Builder()
                .backgroundColor(0)
                .textColorActivated(0)
                .textColorDisabled(0);
    }

    @NonNull
    public abstract PagerAdapter pages();

    public abstract boolean scrollableTabs();

    @Nullable
    public abstract Tabs tabs();

    @ColorInt
    public abstract int backgroundColor();

    @ColorInt
    public abstract int textColorActivated();

    @ColorInt
    public abstract int textColorDisabled();

    public abstract static class Builder {

        public abstract Builder pages(@NonNull PagerAdapter pages);

        public abstract Builder scrollableTabs(boolean scrollableTabs);

        public abstract Builder tabs(@Nullable Tabs tabs);

        public abstract Builder backgroundColor(@ColorInt int backgroundColor);

        public abstract Builder textColorActivated(@ColorInt int textColorActivated);

        public abstract Builder textColorDisabled(@ColorInt int textColorDisabled);

        /**
         * Throws IllegalStateException if pages or scrollableTabs was never set.
         */
        public abstract TabbedViewModel build();
    }
}
