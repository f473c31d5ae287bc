/*
 * Supplies a Preference<ReferFriendConfig> by passing the application object and a
 * Preference.Adapter<ReferFriendConfig> to DataModule.referralStorage. The adapter provider has
 * the output type of DataModule_ReferFriendConfigConverterFactory, so the two can be chained. The
 * chain runs from mapper to adapter, then from adapter plus context to storage.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ReferralStorageFactory implements Factory<Preference<ReferFriendConfig>> {
  private final DataModule module;

  private final Provider<TortevoApplication> contextProvider;

  /**
   * This provider is read on every get(). If it builds a fresh adapter each time, each storage
   * gets its own adapter.
   */
  private final Provider<Preference.Adapter<ReferFriendConfig>> adapterProvider;

  public DataModule_ReferralStorageFactory(DataModule module,
      Provider<TortevoApplication> contextProvider,
      Provider<Preference.Adapter<ReferFriendConfig>> adapterProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Preference<ReferFriendConfig> get() {
    // A null storage from the module throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.referralStorage(contextProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<ReferFriendConfig>> create(DataModule module,
      Provider<TortevoApplication> contextProvider,
      Provider<Preference.Adapter<ReferFriendConfig>> adapterProvider) {
    return new DataModule_ReferralStorageFactory(module, contextProvider, adapterProvider);
  }
}
