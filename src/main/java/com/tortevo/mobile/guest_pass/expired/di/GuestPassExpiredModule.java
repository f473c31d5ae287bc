/*
 * Supplies the bindings for the expired guest pass screen. The view's layout depends on the
 * club-ready config. Navigation is the object passed to the constructor. The use-case interface
 * maps to its concrete class, and a relogin use case is built on the shared task executor.
 */
package com.tortevo.mobile.guest_pass.expired.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.guest_pass.expired.navigation.IGuestPassExpiredNavigation;
import com.tortevo.mobile.guest_pass.expired.usecases.GuestPassExpiredUseCase;
import com.tortevo.mobile.guest_pass.expired.usecases.IGuestPassExpiredUseCase;
import com.tortevo.mobile.login.task.ReloginTask;

import dagger.Module;
import dagger.Provides;

@Module
public class GuestPassExpiredModule {

    /**
     * Held for the module's lifetime and returned unchanged each time navigation is requested.
     */
    @NonNull
    private final IGuestPassExpiredNavigation navigation;

    public GuestPassExpiredModule(@NonNull IGuestPassExpiredNavigation navigation) {
        this.navigation = navigation;
    }

    @Provides
    DataBindingView provideView(@NonNull ConfigDAO configDAO) {
        // Checked each time a view is provided: isClubReady() true gives the club-ready layout,
        // false gives the default one.
        return configDAO.isClubReady() ? new DataBindingView(R.layout.fragment_guest_pass_expired_club_ready) : new DataBindingView(R.layout.fragment_guest_pass_expired);
    }

    @Provides
    IGuestPassExpiredNavigation provideNavigation(){
        return navigation;
    }

    @Provides
    IGuestPassExpiredUseCase provideUseCase(GuestPassExpiredUseCase useCase){
        // Maps the interface to the concrete class, so GuestPassExpiredUseCase's own injection
        // builds the instance.
        return useCase;
    }

    @Provides
    ExecutableObservableUseCase<Void, UserCredentials> provideReloginUseCase(@NonNull TasksObservable tasksExecutor){
        // The task key is ReloginTask's simple name; the lambda ignores params and builds a new
        // ReloginTask each time a task is requested.
        return new TaskDataObservableUseCase<>(tasksExecutor, ReloginTask.class.getSimpleName(), null, params-> new ReloginTask());
    }
}
