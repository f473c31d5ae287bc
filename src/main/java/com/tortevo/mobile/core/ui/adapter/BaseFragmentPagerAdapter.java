/*
 * Gives each page of a fragment pager an analytics event by position, built fresh from a per-page
 * event type array that subclasses supply.
 */
package com.tortevo.mobile.core.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;

public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter implements IAnalyticsTrackerAdapter {

   public BaseFragmentPagerAdapter(FragmentManager fm) {
      super(fm);
   }

   @Nullable
   @Override
   public AnalyticsEvent getAnalyticsEvent(int position) {
      // A position beyond the end of the array, or a null entry, yields null, so subclasses may
      // list fewer types than pages or leave some pages untracked.
      if (position < getAnalyticsEventTypes().length) {
         AnalyticsEvent.Type eventType = getAnalyticsEventTypes()[position];
         if (eventType != null) {
            return eventType.newEvent();
         }
      }
      return null;
   }

   @NonNull
   protected abstract AnalyticsEvent.Type[] getAnalyticsEventTypes();
}
