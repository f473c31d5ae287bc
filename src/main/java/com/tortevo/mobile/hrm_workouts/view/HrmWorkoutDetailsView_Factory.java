/*
 * Supplies HrmWorkoutDetailsView instances. Each get() reads a layout resource id and a converter
 * from their providers and constructs the view with them. It then runs the members injector on
 * that view before returning it, so field injection always follows construction.
 */
package com.tortevo.mobile.hrm_workouts.view;

import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.workouts.model.Details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HrmWorkoutDetailsView_Factory implements Factory<HrmWorkoutDetailsView> {
  private final MembersInjector<HrmWorkoutDetailsView> hrmWorkoutDetailsViewMembersInjector;

  private final Provider<Integer> layoutResIdProvider;

  private final Provider<ViewModelConverter<Details, HrmWorkoutDetailsViewModel>>
      viewModelConverterProvider;

  public HrmWorkoutDetailsView_Factory(
      MembersInjector<HrmWorkoutDetailsView> hrmWorkoutDetailsViewMembersInjector,
      Provider<Integer> layoutResIdProvider,
      Provider<ViewModelConverter<Details, HrmWorkoutDetailsViewModel>> viewModelConverterProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null is stored and fails later in get().
    assert hrmWorkoutDetailsViewMembersInjector != null;
    this.hrmWorkoutDetailsViewMembersInjector = hrmWorkoutDetailsViewMembersInjector;
    assert layoutResIdProvider != null;
    this.layoutResIdProvider = layoutResIdProvider;
    assert viewModelConverterProvider != null;
    this.viewModelConverterProvider = viewModelConverterProvider;
  }

  @Override
  public HrmWorkoutDetailsView get() {
    // Both providers are queried on every call. intValue unboxes the id and throws a
    // NullPointerException if the provider yields null.
    return MembersInjectors.injectMembers(
        hrmWorkoutDetailsViewMembersInjector,
        new HrmWorkoutDetailsView(
            layoutResIdProvider.get().intValue(), viewModelConverterProvider.get()));
  }

  /**
   * Static entry point that matches the constructor but returns the Factory interface type.
   */
  public static Factory<HrmWorkoutDetailsView> create(
      MembersInjector<HrmWorkoutDetailsView> hrmWorkoutDetailsViewMembersInjector,
      Provider<Integer> layoutResIdProvider,
      Provider<ViewModelConverter<Details, HrmWorkoutDetailsViewModel>> viewModelConverterProvider) {
    return new HrmWorkoutDetailsView_Factory(
        hrmWorkoutDetailsViewMembersInjector, layoutResIdProvider, viewModelConverterProvider);
  }
}
