/*
 * Tests the round trip from the barcode editor to the scanner screen and back with a result.
 * Before each test the layout gains the manual-barcode entry, and Alice signs in and opens
 * EditBarcodeActivity. Its scan button starts ScanBarcodeActivity for a result, asking for
 * CODE_128. The text field and button inside the scanner's capture fragment decide what the scan
 * returns. The scanner's result code and intent are passed back to the editor with receiveResult,
 * using the editor's own request intent. A read code replaces the editor's text; an empty scan
 * returns RESULT_CANCELED and leaves it unchanged.
 */
package com.tortevo.mobile.chekin;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.EditBarcodeActivity;
import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity;
import com.tortevo.mobile.rewards_ext.RewardsTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning the check-in barcode from the barcode editor; the camera scanner is a stand-in that
 * hands the code typed into it to the screen.
 */
public class ScanBarcodeActivityTest extends RewardsTestCase {

    @Before
    public void brandWithManualBarcodes() throws Exception {
        ObjectNode layout = store().object("layout");
        if (!layout.path("other").toString().contains("checkInExtended")) {
            layout.withArray("other").addObject().put("ref", "checkInExtended");
        }
    }

    @Test
    public void aScannedBarcodeFillsTheEditor() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        EditBarcodeActivity editor = Robolectric.buildActivity(EditBarcodeActivity.class,
                EditBarcodeActivity.createIntent(app())).setup().get();

        // The button starts the scanner for a result; the captured request intent is used both to
        // launch the scanner and later to deliver its answer.
        editor.findViewById(R.id.edit_barcode_btn).performClick();
        ShadowActivity.IntentForResult scanRequest = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ScanBarcodeActivity.class.getName(), scanRequest.intent.getComponent().getClassName());
        // The editor asks for CODE_128, the same format the check-in screen passes to its
        // full-screen barcode.
        assertEquals(BarcodeFormat.CODE_128, scanRequest.intent.getSerializableExtra(ScanBarcodeActivity.EXTRA_BARCODE_TYPE));

        ScanBarcodeActivity scanner = Robolectric.buildActivity(ScanBarcodeActivity.class, scanRequest.intent).setup().get();
        // Whatever is typed into the capture fragment's text field is what the scanner returns as
        // the read code.
        find(scanner.findViewById(R.id.scan_barcode_capture_fragment), EditText.class).setText("100200377");
        find(scanner.findViewById(R.id.scan_barcode_capture_fragment), Button.class).performClick();
        // The scanner finishes within the click, so no wait is needed.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent scanned = shadowOf(scanner).getResultIntent();

        // Delivers the scanner's result to the editor as the answer to its own request, as Android
        // would when the scanner closes.
        shadowOf(editor).receiveResult(scanRequest.intent, Activity.RESULT_OK, scanned);
        assertEquals("100200377", ((EditText) editor.findViewById(R.id.checkin_barcode_et)).getText().toString());
    }

    @Test
    public void aScanThatReadsNothingLeavesTheEditorAsItWas() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        EditBarcodeActivity editor = Robolectric.buildActivity(EditBarcodeActivity.class,
                EditBarcodeActivity.createIntent(app())).setup().get();
        editor.findViewById(R.id.edit_barcode_btn).performClick();
        ShadowActivity.IntentForResult scanRequest = shadowOf(editor).getNextStartedActivityForResult();

        ScanBarcodeActivity scanner = Robolectric.buildActivity(ScanBarcodeActivity.class, scanRequest.intent).setup().get();
        // Pressing the button with nothing typed reads nothing, and the scanner finishes with
        // RESULT_CANCELED.
        find(scanner.findViewById(R.id.scan_barcode_capture_fragment), Button.class).performClick();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());

        shadowOf(editor).receiveResult(scanRequest.intent, Activity.RESULT_CANCELED, shadowOf(scanner).getResultIntent());
        // The field keeps the barcode it opened with, 100200300, the same value the check-in
        // screen shows for Alice.
        assertEquals("100200300", ((EditText) editor.findViewById(R.id.checkin_barcode_et)).getText().toString());
    }
}
