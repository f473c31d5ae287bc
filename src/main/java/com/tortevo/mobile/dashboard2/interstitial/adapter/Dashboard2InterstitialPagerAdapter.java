/*
 * Supplies the tutorial pages to a ViewPager from a fixed list of three image-and-text models
 * built at construction. For each position it builds a page view, adds that view's root to the
 * container and returns the root as the page key. isViewFromObject can then match pages by
 * identity, and destroyItem removes a page by casting the key back to a View.
 */
package com.tortevo.mobile.dashboard2.interstitial.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard2.interstitial.view.Dashboard2InterstitialPageView;
import com.tortevo.mobile.dashboard2.interstitial.viewmodel.Dashboard2InterstitialPagerViewModel;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The pages of the dashboard 2 tutorial, each an image with a text; the first page introduces the
 * new dashboard.
 */
public class Dashboard2InterstitialPagerAdapter extends PagerAdapter {

   @NonNull private final Context context;
   @NonNull private final List<Dashboard2InterstitialPagerViewModel> pages;

   @Inject
   public Dashboard2InterstitialPagerAdapter(@NonNull final Context context) {
      this.context = context;
      // Arrays.asList gives a fixed-size list, so the count stays at three, and a position outside
      // 0 to 2 throws in instantiateItem.
      this.pages = Arrays.asList(
            page(R.drawable.dashboard2_interstitial_page_1, R.string.dashboard2_interstitial_page_1),
            page(R.drawable.dashboard2_interstitial_page_2, R.string.dashboard2_interstitial_page_2),
            page(R.drawable.dashboard2_interstitial_page_3, R.string.dashboard2_interstitial_page_3));
   }

   private static Dashboard2InterstitialPagerViewModel page(int imageRes, int textRes) {
      return Dashboard2InterstitialPagerViewModel.builder()
            .imageRes(imageRes)
            .textRes(textRes)
            .build();
   }

   @Override
   public int getCount() {
      return pages.size();
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      Dashboard2InterstitialPageView pageView = new Dashboard2InterstitialPageView(pages.get(position));
      // The page is inflated with attachToRoot false, so the root joins the container only once,
      // through the addView below.
      pageView.initViewComponents(context, container, false);
      View rootView = pageView.getRootView();
      container.addView(rootView);
      return rootView;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      // An identity check works because the key returned by instantiateItem is the page view
      // itself.
      return view == object;
   }
}
