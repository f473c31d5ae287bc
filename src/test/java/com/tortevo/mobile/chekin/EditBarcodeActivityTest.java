/*
 * Robolectric tests of the barcode editor, always reached the way a member reaches it. The member
 * signs in as Alice and opens the check-in screen. The edit menu item is clicked, and the intent
 * it starts is used to build EditBarcodeActivity. The tests check the result in two places: the
 * backend store's member record and the app's last used credentials. Before each test, the store
 * layout is given the checkInExtended feature. The redraw test restores Alice's barcode in a
 * finally block, so later tests see the original value.
 */
package com.tortevo.mobile.chekin;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.chekin.ui.EditBarcodeActivity;
import com.tortevo.mobile.chekin.ui.widget.BarcodeView;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.rewards_ext.RewardsTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the check-in barcode, for a brand whose members enter their barcode themselves
 * (the checkInExtended feature): the edit menu of the check-in screen opens the editor, Save sends
 * the barcode to the backend.
 */
public class EditBarcodeActivityTest extends RewardsTestCase {

    /**
     * The contains check runs on the JSON text of the "other" array, so the entry is added only
     * once however many tests run.
     */
    @Before
    public void brandWithManualBarcodes() throws Exception {
        ObjectNode layout = store().object("layout");
        if (!layout.path("other").toString().contains("checkInExtended")) {
            layout.withArray("other").addObject().put("ref", "checkInExtended");
        }
    }

    /**
     * This helper waits for the barcode fragment before clicking the edit item, and asserts that
     * the started activity is the editor. It returns an editor that has been built and set up from
     * the very intent the check-in screen produced.
     */
    private EditBarcodeActivity openEditorFromCheckin() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        ClubCheckinActivity checkin = Robolectric.buildActivity(ClubCheckinActivity.class,
                ClubCheckinActivity.createIntent(app())).setup().get();
        waitUntil(() -> checkin.getSupportFragmentManager().findFragmentByTag("fragment_chekin_barcode") != null);
        // The fragment hands the edit item to the host and reports it as not consumed.
        shadowOf(checkin).clickMenuItem(R.id.checkin_code_edit);
        Intent editIntent = shadowOf(checkin).getNextStartedActivity();
        assertEquals(EditBarcodeActivity.class.getName(), editIntent.getComponent().getClassName());
        return Robolectric.buildActivity(EditBarcodeActivity.class, editIntent).setup().get();
    }

    @Test
    public void savesTheEditedBarcode() throws Exception {
        EditBarcodeActivity editor = openEditorFromCheckin();
        EditText field = (EditText) editor.findViewById(R.id.checkin_barcode_et);
        // The editor opens showing Alice's stored barcode, 100200300.
        assertEquals("100200300", field.getText().toString());

        // The surrounding spaces are there to show that the value is trimmed: 100200399 is what
        // must reach the store.
        field.setText(" 100200399 ");
        editor.findViewById(R.id.actionbar_save).performClick();
        waitUntil(editor::isFinishing);

        // The same value must appear both in the backend record and in the locally kept
        // credentials.
        assertEquals("100200399", store().member("22222222-0000-4000-8000-000000000001").path("barcode").asText());
        assertEquals("100200399", TortevoApplication.getInstance().getLastUsedUserCredentials().getBarcode());
    }

    @Test
    public void refusesAnEmptyOrTakenBarcode() throws Exception {
        EditBarcodeActivity editor = openEditorFromCheckin();
        EditText field = (EditText) editor.findViewById(R.id.checkin_barcode_et);
        String saved = store().member("22222222-0000-4000-8000-000000000001").path("barcode").asText();

        // A blank entry is refused at once, with a toast naming the hint and no request made, so
        // this check needs no wait.
        field.setText("  ");
        editor.findViewById(R.id.actionbar_save).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains(editor.getString(R.string.club_checkin_barcode_hint)));
        assertFalse(editor.isFinishing());

        // Bob's barcode: the backend refuses it, the editor stays with an error.
        field.setText("100200301");
        editor.findViewById(R.id.actionbar_save).performClick();
        // The refusal of a taken barcode comes back from the backend, so the test waits for the
        // generic error toast.
        waitUntil(() -> editor.getString(R.string.error_generic).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());
        assertEquals(saved, store().member("22222222-0000-4000-8000-000000000001").path("barcode").asText());
    }

    @Test
    public void theCheckinScreenRedrawsTheBarcodeSavedInTheEditor() throws Exception {
        // The barcode is captured before the try block so the finally clause can put it back.
        String saved = store().member(ALICE_UUID).path("barcode").asText();
        try {
            signIn(ALICE, ALICE_PASSWORD);
            ActivityController<ClubCheckinActivity> controller = Robolectric.buildActivity(ClubCheckinActivity.class,
                    ClubCheckinActivity.createIntent(app())).setup();
            ClubCheckinActivity checkin = controller.get();
            TextView value = (TextView) checkin.findViewById(R.id.club_checkin_barcode_value);
            waitUntil(() -> saved.equals(value.getText().toString()));
            BarcodeView barcode = (BarcodeView) checkin.findViewById(R.id.club_checkin_barcode);

            shadowOf(checkin).clickMenuItem(R.id.checkin_code_edit);
            Intent editIntent = shadowOf(checkin).getNextStartedActivity();
            // Pausing and stopping the check-in screen mimics it being covered by the editor.
            controller.pause().stop();
            EditBarcodeActivity editor = Robolectric.buildActivity(EditBarcodeActivity.class, editIntent).setup().get();
            ((EditText) editor.findViewById(R.id.checkin_barcode_et)).setText("100200377");
            editor.findViewById(R.id.actionbar_save).performClick();
            waitUntil(editor::isFinishing);

            // Back on the check-in screen, whose barcode was drawn before: the new one must be drawn.
            shadowOf(barcode).clearWasInvalidated();
            controller.restart().resume();
            waitUntil(() -> "100200377".equals(value.getText().toString()));
            assertEquals("100200377", barcode.getValue());
            assertTrue(shadowOf(barcode).wasInvalidated());
        } finally {
            store().member(ALICE_UUID).put("barcode", saved);
        }
    }
}
