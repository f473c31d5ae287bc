/*
 * Builds EarnRulesListPresenter instances for Dagger. The seven constructor dependencies come from
 * providers, and field injection runs through a members injector. The factory stores the providers
 * once. Each get() pulls a fresh value from every provider, constructs a new presenter and runs
 * member injection on it before returning it. create() is a static entry point that does the same
 * as the constructor.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.ui.navigation.IEarnRuleNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.IEarnRuleUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class EarnRulesListPresenter_Factory implements Factory<EarnRulesListPresenter> {
  /**
   * Applied after construction, so anything it injects is not yet set while the presenter's
   * constructor runs.
   */
  private final MembersInjector<EarnRulesListPresenter> earnRulesListPresenterMembersInjector;
  private final Provider<IEarnRuleUseCase<List<EarnRule>>> loadDataUseCaseProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<IEarnRuleNavigation> navigationProvider;
  private final Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider;
  private final Provider<INetworkInfo> networkInfoProvider;
  private final Provider<PermissionUseCase> permissionUseCaseProvider;
  private final Provider<ActivityResultUseCase<Void, Void>> settingsResultUseCaseProvider;

  public EarnRulesListPresenter_Factory(
      MembersInjector<EarnRulesListPresenter> earnRulesListPresenterMembersInjector,
      Provider<IEarnRuleUseCase<List<EarnRule>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IEarnRuleNavigation> navigationProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<INetworkInfo> networkInfoProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<ActivityResultUseCase<Void, Void>> settingsResultUseCaseProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails later in get().
    assert earnRulesListPresenterMembersInjector != null;
    this.earnRulesListPresenterMembersInjector = earnRulesListPresenterMembersInjector;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert listScrollAnalyticsHelperProvider != null;
    this.listScrollAnalyticsHelperProvider = listScrollAnalyticsHelperProvider;
    assert networkInfoProvider != null;
    this.networkInfoProvider = networkInfoProvider;
    assert permissionUseCaseProvider != null;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    assert settingsResultUseCaseProvider != null;
    this.settingsResultUseCaseProvider = settingsResultUseCaseProvider;
  }

  /**
   * Caches nothing: every call asks each provider again, in constructor-parameter order, and
   * yields a new presenter that injectMembers returns after injecting it.
   */
  @Override
  public EarnRulesListPresenter get() {
    return MembersInjectors.injectMembers(
        earnRulesListPresenterMembersInjector,
        new EarnRulesListPresenter(
            loadDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            listScrollAnalyticsHelperProvider.get(),
            networkInfoProvider.get(),
            permissionUseCaseProvider.get(),
            settingsResultUseCaseProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; returns the factory typed as Factory so callers depend
   * only on that interface.
   */
  public static Factory<EarnRulesListPresenter> create(
      MembersInjector<EarnRulesListPresenter> earnRulesListPresenterMembersInjector,
      Provider<IEarnRuleUseCase<List<EarnRule>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IEarnRuleNavigation> navigationProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<INetworkInfo> networkInfoProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<ActivityResultUseCase<Void, Void>> settingsResultUseCaseProvider) {
    return new EarnRulesListPresenter_Factory(
        earnRulesListPresenterMembersInjector,
        loadDataUseCaseProvider,
        analyticsTrackerProvider,
        navigationProvider,
        listScrollAnalyticsHelperProvider,
        networkInfoProvider,
        permissionUseCaseProvider,
        settingsResultUseCaseProvider);
  }
}
