/*
 * Web view fragment for one URL feature, named by an id in its arguments. onCreate looks the
 * feature up in the feature repository. getLoadUrl turns it into a locale-specific URL through
 * LocaleUrlManager, and the empty-data message includes the support email read through ConfigDAO.
 */
package com.tortevo.mobile.dynamic_tile;

import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

public class DynamicWebTileFragment extends WebViewFragment {

    private static final String FEATURE_EXTRAS = "FEATURE_EXTRAS";
    private UrlFeature feature;

    public static DynamicWebTileFragment newInstance(String featureId) {
        DynamicWebTileFragment fragment = new DynamicWebTileFragment();
        Bundle args = new Bundle();
        args.putSerializable(FEATURE_EXTRAS, featureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id was stored with putSerializable, and a String value comes back through getString;
        // a missing id becomes an empty string.
        String featureId = getArguments().getString(FEATURE_EXTRAS, "");
        feature = (UrlFeature) TortevoApplication.getComponent().featureRepository().findFeatureById(featureId);
    }

    @Override
    protected String getLoadUrl() {
        // If no feature matched the id, feature is null and the load URL is null.
        return feature == null ? null : TortevoApplication.getComponent().localeUrlManager().getLocaleUrl(feature);
    }

    @Override
    protected String getEmptyDataMsg() {
        ConfigDAO configDAO = new ConfigDAO(getActivity());
        return getString(R.string.feature_config_not_configured_msg, configDAO.getSupportEmail());
    }
}
