/*
 * Edits the XID part of the user's profile: the client login id and a passcode change made through
 * old, new and confirm fields loaded from R.xml.xid_preferences. initPreferences keeps the three
 * passcode preferences, which isValid and isPasscodePreference later compare against, so it must
 * run before those. Validators are keyed by preference key: the old passcode must match the last
 * used credentials, and the confirm value must equal the new passcode preference. isValid also
 * requires the three passcode fields to be either all empty or all filled before deferring to the
 * base check. Empty passcode writes are turned into null, and each passcode edit sends its own
 * analytics event.
 */
package com.tortevo.mobile.settings.ui;

import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.EqualToPreferenceConstraint;
import com.tortevo.mobile.core.util.constraint.MatchValueConstraint;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.core.validator.ClassicPasswordValidators;

import java.util.HashMap;
import java.util.Map;

public class XIDPreferencesFragment extends AbstractProfilePreferenceFragment
{
   public static final String FRAGMENT_TAG = "XIDPrefFragment";

   private static final String KEY_CLIENTLOGINID = "clientLoginId";

   @VisibleForTesting
   public static final String KEY_CONFIRMPASSCODE = "confirmPasscode";

   @VisibleForTesting
   public static final String KEY_NEW_PASSCODE = "newPasscode";

   @VisibleForTesting
   public static final String KEY_OLDPASSCODE = "oldPasscode";

   /**
    * These three fields stay null until initPreferences runs; isValid reads their text without a
    * null check.
    */
   EditTextPreference newPasscodePref;
   EditTextPreference confirmPasscodePref;
   EditTextPreference oldPasscodePref;

   @NonNull
   public static XIDPreferencesFragment newInstance()
   {
      return new XIDPreferencesFragment();
   }

   @NonNull
   @Override
   public String getAnalyticsScreenName()
   {
      return getString(R.string.analytics_screen_XIDPreferencesActivity);
   }

   @Override
   protected UserProfile.PreferenceType getPreferenceType()
   {
      return UserProfile.PreferenceType.PREFERENCE_XID;
   }

   @Override
   protected void initPreferences()
   {
      super.initPreferences();

      newPasscodePref = (EditTextPreference) getPreferenceScreen().findPreference(KEY_NEW_PASSCODE);
      confirmPasscodePref = (EditTextPreference) getPreferenceScreen().findPreference(KEY_CONFIRMPASSCODE);
      oldPasscodePref = (EditTextPreference) getPreferenceScreen().findPreference(KEY_OLDPASSCODE);
   }

   @Override
   protected Map<String, FieldValidator> initPreferenceValidators()
   {
      String passcodeIncorrectErrorMessage = getString(R.string.passcode_error_msg);

      // The current passcode is taken from the last used credentials, so the old passcode field
      // only passes when it equals that stored password.
      String oldPasscode = TortevoApplication.getInstance().getLastUsedUserCredentials().getPassword();
      // Both the mismatch and the empty case show the same passcode error text, so the message
      // does not say which rule failed.
      FieldValidator oldPasscodeValidator = ClassicPasswordValidators.forNewPassword(getActivity(), true)
                  .addConstraint(new MatchValueConstraint<String>(oldPasscode))
                  .addConstraint(new NoEmptyConstaint())
                  .addCustomErrorMessage(MatchValueConstraint.class, passcodeIncorrectErrorMessage)
                  .addCustomErrorMessage(NoEmptyConstaint.class, passcodeIncorrectErrorMessage);

      FieldValidator newPasscodeValidator = ClassicPasswordValidators.forNewPassword(getActivity(), true);

      // Looked up again here instead of read from the field, so this method does not depend on
      // initPreferences having already filled newPasscodePref.
      EditTextPreference newPasscodePref = (EditTextPreference) getPreferenceScreen().findPreference(KEY_NEW_PASSCODE);
      String confirmPasscodeErrorMessage = getString(R.string.error_passcodes_do_not_match);
      // An empty confirm value shows the general passcode error, while a value that differs from
      // the new passcode shows the "do not match" message.
      FieldValidator confirmPasscodeValidator = ClassicPasswordValidators.forNewPassword(getActivity(), true)
                  .addConstraint(new EqualToPreferenceConstraint(newPasscodePref))
                  .addConstraint(new NoEmptyConstaint())
                  .addCustomErrorMessage(EqualToPreferenceConstraint.class, confirmPasscodeErrorMessage)
                  .addCustomErrorMessage(NoEmptyConstaint.class, passcodeIncorrectErrorMessage);

      Map<String, FieldValidator> result = new HashMap<String, FieldValidator>();
      // The client login id is checked only by the XID validator; the three passcode keys get the
      // validators built above.
      result.put(KEY_CLIENTLOGINID,   Validators.createXidValidator(getActivity()));
      result.put(KEY_OLDPASSCODE,     oldPasscodeValidator);
      result.put(KEY_NEW_PASSCODE,     newPasscodeValidator);
      result.put(KEY_CONFIRMPASSCODE, confirmPasscodeValidator);
      return result;
   }

   @Override
   protected boolean isValid()
   {
      boolean valid = false;
      boolean emptyNewPasscode = TextUtils.isEmpty(newPasscodePref.getText());
      boolean emptyConfirmPasscode = TextUtils.isEmpty(confirmPasscodePref.getText());
      boolean emptyOldPasscode = TextUtils.isEmpty(oldPasscodePref.getText());

      // The XOR is true when a field's emptiness differs from the old field's. Example: old and
      // new filled, confirm empty gives false ^ false = false, then false ^ true = true, so the
      // toast is shown and valid stays false. All three empty or all three filled skips the toast.
      if (emptyOldPasscode ^ emptyNewPasscode || emptyOldPasscode ^ emptyConfirmPasscode)
      {
         Toast.makeText(getActivity(), R.string.passcode_error_msg, Toast.LENGTH_SHORT).show();
      }
      else
      {
         // Only reached when the three fields agree on being empty or filled; the base check then
         // runs the keyed validators.
         valid = super.isValid();
      }
      return valid;
   }

   @Override
   protected void onPreferenceEdited(@NonNull Preference preference, @Nullable Object value)
   {
      super.onPreferenceEdited(preference, value);

      AnalyticsEvent event = null;
      if (preference != null)
      {
         String key = preference.getKey();
         // Keys are compared with the constant first, so a preference with a null key simply
         // produces no event.
         if (KEY_OLDPASSCODE.equals(key))
         {
            event = AnalyticsEvent.Type.MY_PROFILE_OLD_PASSWORD_FILLED.newEvent();
         }
         else if (KEY_NEW_PASSCODE.equals(key))
         {
            event = AnalyticsEvent.Type.MY_PROFILE_NEW_PASSWORD_FILLED.newEvent();
         }
         else if (KEY_CONFIRMPASSCODE.equals(key))
         {
            event = AnalyticsEvent.Type.MY_PROFILE_CONFIRM_PASSWORD_FILLED.newEvent();
         }


         if (event != null)
         {
            analytics.trackEvent(event);
         }
      }
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
   {
      // findPreference returns null for a key not on this screen, and such a key is then handled
      // by the base class.
      Preference pref = findPreference(key);
      // store null instead of an empty passcode so EditTextPreference.getText() doesn't return an empty string
      if (isPasscodePreference(pref) && TextUtils.equals(sharedPreferences.getString(key, null), ""))
      {
         // An empty write is not passed to the base class. Writing null removes the key, which
         // notifies listeners again; on that second call the stored value is null rather than "",
         // so it goes to the else branch and the base class sees it.
         sharedPreferences.edit().putString(key, null).apply();
      }
      else
      {
         super.onSharedPreferenceChanged(sharedPreferences, key);
      }
   }

   private boolean isPasscodePreference(Preference pref)
   {
      // Compared by identity against the instances kept in initPreferences.
      return pref == oldPasscodePref
                  || pref == newPasscodePref
                  || pref == confirmPasscodePref;
   }

   @Override
   protected int getScreenXmlId()
   {
      return R.xml.xid_preferences;
   }
}
