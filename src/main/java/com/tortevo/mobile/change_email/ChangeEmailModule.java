/*
 * Dagger module for the change-email screen. It supplies the navigation given at construction, a
 * fresh EmailInputView using the change-email layout, and a form validator with an email rule.
 */
package com.tortevo.mobile.change_email;

import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.change_email.navigation.IChangeEmailNavigation;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.locate_user.view.EmailInputView;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeEmailModule {

    /**
     * The object supplied in the constructor is returned unchanged by every
     * provideChangeEmailNavigation call.
     */
    private final IChangeEmailNavigation navigation;

    public ChangeEmailModule(IChangeEmailNavigation navigation) {
        this.navigation = navigation;
    }

    @Provides
    IChangeEmailNavigation provideChangeEmailNavigation() {
        return navigation;
    }

    @Provides
    EmailInputView<IChangeEmailActionsListener> provideChangeEmailView() {
        // A new view instance is created on each call.
        return new EmailInputView<>(R.layout.activity_change_email);
    }

    @Provides
    @NonNull
    ValuesFormValidator provideValuesFormValidator() {
        final ValuesFormValidator validator = new ValuesFormValidator();
        final FieldValidator emailValidator = Validators.createEmailValidator();
        // The rule is registered under the field key "email", so form values must use that key to
        // be checked.
        validator.addValidator("email", emailValidator);
        return validator;
    }

}
