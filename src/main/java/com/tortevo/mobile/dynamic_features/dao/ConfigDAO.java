/*
 * Stores brand configuration taken from a BrandDescription in a preference store named "config"
 * and reads it back with defaults. save writes the feature list, the feature preference object,
 * support emails, chain alias, measurement unit and mms in one pass. Any empty string is written
 * as the "_" marker, so a key saved as empty can be told apart from one never saved;
 * innerSaveValues adds the marker and getString and getValuesArray turn it back into "". The
 * feature preference object is cleared before the feature list is stored, and cleared again on
 * cleanup.
 */
package com.tortevo.mobile.dynamic_features.dao;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BasePreferenceDAO;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.training.model.BrandDescription;

import java.util.List;

import org.json.JSONException;

@ApplicationScope
public class ConfigDAO extends BasePreferenceDAO {
    private static final String PREFS_NAME = "config";

    private static final String KEY_BRAND_FEATURES = "KEY_BRAND_FEATURES";
    private static final String KEY_STATIC_FEATURES = "KEY_STATIC_FEATURES";
    private static final String KEY_SUPPORT_EMAIL = "KEY_SUPPORT_EMAIL";
    private static final String KEY_LOGIN_FAILURE_SUPPORT_EMAIL = "KEY_SUPPORT_LOGIN_FAILURE_EMAIL";
    private static final String KEY_CHAIN_ALIAS = "KEY_CHAIN_ALIAS";
    private static final String KEY_MMS = "KEY_MMS";
    private static final String KEY_DEFAULT_MEASUREMENT_UNIT = "KEY_DEFAULT_MEASUREMENT_UNIT";

    /**
     * Lists are joined and split on one space, so {"a","b"} is stored as "a b"; a feature name
     * that contains a space would come back as two entries.
     */
    private static final String ARRAY_SEPARATOR = " ";
    /**
     * Written in place of an empty string by innerSaveValues; readers map it back to "", so an
     * empty list reads as zero features rather than the default.
     */
    private static final String EMPTY_FEATURES_LIST_INDICATOR = "_";
    private static final String MMS_CLUB_READY = "clubReady";

    private final Preference<BrandFeatureConfigs> brandFeatureConfigsPreference;

    // Used by dagger
    @SuppressWarnings("UnusedDeclaration")
    public ConfigDAO(Context context, Preference<BrandFeatureConfigs> brandFeatureConfigsPreference) {
        super(context);

        this.brandFeatureConfigsPreference = brandFeatureConfigsPreference;
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public ConfigDAO(Context context) {
        // Takes the feature preference from the application component, so the component must
        // already exist when this constructor runs.
        this(context, TortevoApplication.getComponent().brandFeatureConfigsPreference());
    }

    //region Saving and loading
    public void save(@NonNull BrandDescription brandDescription) throws JSONException {
        // A null description throws NullPointerException here, before anything is written.
        Preconditions.checkNotNull(brandDescription);

        // Features
        List<String> featuresList = brandDescription.getBrandFeatureAvailable();
        // The list is copied to an array for saveBrandFeatures, which also invalidates the brand
        // cache before it stores the joined value.
        String[] features = featuresList.toArray(new String[featuresList.size()]);
        // Remove stored features object
        brandFeatureConfigsPreference.set(null);
        // Store available features before creating BrandFeaturePreference object
        saveBrandFeatures(features);
        // Save feature preferences
        brandFeatureConfigsPreference.set(brandDescription.getBrandFeaturePreferences());

        // The full brand name is written on every save, unlike the optional fields below.
        PreferenceUtils.setBrandFullName(getContext(), brandDescription.getDescription());
        String email = brandDescription.getSupportEmail();

        if (email != null) {
            // When the description has no support email, the previously stored one is kept.
            saveSupportEmail(email);
        }

        String loginFailiureEmail = brandDescription.getLoginFailureSupportEmail();
        if (loginFailiureEmail != null) {
            // A null login-failure email leaves the stored one in place; the getter then falls
            // back to the support email if nothing is stored.
            saveLoginFailureSupportEmail(loginFailiureEmail);
        }

        String chainAlias = brandDescription.getChainAlias();
        if (!TextUtils.isEmpty(chainAlias)) {
            // An empty or null alias is not written, so getChainAlias keeps returning the earlier
            // value or the resource default.
            saveChainAlias(chainAlias);
        }

        MetricSet defaultMetricSet = brandDescription.getDefaultMeasurementUnit();
        if (defaultMetricSet != null) {
            saveDefaultMeasurementUnit(defaultMetricSet);
            // The unit is kept in two places: this store and the shared preferences behind
            // PreferenceUtils.
            PreferenceUtils.setDefaultMeasurementUnit(getContext(), defaultMetricSet);
        }
        // Always written; a null mms becomes "" and is then stored as the "_" marker.
        saveMms(brandDescription.getMms());
    }

    @Override
    protected String getPreferenceName() {
        return PREFS_NAME;
    }

    @Override
    protected Uri getContentUri() {
        return StorageContract.Config.CONTENT_URI;
    }

    public String[] getBrandFeatures() {
        // With nothing stored, the result is an empty array, meaning no brand features.
        return getValuesArray(KEY_BRAND_FEATURES, "");
    }

    public String[] getStaticFeatures() {
        // With nothing stored, the result is the two static features "notificationCenter" and
        // "dynamic".
        return getValuesArray(KEY_STATIC_FEATURES, "notificationCenter dynamic");
    }

    @Override
    public boolean cleanup() {
        // The stored feature object is cleared whatever super.cleanup returns, and that result is
        // passed back unchanged.
        boolean result = super.cleanup();
        // Remove previously any used Json object
        brandFeatureConfigsPreference.set(null);

        return result;
    }

    private String[] getValuesArray(String keyName, String defaultValue) {
        // Reads through super.getString so the raw "_" marker is seen. Trace: null gives the
        // default; "_" gives "" and then an empty array; "a b" gives ["a","b"].
        String result = super.getString(keyName, null);
        if (TextUtils.isEmpty(result)) {
            result = defaultValue;
        } else if (result.equals(EMPTY_FEATURES_LIST_INDICATOR)) {
            result = "";
        }
        return TextUtils.isEmpty(result) ? new String[0] : result.split(ARRAY_SEPARATOR);
    }

    public boolean isBrandFeaturesLoaded() {
        // True once saveBrandFeatures has run, even for an empty list, because that list is stored
        // as "_" and the overridden getString turns it into "", not null.
        String brandFeatures = getString(KEY_BRAND_FEATURES, null);
        return brandFeatures != null;
    }
    //endregion

    //region Overrides of BasePreferenceDAO
    @Override
    protected boolean innerSaveValues(String key, Object object) {
        // If string is empty, give underscore string instead to indicate that it was empty instead of null
        if (object instanceof String && TextUtils.isEmpty((String) object)) {
            // Applies to every key in this store, not only the feature lists.
            return super.innerSaveValues(key, EMPTY_FEATURES_LIST_INDICATOR);
        }
        return super.innerSaveValues(key, object);
    }

    @Override
    public String getString(String key, String defValue) {
        // A stored value wins over defValue even when it is the marker, so an email saved as ""
        // reads as "" and not as the resource default.
        String result = super.getString(key, null);
        if (result != null) {
            if (result.equals(EMPTY_FEATURES_LIST_INDICATOR)) {
                result = "";
            }
            defValue = result;
        }
        return defValue;
    }

    @Override
    protected boolean saveValues(ContentValues values) {
        // ContentValues writes go through innerSaveValues as well, so the empty-string marker is
        // applied on this path too.
        final String key = values.getAsString("key");
        final Object value = values.get("value");
        return innerSaveValues(key, value);
    }

    //endregion

    public boolean saveBrandFeatures(String[] brandFeatures) {
        String value = Joiner.on(ARRAY_SEPARATOR).join(brandFeatures);
        TortevoApplication.getComponent().brandConfig().invalidateBrandCache();
        return innerSaveValues(KEY_BRAND_FEATURES, value);
    }

    public boolean saveLoginFailureSupportEmail(String email) {
        return innerSaveValues(KEY_LOGIN_FAILURE_SUPPORT_EMAIL, email);
    }

    public boolean saveChainAlias(final String chainAlias) {
        return innerSaveValues(KEY_CHAIN_ALIAS, chainAlias);
    }

    public boolean saveMms(@Nullable String mms) {
        // Stores "" for null, so getMms never returns null and isClubReady is false.
        return innerSaveValues(KEY_MMS, mms != null ? mms : "");
    }

    public String getLoginFailureSupportEmail() {
        String email = getString(KEY_LOGIN_FAILURE_SUPPORT_EMAIL, "");
        // Falls back to the support email when the login-failure email is missing or empty.
        if (TextUtils.isEmpty(email)) {
            email = getSupportEmail();
        }
        return email;
    }

    protected boolean saveSupportEmail(String email) {
        return innerSaveValues(KEY_SUPPORT_EMAIL, email);
    }

    public boolean saveDefaultMeasurementUnit(@NonNull MetricSet metricSet) {
        return innerSaveValues(KEY_DEFAULT_MEASUREMENT_UNIT, metricSet.toValue());
    }

    public MetricSet getDefaultMeasurementUnit() {
        // A missing unit reaches MetricSet.fromValue as "", so the result for that case depends on
        // fromValue.
        return MetricSet.fromValue(getString(KEY_DEFAULT_MEASUREMENT_UNIT, ""));
    }

    public String getSupportEmail() {
        // The resource support email is the default only when no value was ever stored.
        return getString(KEY_SUPPORT_EMAIL, getContext().getString(R.string.support_email));
    }

    public String getChainAlias() {
        return getString(KEY_CHAIN_ALIAS, getContext().getString(R.string.partner_alias));
    }

    @NonNull
    public String getMms() {
        return getString(KEY_MMS, "");
    }

    @VisibleForTesting
    public void saveStaticConfig(String[] staticFlows) {
        TortevoApplication.getComponent().brandConfig().invalidateStaticCache();
        // The static cache is invalidated first, then the space-joined list is stored.
        innerSaveValues(KEY_STATIC_FEATURES, Joiner.on(ARRAY_SEPARATOR).join(staticFlows));
    }

    public boolean isClubReady() {
        // Exact, case-sensitive match against "clubReady".
        return MMS_CLUB_READY.equals(getMms());
    }
}
