package com.tortevo.mobile.core.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.ActivitySetupGuestPassBinding;
import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runtime permissions as a screen asks for them through core/permissions: the guest pass sign-up
 * asks for the phone state (to prefill the phone number) when the member picks a club, and for the
 * calendar (to add the first visit) once the pass is made; each request comes back granted or
 * refused, and a refusal brings the rationale dialogs of the calendar's permission manager.
 */
public class PermissionsTest extends AppTestCase {

    /**
     * These request codes must equal the codes the sign-up uses, or assertAsked fails on the code.
     */
    private static final int PHONE_REQUEST = 1005;
    private static final int CALENDAR_REQUEST = 1006;
    /**
     * HOUR is 3,600,000 ms and DAY is 86,400,000 ms.
     */
    private static final long HOUR = 3600000L;
    private static final long DAY = 24 * HOUR;

    /**
     * The guest pass sign-up without a club: it opens the club finder at once (through the
     * app's result trampoline), where the member picks the Downtown club; back on the sign-up, the
     * club's offer is loaded.
     */
    private static SetupGuestPassActivity openSignUp(String email) {
        Intent intent = SetupGuestPassActivity.createIntent(RuntimeEnvironment.getApplication(),
                SetupGuestPassActivity.Arguments.builder()
                        .firstName("Nora").lastName("North").email(email).flowType("guestPass").build());
        SetupGuestPassActivity activity = GuestTestCase.chooseClub(
                Robolectric.buildActivity(SetupGuestPassActivity.class, intent).setup(), "Tortevo Downtown");
        ActivitySetupGuestPassBinding form = form(activity);
        // The offer text and the first-visit button show that the club's offer has loaded, not
        // just that the club was picked.
        waitUntil(() -> "Try us free for a week".equals(form.guestPassSetupDropin.getText().toString())
                && form.firstVisitContainer.btnHomeClub.isShown());
        assertEquals("100 Main Street", form.homeClubContainer.btnHomeClub.getText().toString());
        return activity;
    }

    private static ActivitySetupGuestPassBinding form(SetupGuestPassActivity activity) {
        // The binding is reached through the submit button, which is one of the bound form's
        // views.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.guest_pass_submit));
    }

    /** The last permission request of the screen, which must be the given one. */
    private static void assertAsked(SetupGuestPassActivity activity, int requestCode, String... permissions) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission asked", request);
        assertEquals(requestCode, request.requestCode);
        assertEquals(Arrays.asList(permissions), Arrays.asList(request.requestedPermissions));
    }

    /** The system's answer to the screen's last request, as the user gave it in the prompt. */
    private static void answer(SetupGuestPassActivity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        PermissionAnswers.deliver(activity, request, granted);
        // Lets the work started by the answer finish, such as the prefill or the calendar insert,
        // before anything is asserted.
        finishAppWork();
    }

    /** Fills in the rest of the form, picks a first visit and submits: the pass is made. */
    private static void signUp(SetupGuestPassActivity activity) {
        ActivitySetupGuestPassBinding form = form(activity);
        form.firstVisitContainer.btnHomeClub.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Rounds down to midnight UTC, adds a day and then 15 hours: at 10:00 UTC on day N this
        // gives 15:00 UTC on day N+1, the visit lasting until 18:00.
        long tomorrowAfternoon = (System.currentTimeMillis() / DAY + 1) * DAY + 15 * HOUR;
        FirstVisitTimeInterval visit = new FirstVisitTimeInterval(tomorrowAfternoon, tomorrowAfternoon + 3 * HOUR,
                TimeZone.getTimeZone("America/Chicago"));
        // The picker's answer uses the "time_slot_interval" extra; the interval is given in
        // Chicago time, the Downtown club's zone.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("time_slot_interval", visit));
        form.phoneContainer.phoneField.setText("2175550188");
        form.passwordContainer.entry.setText("Guest#2024");
        form.guestPassSubmit.performClick();
        // Submitting makes the pass and offers to add the visit; accepting the offer is what leads
        // to the calendar request.
        AlertDialog offer = waitForDialog(activity.getString(R.string.guest_pass_add_to_calendar_dialog_body));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted on the main looper, so that the calendar request has been
        // made by the time it is asserted.
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog waitForDialog(String text) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The events the screen added to the calendar (the app's own storage inserts rows as well). */
    private static List<ShadowContentResolver.InsertStatement> calendarInserts(SetupGuestPassActivity activity) {
        List<ShadowContentResolver.InsertStatement> events = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : shadowOf(activity.getContentResolver()).getInsertStatements()) {
            if (CalendarContract.Events.CONTENT_URI.equals(insert.getUri())) {
                events.add(insert);
            }
        }
        return events;
    }

    @Test
    public void thePhoneNumberIsPrefilledOnlyWhenThePhonePermissionIsGranted() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A UK SIM with a full international number, so that a granted prefill can be told apart
        // from the US default.
        shadowOf(telephony).setSimCountryIso("gb");
        shadowOf(telephony).setLine1Number("+447700900123");

        // Refused: the phone stays empty, with the default country's code.
        SetupGuestPassActivity refused = openSignUp("nora.phone1@example.com");
        assertAsked(refused, PHONE_REQUEST, Manifest.permission.READ_PHONE_STATE);
        answer(refused, false);
        // A refusal leaves the default "+1" code and an empty number, even though the SIM holds a
        // UK number.
        assertEquals("+1", form(refused).phoneContainer.phoneCode.getText().toString());
        assertEquals("", form(refused).phoneContainer.phoneField.getText().toString());

        // Granted: the SIM's country code and number.
        SetupGuestPassActivity granted = openSignUp("nora.phone2@example.com");
        assertAsked(granted, PHONE_REQUEST, Manifest.permission.READ_PHONE_STATE);
        answer(granted, true);
        // The "+44" code is split off and only the national part goes into the number field.
        assertEquals("+44", form(granted).phoneContainer.phoneCode.getText().toString());
        assertEquals("7700900123", form(granted).phoneContainer.phoneField.getText().toString());

        // Once granted, the next screen is not asked again and is prefilled right away.
        SetupGuestPassActivity again = openSignUp("nora.phone3@example.com");
        assertEquals(null, shadowOf(again).getLastRequestedPermission());
        assertEquals("7700900123", form(again).phoneContainer.phoneField.getText().toString());
    }

    @Test
    public void aNumberWithoutItsCountryCodeIsPrefilledWhole() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("us");
        // A US number without a leading code; the permission is granted up front, so no prompt
        // comes.
        shadowOf(telephony).setLine1Number("2175550188");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        SetupGuestPassActivity activity = openSignUp("nora.phone4@example.com");
        assertEquals("+1", form(activity).phoneContainer.phoneCode.getText().toString());
        // With no code to strip, the number is kept whole under "+1".
        assertEquals("2175550188", form(activity).phoneContainer.phoneField.getText().toString());
    }

    @Test
    public void aGrantedCalendarGetsTheFirstVisit() {
        // The phone is granted up front so that, after sign-up, the calendar request is the last
        // one made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SetupGuestPassActivity activity = openSignUp("nora.calendar@example.com");
        signUp(activity);

        assertAsked(activity, CALENDAR_REQUEST, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        answer(activity, true);

        // Exactly one event: the one visit, titled with the club's name.
        assertEquals(1, calendarInserts(activity).size());
        ShadowContentResolver.InsertStatement event = calendarInserts(activity).get(0);
        assertEquals(activity.getString(R.string.guest_pass_calendar_title, "Tortevo Downtown"),
                event.getContentValues().getAsString(CalendarContract.Events.TITLE));
        // Once the event is added, the screen closes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedCalendarIsExplainedThenRetriedOrLeftToTheSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SetupGuestPassActivity activity = openSignUp("nora.refuses@example.com");
        signUp(activity);

        // Refused while the system still lets the app ask: "Are you sure?", and Retry asks again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR, true);
        answer(activity, false);
        AlertDialog confirm = waitForDialog(activity.getString(R.string.message_calendar_first_visit_permissions_deny_confirmation));
        assertTrue(visibleTexts(confirm.getWindow().getDecorView()).contains(activity.getString(R.string.title_permission_deny_confirmation)));
        // The negative button accepts the refusal; the positive one, clicked next, asks again.
        assertEquals(activity.getString(R.string.button_im_sure), confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertAsked(activity, CALENDAR_REQUEST, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // After a retry the screen stays open and waits for the new answer.
        assertTrue(!activity.isFinishing());

        // Refused for good: only the settings can grant it; the screen goes on without the calendar.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR, false);
        answer(activity, false);
        AlertDialog denied = waitForDialog(activity.getString(R.string.message_calendar_first_visit_permission_denied));
        assertTrue(visibleTexts(denied.getWindow().getDecorView()).contains(activity.getString(R.string.title_permission_denied)));
        assertEquals(activity.getString(R.string.button_open_settings), denied.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The "package:" data points the settings screen at this app's own details page.
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
        assertTrue(activity.isFinishing());
        // Neither refusal adds any calendar event.
        assertTrue(calendarInserts(activity).isEmpty());
    }
}
