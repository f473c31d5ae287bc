/*
 * Builds EarnRulesDAO instances for dependency injection. Each get() takes a Context and
 * UserCredentials from its providers, constructs a new DAO and runs member injection on it before
 * returning it. The static create method only wraps the constructor.
 */
package com.tortevo.mobile.rewards_ext.dao;

import android.content.Context;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EarnRulesDAO_Factory implements Factory<EarnRulesDAO> {
  private final MembersInjector<EarnRulesDAO> earnRulesDAOMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<UserCredentials> userCredentialsProvider;

  public EarnRulesDAO_Factory(MembersInjector<EarnRulesDAO> earnRulesDAOMembersInjector,
      Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert earnRulesDAOMembersInjector != null;
    this.earnRulesDAOMembersInjector = earnRulesDAOMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userCredentialsProvider != null;
    this.userCredentialsProvider = userCredentialsProvider;
  }

  @Override
  public EarnRulesDAO get() {
    // No instance is cached, so every call builds a new DAO whose write mapper keeps the
    // credentials resolved at this moment.
    return MembersInjectors.injectMembers(
        earnRulesDAOMembersInjector,
        new EarnRulesDAO(contextProvider.get(),
            userCredentialsProvider.get()));
  }

  public static Factory<EarnRulesDAO> create(
      MembersInjector<EarnRulesDAO> earnRulesDAOMembersInjector,
      Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    return new EarnRulesDAO_Factory(earnRulesDAOMembersInjector, contextProvider, userCredentialsProvider);
  }
}
