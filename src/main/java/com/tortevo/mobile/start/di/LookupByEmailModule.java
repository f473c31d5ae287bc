/*
 * Dagger module for the lookup-by-email screen. It hands out the navigation object given to its
 * constructor and exposes the injected concrete use case as its interface. It also builds the
 * email input field model from the device's email accounts and assembles the email and
 * terms-of-use validators.
 */
package com.tortevo.mobile.start.di;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.start.navigation.ILookupByEmailNavigation;
import com.tortevo.mobile.start.presenter.LookupByEmailValidators;
import com.tortevo.mobile.start.usecase.ILookupByEmailUseCase;
import com.tortevo.mobile.start.usecase.LookupByEmailUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class LookupByEmailModule {

    /**
     * Held for the module's lifetime and returned unchanged by every navigation request, so all
     * consumers get this one instance.
     */
    ILookupByEmailNavigation lookupByEmailNavigation;

    public LookupByEmailModule(ILookupByEmailNavigation lookupByEmailNavigation) {
        this.lookupByEmailNavigation = lookupByEmailNavigation;
    }

    @Provides
    ILookupByEmailNavigation provideLookupByEmailNavigation() {
        return lookupByEmailNavigation;
    }

    /**
     * Binds the interface to the concrete class: Dagger supplies the LookupByEmailUseCase
     * argument, and this method only narrows its type.
     */
    @Provides
    ILookupByEmailUseCase provideLookupByEmailUseCase(LookupByEmailUseCase lookupByEmailUseCase) {
        return lookupByEmailUseCase;
    }

    /**
     * Builds a new model on each call. The input type 33 combines Android's text class flag (1)
     * with the email-address variation flag (32).
     */
    @Provides
    InputFieldViewModel emailViewModel(Context context) {
        return InputFieldViewModel.builder()
                // text input with the email address variation
                .inputType(33)
                .autocompleteEntries(AppUtils.userEmailAccounts(context))
                .useHintInsteadOfLabel(true)
                .label(context.getString(R.string.field_title_email_not_caps))
                .build();
    }

    @Provides
    LookupByEmailValidators provideValidators() {
        return LookupByEmailValidators.builder()
                .emailFieldValidator(Validators.createEmailValidator())
                .termsOfUseValidator(Validators.termsOfUseValidator())
                .build();
    }
}
