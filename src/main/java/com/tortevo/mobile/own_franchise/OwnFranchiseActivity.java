package com.tortevo.mobile.own_franchise;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

/**
 * Web view screen about owning a franchise; the page comes from the feature in the intent.
 */
public class OwnFranchiseActivity extends WebViewActivity
{
   public static Intent createIntent(Context context)
   {
      return new Intent(context, OwnFranchiseActivity.class);
   }

   @Override
   protected String getFragmentTag()
   {
      // The tag and the fragment must match, and both come from OwnFranchiseFragment.
      return OwnFranchiseFragment.FRAGMENT_TAG;
   }

   @Override
   protected WebViewFragment createFragment()
   {
      return OwnFranchiseFragment.newInstance();
   }

   @Override
   public String getAnalyticsScreenName()
   {
      // Fixed screen name for analytics; renaming it splits this screen's reports.
      return "Own a Franchise";
   }
}
