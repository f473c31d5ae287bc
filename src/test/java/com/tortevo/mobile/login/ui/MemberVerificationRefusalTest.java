/*
 * Tests the refusal dialogs of the member verification screen, reached through openForCarol, which
 * signs Carol in and opens the screen with her number 100200302 and last name Cole already filled
 * in. The same save button is pressed three times with different input, and each dialog is
 * dismissed before the next try. The last dialog's negative button starts the login screen while
 * the verification screen stays open and nobody is signed in.
 */
package com.tortevo.mobile.login.ui;

import android.content.DialogInterface;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.login.AuthTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Member verification refused (a class of its own, so Carol's membership is still inactive): the
 * inactive membership's own number, an unknown number, another account's membership.
 */
public class MemberVerificationRefusalTest extends AuthTestCase {

    @Test
    public void inactiveUnknownAndTakenMembershipsAreRefused() {
        MemberVerificationActivity activity = MemberVerificationActivityTest.openForCarol(this);
        // Found once and reused for all three tries.
        android.view.View verify = ActionBarUtils.findSaveButton(activity.getSupportActionBar());

        // First try with the filled-in number unchanged, which is the inactive membership's own
        // number.
        verify.performClick();
        AlertDialogHelper inactive = nextAlert(null);
        assertTrue(textsOf(inactive), textsOf(inactive).contains(activity.getString(R.string.migration_error_text_inactive)));
        inactive.dismiss();

        // A number no membership has.
        activity.getFieldByKey(R.string.field_key_member_id).setValue("100299999");
        verify.performClick();
        // Each later nextAlert call is given the dialog shown before it.
        AlertDialogHelper unknown = nextAlert(inactive);
        assertTrue(textsOf(unknown), textsOf(unknown).contains(activity.getString(R.string.migration_error_text_not_found)));
        unknown.dismiss();

        // Alice's membership: the conflict dialog names her email and offers her sign-in.
        activity.getFieldByKey(R.string.field_key_member_id).setValue("100200300");
        // The last name changes along with the number, so the pair matches Alice's membership.
        activity.getFieldByKey(R.string.field_key_last_name).setValue("Archer");
        verify.performClick();
        AlertDialogHelper conflict = nextAlert(unknown);
        assertTrue(textsOf(conflict), textsOf(conflict).contains(
                activity.getString(R.string.error_email_conflict_standard, "alice@example.com")));
        // The negative button offers Alice's sign-in and starts the login screen.
        conflict.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        assertFalse(activity.isFinishing());
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
    }
}
