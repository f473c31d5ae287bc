/*
 * Runs the brand task synchronously, as the launcher does. It then reads back what was stored,
 * through a ConfigDAO and the app component's brand config. The checks cover the support address,
 * the chain alias, two brand features that are on, one that is off, and that standard sign-in is
 * enabled.
 */
package com.tortevo.mobile.dynamic_features;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The brand's settings, loaded from the backend before anyone signs in. */
public class BrandDynamicFeatureTaskTest extends DashboardTestCase {

    @Test
    public void theBrandsFeaturesAndContactsAreStored() throws Exception {
        loadBrand();

        ConfigDAO config = new ConfigDAO(RuntimeEnvironment.getApplication());
        assertEquals("support@tortevo.example", config.getSupportEmail());
        assertEquals("tortevo", config.getChainAlias());
        // getBrandFeatures returns an array, so it is wrapped as a list for contains and for a
        // readable failure message.
        List<String> features = Arrays.asList(config.getBrandFeatures());
        assertTrue(features.toString(), features.contains("standardizedFlows") && features.contains("guestPass"));
        assertFalse(features.toString(), features.contains("trialPass"));
        assertTrue(TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled());
    }
}
