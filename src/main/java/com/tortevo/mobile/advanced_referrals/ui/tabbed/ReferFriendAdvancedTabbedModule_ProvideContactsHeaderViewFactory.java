/*
 * Supplies IBindingView<ContactsHeaderViewModel> by delegating to the module. get() takes a tab
 * view from the provider, passes it to provideContactsHeaderView, and returns the result. create
 * is a static shortcut for the constructor.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IBindingView;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.ReferFriendAdvancedTabView;
import com.tortevo.mobile.advanced_referrals.ui.viewmodel.ContactsHeaderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferFriendAdvancedTabbedModule_ProvideContactsHeaderViewFactory implements Factory<IBindingView<ContactsHeaderViewModel>> {
  private final ReferFriendAdvancedTabbedModule module;

  private final Provider<ReferFriendAdvancedTabView> referFriendAdvancedTabViewProvider;

  public ReferFriendAdvancedTabbedModule_ProvideContactsHeaderViewFactory(ReferFriendAdvancedTabbedModule module, Provider<ReferFriendAdvancedTabView> referFriendAdvancedTabViewProvider) {  
    assert module != null;
    this.module = module;
    assert referFriendAdvancedTabViewProvider != null;
    this.referFriendAdvancedTabViewProvider = referFriendAdvancedTabViewProvider;
  }

  @Override
  public IBindingView<ContactsHeaderViewModel> get() {  
    // The module method returns its argument unchanged, so a null view from the provider surfaces
    // here. Preconditions.checkNotNull then throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.provideContactsHeaderView(referFriendAdvancedTabViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBindingView<ContactsHeaderViewModel>> create(ReferFriendAdvancedTabbedModule module, Provider<ReferFriendAdvancedTabView> referFriendAdvancedTabViewProvider) {  
    return new ReferFriendAdvancedTabbedModule_ProvideContactsHeaderViewFactory(module, referFriendAdvancedTabViewProvider);
  }
}
