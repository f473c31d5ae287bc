/*
 * Hosts the interstitial activity layout through data binding. It connects the injected pager
 * adapter and the page indicator to the view pager. It fades and enables the see-it-now button as
 * pages change, and sends button and background taps to the actions listener.
 */
package com.tortevo.mobile.dashboard2.interstitial.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.dashboard2.interstitial.listeners.IDashboard2InterstitialActionsListener;
import com.tortevo.mobile.databinding.ActivityDashboard2InterstitialBinding;

import javax.inject.Inject;

public class Dashboard2InterstitialView extends BaseView<IDashboard2InterstitialActionsListener> {

   private ActivityDashboard2InterstitialBinding binding;

   @NonNull private final PagerAdapter pagerAdapter;

   @Inject
   public Dashboard2InterstitialView(@NonNull PagerAdapter pagerAdapter){
      super(R.layout.activity_dashboard2_interstitial);
      this.pagerAdapter = pagerAdapter;
   }

   @Override
   public void initViewComponents(@NonNull final Context context, @Nullable final ViewGroup root, final boolean attachToRoot) {
      // The binding is assigned before the one-argument overload runs, because that overload
      // dereferences it immediately.
      binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), root, attachToRoot);
      initViewComponents(binding.getRoot());
   }

   @Override
   public void initViewComponents(View rootView) {
      super.initViewComponents(rootView);

      binding.viewPager.setAdapter(pagerAdapter);
      binding.circlePageIndicator.setViewPager(binding.viewPager);
      binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // While dragging, the alpha follows the offset into the next page: halfway from page 0
            // to page 1 gives 0.5. A zero offset is skipped, so the value set in onPageSelected is
            // not overwritten with 0.
            if (positionOffset != 0) {
               binding.seeItNowButton.setAlpha(positionOffset);
            }
         }

         @Override
         public void onPageSelected(int position) {
            binding.seeItNowButton.setAlpha(position == 0 ?  0 : 1);
            // The button is enabled only where it is opaque, so it cannot be tapped on the first
            // page while it is transparent.
            binding.seeItNowButton.setEnabled(position != 0);
         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }
      });
      binding.seeItNowButton.setOnClickListener(view -> getActionsListener().onTutorialFinished());

      // Taps on the root that no child handles count as a dismissal; the presenter closes the
      // interstitial for this as well.
      binding.getRoot().setOnClickListener(view -> getActionsListener().onTutorialDismissed());
   }
}
