/*
 * Builds the first visit picker's intent from a club's guest pass config, as the setup screen
 * does, then expands the first day row and taps a time slot under it. Day rows and slot rows share
 * one adapter: a day row is found by its day number view, a slot row by its radio button, and
 * clicking a day inserts its slots into the list. The picked interval comes back in the result
 * intent under "time_slot_interval".
 */
package com.tortevo.mobile.guest_pass.first_visit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.guest_pass.model.GuestPassClubConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first visit picker of the guest pass setup, opened as the setup opens it with the time slots
 * of the club's guest pass config; a picked slot goes back as the activity result.
 */
public class FirstVisitActivityTest extends GuestTestCase {

    @Test
    public void pickingASlotReturnsItToTheSetup() throws Exception {
        // The club's config, fetched through the app's component, supplies the time slots and the
        // number of days offered.
        GuestPassClubConfig config = TortevoApplication.getComponent().guestPass()
                .getGuestPassClubConfig("11111111-0000-4000-8000-000000000001");
        Intent intent = FirstVisitActivity.createIntent(RuntimeEnvironment.getApplication(),
                FirstVisitActivity.Arguments.builder()
                        .timeSlots(config.timeSlots())
                        .timeZoneID("America/Chicago")
                        .availableDaysCount(config.getAvailableDayCount())
                        .selectedTimeInterval(null)
                        .build());

        FirstVisitActivity activity = Robolectric.buildActivity(FirstVisitActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);

        int firstParent = -1;
        // Stops at the first child that has a day number view; firstParent stays -1 if no such row
        // is laid out.
        for (int i = 0; i < list.getChildCount() && firstParent < 0; i++) {
            if (list.getChildAt(i).findViewById(R.id.first_visit_day_number) != null) {
                firstParent = i;
            }
        }
        assertTrue("a day in the list", firstParent >= 0);
        // The item count before expanding, used to notice when the slot rows are added.
        int days = list.getAdapter().getItemCount();
        list.getChildAt(firstParent).performClick();
        // Clicking a day adds its slots, so the count grows beyond the day rows alone.
        waitUntil(() -> list.getAdapter().getItemCount() > days);
        RecyclerView.ViewHolder slot = null;
        // Takes the first laid-out row that has a time radio, which is a slot row and not a day
        // row.
        for (int i = 0; i < list.getChildCount() && slot == null; i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder.itemView.findViewById(R.id.first_visit_time_radio) != null) {
                slot = holder;
            }
        }
        assertNotNull("a time slot under the first day", slot);
        slot.itemView.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FirstVisitTimeInterval picked = shadowOf(activity).getResultIntent().getParcelableExtra("time_slot_interval");
        assertNotNull(picked);
        assertEquals(TimeZone.getTimeZone("America/Chicago").getID(), picked.getTimeZone().getID());
        assertTrue(picked.getEndTime() > picked.getStartTime());
    }
}
