/*
 * Web view screen that loads the booking URL from the UrlFeature carried in the host activity's
 * intent. The URL comes from localeUrlManager().getLocaleUrl, given the feature and a URL string
 * resource. When the feature is missing, or its config isn't loaded and valid, the empty-data
 * message instead asks the user to contact the support email from ConfigDAO.
 */
package com.tortevo.mobile.book_appointment.ui.fragment;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

public class BookAppointmentFragment extends WebViewFragment {

    public static final String FRAGMENT_TAG = BookAppointmentFragment.class.getSimpleName();

    public static BookAppointmentFragment newInstance() {
        return new BookAppointmentFragment();
    }

    @Override
    protected String getLoadUrl() {
        UrlFeature bookAppointmentFeatureConfig = (UrlFeature) FeatureIntentHelper.featureFrom(getActivity().getIntent());
        // No feature in the intent means no URL, and null is returned to WebViewFragment.
        if (bookAppointmentFeatureConfig == null) {
            return null;
        }

        return TortevoApplication.getComponent().localeUrlManager().getLocaleUrl(bookAppointmentFeatureConfig, getString(R.string.book_appointment_web_view_url));
    }

    @Override
    protected String getEmptyDataMsg() {
        UrlFeature bookAppointmentFeatureConfig = (UrlFeature) FeatureIntentHelper.featureFrom(getActivity().getIntent());
        // Falls back to the parent's message only when a valid feature config exists.
        if (bookAppointmentFeatureConfig == null || !FeaturesUtils.isConfigLoadedAndValid(bookAppointmentFeatureConfig)) {
            return getString(R.string.feature_config_not_configured_msg, new ConfigDAO(getActivity()).getSupportEmail());
        } else {
            return super.getEmptyDataMsg();
        }
    }
}
