/*
 * Dagger module that hands out the BaseNavigation given at construction. It binds one
 * RegistrationNavigation class to both the registration and authorization navigation interfaces,
 * and exposes CompaniesObservableUseCase as the loader of the company list.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.navigation.RegistrationNavigation;
import com.tortevo.mobile.register.usecases.CompaniesObservableUseCase;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    /**
     * Returned as is by provideBaseNavigation; its factory rejects null, so a null here fails on
     * first injection.
     */
    BaseNavigation baseNavigation;

    public RegisterModule(BaseNavigation baseNavigation) {
        this.baseNavigation = baseNavigation;
    }

    @Provides
    BaseNavigation provideBaseNavigation() {
        return baseNavigation;
    }

    @Provides
    IRegistrationNavigation provideRegisterFormScreenNavigation(RegistrationNavigation registrationNavigation) {
        return registrationNavigation;
    }

    /**
     * Same concrete class as the registration navigation binding, so code injecting either
     * interface gets a RegistrationNavigation.
     */
    @Provides
    IAuthorizationNavigation provideAuthorizationNavigation(RegistrationNavigation registrationNavigation) {
        return registrationNavigation;
    }

    /**
     * Consumers ask for the generic ILoadDataUseCase<List<Company>> and receive
     * CompaniesObservableUseCase.
     */
    @Provides
    ILoadDataUseCase<List<Company>> provideCompaniesUseCase(CompaniesObservableUseCase companiesObservableUseCase) {
        return companiesObservableUseCase;
    }
}
