package com.tortevo.mobile.register.navigation;

import android.app.Activity;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RegistrationNavigation_Factory implements Factory<RegistrationNavigation> {
  private final MembersInjector<RegistrationNavigation> registrationNavigationMembersInjector;

  private final Provider<Activity> activityProvider;

  public RegistrationNavigation_Factory(
      MembersInjector<RegistrationNavigation> registrationNavigationMembersInjector,
      Provider<Activity> activityProvider) {
    assert registrationNavigationMembersInjector != null;
    this.registrationNavigationMembersInjector = registrationNavigationMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegistrationNavigation get() {
    return MembersInjectors.injectMembers(
        registrationNavigationMembersInjector, new RegistrationNavigation(activityProvider.get()));
  }

  public static Factory<RegistrationNavigation> create(
      MembersInjector<RegistrationNavigation> registrationNavigationMembersInjector,
      Provider<Activity> activityProvider) {
    return new RegistrationNavigation_Factory(
        registrationNavigationMembersInjector, activityProvider);
  }
}
