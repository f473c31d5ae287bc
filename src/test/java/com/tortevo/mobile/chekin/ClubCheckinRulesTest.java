package com.tortevo.mobile.chekin;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.chekin.ui.EditBarcodeActivity;
import com.tortevo.mobile.rewards_ext.RewardsTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Where members enter their barcode themselves, a member without one is first told how, and
 * "Add Barcode" opens the editor; back with a saved barcode, the screen shows it.
 */
public class ClubCheckinRulesTest extends RewardsTestCase {

    @Test
    public void aMemberWithoutBarcodeIsAskedToAddOne() throws Exception {
        ObjectNode layout = store().object("layout");
        layout.withArray("other").addObject().put("ref", "checkInExtended");
        store().member("22222222-0000-4000-8000-000000000002").remove("barcode");
        signIn(BOB, BOB_PASSWORD);

        ActivityController<ClubCheckinActivity> screen = Robolectric.buildActivity(ClubCheckinActivity.class,
                ClubCheckinActivity.createIntent(app())).setup();
        ClubCheckinActivity checkin = screen.get();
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
        waitUntil(editor::isFinishing);
        screen.resume();
        waitUntil(() -> checkin.findViewById(R.id.club_checkin_barcode_value) != null
                && "100200355".equals(((TextView) checkin.findViewById(R.id.club_checkin_barcode_value)).getText().toString()));
    }
}
