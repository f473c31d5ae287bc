/*
 * Shows the own-franchise page in the shared web view fragment, choosing the URL from the feature
 * carried on the host activity's intent. When that intent has no feature the URL is null;
 * otherwise the application component's locale URL manager resolves it from the feature and the
 * own_franchise_config_url string.
 */
package com.tortevo.mobile.own_franchise;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;

public class OwnFranchiseFragment extends WebViewFragment
{
   public static final String FRAGMENT_TAG = OwnFranchiseFragment.class.getSimpleName();


   // ===========================================================
   // Constructors
   // ===========================================================

   /**
    * Used for instantiating the fragment from FragmentManager.
    * This should not be called from an application directly.
    * Use {@link #newInstance()} instead.
    */
   public OwnFranchiseFragment()
   {
   }

   // ===========================================================
   // Adding fragment instructions
   // ===========================================================

   public static OwnFranchiseFragment newInstance()
   {
      return new OwnFranchiseFragment();
   }

   @Override
   protected String getLoadUrl()
   {
      // Reads the host activity's intent, so this works only while the fragment is attached,
      // because getActivity() returns null before attach and after detach.
      UrlFeature feature = FeatureIntentHelper.featureFrom(getActivity().getIntent());
      return (null == feature) ? null :
        TortevoApplication.getComponent().localeUrlManager().getLocaleUrl(feature, getString(R.string.own_franchise_config_url));
   }
}
