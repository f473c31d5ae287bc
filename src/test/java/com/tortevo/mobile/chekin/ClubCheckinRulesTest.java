/*
 * Changes the store's layout, feature preferences and member record before sign-in, then drives
 * ClubCheckinActivity through Robolectric. The first test follows a member with no barcode. The
 * description fragment shows, its button starts EditBarcodeActivity, and the check-in screen is
 * paused while the editor saves a code and resumed afterwards. The test then waits for the new
 * code on the check-in screen. The second test installs the club's app package and opens the
 * screen from its dashboard-tile intent three times. It answers the dialog "Not Now" and then
 * "Don't Ask Again", and expects no dialog on the last launch. ShadowDialog is reset before each
 * launch, so getLatestDialog can only return that launch's dialog.
 */
package com.tortevo.mobile.chekin;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.chekin.ui.EditBarcodeActivity;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.rewards_ext.RewardsTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Where members enter their barcode themselves, a member without one is first told how, and
 * "Add Barcode" opens the editor; back with a saved barcode, the screen shows it. Where check-in
 * moved to the club's app, the screen offers to open it until the member declines for good.
 */
public class ClubCheckinRulesTest extends RewardsTestCase {

    @Test
    public void aMemberWithoutBarcodeIsAskedToAddOne() throws Exception {
        ObjectNode layout = store().object("layout");
        // Adds a "checkInExtended" entry to the layout's "other" array; the rest of the test
        // expects the manual-barcode behaviour the class comment describes.
        layout.withArray("other").addObject().put("ref", "checkInExtended");
        // Removing the barcode field makes the screen show the description fragment instead of the
        // barcode fragment.
        store().member("22222222-0000-4000-8000-000000000002").remove("barcode");
        signIn(BOB, BOB_PASSWORD);

        ActivityController<ClubCheckinActivity> screen = Robolectric.buildActivity(ClubCheckinActivity.class,
                ClubCheckinActivity.createIntent(app())).setup();
        ClubCheckinActivity checkin = screen.get();
        // Fragments are found by tag; the test waits for the description because it appears only
        // after setup.
        waitUntil(() -> checkin.getSupportFragmentManager().findFragmentByTag("fragment_chekin_description") != null);
        assertNull(checkin.getSupportFragmentManager().findFragmentByTag("fragment_chekin_barcode"));
        assertEquals(checkin.getString(R.string.club_checkin_description),
                visibleTexts(checkin.findViewById(R.id.fl_fragment_container)).get(0));

        checkin.findViewById(R.id.checkin_add_barcode_btn).performClick();
        Intent edit = shadowOf(checkin).getNextStartedActivity();
        assertEquals(EditBarcodeActivity.class.getName(), edit.getComponent().getClassName());

        // Back from the editor with a saved barcode, the screen shows the barcode.
        screen.pause();
        EditBarcodeActivity editor = Robolectric.buildActivity(EditBarcodeActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.checkin_barcode_et)).setText("100200355");
        editor.findViewById(R.id.actionbar_save).performClick();
        // Saving does not finish within the click, so the test waits for the editor to finish.
        waitUntil(editor::isFinishing);
        screen.resume();
        // The value view is checked for null first because it exists only once the barcode
        // fragment has replaced the description.
        waitUntil(() -> checkin.findViewById(R.id.club_checkin_barcode_value) != null
                && "100200355".equals(((TextView) checkin.findViewById(R.id.club_checkin_barcode_value)).getText().toString()));
    }

    @Test
    public void theClubAppDialogComesBackAfterNotNowAndNeverAfterDontAskAgain() throws Exception {
        ObjectNode layout = store().object("layout");
        layout.withArray("other").addObject().put("ref", "checkInExtended");
        store().object("featurePreferences").putObject("checkInExtended").put("barcodePreservationEnabled", true);
        store().member("22222222-0000-4000-8000-000000000002").remove("barcode");
        // The club's app, to which check-in moved, is on the device.
        PackageInfo clubApp = new PackageInfo();
        // The package name comes from the app's transition_app_package string, so it matches
        // whatever that resource holds.
        clubApp.packageName = app().getString(R.string.transition_app_package);
        shadowOf(app().getPackageManager()).installPackage(clubApp);
        signIn(BOB, BOB_PASSWORD);

        openCheckinFromTile();
        // "Not Now" only closes the dialog: the next launch must ask again, or
        // openCheckinFromTile's wait would never end.
        pressDialogButton("Not Now");
        openCheckinFromTile();
        pressDialogButton("Don't Ask Again");

        // Reset so that only a dialog shown by the launch below can be found.
        ShadowDialog.reset();
        Robolectric.buildActivity(ClubCheckinActivity.class, Features.CHECK_IN_EXTENDED.getLaunchActivityIntent(app())).setup();
        // Checked right after setup, so this covers a dialog shown during setup.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The check-in screen from its dashboard tile, once it asks whether to open the club's app. */
    private static void openCheckinFromTile() {
        ShadowDialog.reset();
        ClubCheckinActivity checkin = Robolectric.buildActivity(ClubCheckinActivity.class,
                Features.CHECK_IN_EXTENDED.getLaunchActivityIntent(app())).setup().get();
        // The expected question is built from the same string resources, with the club apps name
        // filled in.
        String question = checkin.getString(R.string.transition_dialog_msg, checkin.getString(R.string.transition_dialog_club_apps_name));
        waitUntil(() -> dialogTexts().contains(question));
    }

    private static void pressDialogButton(String label) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tries the positive, negative and neutral buttons in that order and clicks the first
        // whose label equals the given text exactly.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            if (label.equals(dialog.getButton(which).getText().toString())) {
                dialog.getButton(which).performClick();
                // Returns only after the dialog has closed, so the caller's next launch starts
                // with no open dialog.
                waitUntil(() -> !dialog.isShowing());
                return;
            }
        }
        // Reached only when no button matches, and lists the dialog's texts to show what was
        // offered.
        fail("no button " + label + " in " + dialogTexts());
    }
}
