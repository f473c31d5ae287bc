/*
 * Dagger module for the locate-by-email screen. It supplies navigation built on the activity given
 * to the constructor, a locate use case, a reset-password use case, the view on its layout, an
 * email form validator, and presenter arguments derived from the standardized flow configuration.
 * Unlike the confirm-email module, it reads nothing from the Intent.
 */
package com.tortevo.mobile.locate_user.di;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.locate_user.navigation.LocateByEmailNavigation;
import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;
import com.tortevo.mobile.locate_user.usecases.LocateUseCase;
import com.tortevo.mobile.locate_user.usecases.ResetPasswordUseCase;
import com.tortevo.mobile.locate_user.view.LocateByEmailView;

import dagger.Module;
import dagger.Provides;

@Module
public class LocateByEmailModule {
    Activity activity;

    public LocateByEmailModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    LocateByEmailNavigation provideNavigation() {
        return new LocateByEmailNavigation(activity);
    }

    @Provides
    ILocateUseCase provideLocateUseCase(Context context, TasksExecutor tasksExecutor) {
        return new LocateUseCase(context, tasksExecutor);
    }

    @Provides
    IResetPasswordUseCase provideResetPasswordUseCase(ResetPasswordUseCase useCase) {
        return useCase;
    }

    @Provides
    @NonNull
    LocateByEmailView provideLocateView() {
        return new LocateByEmailView(R.layout.activity_locate_by_email);
    }


    @Provides
    @NonNull
    public ValuesFormValidator provideValuesFormValidator() {
        ValuesFormValidator validator = new ValuesFormValidator();
        FieldValidator emailValidator = Validators.createEmailValidator();
        validator.addValidator("email", emailValidator);
        return validator;
    }

    @Provides
    @NonNull
    public LocateByEmailPresenter.Arguments provideArguments(IStandardizedFlowConfig standardized){
        // The flag is true when at least one locate flow is configured: two flows give true, and
        // an empty list gives false.
        LocateByEmailPresenter.Arguments arguments = LocateByEmailPresenter.Arguments.builder(standardized.locateFlows().size() > 0);
        return arguments;

    }


}
