/*
 * Produces the ISettingsActionsListener binding by passing the provided SettingsPresenter through
 * SettingsModule.provideSettingsActionsListener, which returns the presenter itself. Listeners
 * handed to the item view binder therefore resolve to the presenter.
 */
package com.tortevo.mobile.settings;

import com.tortevo.mobile.settings.listeners.ISettingsActionsListener;
import com.tortevo.mobile.settings.presenters.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsActionsListenerFactory implements Factory<ISettingsActionsListener> {
  private final SettingsModule module;

  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public SettingsModule_ProvideSettingsActionsListenerFactory(SettingsModule module,
      Provider<SettingsPresenter> settingsPresenterProvider) {
    assert module != null;
    this.module = module;
    assert settingsPresenterProvider != null;
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  @Override
  public ISettingsActionsListener get() {
    // The presenter is fetched on every get(); whether that is one instance depends on the
    // presenter provider's scope. A null from the module triggers NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideSettingsActionsListener(settingsPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISettingsActionsListener> create(SettingsModule module,
      Provider<SettingsPresenter> settingsPresenterProvider) {
    // Same as the constructor, including the asserts on both arguments.
    return new SettingsModule_ProvideSettingsActionsListenerFactory(module, settingsPresenterProvider);
  }
}
