/*
 * Dagger Factory that builds ShareLinkPresenter. It holds one Provider per constructor dependency
 * plus a MembersInjector. get() pulls a value from each provider, constructs the presenter and
 * runs member injection on it before returning. The static create method only forwards to the
 * constructor. This class caches nothing, so every get() call yields a new presenter.
 */
package com.tortevo.mobile.advanced_referrals.share_link.presenters;

import com.tortevo.mobile.advanced_referrals.share_link.navigation.IShareLinkNavigation;
import com.tortevo.mobile.advanced_referrals.share_link.usecases.IShareLinkUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.social.utils.IFacebookUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareLinkPresenter_Factory implements Factory<ShareLinkPresenter> {
  /**
   * Run on each new presenter after construction, so member injection happens only once the
   * constructor dependencies are already set.
   */
  private final MembersInjector<ShareLinkPresenter> shareLinkPresenterMembersInjector;

  private final Provider<IShareLinkUseCase> useCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IShareLinkNavigation> navigationProvider;

  private final Provider<IFacebookUseCase> facebookUseCaseProvider;

  private final Provider<ExecutableObservableUseCase<Void, Void>> socialPostsNotifierUseCaseProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  public ShareLinkPresenter_Factory(
      MembersInjector<ShareLinkPresenter> shareLinkPresenterMembersInjector,
      Provider<IShareLinkUseCase> useCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IShareLinkNavigation> navigationProvider,
      Provider<IFacebookUseCase> facebookUseCaseProvider,
      Provider<ExecutableObservableUseCase<Void, Void>> socialPostsNotifierUseCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    // Plain Java asserts, so these null checks only run when assertions are enabled; otherwise a
    // null provider fails later, when get() calls it.
    assert shareLinkPresenterMembersInjector != null;
    this.shareLinkPresenterMembersInjector = shareLinkPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert facebookUseCaseProvider != null;
    this.facebookUseCaseProvider = facebookUseCaseProvider;
    assert socialPostsNotifierUseCaseProvider != null;
    this.socialPostsNotifierUseCaseProvider = socialPostsNotifierUseCaseProvider;
    assert systemUtilsProvider != null;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public ShareLinkPresenter get() {
    // Provider values are read in the presenter constructor's parameter order (use case, tracker,
    // navigation, Facebook, notifier, system utils), each exactly once per get() call. Unscoped
    // bindings therefore hand every new presenter fresh objects.
    return MembersInjectors.injectMembers(
        shareLinkPresenterMembersInjector,
        new ShareLinkPresenter(
            useCaseProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            facebookUseCaseProvider.get(),
            socialPostsNotifierUseCaseProvider.get(),
            systemUtilsProvider.get()));
  }

  /**
   * Returns a new factory on every call; callers keep the instance they intend to reuse.
   */
  public static Factory<ShareLinkPresenter> create(
      MembersInjector<ShareLinkPresenter> shareLinkPresenterMembersInjector,
      Provider<IShareLinkUseCase> useCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IShareLinkNavigation> navigationProvider,
      Provider<IFacebookUseCase> facebookUseCaseProvider,
      Provider<ExecutableObservableUseCase<Void, Void>> socialPostsNotifierUseCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    return new ShareLinkPresenter_Factory(
        shareLinkPresenterMembersInjector,
        useCaseProvider,
        analyticsTrackerProvider,
        navigationProvider,
        facebookUseCaseProvider,
        socialPostsNotifierUseCaseProvider,
        systemUtilsProvider);
  }
}
