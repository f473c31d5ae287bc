package com.tortevo.mobile.register;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.databinding.ViewAbcFirstPageBinding;
import com.tortevo.mobile.databinding.ViewRegisterAbcBinding;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Sign up of a club member in a brand that signs in with ABC memberships: the membership is
 * checked on the first page, the account is made on the second. An account that still needs its
 * membership is sent from the sign-in to link it.
 */
public class AbcRegistrationTest extends RegisterTestCase {

    private static final String DOWNTOWN = "11111111-0000-4000-8000-000000000001";

    private RegisterActivityMVP register;
    private ViewAbcFirstPageBinding membershipPage;
    private ViewRegisterAbcBinding accountPage;

    @BeforeClass
    public static void abcBrand() {
        brandFeatures().put("standardizedFlows", false).put("signInABC", true);
    }

    /** The sign-up screen as the welcome screen opens it, with the first club (Downtown) chosen. */
    private void openSignUpAndPickFirstClub() {
        StartActivity start = welcomeScreen();
        start.findViewById(R.id.start_sign_up_button).performClick();
        Intent intent = nextStarted(start, RegisterActivityMVP.class);
        register = Robolectric.buildActivity(RegisterActivityMVP.class, intent).setup().get();
        membershipPage = DataBindingUtil.getBinding(((ViewGroup) register.findViewById(R.id.register_form1)).getChildAt(0));
        accountPage = DataBindingUtil.getBinding(((ViewGroup) register.findViewById(R.id.register_form2)).getChildAt(0));

        pickHomeClub(register, membershipPage.signUpHomeClub.btnHomeClub, 0);
    }

    private void next() {
        ActionBarUtils.findSaveButton(register.getSupportActionBar()).performClick();
    }

    private void fillMembership(String barcode, String firstName, String lastName) {
        membershipPage.signUpMemberIdField.entry.setText(barcode);
        membershipPage.signUpFirstName.entry.setText(firstName);
        membershipPage.signUpLastName.entry.setText(lastName);
    }

    /** Checks the membership and returns the texts of the dialog that refuses it. */
    private List<String> refusal() {
        next();
        return awaitDialog();
    }

    @Test
    public void clubMemberMakesAnAccountForTheirMembership() {
        openSignUpAndPickFirstClub();
        ViewFlipper flipper = (ViewFlipper) register.findViewById(R.id.register_flipper);
        fillMembership("300400500", "Dana", "Diaz");
        next();
        waitUntil(() -> flipper.getDisplayedChild() == 1);

        accountPage.signUpXid.entry.setText("5550123");
        accountPage.signUpPasscode.entry.setText("4321");
        accountPage.signUpConfirmPasscode.entry.setText("4321");
        accountPage.signUpEmail.entry.setText("dana@example.com");
        next();

        waitUntil(() -> TortevoApplication.getInstance().isAuthenticated());
        Store store = store();
        ObjectNode member = store.memberByLogin("5550123");
        assertNotNull(member);
        assertEquals("dana@example.com", Json.text(member, "email"));
        assertEquals("4321", Json.text(member, "password"));
        assertEquals(DOWNTOWN, Json.text(member, "homeClubUuid"));
        assertEquals(Json.text(member, "uuid"), Json.text(store.find("memberships", "barcode", "300400500"), "memberUuid"));
        // Into the app: a first sign-in opens the in-app tour, as the new root screen.
        waitUntil(() -> Shadows.shadowOf(register).peekNextStartedActivity() != null);
        nextStarted(register, InAppTourActivity.class);
        assertTrue(register.isFinishing());
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
    }

    @Test
    public void memberWhoseAccountNeedsItsMembershipLinksItFromSignIn() {
        // The backend marks Hana's account for the link to her club membership: the sign-in opens
        // the move to an ABC account.
        register = Robolectric.buildActivity(RegisterActivityMVP.class,
                signInFromWelcomeScreen("5550008", "1357", RegisterActivityMVP.class)).setup().get();
        membershipPage = DataBindingUtil.getBinding(((ViewGroup) register.findViewById(R.id.register_form1)).getChildAt(0));
        assertEquals(register.getString(R.string.abc_migration_text, register.getString(R.string.app_name)),
                ((TextView) register.findViewById(R.id.migration_description)).getText().toString());
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
        pickHomeClub(register, membershipPage.signUpHomeClub.btnHomeClub, 0);
        fillMembership("300400502", "Hana", "Hill");
        next();

        waitUntil(() -> TortevoApplication.getInstance().isAuthenticated());
        ObjectNode member = store().memberByLogin("5550008");
        assertEquals("300400502", Json.text(member, "barcode"));
        assertEquals(Json.text(member, "uuid"), Json.text(store().find("memberships", "barcode", "300400502"), "memberUuid"));
        assertEquals("300400502", TortevoApplication.getInstance().getLastUsedUserCredentials().getBarcode());
        waitUntil(() -> Shadows.shadowOf(register).peekNextStartedActivity() != null);
    }

    @Test
    public void membershipsThatCannotSignUpAreRefused() {
        openSignUpAndPickFirstClub();
        ViewFlipper flipper = (ViewFlipper) register.findViewById(R.id.register_flipper);

        // Empty fields are not sent.
        next();
        assertNotNull(membershipPage.signUpMemberIdField.entry.getError());
        assertNotNull(membershipPage.signUpLastName.entry.getError());

        // The last name does not match the membership.
        fillMembership("300400500", "Dana", "Dean");
        assertShows(register.getString(R.string.dialog_wrong_lastname_message), refusal());

        // The membership has an account already.
        fillMembership("100200300", "Alice", "Archer");
        assertShows(register.getString(R.string.error_not_first_use_detailed, "signin-help@tortevo.example"), refusal());

        // No membership has this barcode.
        fillMembership("999999999", "Nina", "Novak");
        assertShows(register.getString(R.string.error_user_not_found), refusal());

        assertEquals(0, flipper.getDisplayedChild());
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
    }

    @Test
    public void theSignUpPageBindsItsOwnHeaders() {
        openSignUpAndPickFirstClub();
        // The sign-up page hides the header of the move to an ABC account and keeps its own.
        assertEquals(R.id.abc_migration_header, membershipPage.abcMigrationHeader.getId());
        assertEquals(View.GONE, membershipPage.abcMigrationHeader.getVisibility());
        assertEquals(R.id.abc_register_header, membershipPage.abcRegisterHeader.getId());
        assertTrue(membershipPage.abcRegisterHeader.isShown());
    }
}
