/*
 * Wraps a Bundle with typed setters and getters for the extras an authentication flow passes
 * along. Setters write straight into the wrapped bundle and return this, so calls can be chained;
 * getters read the values back, giving null for absent strings and false for absent booleans. from
 * keeps the caller's own bundle, so its writes show up in that bundle; with null it starts a new
 * one.
 */
package com.tortevo.mobile.core;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.register.NavigationScenario;

@SuppressWarnings("WeakerAccess")
public class AuthenticationBundleConfigurator {

    /**
     * These keys are public so tests can read or write the extras directly; the private keys below
     * can be reached only through the accessors.
     */
    @VisibleForTesting
    public static final String EXTRA_HEADER_TEXT = "EXTRA_HEADER_TEXT";

    @VisibleForTesting
    public static final String EXTRA_PREFILLED_TEXT = "EXTRA_PREFILLED_TEXT";
    @VisibleForTesting
    public static final String EXTRA_FIRST_NAME = "EXTRA_FIRST_NAME";
    @VisibleForTesting
    public static final String EXTRA_LAST_NAME = "EXTRA_LAST_NAME";
    @VisibleForTesting
    public static final String EXTRA_IS_FROM_LOCKED_FEATURE = "EXTRA_IS_FROM_LOCKED_FEATURE";
    @VisibleForTesting
    public static final String EXTRA_FEATURE_NAME = "EXTRA_FEATURE_NAME";

    private static final String EXTRA_LAST_USED_XID = "EXTRA_LAST_USED_XID";
    private static final String EXTRA_NFC_MESSAGE = "EXTRA_NFC_MESSAGE";
    private static final String EXTRA_MUST_PICK_HOME_CLUB = "EXTRA_MUST_PICK_HOME_CLUB";
    private static final String EXTRA_FROM_LOOKUP_BY_EMAIL = "EXTRA_FROM_LOOKUP_BY_EMAIL";
    private static final String EXTRA_NAVIGATION_SCENARIO = "EXTRA_NAVIGATION_SCENARIO";

    /**
     * The bundle is changed in place by every setter and is never null once constructed.
     */
    Bundle bundle;

    private AuthenticationBundleConfigurator(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Creates wrapper instance from passed {@link Bundle}.
     *
     * @param bundle
     *      Bundle to configure.
     * @return
     *      Configurator wrapper instance.
     */
    public static AuthenticationBundleConfigurator from(@Nullable Bundle bundle) {
        // A null argument is replaced with an empty Bundle, which keeps every later putX and getX
        // call off a null reference.
        return new AuthenticationBundleConfigurator(bundle == null ? new Bundle() : bundle);
    }

    /**
     * Creates new instance of the wrapper with clean {@link Bundle} under the hood.
     *
     * @return
     *      Configurator wrapper instance.
     */
    public static AuthenticationBundleConfigurator newIntance() {
        // Same as from(null): the wrapper gets a new, empty Bundle.
        return from(null);
    }

    public AuthenticationBundleConfigurator setFeatureName(@Nullable String featureName) {
        bundle.putString(EXTRA_FEATURE_NAME, featureName);
        return this;
    }

    @Nullable
    public String getFeatureName() {
        return bundle.getString(EXTRA_FEATURE_NAME);
    }

    public AuthenticationBundleConfigurator setLastUsedXid(@Nullable String lastUsedXid) {
        bundle.putString(EXTRA_LAST_USED_XID, lastUsedXid);
        return this;
    }

    @Nullable
    public String getLastUsedXid() {
        return bundle.getString(EXTRA_LAST_USED_XID);
    }

    public AuthenticationBundleConfigurator setPrefilledText(@Nullable String prefilledText) {
        bundle.putString(EXTRA_PREFILLED_TEXT, prefilledText);
        return this;
    }

    @Nullable
    public String getPrefilledText() {
        return bundle.getString(EXTRA_PREFILLED_TEXT);
    }

    public AuthenticationBundleConfigurator setNfcMessage(@Nullable String nfcMessage) {
        bundle.putString(EXTRA_NFC_MESSAGE, nfcMessage);
        return this;
    }

    @Nullable
    public String getNfcMessage() {
        return bundle.getString(EXTRA_NFC_MESSAGE);
    }

    public AuthenticationBundleConfigurator setIsFromLockedFeature(boolean isFromLockedFeature) {
        bundle.putBoolean(EXTRA_IS_FROM_LOCKED_FEATURE, isFromLockedFeature);
        return this;
    }

    public boolean isFromLockedFeature() {
        // The explicit false default covers bundles that never had this key set.
        return bundle.getBoolean(EXTRA_IS_FROM_LOCKED_FEATURE, false);
    }

    public AuthenticationBundleConfigurator setMustPickHomeClub(boolean mustPickHomeClub) {
        bundle.putBoolean(EXTRA_MUST_PICK_HOME_CLUB, mustPickHomeClub);
        return this;
    }

    public boolean mustPickHomeClub() {
        return bundle.getBoolean(EXTRA_MUST_PICK_HOME_CLUB, false);
    }

    public AuthenticationBundleConfigurator setIsFromLookupByEmail(boolean isFromLookupByEmail) {
        bundle.putBoolean(EXTRA_FROM_LOOKUP_BY_EMAIL, isFromLookupByEmail);
        return this;
    }

    public boolean isFromLookupByEmail() {
        return bundle.getBoolean(EXTRA_FROM_LOOKUP_BY_EMAIL, false);
    }

    public AuthenticationBundleConfigurator setNavigationScenario(@Nullable NavigationScenario navigationScenario) {
        // A null scenario leaves any value already stored unchanged rather than clearing it.
        if (navigationScenario != null) {
            bundle.putInt(EXTRA_NAVIGATION_SCENARIO, navigationScenario.ordinal());
        }
        return this;
    }

    public NavigationScenario getNavigationScenarion(){
        // The scenario is stored as its ordinal. When the key is absent it falls back to
        // SCENARIO_NOT_SPECIFIED. Reordering the enum changes what ordinals already stored mean.
        final int navigationScenarioOrdinal = bundle.getInt(
            EXTRA_NAVIGATION_SCENARIO,
            NavigationScenario.SCENARIO_NOT_SPECIFIED.ordinal()
        );
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        return NavigationScenario.values()[navigationScenarioOrdinal];
    }

    public AuthenticationBundleConfigurator setFlowType(int flowType) {
        // This key is a literal with no constant, and this class has no getter that reads it back.
        bundle.putInt("EXTRA_FLOW_TYPE", flowType);
        return this;
    }

    public AuthenticationBundleConfigurator setHeaderText(String headerText) {
        bundle.putString(EXTRA_HEADER_TEXT, headerText);
        return this;
    }

    @Nullable
    public String getHeaderText() {
        return bundle.getString(EXTRA_HEADER_TEXT);
    }

    public AuthenticationBundleConfigurator setFirstName(String firstName) {
        bundle.putString(EXTRA_FIRST_NAME, firstName);
        return this;
    }

    @Nullable
    public String getFirstName() {
        return bundle.getString(EXTRA_FIRST_NAME);
    }

    public AuthenticationBundleConfigurator setLastName(String lastName) {
        bundle.putString(EXTRA_LAST_NAME, lastName);
        return this;
    }

    @Nullable
    public String getLastName() {
        return bundle.getString(EXTRA_LAST_NAME);
    }

    @NonNull
    public Bundle getBundle() {
        // Returns the wrapped bundle itself, with every value set through this wrapper.
        return bundle;
    }

}
