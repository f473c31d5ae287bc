/*
 * Dagger factory that exposes the activity's dynamic message data adapter, held by the module, to
 * this screen's graph.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsListModule_ProvideDynamicMessagesAdapterFactory implements Factory<IDataAdapter<ReferralDynamicMessages>> {
  private final ContactsListModule module;

  public ContactsListModule_ProvideDynamicMessagesAdapterFactory(ContactsListModule module) {  
      assert module != null;
      this.module = module;
  }

  @Override
  public IDataAdapter<ReferralDynamicMessages> get() {  
    // Returns whatever the module holds, so every get() yields the same adapter. A module built
    // with a null adapter makes each get() throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDynamicMessagesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<ReferralDynamicMessages>> create(ContactsListModule module) {
    return new ContactsListModule_ProvideDynamicMessagesAdapterFactory(module);
  }
}
