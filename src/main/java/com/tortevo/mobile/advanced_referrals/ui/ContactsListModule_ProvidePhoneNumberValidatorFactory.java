/*
 * Dagger factory for the phone number validator, which the module builds from a Context taken from
 * a provider.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import android.content.Context;

import com.tortevo.mobile.core.util.FieldValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsListModule_ProvidePhoneNumberValidatorFactory implements Factory<FieldValidator> {
  private final ContactsListModule module;

  private final Provider<Context> contextProvider;

  public ContactsListModule_ProvidePhoneNumberValidatorFactory(ContactsListModule module, Provider<Context> contextProvider) {  
      assert module != null;
      this.module = module;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
  }

  @Override
  public FieldValidator get() {  
    // A Context is read from contextProvider on every get() and passed through the module to
    // Validators.createPhoneNumberValidator. A null validator is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePhoneNumberValidator(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with these two arguments.
   */
  public static Factory<FieldValidator> create(ContactsListModule module, Provider<Context> contextProvider) {
    return new ContactsListModule_ProvidePhoneNumberValidatorFactory(module, contextProvider);
  }
}
