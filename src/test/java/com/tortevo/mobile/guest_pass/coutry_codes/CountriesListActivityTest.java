/*
 * Opens the phone code picker and checks that each country in the code table has a flag asset. It
 * then narrows the list through the toolbar's search view and taps the one match, checking the
 * Country handed back as the result. The list fills asynchronously, so each step waits on the
 * adapter's count before it reads rows.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import android.app.Activity;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;

import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Country;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone code picker of the guest pass setup: the list of countries, narrowed by the search in
 * the toolbar; a tapped country goes back as the activity result.
 */
public class CountriesListActivityTest extends GuestTestCase {

    @Test
    public void searchingAndTappingACountryReturnsIt() throws Exception {
        CountriesListActivity activity = Robolectric.buildActivity(CountriesListActivity.class,
                CountriesListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // More than 100 rows is taken to mean the full list has loaded.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 100);
        // Every country offered has its flag.
        for (String code : CountryCodes.data) {
            // Each table entry is a comma-separated record split into a Country. Opening its flag
            // asset throws if the file is missing, which fails the test; close releases the
            // stream.
            activity.getAssets().open(Country.Formatter.getRelativeFlagPath(new Country(code.split(",")))).close();
        }

        Menu menu = shadowOf(activity).getOptionsMenu();
        assertNotNull("the toolbar menu", menu);
        // The search view is the action view of an options menu item, so it is reached through the
        // menu and not through the layout.
        SearchView search = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_data_search));
        search.setQuery("Canada", false);
        // Waits until both the adapter count and the laid-out children are down to one, so the
        // click below lands on the Canada row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        list.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked Country comes back as a Parcelable under the "country" extra.
        Country country = shadowOf(activity).getResultIntent().getParcelableExtra("country");
        assertEquals("CA", country.getId());
        assertEquals("1", country.getPhoneCode());
    }
}
