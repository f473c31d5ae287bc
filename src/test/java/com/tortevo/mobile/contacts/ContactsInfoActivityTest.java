/*
 * Robolectric tests of the locations screen, opened through the intent of the CONTACTS feature.
 * The first test switches the pager to the hours tab. It finds the HoursFragment's list by
 * scanning fragments, because the location tab's list shares its id. The second test opens a
 * second ContactsInfoActivity from the search menu as the club finder. It then feeds its
 * BaseLocationAdapter a moving series of fixes. Both helpers return null until their list has a
 * view, so waitUntil keeps polling them.
 */
package com.tortevo.mobile.contacts;

import android.content.Intent;
import android.location.Location;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.fragment.HoursFragment;
import com.tortevo.mobile.core.ui.adapter.BaseLocationAdapter;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.guest_pass.GuestTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The locations tile: the member's home club, whose hours tab lists its opening hours. */
public class ContactsInfoActivityTest extends GuestTestCase {

    @Test
    public void hoursTabListsTheHomeClubsOpeningHours() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Intent intent = Features.CONTACTS.getLaunchActivityIntent(RuntimeEnvironment.getApplication());
        assertEquals(ContactsInfoActivity.class.getName(), intent.getComponent().getClassName());

        ContactsInfoActivity activity = Robolectric.buildActivity(ContactsInfoActivity.class, intent).setup().get();
        assertTrue(readableTabs((TabLayout) activity.findViewById(R.id.view_tabs_strip)));
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // The wait ends only when the hours list exists, is shown and already contains one known
        // row.
        waitUntil(() -> hoursList(activity) != null && hoursList(activity).isShown()
                && visibleTexts(hoursList(activity)).contains("5:00 AM - 11:00 PM"));
        List<String> texts = visibleTexts(hoursList(activity));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.weekday_mon)));
        assertTrue(texts.toString(), texts.contains("7:00 AM - 8:00 PM"));
    }

    /** The hours tab's list (the location tab has a list under the same id). */
    private static ListView hoursList(ContactsInfoActivity activity) {
        // This returns the first HoursFragment that has a view, or null while none does.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HoursFragment && fragment.getView() != null) {
                return ((HoursFragment) fragment).getListView();
            }
        }
        return null;
    }

    @Test
    public void theClubListFollowsAMemberWhoMovesSteadily() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        ContactsInfoActivity club = Robolectric.buildActivity(ContactsInfoActivity.class,
                Features.CONTACTS.getLaunchActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(club).clickMenuItem(R.id.menu_search_club);
        ContactsInfoActivity finder = Robolectric.buildActivity(ContactsInfoActivity.class,
                shadowOf(club).getNextStartedActivity()).setup().get();
        // The backend data holds three clubs, and the list is used only once all three are in the
        // adapter.
        waitUntil(() -> clubs(finder) != null && clubs(finder).getCount() == 3);
        BaseLocationAdapter clubs = clubs(finder);

        // From a little nearer Downtown to a little nearer Riverside, about 22 m a fix.
        for (int step = 0; step <= 30; step++) {
            // t runs from 0.45 to 0.60 over 31 fixes on the line from Downtown (39.799, -89.644)
            // towards Riverside (39.77, -89.68). At step 0, with t 0.45, the fix is 39.78595,
            // -89.6602, still nearer Downtown. From step 10 on, t is past the 0.5 midpoint. At
            // step 30 the fix is 39.7816, -89.6656.
            double t = 0.45 + step * 0.005;
            Location fix = new Location("fused");
            fix.setLatitude(39.799 + t * (39.77 - 39.799));
            fix.setLongitude(-89.644 + t * (-89.68 + 89.644));
            clubs.setLocation(fix);
            // Downtown is checked only at the start; at the end Riverside must lead.
            if (step == 0) {
                assertEquals("Tortevo Downtown", clubs.getItem(0).getName());
            }
        }
        assertEquals("Tortevo Riverside", clubs.getItem(0).getName());
    }

    /** The club list's adapter, once the list is shown. */
    private static BaseLocationAdapter clubs(ContactsInfoActivity activity) {
        // This gives null until the fragment in the container exists and has a view.
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        return list != null && list.getView() != null ? (BaseLocationAdapter) ((ListFragment) list).getListAdapter() : null;
    }
}
