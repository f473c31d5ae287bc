/*
 * Creates a TabbedView from a layout id supplied by a provider, then runs member injection on it,
 * in the style of a Dagger factory. Both dependencies are fixed at construction, and each get call
 * builds a new view.
 */
package com.tortevo.mobile.tabbed.view;

import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TabbedView_Factory<ActionListener extends TabbedActionListener & IRefreshActionsListener> implements Factory<TabbedView<ActionListener>> {
  private final MembersInjector<TabbedView<ActionListener>> tabbedViewMembersInjector;

  private final Provider<Integer> layoutProvider;

  public TabbedView_Factory(
      MembersInjector<TabbedView<ActionListener>> tabbedViewMembersInjector, Provider<Integer> layoutProvider) {
    assert tabbedViewMembersInjector != null;
    this.tabbedViewMembersInjector = tabbedViewMembersInjector;
    assert layoutProvider != null;
    this.layoutProvider = layoutProvider;
  }

  @Override
  public TabbedView<ActionListener> get() {
    // The layout id is read from the provider on every call. Members are injected only after the
    // constructor has run.
    return MembersInjectors.injectMembers(tabbedViewMembersInjector, new TabbedView<ActionListener>(layoutProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static <ActionListener extends TabbedActionListener & IRefreshActionsListener> Factory<TabbedView<ActionListener>> create(
      MembersInjector<TabbedView<ActionListener>> tabbedViewMembersInjector, Provider<Integer> layoutProvider) {
    return new TabbedView_Factory<ActionListener>(tabbedViewMembersInjector, layoutProvider);
  }
}
