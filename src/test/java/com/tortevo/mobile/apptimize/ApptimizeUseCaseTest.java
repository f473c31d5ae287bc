/*
 * Gets the Apptimize use case from a settings screen after sign-in and checks that each switch
 * returns whatever default its caller passes. The boolean switch is asked twice, with opposite
 * defaults, and the string map is asked once with a map that should come back equal.
 */
package com.tortevo.mobile.apptimize;

import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Apptimize switches a screen reads: the experiment service (a stand-in here) runs no
 * experiment, so each switch answers the default its caller gives.
 */
public class ApptimizeUseCaseTest extends DashboardTestCase {

    @Test
    public void aScreensSwitchesAnswerTheirDefaults() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // getDeclaredField does not search superclasses, so the field is looked up on
        // MVPActivityBase, the class that declares it, not on SettingsActivity.
        Field field = MVPActivityBase.class.getDeclaredField("apptimizeUseCase");
        // setAccessible lifts Java's access checks, whatever modifier the field has.
        field.setAccessible(true);
        IApptimizeUseCase apptimize = (IApptimizeUseCase) field.get(screen);

        // Asking with both defaults shows that the answer follows the default and is not a fixed
        // value.
        assertFalse(apptimize.getBoolean(ApptimizeIds.RATE_CLUB_VISIT_SHOULD_DISPLAY_SUBMIT_BUTTON, false));
        assertTrue(apptimize.getBoolean(ApptimizeIds.RATE_CLUB_VISIT_SHOULD_DISPLAY_SUBMIT_BUTTON, true));
        Map<String, String> texts = Collections.singletonMap("title", "Rate your visit");
        assertEquals(texts, apptimize.getStringMap("rate_club_visit_texts", texts));
    }
}
