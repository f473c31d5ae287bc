/*
 * Runs forgot-passcode with the brand's standardizedFlows feature turned off, where the login
 * field takes an xID. The xID typed on the login screen must reach the reset screen unchanged.
 * Submitting it must finish the screen with OK and store exactly one passcode-kind reset for the
 * matching member.
 */
package com.tortevo.mobile.forgot_pass;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.login.AuthTestCase;
import com.tortevo.mobile.login.ui.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Forgot passcode in a brand that signs in with xIDs: the xID sign-in screen's link opens it with
 * the entered xID.
 */
public class XidForgotPasscodeTest extends AuthTestCase {

    /**
     * Runs once before the tests and edits the brand's features in the backend store in place, so
     * the change is there before the login screen opens.
     */
    @BeforeClass
    public static void brandWithXidSignIn() throws Exception {
        ((ObjectNode) backendStore().object("brand").get("features")).put("standardizedFlows", false);
    }

    @Test
    public void requestsAPasscodeResetForTheEnteredXid() throws Exception {
        LoginActivity login = openLoginFromStart();
        ((TextView) login.findViewById(R.id.et_user_xid)).setText("5550001");
        login.findViewById(R.id.bt_forgot_passcode).performClick();
        Intent forgot = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(ForgotPasscodeActivity.class.getName(), forgot.getComponent().getClassName());
        ForgotPasscodeActivity activity = launch(ForgotPasscodeActivity.class, forgot);
        assertEquals("5550001", ((TextView) activity.findViewById(R.id.et_user_xid)).getText().toString());
        activity.findViewById(R.id.bt_reset_passcode).performClick();

        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        List<ObjectNode> resets = backendStore().where("passwordResets",
                r -> "22222222-0000-4000-8000-000000000001".equals(Json.text(r, "memberUuid")));
        assertEquals(1, resets.size());
        // Kind is "passcode" in this flow, where the email flow stores "password".
        assertEquals("passcode", Json.text(resets.get(0), "kind"));
    }
}
