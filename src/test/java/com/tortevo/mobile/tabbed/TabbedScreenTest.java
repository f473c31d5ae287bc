/*
 * Robolectric tests of the deals screen, built from DealsListsActivity.createIntent after signing
 * in. The first test checks the action bar and up arrow, the two tabs and their titles, and the
 * first page's list as loaded from the backend. It then checks that the home item finishes the
 * activity. The second test moves the pager to page 1, recreates the activity through its
 * controller, and checks that the page, the tab selection and the saved-deals list come back.
 * listOf finds a page's RecyclerView among the fragment manager's fragments, and the tests poll it
 * while pages are still being built.
 */
package com.tortevo.mobile.tabbed;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.deals.ui.DealsListsActivity;
import com.tortevo.mobile.deals.ui.fragment.ClaimedDealsListFragment;
import com.tortevo.mobile.deals.ui.fragment.DealsListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tabbed MVP screen (the deals: MVPActivityBase with the TabbedView and BaseTabbedPresenter that
 * DealsTabbedModule injects): it opens with its action bar and up arrow, shows a tab per page of
 * its pager with the page's list loaded from the backend, keeps the chosen tab when the system
 * recreates it, and the up arrow leaves it.
 */
public class TabbedScreenTest extends AppTestCase {

    /**
     * Returns the RecyclerView of the first fragment of the given class that already has a view,
     * or null while none does, so callers can poll it inside waitUntil.
     */
    private static RecyclerView listOf(DealsListsActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.getView() != null) {
                return (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void theDealsOpenOnTheirFirstTabAndTheUpArrowLeaves() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        DealsListsActivity activity = Robolectric.buildActivity(DealsListsActivity.class,
                DealsListsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        ActionBar actionBar = activity.getSupportActionBar();
        assertTrue(actionBar.isShowing());
        // The up arrow is shown exactly when the DISPLAY_HOME_AS_UP bit is set in the action bar's
        // display options.
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.view_tabs_strip);
        assertEquals(2, tabs.getTabCount());
        assertEquals(Arrays.asList("Deals", "My Saved Deals"),
                Arrays.asList(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString()));
        assertTrue(tabs.getTabAt(0).isSelected());
        assertTrue(readableTabs(tabs));
        // listOf is checked for null before getChildCount because the page's view may not exist
        // yet. The wait then lasts until both deal rows are laid out.
        waitUntil(() -> listOf(activity, DealsListFragment.class) != null
                && listOf(activity, DealsListFragment.class).getChildCount() == 2);
        List<String> texts = visibleTexts(listOf(activity, DealsListFragment.class));
        assertTrue(texts.toString(), texts.contains("20% off protein bars"));

        // A tap on the up arrow reaches the activity as the android.R.id.home menu item.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theChosenTabOutlivesTheScreensRecreation() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        ActivityController<DealsListsActivity> controller = Robolectric.buildActivity(DealsListsActivity.class,
                DealsListsActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(1);
        // Waits until the saved-deals page has a view, so the pager's move to page 1 has taken
        // effect before the screen is rebuilt.
        waitUntil(() -> listOf(controller.get(), ClaimedDealsListFragment.class) != null);

        // recreate destroys the activity and builds a new one from its saved state, as a
        // configuration change does. After this, controller.get() returns the new instance.
        controller.recreate();
        DealsListsActivity recreated = controller.get();
        waitUntil(() -> true);
        // Page index 1 survives, so the pager's position is restored from the saved state.
        assertEquals(1, ((ViewPager) recreated.findViewById(R.id.pager)).getCurrentItem());
        TabLayout tabs = (TabLayout) recreated.findViewById(R.id.view_tabs_strip);
        assertTrue(tabs.getTabAt(1).isSelected());
        assertFalse(tabs.getTabAt(0).isSelected());
        View saved = listOf(recreated, ClaimedDealsListFragment.class);
        // isShown also requires every ancestor to be visible, so the saved-deals list must be the
        // page actually on screen.
        assertTrue(saved != null && saved.isShown());
    }
}
