/*
 * Supplies the reasons list adapter. get() obtains a RateClubVisitReasonsAdapter from its provider
 * and returns it through the module typed as MVPAdapter2<String, RateClubVisitReasonItemView>. The
 * module's state-manager binding returns this adapter class too, so one class serves both
 * interfaces; whether they share one instance depends on the provider's scoping.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonItemView;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitReasonsModule_ProvideAdapterFactory
    implements Factory<MVPAdapter2<String, RateClubVisitReasonItemView>> {
  private final RateClubVisitReasonsModule module;
  private final Provider<RateClubVisitReasonsAdapter> reasonsAdapterProvider;

  public RateClubVisitReasonsModule_ProvideAdapterFactory(
      RateClubVisitReasonsModule module,
      Provider<RateClubVisitReasonsAdapter> reasonsAdapterProvider) {
    assert module != null;
    this.module = module;
    assert reasonsAdapterProvider != null;
    this.reasonsAdapterProvider = reasonsAdapterProvider;
  }

  @Override
  public MVPAdapter2<String, RateClubVisitReasonItemView> get() {
    // A null adapter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAdapter(reasonsAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MVPAdapter2<String, RateClubVisitReasonItemView>> create(
      RateClubVisitReasonsModule module,
      Provider<RateClubVisitReasonsAdapter> reasonsAdapterProvider) {
    return new RateClubVisitReasonsModule_ProvideAdapterFactory(module, reasonsAdapterProvider);
  }
}
