/*
 * Supplies the link-email screen's dependencies: the navigation target and launch values given to
 * its constructor, a use case, and a form validator for the email, new-password and confirmation
 * fields. Generated factories call its package-private methods.
 */
package com.tortevo.mobile.login.checkup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.PasswordValidators;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.EqualsFormConstraint;
import com.tortevo.mobile.core.util.constraint.NonEqualsFormConstraint;
import com.tortevo.mobile.login.checkup.navigation.ILinkEmailNavigation;
import com.tortevo.mobile.login.checkup.use_cases.ILinkEmailUseCase;
import com.tortevo.mobile.login.checkup.use_cases.LinkEmailUseCase;

public class LinkEmailModule {

    /**
     * Returns the object passed to the constructor, which the activity sets to itself.
     */
    ILinkEmailNavigation provideLinkEmailNavigation() {
        return linkEmailNavigation;
    }

    ILinkEmailUseCase provideILinkEmailUseCase(Context context, TasksExecutor tasksExecutor) {
        return new LinkEmailUseCase(context, tasksExecutor);
    }

    /**
     * The keys tie each validator to a form field. The other validators refer to "email" and
     * "FIELD_KEY_NEW_PASSWORD" by the same strings, so renaming one key alone breaks those
     * cross-field checks.
     */
    ValuesFormValidator provideValuesFormValidator(final Context context) {
        return new ValuesFormValidator() {{
            addValidator("email", emailValidator());
            addValidator("FIELD_KEY_NEW_PASSWORD", passwordValidator(context));
            addValidator("confirmPassword", confirmPasswordValidator(context));
        }};
    }

    /**
     * Besides the standard password rules, the new password is constrained against the value in
     * the "email" field through a NonEqualsFormConstraint.
     */
    private FieldValidator passwordValidator(Context context) {
        return PasswordValidators.forStandardized(context, false,
                new NonEqualsFormConstraint("email")
        );
    }

    /**
     * The confirmation goes through a non-empty check and an equality constraint against the
     * new-password field. The equality check reports the passwords-do-not-match string.
     */
    private FieldValidator confirmPasswordValidator(Context context) {
        return Validators.combineAND(
                Validators.createNonEmpty(),
                Validators.validator(new EqualsFormConstraint("FIELD_KEY_NEW_PASSWORD"),
                        context.getString(R.string.error_passwords_do_not_match))
        );
    }

    private FieldValidator emailValidator() {
        return Validators.createEmailValidator();
    }

    protected ILinkEmailNavigation linkEmailNavigation;
    private String prefiledEmail;
    private String xid;
    private String passcode;

    /**
     * Stores the launch values as given. The xid and passcode are marked non-null but are not
     * checked here, so a null fails only when their factories read it.
     */
    public LinkEmailModule(ILinkEmailNavigation linkEmailNavigation, @Nullable String prefiledEmail,
                           @NonNull String xid, @NonNull String passcode) {
        this.linkEmailNavigation = linkEmailNavigation;
        this.prefiledEmail = prefiledEmail;
        this.xid = xid;
        this.passcode = passcode;
    }

    @Nullable
    String getPrefiledEmail() {
        return prefiledEmail;
    }

    @NonNull
    String getXid() {
        return xid;
    }

    @NonNull
    String getPasscode() {
        return passcode;
    }
}
