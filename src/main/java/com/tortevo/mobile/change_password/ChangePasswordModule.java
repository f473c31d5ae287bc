package com.tortevo.mobile.change_password;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.change_password.navigation.IChangePasswordNavigation;
import com.tortevo.mobile.change_password.usecases.ChangePasswordUseCase;
import com.tortevo.mobile.change_password.view.ChangePasswordView;
import com.tortevo.mobile.core.FormFieldKeys;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.EqualsFormConstraint;
import com.tortevo.mobile.core.validator.StandardizedPasswordValidators;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the navigation, view, validator and use case of the change-password screen for the
 * account given by its email.
 */
@Module
public class ChangePasswordModule {

    private final IChangePasswordNavigation navigation;
    private final String email;

    /**
     * The navigation is usually the activity itself, passed in from injectMVPComponents.
     */
    public ChangePasswordModule(IChangePasswordNavigation navigation, String email) {
        this.navigation = navigation;
        this.email = email;
    }

    /**
     * Returns the same instance on every call.
     */
    @Provides
    IChangePasswordNavigation provideChangePasswordNavigation() {
        return navigation;
    }

    @Provides
    ChangePasswordView provideChangePasswordView() {
        // Each call builds a new view holding the email.
        return new ChangePasswordView(email);
    }

    /**
     * The task is never cached: every submission sends a new request.
     */
    @Provides
    ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void> provideChangePasswordUseCase(TasksObservable tasksObservable) {
        return new ChangePasswordUseCase(tasksObservable, null);
    }

    /**
     * The keys must match the field keys of ChangePasswordView. The new password must differ from
     * the email and follow the identity provider's rule; the confirmation must match it.
     */
    @Provides
    @NonNull
    ValuesFormValidator provideValuesFormValidator(final Context context, IStandardizedFlowConfig standardizedFlowConfig) {
        // A new validator each time it is provided; no validation state is shared.
        final ValuesFormValidator validator = new ValuesFormValidator();
        // The old password is only checked to be non-empty here.
        validator.addValidator(FormFieldKeys.FIELD_KEY_OLD_PASSWORD, Validators.createNonEmpty());
        // The supplier always yields this module's email, so the new password is compared with it.
        validator.addValidator(FormFieldKeys.FIELD_KEY_NEW_PASSWORD, StandardizedPasswordValidators.forNewPassword(context,
                standardizedFlowConfig.identityProvider(), () -> email));
        // A literal key, unlike the others; it must equal the view's confirm field key.
        // EqualsFormConstraint compares it with the new password field.
        validator.addValidator("confirmPassword", StandardizedPasswordValidators.forConfirmPasswordOnChangePassword(context,
                new EqualsFormConstraint(FormFieldKeys.FIELD_KEY_NEW_PASSWORD)));
        return validator;
    }
}
