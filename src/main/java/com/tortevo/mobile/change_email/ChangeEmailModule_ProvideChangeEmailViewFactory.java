/*
 * Dagger factory that wraps provideChangeEmailView and refuses a null result through
 * Preconditions.checkNotNull.
 */
package com.tortevo.mobile.change_email;

import com.tortevo.mobile.locate_user.view.EmailInputView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeEmailModule_ProvideChangeEmailViewFactory
    implements Factory<EmailInputView<IChangeEmailActionsListener>> {
  private final ChangeEmailModule module;

  public ChangeEmailModule_ProvideChangeEmailViewFactory(ChangeEmailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EmailInputView<IChangeEmailActionsListener> get() {
    // Because the module builds a new EmailInputView on each call, every get returns a separate
    // view.
    return Preconditions.checkNotNull(module.provideChangeEmailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailInputView<IChangeEmailActionsListener>> create(ChangeEmailModule module) {
    return new ChangeEmailModule_ProvideChangeEmailViewFactory(module);
  }
}
