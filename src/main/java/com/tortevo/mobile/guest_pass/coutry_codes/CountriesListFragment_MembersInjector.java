/*
 * Dagger members injector that fills a CountriesListFragment's view and presenter through
 * BaseFragment_MembersInjector, handing it the view provider first and the presenter provider
 * second.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter;
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountriesListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountriesListFragment_MembersInjector
    implements MembersInjector<CountriesListFragment> {
  private final Provider<CountriesListView> viewMVPProvider;

  private final Provider<CountriesListPresenter> presenterProvider;

  public CountriesListFragment_MembersInjector(
      Provider<CountriesListView> viewMVPProvider,
      Provider<CountriesListPresenter> presenterProvider) {
    // These asserts run only with assertions enabled; otherwise null providers are stored
    // unchecked.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountriesListFragment> create(
      Provider<CountriesListView> viewMVPProvider,
      Provider<CountriesListPresenter> presenterProvider) {
    return new CountriesListFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CountriesListFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
