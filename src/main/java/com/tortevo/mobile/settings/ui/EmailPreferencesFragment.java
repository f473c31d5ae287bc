/*
 * Email preferences screen: it supplies the email preference XML and PREFERENCE_EMAIL for saving,
 * and has no validators.
 */
package com.tortevo.mobile.settings.ui;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.util.FieldValidator;

import java.util.Map;

public class EmailPreferencesFragment extends AbstractProfilePreferenceFragment {

    /**
     * One of the tags BasePreferencesActivity checks when looking for a restored fragment.
     */
    public final static String FRAGMENT_TAG = "EmailPrefFragment";

    public static EmailPreferencesFragment newInstance(){
        return new EmailPreferencesFragment();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_EmailPreferencesActivity);
    }

    @Override
    protected UserProfile.PreferenceType getPreferenceType() {
        return UserProfile.PreferenceType.PREFERENCE_EMAIL;
    }

    @Override
    protected Map<String, FieldValidator> initPreferenceValidators() {
        // A null map makes every edit and every save pass validation. changeValidator must not be
        // called on this screen.
        return null;
    }

    @Override
    protected int getScreenXmlId() {
        return R.xml.email_preferences;
    }
}
