/*
 * Supplies the migration help screen's dependencies: the navigation object given to the
 * constructor, a MigrationHelpUseCase built from the context and tasks executor, and the form
 * validators. The navigation and the use case are PerActivity, so one instance of each is shared
 * within the activity's component. The validators are unscoped, so they are rebuilt on each
 * request.
 */
package com.tortevo.mobile.guest_pass.migration_help;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.guest_pass.migration_help.navigation.IMigrationHelpNavigation;
import com.tortevo.mobile.guest_pass.migration_help.presenters.MigrationHelpFormDataValidators;
import com.tortevo.mobile.guest_pass.migration_help.usecases.IMigrationHelpUseCase;
import com.tortevo.mobile.guest_pass.migration_help.usecases.MigrationHelpUseCase;
import com.tortevo.mobile.inject.scopes.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MigrationHelpModule {

    /**
     * Set once by the constructor; MigrationHelpActivity passes itself here.
     */
    protected IMigrationHelpNavigation migrationHelpNavigation;

    public MigrationHelpModule(IMigrationHelpNavigation migrationHelpNavigation) {
        this.migrationHelpNavigation = migrationHelpNavigation;
    }

    @Provides
    @PerActivity
    IMigrationHelpNavigation provideMigrationHelpNavigation() {
        return migrationHelpNavigation;
    }

    @Provides
    @PerActivity
    IMigrationHelpUseCase provideMigrationHelpUserCase(Context context, TasksExecutor tasksExecutor) {
        return new MigrationHelpUseCase(context, tasksExecutor);
    }

    @Provides
    public MigrationHelpFormDataValidators provideValuesFormValidatorBuilder(Context context) {
        FieldValidator xidValidator = Validators.createXidValidator(context);
        FieldValidator emailValidator = Validators.createEmailValidator();

        // Both validators carry the same message for every constraint. The text the user sees
        // therefore does not depend on which validator reports it.
        xidValidator.setCustomMessageForAllConstraints(context.getString(R.string.migration_help_email_or_xid_validation_error));
        emailValidator.setCustomMessageForAllConstraints(context.getString(R.string.migration_help_email_or_xid_validation_error));

        // Input is valid if it is either an XID or an e-mail
        FieldValidator xidOrEmailValidator = Validators.combineOR(xidValidator, emailValidator);

        // The built holder carries only the combined validator.
        return MigrationHelpFormDataValidators.builder()
                .xidOrEmailValidator(xidOrEmailValidator)
                .build();
    }
}
