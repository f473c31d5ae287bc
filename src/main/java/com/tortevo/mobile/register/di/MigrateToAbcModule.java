/*
 * Dagger module for the migrate-to-Abc registration flow. It maps the flow's interfaces to
 * concrete migrate classes, hands out the navigation object passed in at construction, and builds
 * the registration view model and validators from a Context. The concrete presenter, view and use
 * cases arrive as @Provides parameters resolved elsewhere in the graph. They are returned as their
 * interface types, so consumers depend only on the interfaces. The named "firstScreen" presenter
 * and view are bound to null, which is why their factories pass the result through unchecked.
 */
package com.tortevo.mobile.register.di;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tortevo.mobile.register.AbcRegistrationHandleErrorCodePlugin;
import com.tortevo.mobile.register.navigation.IAbcRegistrationFirstScreenNavigation;
import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.presenter.MigrateToAbcPresenter;
import com.tortevo.mobile.register.usecases.AbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.IAbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.IClubMemberUseCase;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.MigrateToAbcMemberUseCase;
import com.tortevo.mobile.register.usecases.MigrateToAbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.SupportDataUseCase;
import com.tortevo.mobile.register.view.MigrateToAbcView;
import com.tortevo.mobile.register.view.RegistrationPageView;
import com.tortevo.mobile.register.view.fieldsmodels.XidViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import static com.tortevo.mobile.register.di.RegistrationViewModelBuilders.abcFirstNameInputFieldViewModelBuilder;
import static com.tortevo.mobile.register.di.RegistrationViewModelBuilders.abcLastNameInputFieldViewModelBuilder;
import static com.tortevo.mobile.register.di.RegistrationViewModelBuilders.abcXidInputFieldViewModelBuilder;
import static com.tortevo.mobile.register.di.RegistrationViewModelBuilders.registrationViewModelBuilder;
import static com.tortevo.mobile.register.di.RegistrationViewModelBuilders.xidLayoutViewModelBuilder;

@Module
public class MigrateToAbcModule {

    /**
     * Held for the module's lifetime and returned unchanged by the navigation provider; its
     * factory rejects null at get() time, so pass a non-null value here.
     */
    final IAbcRegistrationFirstScreenNavigation registrationFormFirstScreenNavigation;

    public MigrateToAbcModule(IAbcRegistrationFirstScreenNavigation registrationFormFirstScreenNavigation) {
        this.registrationFormFirstScreenNavigation = registrationFormFirstScreenNavigation;
    }

    @Provides
    IAbcRegistrationFirstScreenNavigation provideRegistrationFormFirstScreenNavigation() {
        return registrationFormFirstScreenNavigation;
    }

    @Provides
    BaseRegistrationPresenter provideMigratePresenter(MigrateToAbcPresenter migrateToAbcPresenter) {
        return migrateToAbcPresenter;
    }

    @Provides
    RegistrationPageView provideMigrateView(MigrateToAbcView migrateToAbcView) {
        return migrateToAbcView;
    }

    @Nullable
    @Provides
    @Named("firstScreen")
    BaseRegistrationPresenter provideFirstVisitListPresenter() {
        return null;
    }

    /**
     * Same null binding for the "firstScreen" view, under the same nullability rule.
     */
    @Nullable
    @Provides
    @Named("firstScreen")
    RegistrationPageView provideFirstPageRegistrationView() {
        return null;
    }

    @Provides
    IAbcRegistrationUseCase provideAbcRegistrationUseCase(AbcRegistrationUseCase abcRegistrationUseCase) {
        return abcRegistrationUseCase;
    }

    @Provides
    IClubMemberUseCase provideClubMemberUseCase(MigrateToAbcMemberUseCase clubMemberUseCase) {
        return clubMemberUseCase;
    }

    @Provides
    IRegistrationUseCase provideRegistrationUse(MigrateToAbcRegistrationUseCase registrationUseCase) {
        return registrationUseCase;
    }

    /**
     * Builds the plugin here rather than binding an existing instance, and takes the concrete
     * MigrateToAbcView and MigrateToAbcRegistrationUseCase instead of their interface bindings.
     */
    @Provides
    AbcRegistrationHandleErrorCodePlugin provideHandleErrorCodePlugin(
            MigrateToAbcView view,
            MigrateToAbcRegistrationUseCase registrationUseCase,
            SupportDataUseCase supportDataUseCase) {

        return new AbcRegistrationHandleErrorCodePlugin(view, registrationUseCase,supportDataUseCase);
    }

    /**
     * Builds the xid layout model first because the registration model takes it whole; the
     * first-name and last-name fields use the Abc-specific builders.
     */
    @Provides
    RegistrationViewModel provideRegistrationViewModel(Context context) {
        XidViewModel xidViewModel = xidLayoutViewModelBuilder(context)
                .inputFieldViewModel(abcXidInputFieldViewModelBuilder(context).build())
                .build();

        return registrationViewModelBuilder(context)
                .xidFieldViewModel(xidViewModel)
                .firstNameViewModel(abcFirstNameInputFieldViewModelBuilder(context).build())
                .lastNameViewModel(abcLastNameInputFieldViewModelBuilder(context).build())
                .build();
    }

    /**
     * Validators come straight from the shared builder with no per-flow settings.
     */
    @Provides
    RegistrationValidators provideRegistrationValidators(Context context) {
        return RegistrationValidatorsBuilders.registrationValidatorsBuilder(context)
                .build();
    }
}
