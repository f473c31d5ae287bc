/*
 * Checks that a typed preference gives back the value it stored, its default when the key is
 * absent, and null when the stored text no longer parses. The object test goes through the app
 * component's preference; the flag test builds preferences over the profile store with a Boolean
 * adapter.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;

import com.tortevo.mobile.config.StandardizedFlowConfig;
import com.tortevo.mobile.core.CoreTestCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Typed preferences: a value set is read back as the same value, an absent one as the default,
 * and a stored text that no longer reads as the type as nothing.
 */
public class PreferenceTest extends CoreTestCase {

    @Test
    public void anObjectIsKeptAsJsonAndReadBack() {
        // Nothing is stored yet, so get returns null.
        Preference<BrandFeatureConfigs> preference = TortevoApplication.getComponent().brandFeatureConfigsPreference();
        assertNull(preference.get());

        BrandFeatureConfigs configs = BrandFeatureConfigs.builder()
                .standardized(StandardizedFlowConfig.builder().setHideCreateAccountButton(true).setTermsOfUseUrl("https://tos.example").build())
                .build();
        preference.set(configs);
        BrandFeatureConfigs read = TortevoApplication.getComponent().brandFeatureConfigsPreference().get();
        assertEquals(configs, read);
        assertTrue(read.standardized().hideCreateAccountButton());

        SharedPreferences app = PreferenceUtils.getAppPreferences(app());
        String key = null;
        // The test doesn't name the key, so it searches for the entry whose value holds the terms
        // URL. If no entry matched, key would stay null.
        for (String k : app.getAll().keySet()) {
            if (String.valueOf(app.getAll().get(k)).contains("https://tos.example")) {
                key = k;
            }
        }
        // A truncated JSON text under the same key: get returns null instead of throwing.
        app.edit().putString(key, "{\"standardizedFlows\": [").commit();
        assertNull(preference.get());

        // Setting null removes the key rather than storing an empty value.
        preference.set(null);
        assertFalse(app.contains(key));
        assertNull(preference.get());
    }

    @Test
    public void aFlagReadsItsDefaultUntilSet() {
        SharedPreferences profile = PreferenceUtils.getProfilePreferences(app());
        // The adapter's true is what get returns while the key is absent. The second Preference on
        // the same key shows that set wrote to the shared store.
        Preference<Boolean> shown = new Preference<>(profile, PreferenceUtils.APP_KEY_FIRST_DASHBOARD_OPEN, new BooleanMapperAdapter(true));
        assertTrue(shown.get());
        shown.set(false);
        assertFalse(new Preference<>(profile, PreferenceUtils.APP_KEY_FIRST_DASHBOARD_OPEN, new BooleanMapperAdapter(true)).get());
        shown.delete();
        assertTrue(shown.get());

        // The fourth argument wins over the adapter's false: get returns true until a value is
        // set.
        Preference<Boolean> withDefault = new Preference<>(profile, "flag", new BooleanMapperAdapter(false), true);
        assertTrue(withDefault.get());
        withDefault.set(false);
        assertFalse(withDefault.get());
    }
}
