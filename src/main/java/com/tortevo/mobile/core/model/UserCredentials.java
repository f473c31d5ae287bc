/*
 * Holds a signed-in member's identity, session, home club and profile flags. It carries them
 * between Android components through a Parcel, and across app launches through the auth
 * SharedPreferences. The inner StorageHelper reads and writes the fields of the outer instance
 * directly, so load fills and save persists the object it was obtained from. A null or empty
 * session id is what marks the member as logged out.
 */
package com.tortevo.mobile.core.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.util.JsonUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;

import java.util.HashMap;

public class UserCredentials implements Parcelable {

	/**
	 * Each constant carries the string key under which its value sits in externalMappingData.
	 */
	public enum ExternalMappingData {
		EXTERNAL_AUTH_TOKEN("externalAuthToken");

		public final String key;

		ExternalMappingData(String key) {
			this.key = key;
		}
	}

	public static final String MEMBERSHIP_TYPE_PROSPECT = "Prospect";

	private String username;

	private String password;

	private String uuid;

	private String sessionId;

	private String firstName;

	private String lastName;

	private boolean verified;

	private String homeClubUuid;

	private String homeClubName;

	private String clubChainName;

	private String timeZone;

	private String timeZoneOffset;

	private boolean isProfileComplete;

	private String chainUuid;

	private String membershipType;

	private String barcode;

	/**
	 * Starts non-null, so put and get need no null check. It goes into a Parcel as a count
	 * followed by key/value pairs, and into preferences as one JSON string.
	 */
	private HashMap<String, String> externalMappingData = new HashMap<>();

	/**
	 * Neither writeToParcel nor StorageHelper.save writes this field, so its value lives only on
	 * this instance.
	 */
	private String lastUsedSessionId;

	private boolean isGuestUser;

	private String measurementUnit;

	private boolean hasMessages;

	/**
	 * A new instance counts the profile as complete; load uses the same default when the stored
	 * flag is absent.
	 */
	public UserCredentials() {
		isProfileComplete = true;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setHomeClubChainName(String chainName) {
		clubChainName = chainName;
	}

	public void setHomeClubUuid(String homeClubUuid) {
		this.homeClubUuid = homeClubUuid;
	}

	public String getClubChainName() {
		return clubChainName;
	}

	public String getHomeClubUuid() {
		return homeClubUuid;
	}

	public String getHomeClubName() {
		return homeClubName;
	}

	public void setHomeClubName(String homeClubName) {
		this.homeClubName = homeClubName;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public boolean isVerified() {
		return verified;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Joins the non-empty parts with a space after the first name. "Ann" and "Lee" give "Ann Lee",
	 * "Ann" alone gives "Ann " with a trailing space, and with both empty the result is "".
	 */
	public String getFullName() {
		String fullName = "";
		if (!TextUtils.isEmpty(firstName)) {
			fullName += firstName + " ";
		}
		if (!TextUtils.isEmpty(lastName)) {
			fullName += lastName;
		}
		return fullName;
	}

	public String getChainUuid() {
		return chainUuid;
	}

	public void setChainUuid(String chainUuid) {
		this.chainUuid = chainUuid;
	}

	/**
	 * Only the session id decides this; setLoggedOut blanks it to "" and keeps every other field,
	 * so a later save still stores the profile.
	 */
	public boolean isLoggedOut() {
		return TextUtils.isEmpty(sessionId);
	}

	public void setLoggedOut() {
		sessionId = "";
	}

	public String getMembershipType() {
		return membershipType;
	}

	public void setMembershipType(String membershipType) {
		this.membershipType = membershipType;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	/**
	 * When the brand config reports the sign-in flag enabled, this returns true whatever the
	 * stored flag is. The stored value is still what gets parcelled and saved.
	 */
	public boolean isProfileComplete() {
		return TortevoApplication.getComponent().brandConfig().isSignInAbcEnabled() ? true : isProfileComplete;
	}

	public String getLastUsedSessionId() {
		return lastUsedSessionId;
	}

	public void setLastUsedSessionId(String lastUsedSessionId) {
		this.lastUsedSessionId = lastUsedSessionId;
	}

	public boolean isGuestUser() {
		return isGuestUser;
	}

	public void setIsGuestUser(boolean isGuestUser) {
		this.isGuestUser = isGuestUser;
	}

	public void setProfileComplete(boolean isProfileComplete) {
		this.isProfileComplete = isProfileComplete;
	}

	public boolean isHasMessages() {
		return hasMessages;
	}

	public void setHasMessages(boolean hasMessages) {
		this.hasMessages = hasMessages;
	}

	public String getTimeZoneOffset() {
		return timeZoneOffset;
	}

	public void setTimeZoneOffset(String timeZoneOffset) {
		this.timeZoneOffset = timeZoneOffset;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getMeasurementUnit() {
		return measurementUnit;
	}

	public void setMeasurementUnit(String measurementUnit) {
		this.measurementUnit = measurementUnit;
	}

	/**
	 * Resolves the name from local company storage, so homeClubUuid must be set first. An empty
	 * uuid, or a uuid with no stored company, leaves the name null.
	 */
	public void defineHomeClubName(Context context) {
		if (TextUtils.isEmpty(homeClubUuid)) {
			homeClubName = null;
		} else {
			CompanyStorageDAO companiesDao = new CompanyStorageDAO(context);
			Company company = companiesDao.getCompanyByUuid(getHomeClubUuid());
			homeClubName = company != null ? company.getName() : null;
		}
	}

	/**
	 * Replaces any earlier value under the same key and returns this instance so calls can be
	 * chained.
	 */
	public UserCredentials setExternalMappingData(String key, String userData) {
		externalMappingData.put(key, userData);
		return this;
	}

	/**
	 * Uses containsKey rather than a null check, so a key stored with a null value returns null
	 * and not the default.
	 */
	public String getExternalMappingData(String key, String defaultValue) {
		return externalMappingData.containsKey(key) ? externalMappingData.get(key) : defaultValue;
	}

	public UserCredentials clearExternalMappingData() {
		if (externalMappingData != null) {
			externalMappingData.clear();
		}
		return this;
	}

	@Override
	public String toString() {
		// Leaves the password and session id out of the text.
		return String.format("UserCredentials[username=%s,uuid=%s,verified=%s]", username, uuid, verified);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here is the Parcel layout, and the private Parcel constructor reads fields
	 * back in exactly this order. A field added in one place must go at the same position in the
	 * other.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(username);
		dest.writeString(password);
		dest.writeString(uuid);
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeByte(verified ? (byte)1 : (byte)0);
		dest.writeString(homeClubUuid);
		dest.writeString(homeClubName);
		dest.writeString(chainUuid);
		dest.writeString(clubChainName);
		dest.writeString(timeZone);
		dest.writeString(timeZoneOffset);
		dest.writeByte(isProfileComplete ? (byte)1 : (byte)0);
		dest.writeString(membershipType);
		dest.writeString(barcode);

		// Writes a count, then alternating keys and values; one entry externalAuthToken=x writes
		// 1, "externalAuthToken", "x".
		int externalMappingDataSize = externalMappingData.size();
		dest.writeInt(externalMappingDataSize);
		for (String key : externalMappingData.keySet()) {
			String value = externalMappingData.get(key);
			dest.writeString(key);
			dest.writeString(value);
		}
		dest.writeString(measurementUnit);
		dest.writeByte(hasMessages ? (byte)1 : (byte)0);
		dest.writeString(sessionId);
		dest.writeByte(isGuestUser ? (byte) 1 : (byte) 0);
	}

	private UserCredentials(Parcel in) {
		username = in.readString();
		password = in.readString();
		uuid = in.readString();
		firstName = in.readString();
		lastName = in.readString();
		verified = in.readByte() != 0;
		homeClubUuid = in.readString();
		homeClubName = in.readString();
		chainUuid = in.readString();
		clubChainName = in.readString();
		timeZone = in.readString();
		timeZoneOffset = in.readString();
		isProfileComplete = in.readByte() != 0;
		membershipType = in.readString();
		barcode = in.readString();

		// Rebuilds the map from the count and the pairs written by writeToParcel; a repeated key
		// keeps its last value.
		externalMappingData = new HashMap<>();
		clearExternalMappingData();
		int externalMappingDataSize = in.readInt();
		for (int i = 0; i < externalMappingDataSize; ++i) {
			String key = in.readString();
			String value = in.readString();
			setExternalMappingData(key, value);
		}

		measurementUnit = in.readString();
		hasMessages = in.readByte() != 0;
		sessionId = in.readString();
		isGuestUser = in.readByte() != 0;
	}

	/**
	 * Android requires this static field to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<UserCredentials> CREATOR = new Parcelable.Creator<UserCredentials>() {
		@Override
		public UserCredentials createFromParcel(Parcel in) {
			return new UserCredentials(in);
		}

		@Override
		public UserCredentials[] newArray(int size) {
			return new UserCredentials[size];
		}
	};

	/**
	 * Non-static, so each helper is tied to one outer instance and changes that instance's fields
	 * in place.
	 */
	public class StorageHelper {

		/**
		 * Whether "auth_key_uuid" is present decides if anything was ever saved. Without it, the
		 * method returns false and leaves every field unchanged. Otherwise, each absent key falls
		 * back to its own default, such as "Basic" for the membership type.
		 */
		public boolean load(Context context) {
			SharedPreferences preferences = PreferenceUtils.getAuthPreferences(context);
			if (preferences.contains("auth_key_uuid")) {
				username = preferences.getString("auth_key_user_name", "");
				password = preferences.getString("auth_key_password", "");
				uuid = preferences.getString("auth_key_uuid", "");
				firstName = preferences.getString("auth_key_first_name", "");
				lastName = preferences.getString("auth_key_last_name", "");
				verified = preferences.getBoolean("auth_key_verified", false);
				homeClubUuid = preferences.getString("auth_key_home_club", "");
				homeClubName = preferences.getString("auth_key_home_club_name", "");
				chainUuid = preferences.getString("auth_key_chain_uuid", "");
				clubChainName = preferences.getString("auth_key_club_chain", "");
				timeZone = preferences.getString("auth_key_timezone", "");
				timeZoneOffset = preferences.getString("auth_key_timezone_offset", "");
				isProfileComplete = preferences.getBoolean("auth_key_profile_complete", true);
				membershipType = preferences.getString("auth_key_membership_type", "Basic");
				barcode = preferences.getString("auth_key_barcode", "");

				// Clearing first makes the stored map replace the current entries instead of
				// merging with them. If the JSON conversion returns null, the map stays empty.
				clearExternalMappingData();
				String externalMappingDataJson = preferences.getString("auth_key_external_mapping_data", "{}");
				HashMap<String, String> loadedExternalMappingData = JsonUtils.convertJSONToHashMap(externalMappingDataJson);
				if (loadedExternalMappingData != null) {
					externalMappingData.putAll(loadedExternalMappingData);
				}

				measurementUnit = preferences.getString("auth_key_measurement_unit", "");
				// The key ends with the current base URL, so each server keeps its own session.
				// After the base changes, the lookup finds nothing and yields "", which reads as
				// logged out.
				sessionId = preferences.getString("auth_key_session_id" + TortevoUrl.getBase(), "");
				isGuestUser = preferences.getBoolean("auth_key_guest_user", false);
				return true;
			}
			return false;
		}

		/**
		 * commit writes synchronously, so the values are on disk when save returns.
		 */
		@SuppressLint("CommitPrefEdits")
		public void save(Context context) {
			SharedPreferences preferences = PreferenceUtils.getAuthPreferences(context);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("auth_key_user_name", username);
			editor.putString("auth_key_password", password);
			editor.putString("auth_key_uuid", uuid);
			editor.putString("auth_key_first_name", firstName);
			editor.putString("auth_key_last_name", lastName);
			editor.putBoolean("auth_key_verified", verified);
			editor.putString("auth_key_home_club", homeClubUuid);
			editor.putString("auth_key_home_club_name", homeClubName);
			editor.putString("auth_key_chain_uuid", chainUuid);
			editor.putString("auth_key_club_chain", clubChainName);
			editor.putString("auth_key_timezone", timeZone);
			editor.putString("auth_key_timezone_offset", timeZoneOffset);
			editor.putBoolean("auth_key_profile_complete", isProfileComplete);
			editor.putString("auth_key_membership_type", membershipType);
			editor.putString("auth_key_barcode", barcode);

			String externalMappingDataJson = JsonUtils.convertHashMapToJSON(externalMappingData);
			editor.putString("auth_key_external_mapping_data", externalMappingDataJson);

			editor.putString("auth_key_measurement_unit", measurementUnit);
			// Must use the same base-URL suffix as load, or the saved session would never be read
			// back.
			editor.putString("auth_key_session_id" + TortevoUrl.getBase(), sessionId);
			editor.putBoolean("auth_key_guest_user", isGuestUser);
			editor.commit();
		}

	}

	/**
	 * Each call returns a new helper bound to this instance.
	 */
	public StorageHelper getStorageHelper() {
		return new StorageHelper();
	}

}
