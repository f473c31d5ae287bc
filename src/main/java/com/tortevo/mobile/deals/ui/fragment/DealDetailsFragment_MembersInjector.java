/*
 * Implements Dagger's MembersInjector for DealDetailsFragment. It holds providers for the details
 * view, the presenter, and a DataConversionAdapter typed from Deal to DealViewModel. When
 * injectMembers runs, it hands each provider to the matching static helper of BaseFragment or
 * BaseDataFragment2, which sets the inherited field. The create method simply wraps the
 * constructor.
 */
package com.tortevo.mobile.deals.ui.fragment;

import com.tortevo.mobile.core.presentation.adapter.DataConversionAdapter;
import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2_MembersInjector;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.DealDetailsPresenter;
import com.tortevo.mobile.deals.view.DealDetailsView;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealDetailsFragment_MembersInjector implements MembersInjector<DealDetailsFragment> {
  /**
   * The generic types of these providers must match the type parameters DealDetailsFragment gives
   * BaseDataFragment2, or the base-class helpers would not accept them.
   */
  private final Provider<DealDetailsView> viewMVPProvider;
  private final Provider<DealDetailsPresenter> presenterProvider;
  private final Provider<DataConversionAdapter<Deal, DealViewModel>> adapterProvider;

  public DealDetailsFragment_MembersInjector(
      Provider<DealDetailsView> viewMVPProvider,
      Provider<DealDetailsPresenter> presenterProvider,
      Provider<DataConversionAdapter<Deal, DealViewModel>> adapterProvider) {
    // These asserts are active only when assertions are enabled in the JVM. Otherwise a null
    // provider passes through and is stored.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DealDetailsFragment> create(
      Provider<DealDetailsView> viewMVPProvider,
      Provider<DealDetailsPresenter> presenterProvider,
      Provider<DataConversionAdapter<Deal, DealViewModel>> adapterProvider) {
    return new DealDetailsFragment_MembersInjector(viewMVPProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DealDetailsFragment instance) {
    // Throws immediately for a null fragment, so none of the helpers below receives a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are filled first (view, then presenter), followed by the adapter
    // declared on the data-fragment layer.
    BaseFragment_MembersInjector.injectViewMVP(
      instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(
      instance, presenterProvider);
    BaseDataFragment2_MembersInjector.injectAdapter(
      instance, adapterProvider);
  }
}
