/*
 * Tests the NFC screen opened from its feature tile. tagDiscovered() builds an NDEF-discovered
 * intent carrying one message with a single URI record. openFromTile() marks the device as having
 * NFC, sets up the screen and waits for the workout service. One test delivers a console's result
 * URL through newIntent, as the system does for a screen already in front, and expects the saved
 * dialog and one stored workout. The other turns NFC off and expects the unavailable message.
 */
package com.tortevo.mobile.lfcodes;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.lfcodes.ui.ScanNfcLfActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Touching the NFC tag of a fitness console: while the screen is in front, the tag's URL is
 * delivered to it, and the workout of a console's result URL is saved.
 */
public class ScanNfcLfActivityTest extends LfcodesTestCase {

    private static Intent tagDiscovered(String url) {
        return new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(NdefRecord.createUri(url))});
    }

    private static ActivityController<ScanNfcLfActivity> openFromTile() {
        // The feature flag is set before the screen is built, because the second test shows the
        // screen reports missing NFC as soon as it is set up.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ActivityController<ScanNfcLfActivity> screen = Robolectric.buildActivity(ScanNfcLfActivity.class,
                Features.SCAN_NFC.getLaunchActivityIntent(app())).setup();
        waitForWorkoutService();
        return screen;
    }

    @Test
    public void aConsolesTagSavesTheWorkout() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        // The workout service must be installed before the screen opens, since the screen starts
        // binding it when opened.
        installWorkoutService();
        ActivityController<ScanNfcLfActivity> screen = openFromTile();

        // newIntent hands the tag to the resumed screen, the way a tag touched while the screen is
        // in front arrives.
        screen.newIntent(tagDiscovered(workoutResultCode("nfc-workout-1")));
        waitUntil(() -> dialogTexts().contains(screen.get().getString(R.string.lfcodes_workout_saved)));
        // Exactly one workout with this guid proves the tag was saved once.
        assertEquals(1, workouts("nfc-workout-1").size());
    }

    @Test
    public void aDeviceWithoutNfcSaysSo() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        installWorkoutService();
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        ScanNfcLfActivity screen = Robolectric.buildActivity(ScanNfcLfActivity.class,
                Features.SCAN_NFC.getLaunchActivityIntent(app())).setup().get();
        // The message is checked straight after setup, with no wait, so it is shown while the
        // screen is being set up.
        assertTrue(dialogTexts().contains(screen.getString(R.string.lfcodes_nfc_unavailable)));
        // The screen still binds the workout service without NFC; waiting lets that binding finish
        // within the test.
        waitForWorkoutService();
    }
}
