/*
 * Opens the dashboard and, once the side menu's adapter has rows, clicks its row at position 2.
 * The started intent must target the settings screen. The test then builds that screen from the
 * intent and compares the list's row count with the size of the feature repository's "Settings"
 * group. That group is empty for the layout the backend serves.
 */
package com.tortevo.mobile.settings;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen, opened from the dashboard's side menu. */
public class SettingsActivityTest extends DashboardTestCase {

    @Test
    public void settingsOpensFromTheSideMenuWithTheLayoutsSettingsGroup() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Dashboard1Activity dashboard = Robolectric.buildActivity(Dashboard1Activity.class,
                DashboardActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ListView menu = (ListView) dashboard.findViewById(R.id.dashboard_side_menu);
        waitUntil(() -> menu.getAdapter().getCount() > 0);
        // A zero-based adapter position. The view made by getView is passed as the clicked row,
        // and both position and id are 2.
        int settings = 2;
        menu.performItemClick(menu.getAdapter().getView(settings, null, menu), settings, settings);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        // The rows are the layout's "Settings" group; the backend's (v1) layout has none.
        assertEquals(TortevoApplication.getComponent().featureRepository().getFeaturesByGroup("Settings").size(),
                list.getAdapter().getItemCount());
        // Pinning the count to zero as well means the test fails if the served layout ever gains
        // settings rows, even when both sides still agree.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
