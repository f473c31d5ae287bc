/*
 * Signs Alice in, opens the check-in screen and waits until the barcode value text and the
 * BarcodeView both show her code. A tap on the barcode must start the full-screen activity with
 * CODE_128 as its format extra. That activity, built from the captured intent, shows the same
 * value at full window brightness and closes on a tap.
 */
package com.tortevo.mobile.chekin;

import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity;
import com.tortevo.mobile.chekin.ui.widget.BarcodeView;
import com.tortevo.mobile.rewards_ext.RewardsTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Check-in at the club: the member's barcode on the check-in screen, and full screen on a tap.
 */
public class ClubCheckinActivityTest extends RewardsTestCase {

    @Test
    public void showsTheMembersBarcodeAndOpensItFullScreen() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);

        ClubCheckinActivity activity = Robolectric.buildActivity(ClubCheckinActivity.class,
                ClubCheckinActivity.createIntent(app())).setup().get();
        TextView value = (TextView) activity.findViewById(R.id.club_checkin_barcode_value);
        // The value appears only after setup, so the test polls instead of reading it at once.
        waitUntil(() -> "100200300".equals(value.getText().toString()));
        BarcodeView barcode = (BarcodeView) activity.findViewById(R.id.club_checkin_barcode);
        assertEquals("100200300", barcode.getValue());

        barcode.performClick();
        Intent fullScreenIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenBarcodeActivity.class.getName(), fullScreenIntent.getComponent().getClassName());
        // The barcode format is passed as a serializable extra under "KEY_BARCODE_FORMAT".
        assertEquals(BarcodeFormat.CODE_128, fullScreenIntent.getSerializableExtra("KEY_BARCODE_FORMAT"));

        FullScreenBarcodeActivity fullScreen = Robolectric.buildActivity(FullScreenBarcodeActivity.class, fullScreenIntent)
                .setup().get();
        BarcodeView fullScreenBarcode = (BarcodeView) fullScreen.findViewById(R.id.checkin_barcode);
        assertEquals("100200300", fullScreenBarcode.getValue());
        // A screenBrightness of 1f is the window attribute's maximum; the check allows no
        // tolerance.
        assertEquals(1f, fullScreen.getWindow().getAttributes().screenBrightness, 0f);
        fullScreenBarcode.performClick();
        // Tapping the full-screen barcode finishes that activity.
        assertTrue(fullScreen.isFinishing());
    }
}
