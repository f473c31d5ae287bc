/*
 * Dagger members injector for the tabs fragment. It keeps providers for the base view and
 * presenter, and injectMembers hands each one to BaseFragment's static injectors, which set the
 * fragment's inherited fields. It adds no fields of its own, so it relies entirely on the
 * base-class injection.
 */
package com.tortevo.mobile.dashboard2.content;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Dashboard2ContentTabsFragment_MembersInjector implements MembersInjector<Dashboard2ContentTabsFragment> {
  private final Provider<BaseView> viewMVPProvider;

  private final Provider<BasePresenter> presenterProvider;

  public Dashboard2ContentTabsFragment_MembersInjector(final Provider<BaseView> viewMVPProvider,
      final Provider<BasePresenter> presenterProvider) {
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Dashboard2ContentTabsFragment> create(
      final Provider<BaseView> viewMVPProvider, final Provider<BasePresenter> presenterProvider) {
    return new Dashboard2ContentTabsFragment_MembersInjector(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(final Dashboard2ContentTabsFragment instance) {
    // A null fragment fails at once with a NullPointerException, before either provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is injected before the presenter, and the providers are passed as they are rather
    // than resolved here.
    BaseFragment_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
