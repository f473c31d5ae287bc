/*
 * Dagger factory for Dashboard2ContentTabbedView. Each get() reads a layout id and a default
 * TabbedViewModel from the two providers, constructs a new view with them, runs the members
 * injector on it and returns it. Nothing is cached, so every call yields a new view and asks both
 * providers again.
 */
package com.tortevo.mobile.dashboard2.content.view;

import com.tortevo.mobile.tabbed.model.TabbedViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2ContentTabbedView_Factory implements Factory<Dashboard2ContentTabbedView> {
  private final MembersInjector<Dashboard2ContentTabbedView> dashboard2ContentTabbedViewMembersInjector;

  /**
   * Supplies the layout id for the view's constructor, where the Integer is unboxed to int.
   */
  private final Provider<Integer> layoutIdProvider;
  private final Provider<TabbedViewModel> defaultViewModelProvider;

  public Dashboard2ContentTabbedView_Factory(MembersInjector<Dashboard2ContentTabbedView> dashboard2ContentTabbedViewMembersInjector, Provider<Integer> layoutIdProvider, Provider<TabbedViewModel> defaultViewModelProvider) {  
    // These asserts take effect only when Java assertions are enabled.
    assert dashboard2ContentTabbedViewMembersInjector != null;
    this.dashboard2ContentTabbedViewMembersInjector = dashboard2ContentTabbedViewMembersInjector;
    assert layoutIdProvider != null;
    this.layoutIdProvider = layoutIdProvider;
    assert defaultViewModelProvider != null;
    this.defaultViewModelProvider = defaultViewModelProvider;
  }

  @Override
  public Dashboard2ContentTabbedView get() {  
    return MembersInjectors.injectMembers(dashboard2ContentTabbedViewMembersInjector, new Dashboard2ContentTabbedView(layoutIdProvider.get(), defaultViewModelProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory.
   */
  public static Factory<Dashboard2ContentTabbedView> create(MembersInjector<Dashboard2ContentTabbedView> dashboard2ContentTabbedViewMembersInjector, Provider<Integer> layoutIdProvider, Provider<TabbedViewModel> defaultViewModelProvider) {  
      return new Dashboard2ContentTabbedView_Factory(dashboard2ContentTabbedViewMembersInjector, layoutIdProvider, defaultViewModelProvider);
  }
}
