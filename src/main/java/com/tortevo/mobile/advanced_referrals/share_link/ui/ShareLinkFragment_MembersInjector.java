/*
 * Dagger MembersInjector for ShareLinkFragment. injectMembers first fills the base fragment's view
 * and presenter through BaseFragment_MembersInjector, then sets the fragment's Twitter and
 * Facebook use case fields from their providers. The static inject helpers each set one field and
 * read the provider at call time, for callers that inject fields separately.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

import com.tortevo.mobile.advanced_referrals.share_link.presenters.ShareLinkPresenter;
import com.tortevo.mobile.advanced_referrals.share_link.view.ShareLinkView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.core.social.utils.IFacebookUseCase;
import com.tortevo.mobile.core.social.utils.ITwitterUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareLinkFragment_MembersInjector implements MembersInjector<ShareLinkFragment> {
  private final Provider<ShareLinkView> viewMVPProvider;

  private final Provider<ShareLinkPresenter> presenterProvider;

  private final Provider<ITwitterUseCase> twitterUseCaseProvider;

  private final Provider<IFacebookUseCase> facebookUseCaseProvider;

  public ShareLinkFragment_MembersInjector(
      Provider<ShareLinkView> viewMVPProvider,
      Provider<ShareLinkPresenter> presenterProvider,
      Provider<ITwitterUseCase> twitterUseCaseProvider,
      Provider<IFacebookUseCase> facebookUseCaseProvider) {
    // Java asserts, checked only when assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException on the first injection.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert twitterUseCaseProvider != null;
    this.twitterUseCaseProvider = twitterUseCaseProvider;
    assert facebookUseCaseProvider != null;
    this.facebookUseCaseProvider = facebookUseCaseProvider;
  }

  public static MembersInjector<ShareLinkFragment> create(
      Provider<ShareLinkView> viewMVPProvider,
      Provider<ShareLinkPresenter> presenterProvider,
      Provider<ITwitterUseCase> twitterUseCaseProvider,
      Provider<IFacebookUseCase> facebookUseCaseProvider) {
    return new ShareLinkFragment_MembersInjector(
        viewMVPProvider, presenterProvider, twitterUseCaseProvider, facebookUseCaseProvider);
  }

  @Override
  public void injectMembers(ShareLinkFragment instance) {
    // This explicit check gives a clear message instead of a failure deep inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set before the subclass fields. Each provider's get() runs once per
    // injectMembers call, so unscoped bindings yield new objects every time.
    BaseFragment_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.twitterUseCase = twitterUseCaseProvider.get();
    instance.facebookUseCase = facebookUseCaseProvider.get();
  }

  /**
   * Sets only twitterUseCase; a null instance throws NullPointerException on the field write.
   */
  public static void injectTwitterUseCase(
      ShareLinkFragment instance, Provider<ITwitterUseCase> twitterUseCaseProvider) {
    instance.twitterUseCase = twitterUseCaseProvider.get();
  }

  public static void injectFacebookUseCase(
      ShareLinkFragment instance, Provider<IFacebookUseCase> facebookUseCaseProvider) {
    instance.facebookUseCase = facebookUseCaseProvider.get();
  }
}
