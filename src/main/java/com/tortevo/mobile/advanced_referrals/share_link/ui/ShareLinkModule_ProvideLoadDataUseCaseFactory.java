/*
 * Supplies IShareLinkUseCase through Dagger by taking a ShareLinkUseCase from its provider and
 * passing it to ShareLinkModule.provideLoadDataUseCase, which picks the instance returned. The
 * provider is read only when get() runs, so the concrete use case is resolved at request time
 * rather than when the factory is built.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import com.tortevo.mobile.advanced_referrals.share_link.usecases.IShareLinkUseCase;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.ShareLinkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareLinkModule_ProvideLoadDataUseCaseFactory implements Factory<IShareLinkUseCase> {
  private final ShareLinkModule module;
  private final Provider<ShareLinkUseCase> shareLinkUseCaseProvider;

  public ShareLinkModule_ProvideLoadDataUseCaseFactory(ShareLinkModule module, Provider<ShareLinkUseCase> shareLinkUseCaseProvider) {  
    assert module != null;
    this.module = module;
    // assert only checks when Java assertions are enabled; otherwise a null provider is stored and
    // fails later in get().
    assert shareLinkUseCaseProvider != null;
    this.shareLinkUseCaseProvider = shareLinkUseCaseProvider;
  }

  @Override
  public IShareLinkUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideLoadDataUseCase(shareLinkUseCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IShareLinkUseCase> create(ShareLinkModule module, Provider<ShareLinkUseCase> shareLinkUseCaseProvider) {  
    return new ShareLinkModule_ProvideLoadDataUseCaseFactory(module, shareLinkUseCaseProvider);
  }
}
