/*
 * Hosts the guest pass setup presenter and does the platform work it asks for: opening other
 * screens, passing picker results back and requesting permissions. Dagger injects the view and
 * presenter through SetupGuestPassModule, which is built from this activity and the Arguments read
 * from the launching Intent. Answers come back by request code: onActivityResult and
 * onRequestPermissionsResult each pick the matching presenter call or permission manager. The
 * presenter in turn drives navigation through the ISetupGuestPassNavigation methods, several of
 * which clear the task or finish this screen. The phone permission manager exists from
 * construction, while the calendar extension is created in onCreate, so calendar calls rely on
 * onCreate having run.
 */
package com.tortevo.mobile.guest_pass.setup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MenuItem;

import com.tortevo.mobile.R;
import com.tortevo.mobile.about.ui.TermsUseActivity;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.PermissionsProvidersFactory;
import com.tortevo.mobile.core.permissions.intefaces.ICalendarPermission;
import com.tortevo.mobile.core.permissions.intefaces.IPhonePermission;
import com.tortevo.mobile.core.task.event.PermissionsResultEvent;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.extensions.CalendarPermissionsExtension;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.guest_pass.setup.navigation.ISetupGuestPassNavigation;
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassPresenter;
import com.tortevo.mobile.guest_pass.setup.usecases.SetupGuestPassUseCase;
import com.tortevo.mobile.guest_pass.setup.view.SetupGuestPassView;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login_failures.SupportEmail;
import com.tortevo.mobile.start.ui.StartActivity;

import java.util.Collection;

/**
 * Guest pass sign-up form: picks a club, a first visit and the user's details, then registers the
 * user and creates the pass. Phone and calendar permissions are asked here for the presenter.
 */
public class SetupGuestPassActivity extends MVPActivityBase<SetupGuestPassView, SetupGuestPassPresenter>
        implements ISetupGuestPassNavigation, IPhonePermission, ICalendarPermission {

    /**
     * Extra key shared by createIntent, which writes the Arguments, and getArguments, which reads
     * them back.
     */
    private static final String EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS";

    /**
     * Each permission request gets its own code, so a result reaches only the manager that asked.
     */
    private static final int REQUEST_CODE_PHONE_PERMISSION = 1005;
    /**
     * onRequestPermissionsResult chooses the calendar manager by this value, so it has to stay
     * distinct from 1005.
     */
    private static final int REQUEST_CODE_CALENDAR_PERMISSION = 1006;

    /**
     * Callers pass a built Arguments, which is Parcelable, so it survives the trip through the
     * Intent and is read back by getArguments.
     */
    public static Intent createIntent(Context context, @NonNull Arguments arguments) {
        final Intent intent = new Intent(context, SetupGuestPassActivity.class);
        intent.putExtra(EXTRA_ARGUMENTS, (Parcelable) arguments);
        return intent;
    }

    /**
     * What the screen starts with: the club to set up the pass for and the user's details, any of
     * them may be missing, and the flow that led here.
     */
    public static abstract class Arguments implements Parcelable {
        public static Builder builder() {
            return new $AutoValue_SetupGuestPassActivity_Arguments.Builder();
        }

        @Nullable
        public abstract String firstName();

        @Nullable
        public abstract String lastName();

        @Nullable
        public abstract String email();

        @Nullable
        public abstract String companyId();

        @Nullable
        public abstract String flowType();

        public static abstract class Builder {
            public abstract Builder firstName(@Nullable String firstName);

            public abstract Builder lastName(@Nullable String lastName);

            public abstract Builder email(@Nullable String email);

            public abstract Builder companyId(@Nullable String companyId);

            public abstract Builder flowType(@Nullable String flowType);

            public abstract Arguments build();
        }
    }

    /**
     * Built with this activity as the permission provider. Only a grant that includes
     * READ_PHONE_STATE goes on to read the number; any denial, one-off or permanent, reports an
     * error so the presenter is not left waiting.
     */
    private final PermissionsManager phonePermissionsManager = new PermissionsManager(
            PermissionsProvidersFactory.getProvider(this),
            new PermissionsManager.PermissionsCallback() {
                @Override
                public void onPermissionsGranted(Collection<String> permissions) {
                    if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                        providePhoneNumber();
                    }
                }

                @Override
                public void onPermissionsDenied(Collection<String> permissions, boolean forever) {
                    getPresenter().onPhoneNumberProvidingError();
                }
            }, null);

    /**
     * Assigned in onCreate. Both checkCalendarPermission and the 1006 branch of
     * onRequestPermissionsResult dereference it.
     */
    private CalendarPermissionsExtension calendarPermissionsExtension;

    @Override
    @Nullable
    public String getAnalyticsScreenName() {
        return "Guest Pass Setup";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // The module receives this activity and getArguments(), so even a launch without the extra
        // gives the presenter an all-null Arguments rather than none.
        activityComponent.addSetupGuestPassComponent(new SetupGuestPassModule(this, getArguments())).inject(this);
    }

    /**
     * A screen started without arguments sets up a pass with nothing prefilled.
     */
    @NonNull
    protected Arguments getArguments() {
        Arguments arguments = getIntent().getParcelableExtra(EXTRA_ARGUMENTS);
        return arguments != null ? arguments : Arguments.builder().build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

        // READ_CALENDAR is also requested, but only a grant containing WRITE_CALENDAR marks the
        // calendar available. Any denial marks it unavailable.
        calendarPermissionsExtension = new CalendarPermissionsExtension(this, new PermissionsManager.PermissionsCallback() {
            @Override
            public void onPermissionsGranted(Collection<String> permissions) {
                if (permissions.contains(Manifest.permission.WRITE_CALENDAR)) {
                    getPresenter().onCalendarAvailable();
                }
            }

            @Override
            public void onPermissionsDenied(Collection<String> permissions, boolean forever) {
                getPresenter().onCalendarNotAvailable();
            }
        });

        // Only a fresh screen picks its club; a recreated one keeps the club already chosen.
        if (savedInstanceState == null) {
            getPresenter().onCreate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handed to the presenter instead of finishing here, so the presenter picks the
        // destination through one of the navigation methods.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().onUpArrowClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are dropped, so the presenter hears nothing
        // when the user backs out of either picker.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SetupGuestPassUseCase.FIRST_VISIT_PICKER_CODE) {
            // A first-visit result without an interval is ignored, whereas the country branch
            // passes a missing country on as null.
            FirstVisitTimeInterval interval = data.getParcelableExtra("time_slot_interval");
            if (interval != null) {
                getPresenter().onFirstVisitSelected(interval);
            }
        } else if (requestCode == SetupGuestPassUseCase.REQUEST_COUNTRY_CODE) {
            Country country = data.getParcelableExtra("country");
            getPresenter().onCountrySelected(country);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One event is built and handed only to the manager whose request code matches; any other
        // code is left to super.
        PermissionsResultEvent event = PermissionsResultEvent.create(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PHONE_PERMISSION) {
            phonePermissionsManager.onPermissionsResultEvent(event);
        } else if (requestCode == REQUEST_CODE_CALENDAR_PERMISSION) {
            calendarPermissionsExtension.getPermissionsManager().onPermissionsResultEvent(event);
        }
    }

    @Override
    public void checkPhonePermission() {
        // Uses 1005 so the answer reaches phonePermissionsManager, whose grant callback then calls
        // providePhoneNumber.
        phonePermissionsManager.checkPermissions(REQUEST_CODE_PHONE_PERMISSION, Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public void checkCalendarPermission() {
        // Both permissions go under one request, 1006, so a single result event carries both
        // answers.
        calendarPermissionsExtension.getPermissionsManager().checkPermissions(REQUEST_CODE_CALENDAR_PERMISSION,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Reads the country and number of the device's SIM to prefill the phone field.
     */
    @SuppressWarnings("MissingPermission")
    private void providePhoneNumber() {
        // A null service, or a SecurityException while reading, reports the same error as a denied
        // permission, so the presenter has one failure path.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            getPresenter().onPhoneNumberProvidingError();
            return;
        }
        try {
            // getLine1Number may return null or an empty string. The value is passed through
            // unchanged, together with the SIM's ISO country code.
            getPresenter().onPhoneNumberProvided(telephonyManager.getSimCountryIso(), telephonyManager.getLine1Number());
        } catch (SecurityException e) {
            getPresenter().onPhoneNumberProvidingError();
        }
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void goToWelcomeScreen() {
        // Back from the welcome screen leaves the app instead of returning here.
        Intent intent = StartActivity.createIntent(this, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToTermsScreen() {
        startActivity(TermsUseActivity.createIntent(this));
    }

    @Override
    public void goToInAppTour() {
        Intent intent = InAppTourActivity.createIntent(this);
        // As with the welcome screen, clearing the task leaves the tour as the only screen, so
        // back does not return to this form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToRegisterScreen(String email, String firstName, String lastName) {
        // The register screen opens with the email and both names prefilled, and this screen
        // finishes so back skips the form.
        Intent intent = AuthenticationIntentUtils.createRegisterIntent(this);
        intent.putExtras(AuthenticationBundleConfigurator.newIntance()
                .setPrefilledText(email)
                .setFirstName(firstName)
                .setLastName(lastName)
                .getBundle());
        startActivity(intent);
        finish();
    }

    @Override
    public void goToLoginScreen(String email) {
        Intent intent = AuthenticationIntentUtils.createLoginIntent(this);
        intent.putExtras(AuthenticationBundleConfigurator.newIntance().setPrefilledText(email).getBundle());
        // Unlike the other exits, login opens on top without finishing, so back returns to this
        // form.
        startActivity(intent);
    }

    @Override
    public void goToLoginAsNewTask(String sid) {
        // The sid is given as the login screen's prefilled text, and clearing the task makes login
        // the only screen left.
        Intent intent = AuthenticationIntentUtils.createLoginIntent(this);
        intent.putExtras(AuthenticationBundleConfigurator.newIntance().setPrefilledText(sid).getBundle());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToDashboard() {
        // Clearing the task means back from the dashboard leaves the app rather than reaching the
        // setup form.
        Intent intent = DashboardActivity.createIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToSendEmailScreen(String email, String errorCaption) {
        // The user's email and the backend error caption go into the support message; send()
        // supplies the Intent that startActivity launches.
        SupportEmail.Builder emailBuilder = new SupportEmail.Builder(this)
                .setSubjectTag(getString(R.string.sign_in_failure_email_subject_tag))
                .setSubject(getString(R.string.app_name))
                .setUserMessage(getString(R.string.sign_in_failure_email_body))
                .addUserData(getString(R.string.field_title_email), email)
                .setBeErrorMessage(errorCaption);
        startActivity(emailBuilder.build().send());
    }

    /**
     * Shows the club's liability terms text; the parameter carries the terms, not a club id.
     */
    @Override
    public void goToLiabilityTermsScreen(String companyId) {
        // A null or empty text shows an empty message instead of the word null. OK has no listener
        // and only closes the dialog.
        AlertDialogHelper.create(this, getString(R.string.liability_terms),
                TextUtils.isEmpty(companyId) ? "" : companyId)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
