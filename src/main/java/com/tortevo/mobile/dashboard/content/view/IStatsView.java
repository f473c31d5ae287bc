/*
 * Receiver for a finished StatsViewModel, which a StatsRenderer builds and pushes.
 */
package com.tortevo.mobile.dashboard.content.view;

import android.support.annotation.NonNull;

public interface IStatsView {
    void displayStats(@NonNull StatsViewModel statsViewModel);
}
