/*
 * Strategy that turns a raw stats source into a view model for an IStatsView.
 */
package com.tortevo.mobile.dashboard.content.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface StatsRenderer {
    void displayStats(@NonNull IStatsView itemView, @Nullable Object source, boolean areStatsAdditionalTextVisible);
}
