/*
 * Dagger factory that builds a new DialogProgressingView from the context provider on each get
 * call.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DialogProgressingView on the provided view context.
 */
public final class DialogProgressingView_Factory implements Factory<DialogProgressingView> {
  private final Provider<Context> contextProvider;

  public DialogProgressingView_Factory(Provider<Context> contextProvider) {
    // The assert only runs when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogProgressingView get() {
    // There is no caching: every call reads the provider again and creates another instance.
    return new DialogProgressingView(contextProvider.get());
  }

  public static Factory<DialogProgressingView> create(Provider<Context> contextProvider) {
    return new DialogProgressingView_Factory(contextProvider);
  }
}
