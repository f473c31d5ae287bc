package com.tortevo.mobile.register;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.databinding.ViewRegisterStandardizedBinding;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Sign up in the brand's standardized flow (the data's brand has "standardizedFlows" on): the
 * welcome screen's sign-up button, the home club step, the form and the backend's answer.
 */
public class StandardizedRegistrationTest extends RegisterTestCase {

    /**
     * This is Downtown's id in the backend data. It is the club at position 0, since the finder
     * sorts by name.
     */
    private static final String DOWNTOWN = "11111111-0000-4000-8000-000000000001";

    private RegisterActivityMVP register;
    private ViewRegisterStandardizedBinding form;

    /** The sign-up screen as the welcome screen opens it, on the form step with the first club chosen. */
    private void openSignUpAndPickFirstClub() {
        StartActivity start = welcomeScreen();
        start.findViewById(R.id.start_sign_up_button).performClick();
        Intent intent = nextStarted(start, RegisterActivityMVP.class);
        register = Robolectric.buildActivity(RegisterActivityMVP.class, intent).setup().get();
        // The form is the data binding of the first child of register_form1.
        form = DataBindingUtil.getBinding(((ViewGroup) register.findViewById(R.id.register_form1)).getChildAt(0));
        // Only the home club step shows at first.
        assertEquals(View.GONE, form.signUpEmail.getRoot().getVisibility());

        pickHomeClub(register, form.signUpHomeClub.btnHomeClub, 0);
        // The form step appears through a delayed switch after the club comes back, so the delayed
        // posts are run first.
        runDelayed();
        assertEquals(View.VISIBLE, form.signUpEmail.getRoot().getVisibility());
    }

    private void fill(String barcode, String firstName, String lastName, String email, String password, String confirm) {
        form.signUpMemberIdField.entry.setText(barcode);
        form.signUpFirstName.entry.setText(firstName);
        form.signUpLastName.entry.setText(lastName);
        form.signUpEmail.entry.setText(email);
        form.signUpPasscode.entry.setText(password);
        form.signUpConfirmPasscode.entry.setText(confirm);
    }

    private void submit() {
        ActionBarUtils.findSaveButton(register.getSupportActionBar()).performClick();
    }

    /** Submits and returns the texts of the dialog the answer brings. */
    private List<String> submitAndReadDialog() {
        submit();
        return awaitDialog();
    }

    @Test
    public void clubMemberSignsUpFromTheWelcomeScreen() {
        openSignUpAndPickFirstClub();
        // The password and its confirmation are equal, so only the backend decides.
        fill("300400500", "Dana", "Diaz", "dana@example.com", "Tortevo#2026", "Tortevo#2026");
        form.signUpTerms.formCheckbox.setChecked(true);
        submit();

        // Sign-up runs off the main thread, so nothing is read from the store before the member is
        // signed in.
        waitUntil(() -> TortevoApplication.getInstance().isAuthenticated());
        Store store = store();
        ObjectNode member = store.memberByLogin("dana@example.com");
        assertNotNull(member);
        assertEquals("300400500", Json.text(member, "barcode"));
        assertEquals(DOWNTOWN, Json.text(member, "homeClubUuid"));
        // The new member is linked to the existing membership with the entered barcode.
        assertEquals(Json.text(member, "uuid"), Json.text(store.find("memberships", "barcode", "300400500"), "memberUuid"));
        assertEquals(Json.text(member, "uuid"), TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid());
        // Into the app: a first sign-in opens the in-app tour, as the new root screen.
        waitUntil(() -> Shadows.shadowOf(register).peekNextStartedActivity() != null);
        nextStarted(register, InAppTourActivity.class);
        assertTrue(register.isFinishing());
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
    }

    @Test
    public void formErrorsKeepTheSignUpFromBeingSent() {
        openSignUpAndPickFirstClub();
        // The member count is taken before any submit, so the end of the test can show that none
        // was created.
        int members = store().rows("members").size();

        // Everything left empty, terms not accepted.
        submit();
        assertNotNull(form.signUpMemberIdField.entry.getError());
        assertNotNull(form.signUpFirstName.entry.getError());
        assertNotNull(form.signUpLastName.entry.getError());
        assertNotNull(form.signUpEmail.entry.getError());
        assertNotNull(form.signUpPasscode.entry.getError());
        assertNotNull(form.signUpTerms.label.getError());
        // A home club is already picked, so that field alone has no error.
        assertNull(form.signUpHomeClub.btnHomeClub.getError());

        // A wrong email, a confirmation that differs and a password equal to the email.
        fill("300400500", "Dana", "Diaz", "dana@example", "Tortevo#2026", "Tortevo#2027");
        form.signUpTerms.formCheckbox.setChecked(true);
        submit();
        assertNull(form.signUpFirstName.entry.getError());
        assertNull(form.signUpTerms.label.getError());
        assertNotNull(form.signUpEmail.entry.getError());
        assertNotNull(form.signUpConfirmPasscode.entry.getError());
        // The email is valid now, leaving only the password that equals it to be refused.
        fill("300400500", "Dana", "Diaz", "d1@example.com", "d1@example.com", "d1@example.com");
        submit();
        assertNull(form.signUpEmail.entry.getError());
        assertEquals(register.getString(R.string.validator_password_equal_to_email), form.signUpPasscode.entry.getError().toString());

        // Any delayed post and background job that a submit might have started runs to the end
        // before counting.
        runDelayed();
        finishAppWork();
        assertEquals(members, store().rows("members").size());
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
    }

    @Test
    public void refusedSignUpsShowWhy() {
        openSignUpAndPickFirstClub();
        // fill never touches the checkbox, so the terms stay accepted for every attempt below.
        form.signUpTerms.formCheckbox.setChecked(true);
        int members = store().rows("members").size();

        // An email that has an account already.
        fill("300400500", "Dana", "Diaz", "alice@example.com", "Tortevo#2026", "Tortevo#2026");
        assertShows(register.getString(R.string.error_email_already_taken_standard, "alice@example.com"), submitAndReadDialog());

        // A membership that has an account already: the dialog names that account's email.
        fill("100200300", "Alice", "Archer", "alice2@example.com", "Tortevo#2026", "Tortevo#2026");
        assertShows(register.getString(R.string.error_email_conflict_standard, "alice@example.com"), submitAndReadDialog());

        // A membership that has expired.
        fill("300400501", "Evan", "Ellis", "evan@example.com", "Tortevo#2026", "Tortevo#2026");
        assertShows(register.getString(R.string.error_inactive_membership_standard), submitAndReadDialog());

        // A last name that is not the membership's.
        fill("300400500", "Dana", "Dean", "dana.dean@example.com", "Tortevo#2026", "Tortevo#2026");
        assertShows(register.getString(R.string.error_user_not_found_standard), submitAndReadDialog());

        // A barcode no club knows.
        fill("999999999", "Nina", "Novak", "nina@example.com", "Tortevo#2026", "Tortevo#2026");
        assertShows(register.getString(R.string.error_user_not_found_standard), submitAndReadDialog());

        // None of the five refused attempts created a member or signed anyone in.
        assertEquals(members, store().rows("members").size());
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
    }
}
