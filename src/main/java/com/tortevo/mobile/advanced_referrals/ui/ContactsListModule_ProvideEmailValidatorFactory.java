/*
 * Dagger factory for the email field validator, which needs nothing beyond the module.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import com.tortevo.mobile.core.util.FieldValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsListModule_ProvideEmailValidatorFactory implements Factory<FieldValidator> {
  private final ContactsListModule module;

  public ContactsListModule_ProvideEmailValidatorFactory(ContactsListModule module) {  
      assert module != null;
      this.module = module;
  }

  @Override
  public FieldValidator get() {  
    // Each get() calls Validators.createEmailValidator through the module again and rejects a null
    // result with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEmailValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FieldValidator> create(ContactsListModule module) {
    return new ContactsListModule_ProvideEmailValidatorFactory(module);
  }
}
