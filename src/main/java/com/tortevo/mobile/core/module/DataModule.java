/*
 * Wires JSON mapping and typed SharedPreferences storage into the dependency graph. One configured
 * ObjectMapper backs the ObjectMapperAdapter used by most Preference bindings to convert model
 * objects. Manual barcode and barcode-preservation settings instead use inline adapters that read
 * a plain string or boolean. Each Preference pairs a store from PreferenceUtils with a key.
 * Per-user entries append the credentials UUID to a prefix and are left unscoped, so the key
 * reflects the credentials present at injection time.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.clubapp_transition.BarcodePreservationConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dynamic_features.json.ConfigDeserializer;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.Config;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

	/**
	 * These three keys are used as they stand. Keys only need to be distinct within the same
	 * SharedPreferences store, and the referral key lives in a different store from the two
	 * feature-config keys.
	 */
	private String PREF_KEY_REFERRAL_CONFIGURATION = "referral configuration";
	private String PREF_KEY_BRAND_FEATURE_CONFIGS = "brand feature configs";
	private String PREF_KEY_USER_FEATURE_CONFIGS = "user feature configs";

	/**
	 * These are prefixes: the user UUID is appended directly, so UUID "u42" gives
	 * "PREF_KEY_LAST_CHECKIN_TIME_CONFIGS_u42".
	 */
	private String PREF_KEY_LAST_CHECKIN_TIME_CONFIGS = "PREF_KEY_LAST_CHECKIN_TIME_CONFIGS_";
	private String PREF_KEY_LAST_CHECKIN_DISPLAY_INFO = "PREF_KEY_LAST_CHECKIN_DISPLAY_INFO_";
	private String PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG = "PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG_";


	@ApplicationScope
	@Provides
	ObjectMapper provideObjectMapper(){
		final ObjectMapper objectMapper = new ObjectMapper();
		// Unknown JSON fields are ignored instead of causing a failure, so stored or received
		// payloads with extra properties still parse.
		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		// The name and version given here are only identifying metadata for this Jackson module.
		SimpleModule module = new SimpleModule("ConfigDeserializer", new Version(1, 0, 0, null));
		// Because the deserializer is registered on the shared mapper, every Config this mapper
		// reads uses ConfigDeserializer, including a Config nested inside another model.
		module.addDeserializer(Config.class, new ConfigDeserializer());
		objectMapper.registerModule(module);
		return objectMapper;
	}

	@ApplicationScope
	@Provides
	Preference.Adapter<ReferFriendConfig> referFriendConfigConverter(ObjectMapper objectMapper){
		// Application-scoped, so the referral storage below is meant to share one adapter built on
		// the shared ObjectMapper.
		return new ObjectMapperAdapter<>(objectMapper, ReferFriendConfig.class);
	}

	@ApplicationScope
	@Provides
	Preference<ReferFriendConfig> referralStorage(TortevoApplication applicationContext, Preference.Adapter<ReferFriendConfig> converter) {
		// Stored in the home-club preference store rather than the app store that most other
		// bindings in this module use.
		return new Preference<>(PreferenceUtils.getHomeClubPreferences(applicationContext), PREF_KEY_REFERRAL_CONFIGURATION, converter);
	}

	/**
	 * Unscoped, so each injection reads the credentials current at that moment and builds a
	 * Preference under that user's key.
	 */
	@Provides
	Preference<ManualBarcode> manualBarcodeStorage(TortevoApplication applicationContext, @Nullable UserCredentials credentials) {
		Preference.Adapter<ManualBarcode> converter = new Preference.Adapter<ManualBarcode>() {
			@Override
			public ManualBarcode get(@NonNull final String key, @NonNull final SharedPreferences preferences) {
				// A missing key yields a ManualBarcode wrapping null rather than a null object.
				return new ManualBarcode(preferences.getString(key, null));
			}

			@Override
			public void set(@NonNull final String key, @NonNull final ManualBarcode manualBarcode, @NonNull final SharedPreferences.Editor editor) {
				editor.putString(key, manualBarcode.value);
			}
		};
		// Example: UUID "u42" gives the key "CLUB_CHECKIN_CODEu42". With no credentials the key is
		// empty rather than user-specific.
		String prefKey = credentials == null ? "" : "CLUB_CHECKIN_CODE" + credentials.getUuid();
		return new Preference<>(PreferenceUtils.getAppPreferences(applicationContext), prefKey, converter);
	}

	@ApplicationScope
	@Provides
	Preference<BarcodePreservationConfig> barcodePreservationConfigStorage(TortevoApplication applicationContext) {
		Preference.Adapter<BarcodePreservationConfig> converter = new Preference.Adapter<BarcodePreservationConfig>() {
			@Override
			public BarcodePreservationConfig get(@NonNull final String key, @NonNull final SharedPreferences preferences) {
				// A missing key reads as false.
				return new BarcodePreservationConfig(preferences.getBoolean(key, false));
			}

			@Override
			public void set(@NonNull final String key, @NonNull final BarcodePreservationConfig value, @NonNull final SharedPreferences.Editor editor) {
				editor.putBoolean(key, value.isDialogShown);
			}
		};
		// Kept in the profile store under one fixed key, not per user. The false-valued config
		// passed as the last argument matches what the adapter reads when the key is missing.
		return new Preference<>(PreferenceUtils.getProfilePreferences(applicationContext), "PROFILE_KEY_SHOW_CLUB_APPS_BARCODE_DIALOG", converter, new BarcodePreservationConfig(false));
	}

	@ApplicationScope
	@Provides
	Preference<BrandFeatureConfigs> provideBrandFeatureConfigs(TortevoApplication applicationContext, ObjectMapper objectMapper) {
		// Brand and user feature configs live in the app store under separate fixed keys. Each is
		// decoded by the shared mapper into its own class, so any Config inside them goes through
		// ConfigDeserializer.
		return new Preference<>(PreferenceUtils.getAppPreferences(applicationContext), PREF_KEY_BRAND_FEATURE_CONFIGS, new ObjectMapperAdapter<>(objectMapper, BrandFeatureConfigs.class));
	}

	@ApplicationScope
	@Provides
	Preference<UserFeatureConfigs> provideUserFeatureConfigs(TortevoApplication applicationContext, ObjectMapper objectMapper) {
		return new Preference<>(PreferenceUtils.getAppPreferences(applicationContext), PREF_KEY_USER_FEATURE_CONFIGS, new ObjectMapperAdapter<>(objectMapper, UserFeatureConfigs.class));

	}

	@Provides
	@NonNull
	IPreference<LastCheckinTimeConfig> provideLastCheckinTimePreference(@NonNull Preference<LastCheckinTimeConfig> storage) {
		return storage;
	}

	@Deprecated
	@Provides
	@NonNull
	Preference<LastCheckinTimeConfig> provideLastCheckinStorage(@NonNull Context applicationContext, @NonNull ObjectMapper objectMapper, @Nullable UserCredentials credentials) {
		// Without credentials the key is the bare prefix, so that one entry is shared by every
		// session that has no credentials.
		String prefKey = credentials != null ? credentials.getUuid() : "";
		return new Preference<>(PreferenceUtils.getAppPreferences(applicationContext), PREF_KEY_LAST_CHECKIN_TIME_CONFIGS + prefKey, new ObjectMapperAdapter<>(objectMapper, LastCheckinTimeConfig.class));
	}

	@Provides
	@NonNull
	IPreference<RateClubVisitDialogConfig> provideRateClubVisitDialogConfig(@NonNull Context applicationContext, @NonNull ObjectMapper objectMapper, @Nullable UserCredentials credentials) {
		// Same per-user key scheme as the check-in time entry: UUID "u42" gives
		// "PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG_u42".
		String prefKey = credentials != null ? credentials.getUuid() : "";
		return new Preference<>(PreferenceUtils.getAppPreferences(applicationContext), PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG + prefKey, new ObjectMapperAdapter<>(objectMapper, RateClubVisitDialogConfig.class));
	}

	@Provides
	@NonNull
	IPreference<CheckInDisplayInfo> checkInDisplayInfoPreference(@NonNull Context applicationContext, @NonNull ObjectMapper objectMapper, @Nullable UserCredentials credentials) {
		// Follows the same scheme: the display-info prefix plus the UUID, or the bare prefix when
		// credentials are null.
		String prefKey = credentials != null ? credentials.getUuid() : "";
		return new Preference<>(PreferenceUtils.getAppPreferences(applicationContext), PREF_KEY_LAST_CHECKIN_DISPLAY_INFO + prefKey, new ObjectMapperAdapter<>(objectMapper, CheckInDisplayInfo.class));
	}

}
