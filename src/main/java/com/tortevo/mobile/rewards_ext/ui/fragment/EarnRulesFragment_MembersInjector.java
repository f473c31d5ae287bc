/*
 * Fills the injectable fields of an EarnRulesFragment from four providers. injectMembers first
 * rejects a null fragment. It then hands the view, presenter and adapter to the base fragment
 * injectors and sets locationPermissionStorage directly. Each call draws a fresh get() from every
 * provider. The static injectLocationPermissionStorage sets only that one field, and create builds
 * the same injector as the constructor.
 */
package com.tortevo.mobile.rewards_ext.ui.fragment;

import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2_MembersInjector;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.adapter.EarnRulesExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.adapter.ILocationPermissionStorage;
import com.tortevo.mobile.rewards_ext.ui.presenters.EarnRulesListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnRulesFragment_MembersInjector
  implements MembersInjector<EarnRulesFragment>
{
  private final Provider<RewardsListView> viewMVPProvider;
  private final Provider<EarnRulesListPresenter> presenterProvider;
  private final Provider<EarnRulesExpandableAdapter> adapterProvider;
  private final Provider<ILocationPermissionStorage> locationPermissionStorageProvider;
  
  public EarnRulesFragment_MembersInjector(Provider<RewardsListView> viewMVPProvider, Provider<EarnRulesListPresenter> presenterProvider, Provider<EarnRulesExpandableAdapter> adapterProvider, Provider<ILocationPermissionStorage> locationPermissionStorageProvider)
  {
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later with a NullPointerException at get().
    assert (viewMVPProvider != null);
    this.viewMVPProvider = viewMVPProvider;
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
    assert (adapterProvider != null);
    this.adapterProvider = adapterProvider;
    assert (locationPermissionStorageProvider != null);
    this.locationPermissionStorageProvider = locationPermissionStorageProvider;
  }
  
  public static MembersInjector<EarnRulesFragment> create(Provider<RewardsListView> viewMVPProvider, Provider<EarnRulesListPresenter> presenterProvider, Provider<EarnRulesExpandableAdapter> adapterProvider, Provider<ILocationPermissionStorage> locationPermissionStorageProvider)
  {
    return new EarnRulesFragment_MembersInjector(viewMVPProvider, presenterProvider, adapterProvider, locationPermissionStorageProvider);
  }
  
  @Override
  public void injectMembers(EarnRulesFragment instance)
  {
    // Rejecting null here keeps the failure at the entry point instead of inside a base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is the base fragment's view and presenter, then the data fragment's adapter, then
    // this fragment's own field.
    BaseFragment_MembersInjector.injectViewMVP(instance, this.viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
    BaseDataFragment2_MembersInjector.injectAdapter(instance, this.adapterProvider);
    // This writes the package-private field directly, so the injector must stay in the fragment's
    // package.
    instance.locationPermissionStorage = this.locationPermissionStorageProvider.get();
  }
  
  /**
   * Unlike injectMembers, this does not check the instance first, so a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectLocationPermissionStorage(EarnRulesFragment instance, Provider<ILocationPermissionStorage> locationPermissionStorageProvider)
  {
    instance.locationPermissionStorage = locationPermissionStorageProvider.get();
  }
}
