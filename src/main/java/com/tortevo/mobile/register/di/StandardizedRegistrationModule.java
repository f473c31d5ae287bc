/*
 * Supplies the standardized registration flow's bindings. These are error strings and login
 * arguments in one arguments object, the presenter, view and use cases bound from concrete classes
 * to their interfaces, a view model built from the shared builders with several fields swapped,
 * and password validators chosen by the flow's identity provider. The "firstScreen" presenter and
 * view are deliberately null, so this flow has no separate first page. All strings are resolved
 * with the Context passed to each provide method.
 */
package com.tortevo.mobile.register.di;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.core.util.constraint.MatchValueConstraint;
import com.tortevo.mobile.core.validator.StandardizedPasswordValidators;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.presenter.StandardizedRegistrationArguments;
import com.tortevo.mobile.register.presenter.StandardizedRegistrationPresenter;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.IStandardizedRegistrationUseCase;
import com.tortevo.mobile.register.usecases.RegistrationUseCase;
import com.tortevo.mobile.register.usecases.StandardizedRegistrationUseCase;
import com.tortevo.mobile.register.view.RegistrationPageView;
import com.tortevo.mobile.register.view.StandardizedRegistrationView;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import javax.inject.Named;

public class StandardizedRegistrationModule {

    /**
     * Login arguments given at construction; they are forwarded unchanged into the registration
     * arguments.
     */
    BaseLoginArguments baseLoginArguments;

    public StandardizedRegistrationModule(BaseLoginArguments baseLoginArguments) {
        this.baseLoginArguments = baseLoginArguments;
    }

    /**
     * Constant flow type; this module always reports 0.
     */
    int provideFlowType() {
        return 0;
    }

    /**
     * Resolves each localized error title and message once, at provide time, and bundles them with
     * the stored login arguments.
     */
    StandardizedRegistrationArguments provideStandardizedRegistrationArguments(Context context) {
        return StandardizedRegistrationArguments.builder()
                .baseLoginArguments(baseLoginArguments)
                .invalidEmailTitle(context.getString(R.string.error_invalid_email))
                .membershipConflict(context.getString(R.string.error_email_conflict_standard))
                .membershipInactive(context.getString(R.string.error_inactive_membership_standard))
                .membershipNotFound(context.getString(R.string.error_user_not_found_standard))
                .passwordMatchesEmailTitle(context.getString(R.string.error_password_matches_email))
                .duplicateEmailMessage(context.getString(R.string.error_email_already_taken_standard))
                .passwordSameAsEmailMessage(context.getString(R.string.validator_password_equal_to_email))
                .build();
    }

    /**
     * The next four methods only expose a concrete class under its interface type; the instance is
     * returned as received.
     */
    BaseRegistrationPresenter provideRegistrationPresenter(StandardizedRegistrationPresenter standardizedRegistrationPresenter) {
        return standardizedRegistrationPresenter;
    }

    RegistrationPageView provideRegistrationView(StandardizedRegistrationView standardizedRegistrationView) {
        return standardizedRegistrationView;
    }

    IStandardizedRegistrationUseCase provideClubMemberUseCase(StandardizedRegistrationUseCase standardizedRegistrationUseCase) {
        return standardizedRegistrationUseCase;
    }

    IRegistrationUseCase provideRegistrationUse(RegistrationUseCase registrationUseCase) {
        return registrationUseCase;
    }

    /**
     * Starts from the shared defaults and replaces several fields through later setter calls. The
     * names use the "abc" hint variants, email uses a hint with the not-caps label, and both
     * passcode slots hold free-text password fields with no four-character limit.
     */
    RegistrationViewModel provideRegistrationViewModel(Context context) {
        // Built separately because it needs both the hint flag and a different label on top of the
        // standard email setup.
        InputFieldViewModel emailFieldViewModel = RegistrationViewModelBuilders.emailInputFieldViewModelBuilder(context)
                .useHintInsteadOfLabel(true)
                .label(context.getString(R.string.field_title_email_not_caps))
                .build();
        return RegistrationViewModelBuilders.registrationViewModelBuilder(context)
                .firstNameViewModel(RegistrationViewModelBuilders.abcFirstNameInputFieldViewModelBuilder(context).build())
                .lastNameViewModel(RegistrationViewModelBuilders.abcLastNameInputFieldViewModelBuilder(context).build())
                .emailFieldViewModel(emailFieldViewModel)
                .passcodeViewModel(RegistrationViewModelBuilders.passwordInputFieldViewModelBuilder(context).build())
                .confirmPasscodeViewModel(RegistrationViewModelBuilders.confirmPasswordInputFieldViewModelBuilder(context).build())
                .build();
    }

    @Nullable
    @Named("firstScreen")
    BaseRegistrationPresenter provideFirstVisitListPresenter() {
        return null;
    }

    /**
     * Also null under "firstScreen", paired with the presenter above, so no first-page view exists
     * in this flow.
     */
    @Nullable
    @Named("firstScreen")
    RegistrationPageView provideFirstPageRegistrationView() {
        return null;
    }

    /**
     * Keeps the default validators for the non-password fields and swaps in the password rules
     * that match the flow's identity provider.
     */
    RegistrationValidators provideRegistrationValidators(Context context, IStandardizedFlowConfig flowConfig) {
        IdentityProvider identityProvider = flowConfig.identityProvider();
        RegistrationValidators.Builder builder = RegistrationValidatorsBuilders.registrationValidatorsBuilder(context);
        // The confirm validator uses the register-specific rules and reports a
        // MatchValueConstraint failure as "passwords do not match".
        return builder.passcodeValidator(StandardizedPasswordValidators.forNewPassword(context, identityProvider))
                .confirmPasscodeValidator(StandardizedPasswordValidators.forConfirmPasswordOnRegister(context, identityProvider)
                        .addCustomErrorMessage(MatchValueConstraint.class, context.getString(R.string.error_passwords_do_not_match)))
                .build();
    }
}
