package com.tortevo.mobile.core.presentation;

import android.widget.TextView;

import com.tortevo.backend.Json;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.change_password.ChangePasswordActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A form checked by its ValuesFormValidator (the change of an expired password, whose fields are
 * core/ui TextFields in a FieldsForm): every field that fails is marked at once, the first of them
 * in the form's order takes the focus, and nothing is sent while any field fails.
 */
public class FormValidationTest extends AppTestCase {

    @Test
    public void everyFailingFieldIsMarkedAndNothingIsSent() throws Exception {
        // The stored password is read first, so an unchanged value at the end shows that no change
        // was sent.
        String password = Json.text(backend.store().memberByLogin("dave@example.com"), "password");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class,
                ChangePasswordActivity.createIntent(TortevoApplication.getInstance(), "dave@example.com")).setup().get();
        TextView old = (TextView) activity.findViewById(R.id.change_password_old_password);
        TextView next = (TextView) activity.findViewById(R.id.change_password_new_password);
        TextView confirm = (TextView) activity.findViewById(R.id.change_password_confirm_password);
        TextView save = (TextView) ActionBarUtils.findSaveButton(activity.getSupportActionBar());

        // Nothing entered: all three are marked, the first one takes the focus.
        save.performClick();
        // No blank field may be skipped: all three are marked together, not one at a time.
        waitUntil(() -> true);
        assertNotNull(old.getError());
        assertNotNull(next.getError());
        assertNotNull(confirm.getError());
        // The focus goes to the first failing field in the form's order.
        assertTrue(old.hasFocus());

        // Only the confirmation left out: it is the field that takes the focus now.
        old.setText("Expired#1");
        next.setText("Fresh#Pass2");
        save.performClick();
        finishAppWork();
        assertNotNull(confirm.getError());
        assertTrue(confirm.hasFocus());

        // The screen stays open while any field fails.
        assertFalse(activity.isFinishing());
        assertEquals(password, Json.text(backend.store().memberByLogin("dave@example.com"), "password"));
    }
}
