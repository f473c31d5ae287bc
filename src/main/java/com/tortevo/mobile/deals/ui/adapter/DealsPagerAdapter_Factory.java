/*
 * Supplies DealsPagerAdapter instances for injection, taking the context and fragment manager from
 * providers at each call.
 */
package com.tortevo.mobile.deals.ui.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new pager adapter on each get(), from the provided context and fragment manager.
 */
public final class DealsPagerAdapter_Factory implements Factory<DealsPagerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fmProvider;

  public DealsPagerAdapter_Factory(Provider<Context> contextProvider, Provider<FragmentManager> fmProvider) {
    // These checks run only with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fmProvider != null;
    this.fmProvider = fmProvider;
  }

  @Override
  public DealsPagerAdapter get() {
    // Nothing is cached, so two calls give two adapters bound to whatever fragment manager the
    // provider returns at that moment.
    return new DealsPagerAdapter(contextProvider.get(), fmProvider.get());
  }

  public static Factory<DealsPagerAdapter> create(Provider<Context> contextProvider, Provider<FragmentManager> fmProvider) {
    return new DealsPagerAdapter_Factory(contextProvider, fmProvider);
  }
}
