/*
 * Assembles the default set of registration field validators into an unbuilt
 * RegistrationValidators builder, so a flow can replace individual validators before calling
 * build.
 */
package com.tortevo.mobile.register.di;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.MatchValueConstraint;
import com.tortevo.mobile.core.validator.ClassicPasswordValidators;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

public final class RegistrationValidatorsBuilders {
    /**
     * The passcode and confirm-passcode validators are two separate instances from the same
     * classic rules. Only the confirm one maps a MatchValueConstraint failure to the "passcodes do
     * not match" text. Measure unit, home club and member id only require a non-empty value.
     */
    static RegistrationValidators.Builder registrationValidatorsBuilder(Context context) {
        return RegistrationValidators.builder()
                .emailFieldValidator(Validators.createEmailValidator())
                .firstNameValidator(Validators.createFirstNameValidator(context))
                .lastNameValidator(Validators.createLastNameValidator(context))
                .passcodeValidator(ClassicPasswordValidators.forNewPassword(context, false))
                .confirmPasscodeValidator(ClassicPasswordValidators.forNewPassword(context, false)
                        .addCustomErrorMessage(MatchValueConstraint.class, context.getString(R.string.error_passcodes_do_not_match)))
                .measureUnitValidator(Validators.createNonEmpty())
                .homeClubValidator(Validators.createNonEmpty())
                .xidValidator(Validators.createXidValidator(context))
                .memberIdValidator(Validators.createNonEmpty())
                .termsOfUseValidator(Validators.termsOfUseValidator());
    }
}
