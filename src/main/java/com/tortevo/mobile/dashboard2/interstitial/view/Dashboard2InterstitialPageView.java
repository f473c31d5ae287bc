/*
 * Renders one page of the interstitial pager. It gives its layout id to the base view. Once the
 * root view exists, it binds that root to the page's data binding and hands the binding the
 * injected pager view model.
 */
package com.tortevo.mobile.dashboard2.interstitial.view;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.dashboard2.interstitial.viewmodel.Dashboard2InterstitialPagerViewModel;
import com.tortevo.mobile.databinding.PageDashboard2InterstitialBinding;

import javax.inject.Inject;

public class Dashboard2InterstitialPageView extends BaseView<Void> {

   private PageDashboard2InterstitialBinding binding;

   @NonNull private final Dashboard2InterstitialPagerViewModel viewModel;

   @Inject
   public Dashboard2InterstitialPageView(@NonNull final Dashboard2InterstitialPagerViewModel viewModel) {
      super(R.layout.page_dashboard2_interstitial);
      this.viewModel = viewModel;
   }

   @Override
   public void initViewComponents(View rootView) {
      super.initViewComponents(rootView);

      // The binding field stays null until this method runs, so nothing may use it before the root
      // view has been initialised.
      binding = DataBindingUtil.bind(rootView);
      binding.setViewModel(viewModel);
   }
}
