/*
 * Creates AbcRegistrationHandleErrorCodePlugin instances for Dagger. It holds one javax.inject
 * Provider per constructor argument. On each get() it asks every provider for a value and passes
 * the values to the plugin constructor in the order view, registration use case, support data use
 * case.
 */
package com.tortevo.mobile.register;

import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.IAbcFirstPageRegistrationView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbcRegistrationHandleErrorCodePlugin_Factory implements Factory<AbcRegistrationHandleErrorCodePlugin> {
  private final Provider<IAbcFirstPageRegistrationView> viewProvider;

  private final Provider<IRegistrationUseCase> registrationUseCaseProvider;

  private final Provider<ISupportDataUseCase> supportDataUseCaseProvider;

  public AbcRegistrationHandleErrorCodePlugin_Factory(
      Provider<IAbcFirstPageRegistrationView> viewProvider,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later with NullPointerException inside get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert supportDataUseCaseProvider != null;
    this.supportDataUseCaseProvider = supportDataUseCaseProvider;
  }

  /**
   * A new plugin is built on every call, so no instance is shared between callers by this class.
   */
  @Override
  public AbcRegistrationHandleErrorCodePlugin get() {
    return new AbcRegistrationHandleErrorCodePlugin(
        viewProvider.get(), registrationUseCaseProvider.get(), supportDataUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor but returns the Factory interface type, so callers do not
   * depend on this concrete class.
   */
  public static Factory<AbcRegistrationHandleErrorCodePlugin> create(
      Provider<IAbcFirstPageRegistrationView> viewProvider,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider) {
    return new AbcRegistrationHandleErrorCodePlugin_Factory(
        viewProvider, registrationUseCaseProvider, supportDataUseCaseProvider);
  }
}
