/*
 * Dagger module for the confirm-email screen. It supplies navigation, a reset-password use case,
 * the view bound to its layout, a form validator with an email rule, and presenter arguments read
 * from the Intent that started the activity. The Intent is read once in the constructor and reused
 * by provideArguments.
 */
package com.tortevo.mobile.locate_user.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.locate_user.model.LocateResponse;
import com.tortevo.mobile.locate_user.navigation.BaseLocateNavigation;
import com.tortevo.mobile.locate_user.presenter.ConfirmEmailPresenter;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;
import com.tortevo.mobile.locate_user.usecases.ResetPasswordUseCase;
import com.tortevo.mobile.locate_user.view.ConfirmEmailView;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmEmailModule {
    Activity activity;
    Intent intent;

    public ConfirmEmailModule(Activity activity) {
        this.activity = activity;
        this.intent = activity.getIntent();
    }

    @Provides
    BaseLocateNavigation provideNavigation(Activity activity) {
        return new BaseLocateNavigation(activity);
    }

    @Provides
    IResetPasswordUseCase provideLocateUseCase(Context context, TasksExecutor tasksExecutor) {
        return new ResetPasswordUseCase(context, tasksExecutor);
    }

    @Provides
    @NonNull
    ConfirmEmailView provideLocateView() {
        return new ConfirmEmailView(R.layout.activity_confirm_email);
    }


    @Provides
    @NonNull
    public ValuesFormValidator provideValuesFormValidator() {
        ValuesFormValidator validator = new ValuesFormValidator();
        // LocateByEmailModule builds the same email validator under the same key.
        FieldValidator emailValidator = Validators.createEmailValidator();
        validator.addValidator("email", emailValidator);
        return validator;
    }

    @Provides
    public ConfirmEmailPresenter.Arguments provideArguments(){
        // Precondition: the Intent carries a LocateResponse under EXTRA_LOCATE_RESPONSE whose data
        // holds at least one user. A missing extra throws NullPointerException, and an empty user
        // array throws ArrayIndexOutOfBoundsException. Only the first user's id is used, together
        // with the auth secret and token.
        String email = intent.getStringExtra("EXTRA_EMAIL");
        LocateResponse locateResponse = intent.getParcelableExtra("EXTRA_LOCATE_RESPONSE");

        ConfirmEmailPresenter.Arguments arguments = ConfirmEmailPresenter.Arguments.builder()
                .email(email)
                .id(locateResponse.getData().getUsers()[0].getId())
                .secret(locateResponse.getAuth().getSecret())
                .token(locateResponse.getAuth().getToken())
                .build();
        return arguments;
    }


}
