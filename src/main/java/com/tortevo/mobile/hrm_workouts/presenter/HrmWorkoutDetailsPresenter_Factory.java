/*
 * Dagger factory that creates a new HrmWorkoutDetailsPresenter on each get() call. It builds the
 * presenter with a use case taken from the provider, then runs the members injector on the new
 * instance before returning it.
 */
package com.tortevo.mobile.hrm_workouts.presenter;

import com.tortevo.mobile.hrm_workouts.usecase.HrmWorkoutDetailsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HrmWorkoutDetailsPresenter_Factory implements Factory<HrmWorkoutDetailsPresenter> {
  private final MembersInjector<HrmWorkoutDetailsPresenter> hrmWorkoutDetailsPresenterMembersInjector;

  private final Provider<HrmWorkoutDetailsUseCase> useCaseProvider;

  public HrmWorkoutDetailsPresenter_Factory(
      MembersInjector<HrmWorkoutDetailsPresenter> hrmWorkoutDetailsPresenterMembersInjector,
      Provider<HrmWorkoutDetailsUseCase> useCaseProvider) {
    // These null checks run only when Java assertions are enabled.
    assert hrmWorkoutDetailsPresenterMembersInjector != null;
    this.hrmWorkoutDetailsPresenterMembersInjector = hrmWorkoutDetailsPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HrmWorkoutDetailsPresenter get() {
    // A use case is requested from the provider on each call, so whether presenters share one
    // depends on how the provider is bound.
    return MembersInjectors.injectMembers(
        hrmWorkoutDetailsPresenterMembersInjector,
        new HrmWorkoutDetailsPresenter(useCaseProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, taking the same two dependencies.
   */
  public static Factory<HrmWorkoutDetailsPresenter> create(
      MembersInjector<HrmWorkoutDetailsPresenter> hrmWorkoutDetailsPresenterMembersInjector,
      Provider<HrmWorkoutDetailsUseCase> useCaseProvider) {
    return new HrmWorkoutDetailsPresenter_Factory(
        hrmWorkoutDetailsPresenterMembersInjector, useCaseProvider);
  }
}
