/*
 * Dagger members injector for Dashboard2ContentListFragment. It fills the view and presenter
 * through BaseFragment's injector helpers, then sets the package-visible adapter field. Each
 * injectMembers call draws a fresh value from every provider, so injecting again replaces all
 * three.
 */
package com.tortevo.mobile.dashboard2.content;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard2.content.presenter.Dashboard2ContentPresenter;
import com.tortevo.mobile.dashboard2.view.Dashboard2ContentView;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dashboard2ContentListFragment_MembersInjector
    implements MembersInjector<Dashboard2ContentListFragment> {
  private final Provider<Dashboard2ContentView> viewMVPProvider;

  private final Provider<Dashboard2ContentPresenter> presenterProvider;

  private final Provider<IDataAdapter<List<FeatureWithStats>>> adapterProvider;

  public Dashboard2ContentListFragment_MembersInjector(
      Provider<Dashboard2ContentView> viewMVPProvider,
      Provider<Dashboard2ContentPresenter> presenterProvider,
      Provider<IDataAdapter<List<FeatureWithStats>>> adapterProvider) {
    // These asserts run only when assertions are enabled.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Dashboard2ContentListFragment> create(
      Provider<Dashboard2ContentView> viewMVPProvider,
      Provider<Dashboard2ContentPresenter> presenterProvider,
      Provider<IDataAdapter<List<FeatureWithStats>>> adapterProvider) {
    return new Dashboard2ContentListFragment_MembersInjector(
        viewMVPProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Dashboard2ContentListFragment instance) {
    // Unlike the constructor asserts, this check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this fragment's own adapter.
    BaseFragment_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }

  // Sets only the adapter and leaves the view and presenter untouched, for callers that inject
  // just this field.
  public static void injectAdapter(
      Dashboard2ContentListFragment instance,
      Provider<IDataAdapter<List<FeatureWithStats>>> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
