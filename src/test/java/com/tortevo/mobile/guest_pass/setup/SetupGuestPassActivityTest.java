/*
 * Opens the guest pass sign-up the way a link does, with club, name and email in the arguments,
 * and waits for the club's offer and the first visit field. The form is reached through its data
 * binding. pickFirstVisit answers the picker's request with a fixed interval instead of running
 * the picker, and returns the text the form should show for it. After submit, the tests read the
 * local backend's store to check the new member, its home club and the pass's first visit, then
 * activate the pass to compare barcodes. An incomplete form and an email already in use are
 * refused.
 */
package com.tortevo.mobile.guest_pass.setup;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.ActivitySetupGuestPassBinding;
import com.tortevo.mobile.guest_pass.GuestPassActivity;
import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitActivity;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guest pass sign up, opened as a guest pass link opens it (club and name given): the club's
 * offer is shown, the first visit picked, and the new account gets its guest pass and a barcode.
 */
public class SetupGuestPassActivityTest extends GuestTestCase {

    /**
     * The club uuid the link names; the new member's home club must match it.
     */
    private static final String DOWNTOWN = "11111111-0000-4000-8000-000000000001";
    /**
     * One hour in milliseconds, 3,600,000; DAY is 24 of these, 86,400,000.
     */
    private static final long HOUR = 3600000L;
    private static final long DAY = 24 * HOUR;

    /** The sign up as a guest pass link for the Downtown club opens it, with the club's offer loaded. */
    private static SetupGuestPassActivity openFromLink(String email) {
        Intent intent = SetupGuestPassActivity.createIntent(RuntimeEnvironment.getApplication(),
                SetupGuestPassActivity.Arguments.builder()
                        .firstName("Nora").lastName("North").email(email)
                        .companyId(DOWNTOWN).flowType("guestPass").build());
        SetupGuestPassActivity activity = Robolectric.buildActivity(SetupGuestPassActivity.class, intent).setup().get();
        ActivitySetupGuestPassBinding form = form(activity);
        // The wait ends when the offer headline shows the club's text and the first visit field is
        // shown, which is taken to mean the club's offer has loaded.
        waitUntil(() -> "Try us free for a week".equals(form.guestPassSetupDropin.getText().toString())
                && form.firstVisitContainer.btnHomeClub.isShown());
        return activity;
    }

    public static ActivitySetupGuestPassBinding form(SetupGuestPassActivity activity) {
        // findBinding walks up from the submit button to the root of the bound layout and returns
        // that layout's binding.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.guest_pass_submit));
    }

    private static void waitForDialog(String text) {
        // Waits for a showing dialog whose window holds the given text, so a dialog from another
        // step does not end the wait.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    /** The first visit field opens the picker, which hands back tomorrow afternoon's slot. */
    public static String pickFirstVisit(SetupGuestPassActivity activity) {
        form(activity).firstVisitContainer.btnHomeClub.performClick();
        // The click starts the picker for a result; the test takes that request and answers it
        // itself.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FirstVisitActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Integer division drops the time of day. With now = 2.5 × DAY: (2 + 1) × DAY + 15 × HOUR
        // is 3 days 15 hours, which is 15:00 UTC tomorrow. The slot lasts three hours.
        long tomorrowAfternoon = (System.currentTimeMillis() / DAY + 1) * DAY + 15 * HOUR;
        FirstVisitTimeInterval visit = new FirstVisitTimeInterval(tomorrowAfternoon, tomorrowAfternoon + 3 * HOUR,
                TimeZone.getTimeZone("America/Chicago"));
        // Delivered as the picker's RESULT_OK, with the interval under the key the picker uses.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("time_slot_interval", visit));
        // The formatter's string is what both the form and the stored pass should show.
        return FirstVisitTimeInterval.Formatter.convertIntervalToStringWithMonth(visit);
    }

    @Test
    public void newGuestSignsUpAndGetsThePassForTheFirstVisit() throws Exception {
        SetupGuestPassActivity activity = openFromLink("nora@example.com");
        ActivitySetupGuestPassBinding form = form(activity);
        // The home club field shows the club's street address.
        assertEquals("100 Main Street", form.homeClubContainer.btnHomeClub.getText().toString());
        assertEquals("Nora", form.firstNameContainer.entry.getText().toString());
        // The phone field's flag is set from the club's country.
        assertNotNull("the flag of the club's country", form.phoneContainer.flag.getDrawable());

        String firstVisit = pickFirstVisit(activity);
        assertEquals(firstVisit, form.firstVisitContainer.btnHomeClub.getText().toString());

        form.phoneContainer.phoneField.setText("2175550188");
        form.passwordContainer.entry.setText("Guest#2024");
        form.guestPassSubmit.performClick();
        // The add-to-calendar dialog is the sign that the sign-up went through.
        waitForDialog(activity.getString(R.string.guest_pass_add_to_calendar_dialog_body));

        Store store = store();
        ObjectNode member = store.memberByLogin("nora@example.com");
        assertNotNull(member);
        assertEquals(DOWNTOWN, member.path("homeClubUuid").asText());
        // The pass row is found by the new member's uuid, and its firstVisit holds the same
        // formatted string.
        ObjectNode pass = store.find("guestPasses", "memberUuid", member.path("uuid").asText());
        assertEquals(firstVisit, pass.path("firstVisit").asText());

        // The pass, activated from its tile, shows the barcode the new member was given.
        String barcode = member.path("barcode").asText();
        assertFalse(barcode.isEmpty());
        GuestPassActivity guestPass = openGuestPassTile();
        waitUntil(() -> guestPass.findViewById(R.id.guest_pass_activate_btn) != null);
        // The barcode view is looked for on a second opening, after this activation finishes.
        guestPass.findViewById(R.id.guest_pass_activate_btn).performClick();
        waitUntil(guestPass::isFinishing);
        GuestPassActivity active = openGuestPassTile();
        waitUntil(() -> active.findViewById(R.id.guest_pass_barcode_value) != null);
        assertEquals(barcode, ((TextView) active.findViewById(R.id.guest_pass_barcode_value)).getText().toString());
    }

    @Test
    public void incompleteFormIsRefusedAndTakenEmailIsReported() throws Exception {
        SetupGuestPassActivity activity = openFromLink("alice@example.com");
        ActivitySetupGuestPassBinding form = form(activity);
        form.passwordContainer.entry.setText("Guest#2024");

        // With this short number and no first visit picked, one press shows both the phone error
        // and the first visit error.
        form.phoneContainer.phoneField.setText("5550188");
        form.guestPassSubmit.performClick();
        assertNotNull(form.phoneContainer.phoneTextInputLayout.getError());
        assertTrue(form.firstVisitContainer.errorText.isShown());

        pickFirstVisit(activity);
        form.phoneContainer.phoneField.setText("2175550188");
        form.guestPassSubmit.performClick();
        // The email belongs to an existing member, so the sign-up is refused with a message that
        // names the email.
        waitForDialog(activity.getString(R.string.error_email_already_taken_standard, "alice@example.com"));
        // There is still exactly one member with this email, so no account was created.
        assertEquals(1, store().where("members", m -> "alice@example.com".equals(m.path("email").asText())).size());
    }
}
