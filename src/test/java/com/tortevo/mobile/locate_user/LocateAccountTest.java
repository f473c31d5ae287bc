/*
 * Tests finding an account from the locate screens. The brand preferences are set once, before any
 * test runs, to show the locate button and to offer the barcode flow. Tests build each next screen
 * from the intent the previous one started. They read the backend's passwordResets rows per member
 * and the login screen's prefilled login from its intent's authentication bundle. Three paths are
 * covered. A member found by email gets two resets. An email with no account leads to the barcode
 * lookup and an email confirmation, which changes the member's email and sends one reset. Invalid
 * or unmatched input leaves the backend unchanged.
 */
package com.tortevo.mobile.locate_user;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.locate_user.ui.ConfirmEmailActivity;
import com.tortevo.mobile.locate_user.ui.LocateByBarcodeActivity;
import com.tortevo.mobile.locate_user.ui.LocateByEmailActivity;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.register.RegisterTestCase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Finding a member's account from the sign-in screen's locate button, in a brand whose
 * standardized flow offers it and the lookup by barcode: by email (a reset link is sent), or by
 * barcode and last name, then confirming the email the link goes to.
 */
public class LocateAccountTest extends RegisterTestCase {

    private static final String ALICE = "22222222-0000-4000-8000-000000000001";
    private static final String BOB = "22222222-0000-4000-8000-000000000002";

    @BeforeClass
    public static void brandThatLocatesAccounts() {
        // Set in a static @BeforeClass, so every test in the class runs against a brand offering
        // both the locate button and the barcode flow.
        brandPreferences("standardizedFlows").put("signInShowLocateAccountButton", true)
                .putArray("locateAccountFlows").add("barcode");
    }

    /** The first locate screen, as the sign-in screen opens it once the brand has loaded. */
    private LocateByEmailActivity openLocateByEmail() {
        welcomeScreen();
        return Robolectric.buildActivity(LocateByEmailActivity.class,
                LocateByEmailActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static List<ObjectNode> resetsOf(String memberUuid) {
        // Rows are matched on their memberUuid, so each member's resets are counted apart from the
        // other's.
        return store().where("passwordResets", r -> memberUuid.equals(Json.text(r, "memberUuid")));
    }

    private static String loginPrefill(Intent loginIntent) {
        // The login the sign-in screen will show prefilled is read from the extras of the intent
        // that starts it.
        return AuthenticationBundleConfigurator.from(loginIntent.getExtras()).getLastUsedXid();
    }

    @Test
    public void memberFoundByEmailGetsAResetLink() {
        LocateByEmailActivity locate = openLocateByEmail();
        type(locate, R.id.et_email, "alice@example.com");
        locate.findViewById(R.id.bt_email).performClick();

        // The screen finishes once the link is sent, so waiting for it waits for the backend's
        // rows.
        waitUntil(() -> locate.isFinishing());
        // A sign-in reminder from the lookup, then the reset link.
        List<ObjectNode> resets = resetsOf(ALICE);
        // Rows come in creation order: the lookup's reminder first, then the reset link.
        assertEquals(2, resets.size());
        assertEquals("locate", Json.text(resets.get(0), "kind"));
        assertEquals("password", Json.text(resets.get(1), "kind"));
        // The sign-in screen opened next is prefilled with the email just used.
        assertEquals("alice@example.com", loginPrefill(nextStarted(locate, LoginActivity.class)));
    }

    @Test
    public void memberFoundByBarcodeConfirmsTheEmailForTheLink() {
        LocateByEmailActivity locate = openLocateByEmail();
        type(locate, R.id.et_email, "robert@example.com");
        locate.findViewById(R.id.bt_email).performClick();

        // No account has this email: the lookup by barcode is offered.
        Dialog noUser = awaitShownDialog();
        assertShows(locate.getString(R.string.locate_by_email_no_user_found_message), visibleTexts(noUser.getWindow().getDecorView()));
        ((AlertDialogHelper) noUser).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Delayed work is run before the barcode screen's start can be taken from the locate
        // screen.
        runDelayed();
        Intent byBarcode = nextStarted(locate, LocateByBarcodeActivity.class);

        LocateByBarcodeActivity verify = Robolectric.buildActivity(LocateByBarcodeActivity.class, byBarcode).setup().get();
        // Barcode and last name together identify BOB.
        type(verify, R.id.et_barcode, "100200301");
        type(verify, R.id.et_lastname, "Baker");
        verify.findViewById(R.id.bt_verify).performClick();
        // The verify screen starts the confirm screen only after the backend answers, so the test
        // waits for it.
        waitUntil(() -> Shadows.shadowOf(verify).peekNextStartedActivity() != null);

        ConfirmEmailActivity confirm = Robolectric.buildActivity(ConfirmEmailActivity.class,
                nextStarted(verify, ConfirmEmailActivity.class)).setup().get();
        // The confirm screen is prefilled with the email typed on the first screen, carried
        // through the barcode screen's intent.
        assertEquals("robert@example.com", ((TextView) confirm.findViewById(R.id.et_email)).getText().toString());
        confirm.findViewById(R.id.bt_email).performClick();

        waitUntil(() -> confirm.isFinishing());
        // Confirming replaces BOB's email with the one typed, so the link goes there.
        assertEquals("robert@example.com", Json.text(store().member(BOB), "email"));
        // Only the reset link is recorded on this path, unlike the two rows of the email path.
        assertEquals(1, resetsOf(BOB).size());
        assertEquals(confirm.getString(R.string.email_sent_toast), ShadowToast.getTextOfLatestToast());
        assertEquals("robert@example.com", loginPrefill(nextStarted(confirm, LoginActivity.class)));
    }

    @Test
    public void lookupsThatFindNoAccountAreRefused() {
        // An email that is not one is not looked up.
        LocateByEmailActivity locate = openLocateByEmail();
        // The count taken before the tap shows that a refused email stores no reset.
        int resets = store().rows("passwordResets").size();
        type(locate, R.id.et_email, "alice@example");
        locate.findViewById(R.id.bt_email).performClick();
        // Delayed and app work are run out so that any lookup the tap started would have finished
        // before the counts are compared.
        runDelayed();
        finishAppWork();
        // The refusal is shown as an error on the email field, not as a dialog.
        assertNotNull(((android.support.design.widget.TextInputLayout) locate.findViewById(R.id.til_email)).getError());
        assertEquals(resets, store().rows("passwordResets").size());

        // The barcode screen is built directly with an email, as the locate screen would start it.
        LocateByBarcodeActivity verify = Robolectric.buildActivity(LocateByBarcodeActivity.class,
                LocateByBarcodeActivity.createIntent(RuntimeEnvironment.getApplication(), "robert@example.com")).setup().get();
        // A barcode no account has.
        type(verify, R.id.et_barcode, "999999999");
        type(verify, R.id.et_lastname, "Baker");
        verify.findViewById(R.id.bt_verify).performClick();
        // An unknown barcode gets the same failure dialog as a wrong last name.
        assertShows(verify.getString(R.string.locate_flow_fail_dialog_message), awaitDialog());

        // A last name that is not the account's.
        type(verify, R.id.et_barcode, "100200301");
        type(verify, R.id.et_lastname, "Brown");
        verify.findViewById(R.id.bt_verify).performClick();
        assertShows(verify.getString(R.string.locate_flow_fail_dialog_message), awaitDialog());
        // Neither failed lookup changed BOB's email.
        assertEquals("bob@example.com", Json.text(store().member(BOB), "email"));
    }
}
