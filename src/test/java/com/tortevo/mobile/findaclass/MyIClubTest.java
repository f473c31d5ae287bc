/*
 * Drives the find-a-class screens end to end under Robolectric against the test backend. Each test
 * signs in to the app and walks from the home screen through club search and the club's timeline
 * to a class's details. It then checks both the views and the backend store's records. serve polls
 * a condition and starts any TasksService command the app queued, so any wait that depends on such
 * a task must go through serve rather than waitUntil alone. The timezone test swaps the JVM
 * default zone and restores it afterwards.
 */
package com.tortevo.mobile.findaclass;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.MyIClubCredentials;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.findaclass.model.Timeline;
import com.tortevo.mobile.legacy.task.TasksService;
import com.tortevo.mobile.workouts.FitnessTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The classes of a club whose schedule comes from MYiCLUB (Lakeside): signing in to MYiCLUB,
 * enrolling in a free class, and paying for one on MYiCLUB's page. The app's legacy tasks run in
 * its TasksService, which the tests start as the system would.
 */
public class MyIClubTest extends FitnessTestCase {

    /**
     * Username typed into the sign-in screen; enrolledIn results are matched against this exact
     * string.
     */
    private static final String MYICLUB_USER = "alice.archer";
    /**
     * Password the backend accepts for that user in these tests; the refusal test types a
     * different one.
     */
    private static final String MYICLUB_PASSWORD = "Mico#2026";

    /**
     * Built by serve on the first TasksService start and reused for every later start command;
     * null until the app first starts that service.
     */
    private ServiceController<TasksService> tasks;

    @Test
    public void aFreeClassIsEnrolledAfterSigningInAndCancelled() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        TimelineDetailsActivity details = openClass("Aqua Fit");
        ToggleButton enroll = (ToggleButton) details.findViewById(R.id.tb_enroll);
        // Spot count before enrolling; after enrolling it is expected to drop by one, from 12 to
        // 11.
        assertEquals("12 spots left", text(details, R.id.tv_spots_left));

        // Not signed in to MYiCLUB yet: the app asks to, then enrolls.
        enroll.performClick();
        String signInFirst = details.getString(R.string.my_i_club_please_signin_title);
        // Polled through serve so that whatever the click queued can run before the sign-in prompt
        // is looked for; confirm then accepts it.
        serve(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains(signInFirst));
        confirm();
        // The sign-in screen is started for a result by a fragment, so it is taken from the
        // application's started-activity queue rather than the details activity's.
        Intent signInIntent = startedFromFragment(MyIClubAuthActivity.class);
        MyIClubAuthActivity signIn = open(signInIntent);
        signInToMyiclub(signIn, MYICLUB_PASSWORD);
        serve(signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(signIn).getResultCode());
        // Robolectric does not pass results between activities here, so the OK result is handed to
        // the details screen by hand, which lets the pending enrollment go on.
        Shadows.shadowOf(details).receiveResult(signInIntent, Activity.RESULT_OK, null);

        String enrolled = details.getString(R.string.enrolled_successful);
        serve(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains(enrolled));
        // Read straight from the backend store after the success dialog: event item 501's enrolled
        // list must now hold the username.
        assertTrue(enrolledIn(501).contains(MYICLUB_USER));
        // Spot count and toggle state are both polled because they change only after the
        // enrollment has been handled.
        serve(() -> "11 spots left".equals(text(details, R.id.tv_spots_left)) && enroll.isChecked());

        // Cancelling asks first.
        enroll.performClick();
        String cancelFirst = details.getString(R.string.my_i_club_cancel_enroll_title);
        serve(() -> dialogTexts().contains(cancelFirst));
        confirm();
        // Cancelling must both remove the username from event 501 and uncheck the toggle.
        serve(() -> !enrolledIn(501).contains(MYICLUB_USER) && !enroll.isChecked());
    }

    @Test
    public void aPaidClassIsPaidOnMyiclubsPage() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        // Signed in to MYiCLUB from the find-a-class tab.
        MyIClubAuthActivity signIn = open(MyIClubAuthActivity.createIntent(RuntimeEnvironment.getApplication(), false, true, null, false));
        // Opened directly with createIntent's flags rather than from a class, so the credentials
        // exist before any class is shown.
        signInToMyiclub(signIn, MYICLUB_PASSWORD);
        // Waits for the stored credentials to report authenticated, since sign-in completes
        // asynchronously after the click.
        serve(() -> MyIClubCredentials.load(signIn).isAuthenticated());

        TimelineDetailsActivity details = openClass("Private Swim Lesson");
        ToggleButton enroll = (ToggleButton) details.findViewById(R.id.tb_enroll);
        // The expected label formats 30 into the known-price string; it and the enabled toggle are
        // polled because they are filled in after the details screen opens.
        String price = details.getString(R.string.my_i_club_known_price, 30);
        serve(() -> price.equals(text(details, R.id.tv_event_price)) && enroll.isEnabled());

        enroll.performClick();
        // For a paid class the click starts the payment screen instead of enrolling.
        Intent payment = started(details);
        assertEquals(MyIClubPaymentActivity.class.getName(), payment.getComponent().getClassName());
        MyIClubPaymentActivity page = open(payment);
        android.webkit.WebView web = find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        ShadowWebView shadow = Shadows.shadowOf(web);
        // The web view gets its URL after setup, so the test waits for a first load.
        serve(() -> shadow.getLastLoadedUrl() != null);
        // The URL must point at the backend's /clubapps/ path and carry the club number and event
        // item 502 as query parameters.
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().startsWith(backend.url() + "/clubapps/")
                && shadow.getLastLoadedUrl().contains("club=0103")
                && shadow.getLastLoadedUrl().contains("eventItemId=502"));
        // The page the web view shows names the club, the day asked for and the class.
        HttpURLConnection connection = (HttpURLConnection) new URL(shadow.getLastLoadedUrl()).openConnection();
        assertEquals(200, connection.getResponseCode());
        String html = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Pulls eventDate's value out of the URL; for "...&eventDate=X&..." the group captures X,
        // while with no eventDate the regex does not match and the whole URL comes back, so the
        // html check fails.
        String date = shadow.getLastLoadedUrl().replaceAll(".*eventDate=([^&]*).*", "$1");
        assertTrue(html, html.contains("Tortevo Lakeside") && html.contains(date) && html.contains("Private Swim Lesson"));
        // Only the page is opened, so the user must not be enrolled in event 502.
        assertFalse(enrolledIn(502).contains(MYICLUB_USER));
    }

    @Test
    public void aWrongMyiclubPasswordIsRefused() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        MyIClubAuthActivity signIn = open(MyIClubAuthActivity.createIntent(RuntimeEnvironment.getApplication(), false, true, null, false));
        ((EditText) signIn.findViewById(R.id.et_my_i_club_username)).setText(MYICLUB_USER);
        // With the password left empty the click is refused at once with a toast, so no waiting is
        // needed.
        signIn.findViewById(R.id.bt_my_i_club_sign_in).performClick();
        assertEquals(signIn.getString(R.string.my_i_club_enter_credentials), ShadowToast.getTextOfLatestToast());

        signInToMyiclub(signIn, "wrong");
        String failed = signIn.getString(R.string.my_i_club_sign_in_failed);
        // The wrong password is refused asynchronously, so the toast is polled; afterwards the
        // screen must stay open and nothing be stored as authenticated.
        serve(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signIn.isFinishing());
        assertFalse(MyIClubCredentials.load(signIn).isAuthenticated());
    }

    @Test
    public void aClassIsListedOnTheClubsDayAndTimeOnADeviceInAnotherZone() throws Exception {
        TimeZone deviceZone = TimeZone.getDefault();
        // The device zone is forced to UTC so the listing must show the class in the club's zone
        // rather than the device's.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            signIn(ALICE, ALICE_PASSWORD);
            StickyListHeadersListView timeline = openClubListing("Aqua Fit");
            // Aqua Fit is tomorrow at Lakeside (Chicago), at 10:00 AM there.
            LocalDate tomorrow = LocalDate.now(ZoneId.of("America/Chicago")).plusDays(1);
            List<String> texts = visibleTexts(timeline);
            // The expected slice starts one row before the class name, at its time text, and runs
            // through its day header.
            int row = texts.indexOf("Aqua Fit");
            // The row (time, class, instructor), then the header of its day.
            assertEquals(Arrays.asList("10:00 AM", "Aqua Fit", "Lara Lake",
                    tomorrow.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US),
                    tomorrow.format(DateTimeFormatter.ofPattern("MMM d", Locale.US))), texts.subList(row - 1, row + 4));
        } finally {
            // Restored in finally so a failing assertion cannot leave UTC as the default for later
            // tests in the same JVM.
            TimeZone.setDefault(deviceZone);
        }
    }

    // --- steps

    /** Lakeside's classes through the search tab, then the class of that name. */
    private TimelineDetailsActivity openClass(String name) throws Exception {
        StickyListHeadersListView timeline = openClubListing(name);
        // The index counts Timeline items only and is passed as both the position and the id of
        // the click.
        int position = classNames(timeline).indexOf(name);
        timeline.getWrappedList().performItemClick(null, position, position);
        // The club activity, reached as the list's context, is the one that started the details
        // screen.
        TimelineDetailsActivity details = open(started((Activity) timeline.getContext()));
        // Returns only once the details screen shows the requested class name.
        serve(() -> name.equals(text(details, R.id.tv_class_name)));
        return details;
    }

    /** Lakeside's class list, opened through the search tab, once it lists the class of that name. */
    private StickyListHeadersListView openClubListing(String name) throws Exception {
        HomeClubActivity home = open(Features.FIND_A_CLASS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        ((RadioButton) home.findViewById(R.id.radio_search)).setChecked(true);
        // Checking the search radio is what starts the club search screen.
        CompanyListActivity search = open(started(home));
        ListView clubs = (ListView) search.findViewById(android.R.id.list);
        // The club list fills asynchronously, so the club's index is taken only once its name is
        // there.
        waitUntil(() -> clubNames(clubs).contains("Tortevo Lakeside"));
        int lakeside = clubNames(clubs).indexOf("Tortevo Lakeside");
        clubs.performItemClick(null, lakeside, lakeside);
        ClubActivity club = open(started(search));

        // The timeline view is looked up again on each poll because it may not exist yet.
        serve(() -> find(club.getWindow().getDecorView(), StickyListHeadersListView.class) != null
                && classNames(find(club.getWindow().getDecorView(), StickyListHeadersListView.class)).contains(name));
        return find(club.getWindow().getDecorView(), StickyListHeadersListView.class);
    }

    /** The screen of that class a fragment started (for a result) last. */
    private static Intent startedFromFragment(Class<? extends Activity> type) {
        // One-element array so the lambda can hand its result out.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent intent;
            // Each poll drains the whole started-activity queue and keeps the last intent of the
            // requested class; starts of other classes are discarded.
            while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void signInToMyiclub(MyIClubAuthActivity signIn, String password) {
        ((EditText) signIn.findViewById(R.id.et_my_i_club_username)).setText(MYICLUB_USER);
        ((EditText) signIn.findViewById(R.id.et_my_i_club_password)).setText(password);
        signIn.findViewById(R.id.bt_my_i_club_sign_in).performClick();
    }

    /** Waits for the condition, starting the legacy tasks the app asks the system to start. */
    private void serve(BooleanSupplier condition) {
        waitUntil(() -> {
            Intent next;
            // Each poll first drains the started-service queue; only TasksService starts are run,
            // and other services are dropped from the queue.
            while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (TasksService.class.getName().equals(next.getComponent().getClassName())) {
                    if (tasks == null) {
                        // Created once from the first intent; later starts reuse it, as a running
                        // service would receive them.
                        tasks = Robolectric.buildService(TasksService.class, next).create();
                    }
                    // Each command runs with no flags and start id 1.
                    tasks.withIntent(next).startCommand(0, 1);
                }
            }
            // The condition is checked only after the pending tasks have run, so it sees their
            // effects.
            return condition.getAsBoolean();
        });
    }

    private static String text(Activity activity, int id) {
        android.widget.TextView view = (android.widget.TextView) activity.findViewById(id);
        // Returns null rather than failing when the view is absent, which lets polls keep waiting.
        return view == null ? null : view.getText().toString();
    }

    private static List<String> clubNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Only Company rows are named, so indexes into this list count companies only.
            if (list.getItemAtPosition(i) instanceof Company) {
                names.add(((Company) list.getItemAtPosition(i)).getName());
            }
        }
        return names;
    }

    private static List<String> classNames(StickyListHeadersListView timeline) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < timeline.getCount(); i++) {
            // Only Timeline rows are named; any other item is skipped.
            if (timeline.getItemAtPosition(i) instanceof Timeline) {
                names.add(((Timeline) timeline.getItemAtPosition(i)).getClassName());
            }
        }
        return names;
    }

    private static List<String> enrolledIn(int eventItemId) {
        List<String> usernames = new ArrayList<>();
        // Holds the store's monitor while reading, so writers locking the same object cannot
        // change the enrolled list mid-iteration.
        synchronized (store()) {
            // path gives a missing node when there is no "enrolled" field, and that iterates as
            // empty, so an event with no enrollments yields an empty list.
            for (com.fasterxml.jackson.databind.JsonNode user : store().find("myiclubEvents", "eventItemId", eventItemId).path("enrolled")) {
                usernames.add(user.asText());
            }
        }
        return usernames;
    }
}
