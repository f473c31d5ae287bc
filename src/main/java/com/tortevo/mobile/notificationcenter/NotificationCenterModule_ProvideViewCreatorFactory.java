/*
 * Creates the notification item view creator on demand. Each get takes a ConverterFactory from its
 * provider and passes it to the module, which wraps it in a new DefaultConvertedViewCreator for
 * NotificationItemView. A null result raises a NullPointerException with the given message.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationItemView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterModule_ProvideViewCreatorFactory implements Factory<ViewCreator<NotificationItemView>> {

  private final NotificationCenterModule module;

  private final Provider<ConverterFactory> converterFactoryProvider;

  public NotificationCenterModule_ProvideViewCreatorFactory(NotificationCenterModule module, Provider<ConverterFactory> converterFactoryProvider) {
    assert module != null;
    this.module = module;
    // Only enforced when assertions are enabled.
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ViewCreator<NotificationItemView> get() {
    // The converter factory is fetched on every call, so each view creator uses the instance the
    // provider returns at that time.
    return Preconditions.checkNotNull(
        module.provideViewCreator(converterFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewCreator<NotificationItemView>> create(NotificationCenterModule module, Provider<ConverterFactory> converterFactoryProvider) {
    return new NotificationCenterModule_ProvideViewCreatorFactory(module, converterFactoryProvider);
  }
}
