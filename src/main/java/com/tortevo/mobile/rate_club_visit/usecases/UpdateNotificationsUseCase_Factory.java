/*
 * Dagger factory that builds a new UpdateNotificationsUseCase on each get() call. The context is
 * read from its provider each time. Nothing is cached, and the asserts check the provider only
 * when assertions are enabled.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationsUseCase_Factory implements Factory<UpdateNotificationsUseCase> {
  private final Provider<Context> contextProvider;

  public UpdateNotificationsUseCase_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateNotificationsUseCase get() {
    return new UpdateNotificationsUseCase(contextProvider.get());
  }

  public static Factory<UpdateNotificationsUseCase> create(Provider<Context> contextProvider) {
    return new UpdateNotificationsUseCase_Factory(contextProvider);
  }
}
