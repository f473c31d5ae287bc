package com.tortevo.mobile.login.ui;

import android.content.Intent;

import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.login.AuthTestCase;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Member verification: the backend refuses the sign-in of carol@example.com, whose membership is
 * inactive; the login screen opens this screen, where she enters her renewed membership's number.
 */
public class MemberVerificationActivityTest extends AuthTestCase {

    /** The verification screen the login screen opens for Carol's refused sign-in. */
    static MemberVerificationActivity openForCarol(AuthTestCase test) {
        // The login screen starts this screen only after the backend has refused Carol's sign-in.
        LoginActivity login = test.openLoginFromStart();
        signInOnScreen(login, "carol@example.com", "Carol2024");
        Intent verify = nextStarted(login);
        assertEquals(MemberVerificationActivity.class.getName(), verify.getComponent().getClassName());
        MemberVerificationActivity activity = test.launch(MemberVerificationActivity.class, verify);
        // The screen opens already filled with the inactive membership's number and last name. The
        // refusal test relies on this when it submits the number unchanged.
        assertEquals("100200302", activity.getFieldByKey(R.string.field_key_member_id).getValue());
        assertEquals("Cole", activity.getFieldByKey(R.string.field_key_last_name).getValue());
        return activity;
    }

    @Test
    public void renewedMembershipIsVerifiedAndSignsIn() throws Exception {
        MemberVerificationActivity activity = openForCarol(this);
        // Only the number changes: the renewed membership keeps the last name Cole.
        activity.getFieldByKey(R.string.field_key_member_id).setValue("100200309");
        ActionBarUtils.findSaveButton(activity.getSupportActionBar()).performClick();

        assertEquals(InAppTourActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The login screen under this one, paused, starts no second verification.
        finishAppWork();
        // getNextStartedActivity removes each intent it returns, so null here means nothing was
        // started after the tour.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
        // The verification itself turns the backend's member record active, not just the app's
        // state.
        assertEquals("active", Json.text(backendStore().member("22222222-0000-4000-8000-000000000003"), "membershipStatus"));
    }
}
