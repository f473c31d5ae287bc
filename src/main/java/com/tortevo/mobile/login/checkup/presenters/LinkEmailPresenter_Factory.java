/*
 * Builds LinkEmailPresenter instances for Dagger. Each get() call pulls a fresh value from every
 * provider, passes them to the presenter constructor, runs the members injector on the new object
 * and returns it. The factory keeps no instance, so each call yields a separate presenter. The
 * static create method is a shorthand for the constructor.
 */
package com.tortevo.mobile.login.checkup.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.login.checkup.navigation.ILinkEmailNavigation;
import com.tortevo.mobile.login.checkup.use_cases.ILinkEmailUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LinkEmailPresenter_Factory implements Factory<LinkEmailPresenter> {
  /**
   * Applies any injected members to a presenter after it has been constructed.
   */
  private final MembersInjector<LinkEmailPresenter> linkEmailPresenterMembersInjector;
  private final Provider<ILinkEmailUseCase> linkEmailUseCaseProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<ILinkEmailNavigation> navigationProvider;
  private final Provider<ValuesFormValidator> valuesFormValidatorProvider;
  /**
   * xid and passcode share the Provider<String> type, so swapping them still compiles but would
   * log in with the two values reversed.
   */
  private final Provider<String> xidProvider;
  private final Provider<String> passcodeProvider;
  private final Provider<EventBusManager> eventBusManagerProvider;

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public LinkEmailPresenter_Factory(
      MembersInjector<LinkEmailPresenter> linkEmailPresenterMembersInjector,
      Provider<ILinkEmailUseCase> linkEmailUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILinkEmailNavigation> navigationProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<String> xidProvider,
      Provider<String> passcodeProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException once get() calls it.
    assert linkEmailPresenterMembersInjector != null;
    this.linkEmailPresenterMembersInjector = linkEmailPresenterMembersInjector;
    assert linkEmailUseCaseProvider != null;
    this.linkEmailUseCaseProvider = linkEmailUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert valuesFormValidatorProvider != null;
    this.valuesFormValidatorProvider = valuesFormValidatorProvider;
    assert xidProvider != null;
    this.xidProvider = xidProvider;
    assert passcodeProvider != null;
    this.passcodeProvider = passcodeProvider;
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public LinkEmailPresenter get() {
    // The argument order must match the presenter constructor: use case, tracker, navigation,
    // validator, xid, passcode, event bus.
    return MembersInjectors.injectMembers(
        linkEmailPresenterMembersInjector,
        new LinkEmailPresenter(
            linkEmailUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            valuesFormValidatorProvider.get(),
            xidProvider.get(),
            passcodeProvider.get(),
            eventBusManagerProvider.get()));
  }

  /**
   * Returns the same factory the constructor would, typed as the Factory interface.
   */
  public static Factory<LinkEmailPresenter> create(
      MembersInjector<LinkEmailPresenter> linkEmailPresenterMembersInjector,
      Provider<ILinkEmailUseCase> linkEmailUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILinkEmailNavigation> navigationProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<String> xidProvider,
      Provider<String> passcodeProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    return new LinkEmailPresenter_Factory(
        linkEmailPresenterMembersInjector,
        linkEmailUseCaseProvider,
        analyticsTrackerProvider,
        navigationProvider,
        valuesFormValidatorProvider,
        xidProvider,
        passcodeProvider,
        eventBusManagerProvider);
  }
}
