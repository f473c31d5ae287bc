/*
 * Builds the objects of the barcode locate flow from one Activity: navigation bound to it,
 * presenter arguments taken from its launch Intent, a locate use case, a view and a form
 * validator. The Intent is read once, in the constructor, so arguments() sees the extras the
 * Activity held at that moment and not any later replacement.
 */
package com.tortevo.mobile.locate_user.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.locate_user.navigation.LocateByBarcodeNavigation;
import com.tortevo.mobile.locate_user.presenter.LocateByBarcodePresenter;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;
import com.tortevo.mobile.locate_user.usecases.LocateUseCase;
import com.tortevo.mobile.locate_user.view.LocateByBarcodeView;

public class LocateFlowModule {

    Activity activity;
    Intent intent;

    public LocateFlowModule(Activity activity) {
        this.activity = activity;
        // activity must be non-null, since getIntent() is called on it right away.
        this.intent = activity.getIntent();
    }

    LocateByBarcodeNavigation provideNavigation() {
        return new LocateByBarcodeNavigation(activity);
    }

    @NonNull
    LocateByBarcodePresenter.Arguments arguments() {
        // getStringExtra yields null when no "EMAIL" extra was put, so the builder can receive
        // null.
        return LocateByBarcodePresenter.Arguments.builder(intent.getStringExtra("EMAIL"));
    }

    ILocateUseCase provideLocateUseCase(Context context, TasksExecutor executor){
        return new LocateUseCase(context, executor);
    }

    @NonNull
    LocateByBarcodeView provideLocateView() {
        return new LocateByBarcodeView();
    }

    @NonNull
    public ValuesFormValidator provideValuesFormValidator() {
        // A new validator is built on each call; both fields must be non-empty, and they are
        // registered under the exact keys "barcode" and "lastname".
        ValuesFormValidator valuesFormValidator = new ValuesFormValidator();
        FieldValidator barCodeValidator = Validators.createNonEmpty();
        FieldValidator lastNameValidator = Validators.createNonEmpty();
        valuesFormValidator.addValidator("barcode", barCodeValidator);
        valuesFormValidator.addValidator("lastname", lastNameValidator);
        return valuesFormValidator;
    }
}
