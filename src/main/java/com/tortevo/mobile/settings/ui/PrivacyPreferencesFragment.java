/*
 * Shows the privacy section of the user's profile settings, built from R.xml.privacy_preferences
 * and tied to the PREFERENCE_PRIVACY type. During setup, the "blocked_users" entry is wired to
 * open BlockedUsersActivity and the "privacy" list preference is given its summary strings. When
 * the privacy value is edited, the base handling runs first, then an analytics event is sent if
 * the new value is the public or private entry value.
 */
package com.tortevo.mobile.settings.ui;

import android.preference.Preference;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.ui.preference.SummaryListPreference;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.social.ui.BlockedUsersActivity;

import java.util.Map;

public class PrivacyPreferencesFragment extends AbstractProfilePreferenceFragment
{
   public static final String FRAGMENT_TAG = "PrivacyPrefFragment";

   private SummaryListPreference privacyPreference;

   @NonNull
   public static PrivacyPreferencesFragment newInstance()
   {
      return new PrivacyPreferencesFragment();
   }

   @NonNull
   @Override
   public String getAnalyticsScreenName()
   {
      return getString(R.string.analytics_screen_PrivacyPreferencesActivity);
   }

   @Override
   protected UserProfile.PreferenceType getPreferenceType()
   {
      return UserProfile.PreferenceType.PREFERENCE_PRIVACY;
   }

   @Override
   protected Map<String, FieldValidator> initPreferenceValidators()
   {
      // No field on this screen is given a validator.
      return null;
   }

   @Override
   protected int getScreenXmlId()
   {
      return R.xml.privacy_preferences;
   }

   @Override
   protected void initPreferences()
   {
      // The base setup runs first so the preference screen exists before the lookups below.
      super.initPreferences();

      // The XML must declare a preference with key "blocked_users", or this call fails on a null
      // lookup result.
      getPreferenceScreen().findPreference("blocked_users").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
         @Override
         public boolean onPreferenceClick(Preference preference)
         {
            startActivity(BlockedUsersActivity.createIntent(getActivity()));
            // Returning true marks the click as handled.
            return true;
         }
      });

      // The "privacy" entry must be declared as a SummaryListPreference in the XML, or this cast
      // throws; the field is kept so later edits can be matched by identity.
      privacyPreference = (SummaryListPreference) getPreferenceScreen().findPreference("privacy");
      privacyPreference.setSummariesResource(R.array.pref_privacy_summaries);
   }

   @Override
   protected void onPreferenceEdited(@NonNull Preference preference, @Nullable Object value)
   {
      // Base handling always runs; the analytics below is only added on top of it.
      super.onPreferenceEdited(preference, value);

      AnalyticsEvent event = null;
      // Identity comparison works because privacyPreference is the same instance the screen
      // reports back when it is edited.
      if (preference == privacyPreference)
      {
         // Calling equals on the resource string keeps a null value safe; any value other than the
         // public or private entry value leaves event null, so nothing is tracked.
         if (getString(R.string.pref_privacy_entry_value_public).equals(value))
         {
            event = AnalyticsEvent.Type.PRIVACY_SETTINGS_PROFILE_PUBLIC.newEvent();
         }
         else if (getString(R.string.pref_privacy_entry_value_private).equals(value))
         {
            event = AnalyticsEvent.Type.PRIVACY_SETTINGS_PROFILE_PRIVATE.newEvent();
         }
      }

      if (event != null)
      {
         analytics.trackEvent(event);
      }
   }
}
