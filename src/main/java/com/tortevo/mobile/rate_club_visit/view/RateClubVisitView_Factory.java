/*
 * Builds a RateClubVisitView on each get call. It takes the default intro view model and the star
 * plugin from their providers and passes them to the constructor in that order. It then runs the
 * members injector on the new instance, so injected members are set only after construction. Each
 * call may create a new view, and sharing depends only on what the providers return.
 */
package com.tortevo.mobile.rate_club_visit.view;

import com.tortevo.mobile.rate_club_visit.view.plugins.IStarsViewPlugin;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RateClubVisitView_Factory implements Factory<RateClubVisitView> {
  private final MembersInjector<RateClubVisitView> rateClubVisitViewMembersInjector;

  private final Provider<IntroVM> defaultVMProvider;

  private final Provider<IStarsViewPlugin> starsViewPluginProvider;

  public RateClubVisitView_Factory(
      MembersInjector<RateClubVisitView> rateClubVisitViewMembersInjector,
      Provider<IntroVM> defaultVMProvider,
      Provider<IStarsViewPlugin> starsViewPluginProvider) {
    assert rateClubVisitViewMembersInjector != null;
    this.rateClubVisitViewMembersInjector = rateClubVisitViewMembersInjector;
    assert defaultVMProvider != null;
    this.defaultVMProvider = defaultVMProvider;
    assert starsViewPluginProvider != null;
    this.starsViewPluginProvider = starsViewPluginProvider;
  }

  @Override
  public RateClubVisitView get() {
    return MembersInjectors.injectMembers(
        rateClubVisitViewMembersInjector,
        new RateClubVisitView(defaultVMProvider.get(), starsViewPluginProvider.get()));
  }

  public static Factory<RateClubVisitView> create(
      MembersInjector<RateClubVisitView> rateClubVisitViewMembersInjector,
      Provider<IntroVM> defaultVMProvider,
      Provider<IStarsViewPlugin> starsViewPluginProvider) {
    return new RateClubVisitView_Factory(
        rateClubVisitViewMembersInjector, defaultVMProvider, starsViewPluginProvider);
  }
}
