/*
 * Runs the class flows of a club schedule against the test backend store. openClass finds a class
 * by name in the home club's sticky-header timeline and opens its details. The tests then click
 * the enroll or calendar toggles. Results are checked on screen and in the store's class and
 * balance rows, the class rows through list(). The waits poll for toggle labels and texts because
 * the app's calls finish asynchronously.
 */
package com.tortevo.mobile.groupx;

import android.Manifest;
import android.provider.CalendarContract;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.findaclass.HomeClubActivity;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.workouts.FitnessTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The classes of a club with its own schedule: booking one, buying a session of a paid one, and
 * the waiting list of a full one. Bob's home club, Riverside, has such a schedule.
 */
public class GroupXClassesTest extends FitnessTestCase {

    @Test
    public void aClassIsBookedAndCancelled() throws Exception {
        signIn(BOB, BOB_PASSWORD);
        GroupXClassDetailsActivity details = openClass("Pilates");
        ToggleButton enroll = (ToggleButton) details.findViewById(R.id.tb_enroll);
        // The toggle's label shows the state: enroll now, cancel enroll, or a waitlist action for
        // a full class.
        waitUntil(() -> details.getString(R.string.my_i_club_enroll_now).contentEquals(enroll.getText()));
        // Booking takes one spot: 15 before, 14 after.
        assertEquals("15 spots left", ((TextView) details.findViewById(R.id.tv_spots_left)).getText().toString());

        enroll.performClick();
        waitUntil(() -> details.getString(R.string.my_i_club_cancel_enroll).contentEquals(enroll.getText()));
        // Class 104 in the store is the one opened by name above.
        assertTrue(list("104", "attendees").contains(BOB_UUID));
        assertEquals("14 spots left", ((TextView) details.findViewById(R.id.tv_spots_left)).getText().toString());

        // Cancelling asks first.
        enroll.performClick();
        // Only after the dialog is accepted does the label go back to enroll now and the member
        // leave the attendees.
        confirm();
        waitUntil(() -> details.getString(R.string.my_i_club_enroll_now).contentEquals(enroll.getText()));
        assertFalse(list("104", "attendees").contains(BOB_UUID));
    }

    @Test
    public void aPaidClassAsksForASessionWhosePurchaseIsNotPaid() throws Exception {
        signIn(BOB, BOB_PASSWORD);
        GroupXClassDetailsActivity details = openClass("Kettlebell Circuit");
        ToggleButton enroll = (ToggleButton) details.findViewById(R.id.tb_enroll);
        TextView sessions = (TextView) details.findViewById(R.id.tv_class_sessions_text);
        // A paid class shows its sessions text, and the test waits for it together with the enroll
        // label so that both have loaded.
        waitUntil(() -> sessions.isShown() && details.getString(R.string.my_i_club_enroll_now).contentEquals(enroll.getText()));
        assertEquals("$12", ((TextView) details.findViewById(R.id.tv_event_price)).getText().toString());

        enroll.performClick();
        // For a paid class the enroll click opens the purchase screen instead of booking.
        PurchaseActivity purchase = open(started(details));
        // The card on file pays.
        TextView card = (TextView) purchase.findViewById(R.id.purchase_card_last4);
        waitUntil(() -> card.isShown() && card.getText().toString().endsWith("4242"));
        purchase.findViewById(R.id.purchase_select_package_container).performClick();
        String title = purchase.getString(R.string.purchase_bundles_dialog_title);
        waitUntil(() -> dialogTexts().contains(title));
        // The bundle list lives in the dialog's window, so it is searched from that decor view and
        // not from the activity's.
        ListView bundles = find(dialog().getWindow().getDecorView(), ListView.class);
        // The adapter builds the first row's view directly and its container is clicked, which
        // picks the first bundle.
        bundles.getAdapter().getView(0, null, bundles).findViewById(R.id.list_item_purchase_container).performClick();
        confirm();
        TextView total = (TextView) purchase.findViewById(R.id.purchase_total_value);
        // With a bundle chosen, the total differs from the class's $12 price, and the test waits
        // for that exact amount.
        waitUntil(() -> "$12.96".contentEquals(total.getText()));

        // The card is not charged here: the purchase is refused, and nothing is booked.
        purchase.findViewById(R.id.purchase_complete_button).performClick();
        String failed = purchase.getString(R.string.purchase_request_failed);
        // Every shown dialog is searched, because the failure message need not be in the latest
        // one.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> visibleTexts(d.getWindow().getDecorView()).contains(failed)));
        assertFalse(list("106", "attendees").contains(BOB_UUID));
        // No balance row exists for the member, so no session was credited.
        assertTrue(store().where("balances", b -> BOB_UUID.equals(Json.text(b, "exerciserUuid"))).isEmpty());
    }

    @Test
    public void aFullClassOffersItsWaitingList() throws Exception {
        signIn(BOB, BOB_PASSWORD);
        GroupXClassDetailsActivity details = openClass("Sunrise Row");
        ToggleButton enroll = (ToggleButton) details.findViewById(R.id.tb_enroll);
        // A full class offers the waitlist as soon as its details load.
        waitUntil(() -> details.getString(R.string.groupx_add_to_waitlist).contentEquals(enroll.getText()));

        enroll.performClick();
        waitUntil(() -> details.getString(R.string.groupx_remove_from_waitlist).contentEquals(enroll.getText()));
        // The member is on class 107's waitlist but not among its attendees.
        assertTrue(list("107", "waitlist").contains(BOB_UUID));
        assertFalse(list("107", "attendees").contains(BOB_UUID));
    }

    @Test
    public void aClassIsAddedToTheCalendarWithItsTimeZoneId() throws Exception {
        // Both calendar permissions are granted up front, so the insert needs no runtime prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        signIn(BOB, BOB_PASSWORD);
        GroupXClassDetailsActivity details = openClass("Pilates");
        ToggleButton calendar = (ToggleButton) details.findViewById(R.id.tb_add_to_calendar);
        // The toggle becomes enabled once the class is loaded, and it turns disabled after the
        // event is added.
        waitUntil(calendar::isEnabled);
        calendar.performClick();
        waitUntil(() -> !calendar.isEnabled());
        String zone = null;
        // Every insert the details screen sent to its content resolver is scanned, and the last
        // one to the events URI sets the zone.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(details.getContentResolver()).getInsertStatements()) {
            if (CalendarContract.Events.CONTENT_URI.equals(insert.getUri())) {
                zone = insert.getContentValues().getAsString(CalendarContract.Events.EVENT_TIMEZONE);
            }
        }
        // The event carries the club's zone id, not a fixed offset.
        assertEquals("America/Chicago", zone);
    }

    // --- steps

    /** The member's home club schedule, then the class of that name. */
    private static GroupXClassDetailsActivity openClass(String name) throws Exception {
        // The find-a-class feature opens the home club screen.
        HomeClubActivity club = open(Features.FIND_A_CLASS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        // The schedule's source is known first, then its classes.
        waitUntil(() -> find(club.getWindow().getDecorView(), StickyListHeadersListView.class) != null);
        StickyListHeadersListView timeline = find(club.getWindow().getDecorView(), StickyListHeadersListView.class);
        // The timeline view exists before its rows arrive, so the test also waits for the name to
        // be listed.
        waitUntil(() -> names(timeline).contains(name));
        int position = names(timeline).indexOf(name);
        // The click goes to the wrapped ListView, with the position passed as the id as well.
        timeline.getWrappedList().performItemClick(null, position, position);
        GroupXClassDetailsActivity details = open(started(club));
        TextView title = (TextView) details.findViewById(R.id.tv_class_name);
        // The details screen fills its title asynchronously, and the right title means the class
        // has loaded.
        waitUntil(() -> name.contentEquals(title.getText()));
        return details;
    }

    /**
     * Collects the names of the GroupXClass items in list order and skips every other kind of
     * item.
     */
    private static List<String> names(StickyListHeadersListView timeline) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < timeline.getCount(); i++) {
            Object item = timeline.getItemAtPosition(i);
            if (item instanceof GroupXClass) {
                names.add(((GroupXClass) item).getBrief().getName());
            }
        }
        return names;
    }

    /** The members of the backend's class, of its "attendees" or "waitlist". */
    private static List<String> list(String classId, String field) {
        // The read is done under the store's lock.
        List<String> uuids = new ArrayList<>();
        synchronized (store()) {
            // path() on an absent field gives an empty node, so a class without that array yields
            // an empty list.
            for (JsonNode uuid : store().find("classes", "id", classId).path(field)) {
                uuids.add(uuid.asText());
            }
        }
        return uuids;
    }
}
