/*
 * Creates DynamicMessagesAdapter instances from a Context provider and a header view provider,
 * passing both values straight to the adapter constructor.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter;

import android.content.Context;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IBindingView;
import com.tortevo.mobile.advanced_referrals.ui.viewmodel.ContactsHeaderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicMessagesAdapter_Factory implements Factory<DynamicMessagesAdapter> {
    private final Provider<Context> contextProvider;
    private final Provider<IBindingView<ContactsHeaderViewModel>> headerViewProvider;

    public DynamicMessagesAdapter_Factory(Provider<Context> contextProvider, Provider<IBindingView<ContactsHeaderViewModel>> headerViewProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert headerViewProvider != null;
        this.headerViewProvider = headerViewProvider;
    }

    @Override
    public DynamicMessagesAdapter get() {
        // Every get() asks both providers again and builds a new adapter. The factory keeps no
        // instance, so any reuse across calls has to come from whatever wraps this factory, not
        // from the factory itself.
        return new DynamicMessagesAdapter(contextProvider.get(), headerViewProvider.get());
    }

    public static Factory<DynamicMessagesAdapter> create(Provider<Context> contextProvider, Provider<IBindingView<ContactsHeaderViewModel>> headerViewProvider) {
        return new DynamicMessagesAdapter_Factory(contextProvider, headerViewProvider);
    }
}
