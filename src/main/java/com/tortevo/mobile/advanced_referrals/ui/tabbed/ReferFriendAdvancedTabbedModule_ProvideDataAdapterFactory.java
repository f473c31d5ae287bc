/*
 * Supplies the IDataAdapter<ReferralDynamicMessages> binding. get() takes a DynamicMessagesAdapter
 * from its provider, passes it to the module's provideDataAdapter, and returns the same object
 * under the interface type. create is only a static shortcut for the constructor.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter.DynamicMessagesAdapter;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferFriendAdvancedTabbedModule_ProvideDataAdapterFactory implements Factory<IDataAdapter<ReferralDynamicMessages>> {
  private final ReferFriendAdvancedTabbedModule module;

  private final Provider<DynamicMessagesAdapter> dynamicMessagesAdapterProvider;

  public ReferFriendAdvancedTabbedModule_ProvideDataAdapterFactory(ReferFriendAdvancedTabbedModule module, Provider<DynamicMessagesAdapter> dynamicMessagesAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert dynamicMessagesAdapterProvider != null;
    this.dynamicMessagesAdapterProvider = dynamicMessagesAdapterProvider;
  }

  @Override
  public IDataAdapter<ReferralDynamicMessages> get() {  
    // A null from the adapter provider passes straight through provideDataAdapter and makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDataAdapter(dynamicMessagesAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<ReferralDynamicMessages>> create(ReferFriendAdvancedTabbedModule module, Provider<DynamicMessagesAdapter> dynamicMessagesAdapterProvider) {  
    return new ReferFriendAdvancedTabbedModule_ProvideDataAdapterFactory(module, dynamicMessagesAdapterProvider);
  }
}
