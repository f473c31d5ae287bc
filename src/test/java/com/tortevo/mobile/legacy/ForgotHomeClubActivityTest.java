/*
 * Tests the screen that finds a member's home club from an email. open() first runs the companies
 * update synchronously so the brand's clubs are stored, then builds the screen and runs it to the
 * resumed state. find() types an email, taps the find button and runs the services that tap
 * started. It keeps the service controller in a field so that a second lookup in the same test
 * reuses it. One test expects the screen to finish with RESULT_OK and a Company extra. The other
 * covers a malformed email, refused before any service starts, and an unknown email, answered by
 * an alert while the screen stays open.
 */
package com.tortevo.mobile.legacy;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.CoreTestCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.legacy.task.TasksService;
import com.tortevo.mobile.legacy.ui.ForgotHomeClubActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Forgot your home club?": the member's email is looked up by TasksService's FIND_HOME_CLUB task,
 * and a club of this brand goes back to the caller.
 */
public class ForgotHomeClubActivityTest extends CoreTestCase {

    /**
     * Null until the first find(); each call hands it to runStartedServices and stores what comes
     * back, so later lookups in the same test go through the same service.
     */
    private ServiceController<TasksService> service;

    private ForgotHomeClubActivity open() throws Exception {
        // The brand's clubs, as the app keeps them after its start.
        TortevoApplication.getInstance().postTaskSync(new UpdateCompaniesTask(null, false));
        return Robolectric.buildActivity(ForgotHomeClubActivity.class,
                ForgotHomeClubActivity.createIntent(app())).setup().get();
    }

    private void find(ForgotHomeClubActivity activity, String email) {
        ((TextView) activity.findViewById(R.id.et_user_email)).setText(email);
        activity.findViewById(R.id.bt_find_club).performClick();
        // The tap only asks for the service; running the started services here is what makes the
        // lookup task actually run.
        service = runStartedServices(TasksService.class, service);
    }

    @Test
    public void findsTheHomeClubOfTheEmail() throws Exception {
        ForgotHomeClubActivity activity = open();
        find(activity, "bob@example.com");

        // The screen finishes itself once a club is found, so waiting for isFinishing also waits
        // for its result to be set.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Company club = (Company) shadowOf(activity).getResultIntent()
                .getSerializableExtra(ForgotHomeClubActivity.EXTRA_HOME_CLUB);
        assertNotNull(club);
        // The uuid and name are those expected for this email's club, so they check that the right
        // club came back.
        assertEquals("11111111-0000-4000-8000-000000000002", club.getUuid());
        assertEquals("Tortevo Riverside", club.getName());
    }

    @Test
    public void aBadOrUnknownEmailFindsNothing() throws Exception {
        ForgotHomeClubActivity activity = open();
        // This email fails the screen's own check, so a toast with the email constraint error is
        // shown instead of a lookup.
        find(activity, "bob@example");
        assertEquals(activity.getString(R.string.constraint_error_email), ShadowToast.getTextOfLatestToast());
        // A null next started service proves the refused tap never reached TasksService.
        assertTrue(shadowOf(app()).getNextStartedService() == null);

        // A well-formed email that matches no member does go to the service, and the answer comes
        // back as an alert.
        find(activity, "nobody@example.com");
        // Only an AlertDialogHelper that is showing ends the wait, so another kind of dialog shown
        // during the lookup does not end it early.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialogHelper
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's visible texts are the assertion message, so a failure shows what was
        // actually displayed.
        assertTrue(String.valueOf(visibleTexts(dialog.getWindow().getDecorView())),
                visibleTexts(dialog.getWindow().getDecorView()).contains(
                        activity.getString(R.string.error_email_not_found_detailed, "nobody@example.com")));
        // The screen stays open so another email can be tried.
        assertFalse(activity.isFinishing());
    }
}
