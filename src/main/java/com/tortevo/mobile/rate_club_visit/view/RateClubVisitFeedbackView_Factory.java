/*
 * Dagger factory for the feedback view. Each get() builds a new view from the stars plugin and
 * default view model providers. It then runs the members injector on that view before returning
 * it. Injected fields are therefore filled only after the constructor has returned, so the
 * constructor cannot rely on them.
 */
package com.tortevo.mobile.rate_club_visit.view;

import com.tortevo.mobile.rate_club_visit.view.plugins.IStarsViewPlugin;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RateClubVisitFeedbackView_Factory implements Factory<RateClubVisitFeedbackView> {
  private final MembersInjector<RateClubVisitFeedbackView> rateClubVisitFeedbackViewMembersInjector;
  private final Provider<IStarsViewPlugin> starsViewPluginProvider;
  private final Provider<FeedbackVM> defaultVMProvider;

  public RateClubVisitFeedbackView_Factory(
      MembersInjector<RateClubVisitFeedbackView> rateClubVisitFeedbackViewMembersInjector,
      Provider<IStarsViewPlugin> starsViewPluginProvider,
      Provider<FeedbackVM> defaultVMProvider) {
    // These null checks take effect only with assertions enabled. Otherwise a missing provider or
    // injector fails on the first get().
    assert rateClubVisitFeedbackViewMembersInjector != null;
    this.rateClubVisitFeedbackViewMembersInjector = rateClubVisitFeedbackViewMembersInjector;
    assert starsViewPluginProvider != null;
    this.starsViewPluginProvider = starsViewPluginProvider;
    assert defaultVMProvider != null;
    this.defaultVMProvider = defaultVMProvider;
  }

  @Override
  public RateClubVisitFeedbackView get() {
    // injectMembers returns the same instance it injected, so the caller receives the constructed
    // view with its members already filled in.
    return MembersInjectors.injectMembers(
        rateClubVisitFeedbackViewMembersInjector,
        new RateClubVisitFeedbackView(starsViewPluginProvider.get(), defaultVMProvider.get()));
  }

  /**
   * Same as the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<RateClubVisitFeedbackView> create(
      MembersInjector<RateClubVisitFeedbackView> rateClubVisitFeedbackViewMembersInjector,
      Provider<IStarsViewPlugin> starsViewPluginProvider,
      Provider<FeedbackVM> defaultVMProvider) {
    return new RateClubVisitFeedbackView_Factory(rateClubVisitFeedbackViewMembersInjector, starsViewPluginProvider, defaultVMProvider);
  }
}
