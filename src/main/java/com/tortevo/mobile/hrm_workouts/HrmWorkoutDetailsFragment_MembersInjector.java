/*
 * Fills an HrmWorkoutDetailsFragment's view and presenter from two providers. The field writes are
 * delegated to BaseFragment_MembersInjector, which owns those fields. Every call to injectMembers
 * asks both providers again, so repeated injection may hand over new instances, depending on the
 * provider.
 */
package com.tortevo.mobile.hrm_workouts;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.hrm_workouts.presenter.HrmWorkoutDetailsPresenter;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HrmWorkoutDetailsFragment_MembersInjector
    implements MembersInjector<HrmWorkoutDetailsFragment> {
  private final Provider<HrmWorkoutDetailsView> viewMVPProvider;
  private final Provider<HrmWorkoutDetailsPresenter> presenterProvider;

  public HrmWorkoutDetailsFragment_MembersInjector(
      Provider<HrmWorkoutDetailsView> viewMVPProvider,
      Provider<HrmWorkoutDetailsPresenter> presenterProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HrmWorkoutDetailsFragment> create(
      Provider<HrmWorkoutDetailsView> viewMVPProvider,
      Provider<HrmWorkoutDetailsPresenter> presenterProvider) {
    return new HrmWorkoutDetailsFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HrmWorkoutDetailsFragment instance) {
    // The null check is explicit so the failure carries a clear message instead of occurring
    // inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is injected before the presenter.
    BaseFragment_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
