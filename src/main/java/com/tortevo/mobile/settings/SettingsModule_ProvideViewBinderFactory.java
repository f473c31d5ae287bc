/*
 * Produces the item view binder for settings rows. It fetches a Context and an
 * ISettingsActionsListener from their providers and passes both to
 * SettingsModule.provideViewBinder, which constructs a SettingsListItemViewBinder. Through that
 * binder, the items on screen report actions to the listener the graph supplies.
 */
package com.tortevo.mobile.settings;

import android.content.Context;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.settings.adapter.SettingsListItemView;
import com.tortevo.mobile.settings.listeners.ISettingsActionsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideViewBinderFactory implements Factory<ViewBinder<SettingsListItemView, Feature>> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the listener, which SettingsModule resolves to the presenter.
   */
  private final Provider<ISettingsActionsListener> settingsActionsListenerProvider;

  public SettingsModule_ProvideViewBinderFactory(SettingsModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsActionsListener> settingsActionsListenerProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsActionsListenerProvider != null;
    this.settingsActionsListenerProvider = settingsActionsListenerProvider;
  }

  @Override
  public ViewBinder<SettingsListItemView, Feature> get() {
    // The context is fetched before the listener. This factory keeps no instance itself: each
    // get() calls provideViewBinder, which constructs a new SettingsListItemViewBinder, so the
    // module's @ActivityScope only takes effect if the caller reuses the result.
    return Preconditions.checkNotNull(module.provideViewBinder(contextProvider.get(), settingsActionsListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewBinder<SettingsListItemView, Feature>> create(SettingsModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsActionsListener> settingsActionsListenerProvider) {
    // Same as the constructor, with its three assert checks.
    return new SettingsModule_ProvideViewBinderFactory(module, contextProvider, settingsActionsListenerProvider);
  }
}
