/*
 * Fills the activity's @Inject barcodeUseCase field from a Dagger Provider, which is how the
 * activity component gives the field its value during onCreate.
 */
package com.tortevo.mobile.login.ui;

import com.tortevo.mobile.core.usecases.IBarcodeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberVerificationActivity_MembersInjector implements MembersInjector<MemberVerificationActivity> {
  private final Provider<IBarcodeUseCase> barcodeUseCaseProvider;
  
  public MemberVerificationActivity_MembersInjector(Provider<IBarcodeUseCase> barcodeUseCaseProvider) {  
    // An assert is checked only when Java assertions are enabled, so otherwise a null provider
    // gets through here.
    assert barcodeUseCaseProvider != null;
    this.barcodeUseCaseProvider = barcodeUseCaseProvider;
  }

  public static MembersInjector<MemberVerificationActivity> create(Provider<IBarcodeUseCase> barcodeUseCaseProvider) {  
      return new MemberVerificationActivity_MembersInjector(barcodeUseCaseProvider);
  }

  @Override
  public void injectMembers(MemberVerificationActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh value from the provider on each injection; whether that is a new instance
    // depends on the binding.
    instance.barcodeUseCase = barcodeUseCaseProvider.get();
  }

  /**
   * Sets the field like injectMembers, but without checking instance for null first.
   */
  public static void injectBarcodeUseCase(MemberVerificationActivity instance, Provider<IBarcodeUseCase> barcodeUseCaseProvider) {
    instance.barcodeUseCase = barcodeUseCaseProvider.get();
  }
}
