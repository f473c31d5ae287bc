/*
 * Dagger factory that produces a new GuestPassExpiredPresenter on each get(): it pulls the
 * navigation, the screen use case and the relogin use case from their providers, passes them to
 * the constructor, then runs the members injector on the finished object. The constructor and the
 * static create only store their arguments, so nothing is resolved until get() is called.
 */
package com.tortevo.mobile.guest_pass.expired.presenters;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.guest_pass.expired.navigation.IGuestPassExpiredNavigation;
import com.tortevo.mobile.guest_pass.expired.usecases.IGuestPassExpiredUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuestPassExpiredPresenter_Factory implements Factory<GuestPassExpiredPresenter> {
  private final MembersInjector<GuestPassExpiredPresenter> guestPassExpiredPresenterMembersInjector;

  private final Provider<IGuestPassExpiredNavigation> navigationProvider;

  private final Provider<IGuestPassExpiredUseCase> useCaseProvider;

  private final Provider<ExecutableObservableUseCase<Void, UserCredentials>> reloginUseCaseProvider;

  public GuestPassExpiredPresenter_Factory(
      MembersInjector<GuestPassExpiredPresenter> guestPassExpiredPresenterMembersInjector,
      Provider<IGuestPassExpiredNavigation> navigationProvider,
      Provider<IGuestPassExpiredUseCase> useCaseProvider,
      Provider<ExecutableObservableUseCase<Void, UserCredentials>> reloginUseCaseProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and throws NullPointerException at the first get().
    assert guestPassExpiredPresenterMembersInjector != null;
    this.guestPassExpiredPresenterMembersInjector = guestPassExpiredPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert reloginUseCaseProvider != null;
    this.reloginUseCaseProvider = reloginUseCaseProvider;
  }

  @Override
  public GuestPassExpiredPresenter get() {
    // Member injection runs after construction, so fields set that way are not yet available
    // inside the presenter's constructor; each provider's get() is called once per presenter, so
    // whether instances are shared between presenters depends on those providers' scopes.
    return MembersInjectors.injectMembers(
        guestPassExpiredPresenterMembersInjector,
        new GuestPassExpiredPresenter(
            navigationProvider.get(),
            useCaseProvider.get(),
            reloginUseCaseProvider.get()));
  }

  public static Factory<GuestPassExpiredPresenter> create(
      MembersInjector<GuestPassExpiredPresenter> guestPassExpiredPresenterMembersInjector,
      Provider<IGuestPassExpiredNavigation> navigationProvider,
      Provider<IGuestPassExpiredUseCase> useCaseProvider,
      Provider<ExecutableObservableUseCase<Void, UserCredentials>> reloginUseCaseProvider) {
    return new GuestPassExpiredPresenter_Factory(
        guestPassExpiredPresenterMembersInjector,
        navigationProvider,
        useCaseProvider,
        reloginUseCaseProvider);
  }
}
