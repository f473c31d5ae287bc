/*
 * Shows the My Account web page for the feature carried in the host activity's intent. When that
 * feature is missing or its config is not usable, it shows a support-contact message instead.
 */
package com.tortevo.mobile.myaccount.ui.fragment;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.MyAccountFeature;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

public class MyAccountFragment extends WebViewFragment {

    public static final String FRAGMENT_TAG = MyAccountFragment.class.getSimpleName();

    public static MyAccountFragment newInstance() {
        return new MyAccountFragment();
    }

    @Override
    protected String getLoadUrl() {
        // With no URL feature in the intent, no URL is returned. Otherwise the locale URL manager
        // builds one from the feature and the my_account_web_view_url string.
        UrlFeature urlFeature = (UrlFeature) FeatureIntentHelper.featureFrom(getActivity().getIntent());
        return urlFeature == null ? null :
                TortevoApplication.getComponent().localeUrlManager().getLocaleUrl(urlFeature, getString(R.string.my_account_web_view_url));
    }

    @Override
    protected String getEmptyDataMsg() {
        MyAccountFeature feature = (MyAccountFeature) FeatureIntentHelper.featureFrom(getActivity().getIntent());
        // A missing feature or an unusable config replaces the default message with one naming the
        // support email from stored config.
        if(feature == null || !isConfigLoadedAndValid(feature)) {
            return getString(R.string.feature_config_not_configured_msg,
                    new ConfigDAO(getActivity()).getSupportEmail());
        }
        return super.getEmptyDataMsg();
    }

    public boolean isConfigLoadedAndValid(MyAccountFeature feature) {
        // Only the webView account type needs a loaded, valid config; any other type passes this
        // check.
        return !"webView".equals(feature.accountType())
                || FeaturesUtils.isConfigLoadedAndValid(feature);
    }
}
