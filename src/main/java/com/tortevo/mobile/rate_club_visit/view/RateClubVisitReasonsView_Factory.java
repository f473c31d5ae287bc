/*
 * Builds a RateClubVisitReasonsView on each get call. It takes the context, the adapter, the
 * reasons list, the star plugin and the state manager from their providers. Members are injected
 * only after the constructor has returned. The static create method builds the factory the same
 * way the public constructor does.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.content.Context;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsStateManager;
import com.tortevo.mobile.rate_club_visit.view.plugins.IStarsViewPlugin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RateClubVisitReasonsView_Factory implements Factory<RateClubVisitReasonsView> {
  /**
   * Runs after construction, so fields it fills are not yet set while the view's constructor runs.
   */
  private final MembersInjector<RateClubVisitReasonsView> rateClubVisitReasonsViewMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MVPAdapter2<String, RateClubVisitReasonItemView>> adapterProvider;

  /**
   * Its value is passed to the view constructor, which accepts null and forwards it to the
   * adapter.
   */
  private final Provider<List<String>> reasonsProvider;

  private final Provider<IStarsViewPlugin> starsViewPluginProvider;

  private final Provider<IRateClubVisitReasonsStateManager> stateManagerProvider;

  public RateClubVisitReasonsView_Factory(
      MembersInjector<RateClubVisitReasonsView> rateClubVisitReasonsViewMembersInjector,
      Provider<Context> contextProvider,
      Provider<MVPAdapter2<String, RateClubVisitReasonItemView>> adapterProvider,
      Provider<List<String>> reasonsProvider,
      Provider<IStarsViewPlugin> starsViewPluginProvider,
      Provider<IRateClubVisitReasonsStateManager> stateManagerProvider) {
    // These null checks only take effect when the JVM runs with assertions enabled.
    assert rateClubVisitReasonsViewMembersInjector != null;
    this.rateClubVisitReasonsViewMembersInjector = rateClubVisitReasonsViewMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert reasonsProvider != null;
    this.reasonsProvider = reasonsProvider;
    assert starsViewPluginProvider != null;
    this.starsViewPluginProvider = starsViewPluginProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
  }

  @Override
  public RateClubVisitReasonsView get() {
    // Each call asks every provider again, in constructor parameter order, so the result is a new
    // view unless a provider itself returns shared instances.
    return MembersInjectors.injectMembers(
        rateClubVisitReasonsViewMembersInjector,
        new RateClubVisitReasonsView(
            contextProvider.get(),
            adapterProvider.get(),
            reasonsProvider.get(),
            starsViewPluginProvider.get(),
            stateManagerProvider.get()));
  }

  public static Factory<RateClubVisitReasonsView> create(
      MembersInjector<RateClubVisitReasonsView> rateClubVisitReasonsViewMembersInjector,
      Provider<Context> contextProvider,
      Provider<MVPAdapter2<String, RateClubVisitReasonItemView>> adapterProvider,
      Provider<List<String>> reasonsProvider,
      Provider<IStarsViewPlugin> starsViewPluginProvider,
      Provider<IRateClubVisitReasonsStateManager> stateManagerProvider) {
    return new RateClubVisitReasonsView_Factory(
        rateClubVisitReasonsViewMembersInjector,
        contextProvider,
        adapterProvider,
        reasonsProvider,
        starsViewPluginProvider,
        stateManagerProvider);
  }
}
