/*
 * Builds everything the guest pass setup screen injects. That includes the presenter arguments,
 * the form's field view models, the field validators, the submit and password reset use cases, and
 * two club picking use cases. The module is constructed with the navigation and the activity
 * arguments, and providers read these at provide time. The arguments supply the company id, the
 * flow type and the prefilled first name, last name and email. Both club picking use cases are
 * ClubSelectionUseCase instances that start HomeClubFinderActivity. They turn its result into a
 * SetupGuestPassClubResult, and differ only in their key and in whether a missing club ends the
 * setup.
 */
package com.tortevo.mobile.guest_pass.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.guest_pass.model.SetupGuestPassClubResult;
import com.tortevo.mobile.guest_pass.setup.navigation.ISetupGuestPassNavigation;
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassFormDataValidators;
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassPresenter;
import com.tortevo.mobile.guest_pass.setup.task.ResetClubReadyPassword;
import com.tortevo.mobile.guest_pass.setup.usecases.ISetupGuestPassUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.SetupGuestPassUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.SubmitGuestPassProfileUseCase;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassViewModel;
import com.tortevo.mobile.register.ui.HomeClubFinderActivity;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

import com.tortevo.mobile.core.usecases.observable.CacheStrategy;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Dependencies of the guest pass setup screen. The activity is its own navigation, and its
 * arguments pick the club and prefill the form.
 */
@Module
public class SetupGuestPassModule {

    /**
     * This is handed out unchanged by provideSetupGuestPassNavigation, so every injection of
     * ISetupGuestPassNavigation gets this one object.
     */
    @NonNull
    protected final ISetupGuestPassNavigation navigation;
    /**
     * This is read by the presenter arguments and view model providers for the company, flow type
     * and prefilled texts.
     */
    @NonNull
    protected final SetupGuestPassActivity.Arguments arguments;

    public SetupGuestPassModule(@NonNull ISetupGuestPassNavigation navigation, @NonNull SetupGuestPassActivity.Arguments arguments) {
        this.navigation = navigation;
        this.arguments = arguments;
    }

    @Provides
    protected ISetupGuestPassNavigation provideSetupGuestPassNavigation() {
        return navigation;
    }

    @Provides
    protected ISetupGuestPassUseCase provideSetupGuestPassUseCase(SetupGuestPassUseCase setupGuestPassUseCase) {
        return setupGuestPassUseCase;
    }

    /**
     * This combines two values taken from the activity arguments with the branch flag, which is
     * read from FeaturesUseCase each time the arguments are provided.
     */
    @Provides
    protected SetupGuestPassPresenter.Arguments providePresenterArguments(FeaturesUseCase featuresUseCase) {
        return SetupGuestPassPresenter.Arguments.builder()
                .companyId(arguments.companyId())
                .flowType(arguments.flowType())
                .isBranchEnabled(featuresUseCase.isBranchEnabled())
                .build();
    }

    /**
     * Club-ready clubs get a generated password, so their form hides the password field.
     */
    @Provides
    protected SetupGuestPassViewModel provideSetupGuestPassViewModel(Context context, ISetupGuestPassUseCase guestPassUseCase) {
        // Home club and first visit use TYPE_NULL, so no keyboard types into them; they are filled
        // by picking. Name fields combine TYPE_CLASS_TEXT with CAP_WORDS, so each word starts
        // upper case. Only first name, last name and email receive prefilled text. Email also
        // offers the device's accounts as autocomplete entries.
        return SetupGuestPassViewModel.builder()
                .homeClubViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_home_club))
                        .inputType(InputType.TYPE_NULL)
                        .build())
                .firstVisitViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.guest_pass_setup_first_visit))
                        .inputType(InputType.TYPE_NULL)
                        .build())
                .firstNameViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_first_name))
                        .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT)
                        .prefilledText(arguments.firstName())
                        .build())
                .lastNameViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_last_name))
                        .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT)
                        .prefilledText(arguments.lastName())
                        .build())
                .phoneViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_phone))
                        .inputType(InputType.TYPE_CLASS_PHONE)
                        .build())
                .emailViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_email))
                        .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT)
                        .autocompleteEntries(AppUtils.userEmailAccounts(context))
                        .prefilledText(arguments.email())
                        .build())
                .passwordViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_password_nocap))
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .transformationMethod(PasswordTransformationMethod.getInstance())
                        .isVisible(!guestPassUseCase.isClubReady())
                        .build())
                .build();
    }

    @Provides
    @Nullable
    protected CacheStrategy provideCacheStrategy() {
        // The club info and guest pass config loads of this flow keep no cache.
        return null;
    }

    @Provides
    protected SubmitGuestPassProfileUseCase provideSubmitGuestPassProfileUseCase(TasksObservable tasksObservable) {
        return new SubmitGuestPassProfileUseCase(tasksObservable, null);
    }

    @Provides
    protected TaskDataObservableUseCase<String, Void> provideResetPasswordUseCase(TasksObservable tasksObservable) {
        // The use case is keyed by the simple name of ResetClubReadyPassword. For each email it is
        // given, the factory lambda builds a new ResetClubReadyPassword task; the result type is
        // Void.
        return new TaskDataObservableUseCase<>(tasksObservable, ResetClubReadyPassword.class.getSimpleName(), null,
                email -> new ResetClubReadyPassword(email));
    }

    @Provides
    public SetupGuestPassFormDataValidators provideValuesFormValidatorBuilder(Context context) {
        // Home club and first visit are only checked for being non-empty, as their values come
        // from pickers. The phone is validated without a country part.
        return SetupGuestPassFormDataValidators.builder()
                .firstNameValidator(Validators.createFirstNameValidator(context))
                .lastNameValidator(Validators.createLastNameValidator(context))
                .emailValidator(Validators.createEmailValidator())
                .phoneValidator(Validators.createPhoneNumberWithoutCountryValidator(context))
                .passwordValidator(Validators.createPasswordValidator(context))
                .firstVisitValidator(Validators.createNonEmpty())
                .homeClubValidator(Validators.createNonEmpty())
                .build();
    }

    /**
     * The club list opened by the screen itself when no club came with it; leaving the list
     * without a club closes the setup.
     */
    @Provides
    @Named("automaticClubSelection")
    protected ActivityResultUseCase<SetupGuestPassClubResult, Void> provideAutomaticClubSelectionUseCase(ShadowActivityResult shadowActivityResult, Context context) {
        return new ClubSelectionUseCase("automaticClubSelection", shadowActivityResult, context, true);
    }

    /**
     * The club list opened from the home club field; leaving it without a club keeps the form.
     */
    @Provides
    @Named("manualClubSelection")
    protected ActivityResultUseCase<SetupGuestPassClubResult, Void> provideManualClubSelectionUseCase(ShadowActivityResult shadowActivityResult, Context context) {
        return new ClubSelectionUseCase("manualClubSelection", shadowActivityResult, context, false);
    }

    /**
     * This connects the shared activity result mechanism to the club finder. convertModelToIntent
     * builds the launch intent from no input, and convertResult reads the chosen Company back.
     * isAutomatic feeds both the intent and the shouldFinish decision.
     */
    private static final class ClubSelectionUseCase extends ActivityResultUseCase<SetupGuestPassClubResult, Void> {

        @NonNull
        private final Context context;
        private final boolean isAutomatic;

        ClubSelectionUseCase(@NonNull String useCaseKey, @NonNull ShadowActivityResult shadowActivityResult,
                             @NonNull Context context, boolean isAutomatic) {
            super(useCaseKey, shadowActivityResult);
            this.context = context;
            this.isAutomatic = isAutomatic;
        }

        @Override
        protected SetupGuestPassClubResult convertResult(@NonNull ShadowActivityResult.ActivityResult activityResult) {
            // Here is how the cases trace. RESULT_OK with a Company extra gives isSuccess true and
            // shouldFinish false. Any other result leaves company null, so isSuccess is false and
            // shouldFinish equals isAutomatic: the automatic picker ends the setup, and the manual
            // one keeps the form. An extra of another Serializable type makes the cast throw
            // ClassCastException.
            Company company = null;
            // The null check on the data intent covers results that come back with no intent, such
            // as a cancel.
            if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
                company = (Company) activityResult.getData().getSerializableExtra(HomeClubFinderActivity.EXTRA_HOME_CLUB);
            }
            return SetupGuestPassClubResult.builder()
                    .isSuccess(company != null)
                    .shouldFinish(isAutomatic && company == null)
                    .company(company)
                    .build();
        }

        @Override
        protected Intent convertModelToIntent(@Nullable Void input) {
            // The automatic list asks the user to pick a club, as the setup cannot go on without one.
            return HomeClubFinderActivity.createIntent(context, true, isAutomatic);
        }
    }
}
