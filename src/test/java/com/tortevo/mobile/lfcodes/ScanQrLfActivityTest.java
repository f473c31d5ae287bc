/*
 * Tests the QR screen opened from its feature tile. scan() types a code into the capture
 * fragment's text field and taps its button. openFromTile() builds the screen from the feature's
 * launch intent and waits for the workout service. One test checks each field of the workout saved
 * on the backend, then that confirming the dialog closes the screen. The other checks that a URL
 * which is not a console code shows the console error, and that an empty scan finishes the screen
 * at once.
 */
package com.tortevo.mobile.lfcodes;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.lfcodes.ui.ScanQrLfActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Scanning the QR code of a fitness console: the code of a finished workout is saved to the
 * member's workouts through the partner endpoint. The camera scanner is a stand-in that hands the
 * typed code to the screen.
 */
public class ScanQrLfActivityTest extends LfcodesTestCase {

    private static void scan(ScanQrLfActivity scanner, String code) {
        // Both the text field and the button are looked up inside the capture fragment's view, as
        // the scanner hands over what it read.
        find(scanner.findViewById(R.id.scan_qr_lf_capture_fragment), EditText.class).setText(code);
        find(scanner.findViewById(R.id.scan_qr_lf_capture_fragment), Button.class).performClick();
    }

    private static ScanQrLfActivity openFromTile() {
        Intent tile = Features.SCAN_QR_CODE.getLaunchActivityIntent(app());
        ScanQrLfActivity scanner = Robolectric.buildActivity(ScanQrLfActivity.class, tile).setup().get();
        waitForWorkoutService();
        return scanner;
    }

    @Test
    public void aConsolesWorkoutCodeSavesTheWorkout() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        installWorkoutService();
        ScanQrLfActivity scanner = openFromTile();

        // The guid given here is the one the saved workout is looked up by afterwards.
        scan(scanner, workoutResultCode("qr-workout-1"));
        waitUntil(() -> dialogTexts().contains(scanner.getString(R.string.lfcodes_workout_saved)));

        List<ObjectNode> saved = workouts("qr-workout-1");
        assertEquals(1, saved.size());
        // The workout belongs to the member signed in before the scan.
        assertEquals(ALICE_UUID, saved.get(0).path("exerciserUuid").asText());
        // 250 calories and 1800 seconds are the values in the console's code, kept unchanged.
        assertEquals(250, saved.get(0).path("calories").asInt());
        assertEquals(1800, saved.get(0).path("duration").asInt());
        // The console's 5 km, which the app sends in miles, are kept as kilometres.
        assertEquals(5.0, saved.get(0).path("distance").asDouble(), 0.01);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Tapping the positive button of the saved dialog is what closes the scanner.
        waitUntil(scanner::isFinishing);
    }

    @Test
    public void aCodeOfNoConsoleIsRefusedAndAnEmptyScanLeaves() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        installWorkoutService();

        ScanQrLfActivity scanner = openFromTile();
        // A web URL that no console produced is refused with the console error and not saved.
        scan(scanner, "https://www.example.org/menu");
        waitUntil(() -> dialogTexts().contains(scanner.getString(R.string.lfcodes_console_error)));

        // A second screen is opened because the first still shows its error dialog.
        ScanQrLfActivity nothingRead = openFromTile();
        scan(nothingRead, "");
        // No wait is needed: an empty scan finishes the screen during the click itself.
        assertTrue(nothingRead.isFinishing());
    }
}
