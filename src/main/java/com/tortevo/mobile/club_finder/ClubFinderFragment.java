/*
 * Shows the club finder web page inside the shared web view fragment. The URL and the empty-state
 * message both come from the URL feature carried in the hosting activity's launch intent.
 */
package com.tortevo.mobile.club_finder;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

public class ClubFinderFragment extends WebViewFragment {

	public static final String FRAGMENT_TAG = ClubFinderFragment.class.getSimpleName();

	public static ClubFinderFragment newInstance() {
		return new ClubFinderFragment();
	}

	@Override
	protected String getLoadUrl() {
		// This needs an attached activity. A missing feature gives a null URL; otherwise the
		// locale URL manager resolves the feature against the club finder URL string resource.
		UrlFeature feature = (UrlFeature) FeatureIntentHelper.featureFrom(getActivity().getIntent());
		return feature == null ? null : TortevoApplication.getComponent().localeUrlManager().getLocaleUrl(feature, getString(R.string.club_finder_web_view_url));
	}

	@Override
	protected String getEmptyDataMsg() {
		UrlFeature feature = (UrlFeature) FeatureIntentHelper.featureFrom(getActivity().getIntent());
		// When the feature is missing or its config is not loaded and valid, the message is filled
		// in with the support email from ConfigDAO. Otherwise the base class message is used.
		if (feature == null || !FeaturesUtils.isConfigLoadedAndValid(feature)) {
			return getString(R.string.feature_config_not_configured_msg, new ConfigDAO(getActivity()).getSupportEmail());
		}
		return super.getEmptyDataMsg();
	}

	@Override
	protected String getErrorMsg() {
		return getString(R.string.club_finder_error_loading_content);
	}
}
