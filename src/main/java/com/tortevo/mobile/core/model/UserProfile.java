/*
 * Holds a user's profile and converts it between four forms: server JSON (fromJson), a
 * SharedPreferences snapshot (saveToPreferences and loadFromPreferences), a request parameter map
 * for one of four settings groups (getRequiredParameters), and a Parcel that carries only a few
 * fields. The nested EmailPreference and Address types follow the same JSON and preferences paths,
 * and the outer class reads their private fields directly. Keys written by saveToPreferences must
 * match the keys read back by loadFromPreferences, Address.fromPreferences and
 * EmailPreference.fromPreferences. Likewise, the write order in writeToParcel must match the read
 * order in the Parcel constructor. The put helpers store null as a removed key, so a reload sees
 * the value as absent rather than as a stale value.
 */
package com.tortevo.mobile.core.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.util.DatePreference;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.JsonUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.ObjectSerializer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Instances are mutable and unsynchronized except for saveToPreferences and loadFromPreferences,
 * which both lock on the instance so a save and a load on one object cannot interleave.
 */
public class UserProfile implements Parcelable {

    /**
     * Birthday pattern for request parameters, formatted with the server locale; fromJson parses
     * with the same pattern written as a literal, so the two must change together. Example: 5
     * March 1990 becomes "03/05/1990".
     */
    private static final String DATE_FORMAT = "MM/dd/yyyy";
    @SuppressWarnings("JavadocReference")
    public static final String FACEBOOK_PHOTO_URL = "facebookPhotoUrl";
    @SuppressWarnings("JavadocReference")
    public static final String MEASUREMENT_UNITS = "measurementUnit";

    /**
     * Required by Parcelable; rebuilds instances through the Parcel constructor, so only the
     * fields that constructor reads survive the trip.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    private String aboutMe;
    private String firstname;
    private String lastname;
    private String gender;
    private String uuid;
    private String clientLoginId;
    private String phoneNumber;
    private String email;
    private String profilePicture;
    private String privacy;
    private String homeClubUuid;
    private String oldPasscode;
    private String newPasscode;
    private String confirmPasscode;
    /**
     * Raw measurement unit string; getMetricSet turns it into a MetricSet on each call.
     */
    private String unit;

    private Address address;
    private EmailPreference emailPreference;

    @SuppressWarnings("JavadocReference")
    private float height;
    @SuppressWarnings("JavadocReference")
    private float weight;

    /**
     * Boxed so that null means no picture password; fromJson leaves it null when the JSON value is
     * missing or -1.
     */
    private Integer picturePassword;
    private boolean verified;
    /**
     * Boxed so an absent value stays null; putBoolean then removes the key instead of storing
     * false.
     */
    private Boolean facebookAutoShare;
    /**
     * Only set and read through its accessors; it is not persisted, parcelled or sent in any
     * request map.
     */
    private boolean updated;
    private Date birthday;
    /**
     * Always non-null after construction, because every constructor path runs the no-argument
     * constructor; loadFromPreferences replaces it with the deserialized list.
     */
    private ArrayList<String> externalServiceNames;
    @Nullable
    private String facebookPhotoUrl;

    /**
     * The Parcel constructor and fromJson both go through here, so externalServiceNames is never
     * null for a new instance.
     */
    public UserProfile() {
        externalServiceNames = new ArrayList<>();
    }

    public UserProfile(Parcel in) {
        // Runs first so externalServiceNames is initialised before any field is read.
        this();
        // Reads must follow the exact order of writeToParcel: weight (written as a double and
        // narrowed back to float), gender, clientLoginId, unit, birthday, homeClubUuid. Fields not
        // read here keep their defaults.
        weight = (float) in.readDouble();
        gender = in.readString();
        clientLoginId = in.readString();
        unit = in.readString();
        birthday = (Date) in.readSerializable();
        homeClubUuid = in.readString();
    }

    /**
     * Builds the body for updating one settings group, selecting keys by the preference type; each
     * call returns a new map.
     */
    public Map<String, Object> getRequiredParameters(PreferenceType preferenceType) {

        // HashMap accepts null values, so keys such as "email" are present with a null value when
        // the field is unset.
        Map<String, Object> params = new HashMap<>();

        Timber.d("[updateProfile] getting required parameters for %s", preferenceType);

        if (preferenceType == PreferenceType.PREFERENCE_MY_PROFILE) {
            params.put("email", email);
            params.put("homeClub", homeClubUuid);
            params.put("firstname", firstname);
            params.put("lastname", lastname);
            // Unlike the other fields, birthday is left out entirely when it is null, rather than
            // sent as a null value.
            if (birthday != null) {
                // A new formatter is built on each call; SimpleDateFormat instances are not
                // thread-safe, so one is not shared between calls.
                final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, LocalisationManager.serverLocale);
                final String bday = dateFormat.format(birthday);
                params.put("birthday", bday);
            }
            params.put("gender", gender);
            params.put("measurementUnit", unit);
            params.put("weight", weight);
            params.put("height", height);
            params.put("aboutMe", aboutMe);

            // A numeric picture value is taken as an avatar index and clears the photo. For
            // example, "3" gives profileAvatar=3 and profilePhoto=null. Any non-numeric value,
            // such as a URL, throws NumberFormatException, and the string is sent as profilePhoto
            // with no profileAvatar key.
            if (profilePicture != null) {
                try {
                    params.put("profileAvatar", Integer.parseInt(profilePicture));
                    params.put("profilePhoto", null);
                } catch (NumberFormatException e) {
                    params.put("profilePhoto", profilePicture);
                }
            }

            params.put("picturePassword", picturePassword);

            if (address != null) {
                params.put("street1", address.street1);
                params.put("street2", address.street2);
                params.put("city", address.city);
                params.put("stateOrProvince", address.stateOrProvince);
                params.put("postalCode", address.postalCode);
            }

            // Password keys are only sent when the brand config enables standard sign-in; each one
            // is added only when its field is non-null.
            boolean isSignInEnabled = TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled();
            if (isSignInEnabled) {
                if (oldPasscode != null) {
                    params.put("oldPassword", oldPasscode);
                }
                if (newPasscode != null) {
                    params.put("newPassword", newPasscode);
                }
                if (confirmPasscode != null) {
                    params.put("confirmPassword", confirmPasscode);
                }
            }
        }
        else if (preferenceType == PreferenceType.PREFERENCE_EMAIL) {
            // With no email preference loaded, this branch returns an empty map.
            if (emailPreference != null) {
                params.put("emailSingleWorkout", emailPreference.emailSingleWorkout);
                params.put("emailWeeklyWorkout", emailPreference.emailWeeklyWorkout);
                params.put("emailMonthlyWorkout", emailPreference.emailMonthlyWorkout);
                params.put("emailComment", emailPreference.emailComment);
                params.put("emailGoalNotice", emailPreference.emailGoalNotice);
                params.put("emailChallengeNotice", emailPreference.emailChallengeNotice);
                params.put("emailApplause", emailPreference.emailApplause);
                params.put("emailSystemMessage", emailPreference.emailSystemMessage);
                params.put("emailTrainerMessage", emailPreference.emailTrainerMessage);
            }
        }
        else if (preferenceType == PreferenceType.PREFERENCE_PRIVACY) {
            // facebookAutoShare may be null here, in which case the key is present with a null
            // value.
            params.put("privacy", privacy);
            params.put("facebookAutoShare", facebookAutoShare);
        }
        else if (preferenceType == PreferenceType.PREFERENCE_XID) {
            // This group uses the passcode key names, not the password names used by the profile
            // branch, even though it reads the same three fields.
            params.put("clientLoginId", clientLoginId);

            if (oldPasscode != null) {
                params.put("oldPasscode", oldPasscode);
            }
            if (newPasscode != null) {
                params.put("newPasscode", newPasscode);
            }
            if (confirmPasscode != null) {
                params.put("confirmPasscode", confirmPasscode);
            }
        }
        // A null preferenceType matches no branch, so the result is an empty map.
        return params;
    }

    /**
     * Selects which settings group getRequiredParameters serialises.
     */
    public enum PreferenceType {
        PREFERENCE_EMAIL,
        PREFERENCE_MY_PROFILE,
        PREFERENCE_PRIVACY,
        PREFERENCE_XID
    }

    /**
     * Parses a server profile. The "address", "emailPreference" and "verified" keys are required,
     * because getJSONObject and getBoolean throw JSONException when they are missing. A non-empty
     * birthday that does not match MM/dd/yyyy throws ParseException.
     */
    @SuppressWarnings("NullableProblems")
    public static UserProfile fromJson(JSONObject json) throws JSONException, ParseException {
        UserProfile profile = new UserProfile();
        profile.aboutMe = JsonUtils.getString(json, "aboutMe");
        // Missing address fields become whatever JsonUtils.optString returns for an absent key.
        profile.address = Address.fromJson(json.getJSONObject("address"));

        // A JSON null leaves profilePicture null instead of storing the text form of null.
        if (json.has("profilePicture") && !json.isNull("profilePicture")) {
            profile.profilePicture = json.getString("profilePicture");
        }

        // Empty or missing birthdays leave the field null, so getAge later returns 0.
        final String bday = JsonUtils.getString(json, "birthday");
        if (!TextUtils.isEmpty(bday)) {
            final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", LocalisationManager.serverLocale);
            profile.birthday = dateFormat.parse(bday);
        }

        profile.clientLoginId = JsonUtils.getString(json, "clientLoginId");
        profile.email = JsonUtils.getString(json, "email");
        profile.firstname = JsonUtils.getString(json, "firstname");
        profile.lastname = JsonUtils.getString(json, "lastname");
        profile.gender = JsonUtils.getString(json, "gender");
        // optDouble falls back to 0 when the key is missing or not numeric; weight is read the
        // same way below.
        profile.height = (float) json.optDouble("height", 0d);
        profile.homeClubUuid = JsonUtils.getString(json, "homeClubUuid");
        profile.unit = JsonUtils.getString(json, "measurementUnit");
        profile.phoneNumber = JsonUtils.getString(json, "phoneNumber");
        // -1 serves as the "missing" marker, so a stored -1 also leaves picturePassword null.
        int passwordPicture = json.optInt("picturePassword", -1);
        if(passwordPicture != -1) {
            profile.picturePassword = passwordPicture;
        }
        profile.privacy = JsonUtils.getString(json, "privacy");
        // When the key is absent the field stays null and is not forced to false.
        if (json.has("facebookAutoShare")) {
            profile.facebookAutoShare = json.getBoolean("facebookAutoShare");
        }
        profile.weight = (float) json.optDouble("weight", 0d);
        profile.verified = json.getBoolean("verified");
        profile.uuid = JsonUtils.getString(json, "uuid");

        // Every one of the nine email flags must be present, because EmailPreference.fromJson uses
        // getBoolean for each.
        final JSONObject emailPrefJson = json.getJSONObject("emailPreference");
        profile.emailPreference = EmailPreference.fromJson(emailPrefJson);

        // Only the object's keys are collected; their values are ignored. They are appended to the
        // list created in the constructor.
        if (json.has("externalServiceNames")) {
            JSONObject externalNames = json.getJSONObject("externalServiceNames");
            for (Iterator<String> iter = externalNames.keys(); iter.hasNext();) {
                profile.externalServiceNames.add(iter.next());
            }
        }

        return profile;
    }

    /**
     * Removing the key on null lets loaders tell "unset" apart from any stored value through
     * contains().
     */
    public static void putString(final SharedPreferences.Editor editor, final String key, final String val) {
        if(val == null) {
            editor.remove(key);
        }
        else {
            editor.putString(key, val);
        }
    }

    /**
     * Same null-as-removal rule as putString, for Integer values.
     */
    public static void putInteger(final SharedPreferences.Editor editor, final String key, final Integer val) {
        if(val == null) {
            editor.remove(key);
        }
        else {
            editor.putInt(key, val);
        }
    }

    /**
     * Same null-as-removal rule, for Boolean values; EmailPreference flags and facebookAutoShare
     * rely on it.
     */
    public static void putBoolean(final SharedPreferences.Editor editor, final String key, final Boolean val) {
        if(val == null) {
            editor.remove(key);
        }
        else {
            editor.putBoolean(key, val);
        }
    }

    /**
     * Catches any other object and stores its toString(). picturePassword goes through this
     * overload, so 42 is stored as "42", which loadFromPreferences reads back with getString and
     * Integer.valueOf. The ternary has type String, so the call resolves to the String overload
     * and does not recurse.
     */
    public static void putString(final SharedPreferences.Editor editor, final String key, final Object val) {
        putString(editor, key, val == null ? (String)null : val.toString());
    }

    /**
     * Writes a full snapshot in one editor and commits it at the end. The keys here must match
     * those read by loadFromPreferences and by the nested fromPreferences methods.
     */
    public synchronized void saveToPreferences(final SharedPreferences pref) {
        final SharedPreferences.Editor editor = pref.edit();

        putString(editor, "aboutMe", aboutMe);
        putString(editor, "profilePicture", profilePicture);

        // The preferences copy uses DatePreference.formatter(), not the server pattern;
        // loadFromPreferences parses with the same formatter, so the two must stay paired.
        String birthdayStr = null;
        if (birthday != null) {
            DateFormat dateFormat = DatePreference.formatter();
            birthdayStr = dateFormat.format(birthday);
        }
        putString(editor, "birthday", birthdayStr);

        putString(editor, "clientLoginId", clientLoginId);
        putString(editor, "email", email);
        putString(editor, "firstname", firstname);
        putString(editor, "lastname", lastname);
        putString(editor, "gender", gender);
        // Primitive fields are always written, so height, weight and verified are present after
        // any save.
        editor.putFloat("height", height);
        putString(editor, "homeClubUuid", homeClubUuid);
        putString(editor, "measurementUnit", unit);
        putString(editor, "phoneNumber", phoneNumber);
        // Integer is not a String, so this resolves to the Object overload and stores the number
        // as text.
        putString(editor, "picturePassword", picturePassword);
        putString(editor, "privacy", privacy);
        putBoolean(editor, "facebookAutoShare", facebookAutoShare);
        editor.putFloat("weight", weight);
        editor.putBoolean("verified", verified);
        putString(editor, "uuid", uuid);

        // When address is null the address keys are not touched, so values from an earlier save
        // stay in place.
        if (address != null) {
            putString(editor, "city", address.city);
            putString(editor, "country", address.country);
            putString(editor, "postalCode", address.postalCode);
            putString(editor, "stateOrProvince", address.stateOrProvince);
            putString(editor, "street1", address.street1);
            putString(editor, "street2", address.street2);
        }

        if (emailPreference != null) {
            putBoolean(editor, "emailApplause", emailPreference.emailApplause);
            putBoolean(editor, "emailChallengeNotice", emailPreference.emailChallengeNotice);
            putBoolean(editor, "emailComment", emailPreference.emailComment);
            putBoolean(editor, "emailGoalNotice", emailPreference.emailGoalNotice);
            putBoolean(editor, "emailMonthlyWorkout", emailPreference.emailMonthlyWorkout);
            putBoolean(editor, "emailSingleWorkout", emailPreference.emailSingleWorkout);
            putBoolean(editor, "emailSystemMessage", emailPreference.emailSystemMessage);
            putBoolean(editor, "emailTrainerMessage", emailPreference.emailTrainerMessage);
            putBoolean(editor, "emailWeeklyWorkout", emailPreference.emailWeeklyWorkout);
        }

        // The list is stored as one serialized string and restored by ObjectSerializer.deserialize
        // in loadFromPreferences.
        editor.putString("externalServiceNames", ObjectSerializer.serialize(externalServiceNames));
        putString(editor, "oldPasscode", oldPasscode);
        putString(editor, "newPasscode", newPasscode);
        putString(editor, "confirmPasscode", confirmPasscode);
        putString(editor, FACEBOOK_PHOTO_URL, facebookPhotoUrl);

        // commit writes synchronously, so a load right after this call on the same preferences
        // sees the new values.
        editor.commit();
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    @VisibleForTesting
    public String getAboutMe() {
        return aboutMe;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @SuppressWarnings("unused")
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    @SuppressWarnings("unused")
    @VisibleForTesting
    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setFacebookPhotoUrl(@Nullable String facebookPhotoUrl) {
        this.facebookPhotoUrl = facebookPhotoUrl;
    }

    @Nullable
    public String getFacebookPhotoUrl() {
        return facebookPhotoUrl;
    }

    /**
     * Adds a space only when the first name is non-empty. For example, "Ana" and "Lee" give "Ana
     * Lee", while "" and "Lee" give "Lee".
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder(firstname);

        if (sb.length() > 0) {
            sb.append(" ");
        }

        sb.append(lastname);

        return sb.toString();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public float getWeight() {
        return weight;
    }

    public float getHeight() {
        return height;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getPrivacy() {
        return privacy;
    }

    @SuppressWarnings("unused")
    public Boolean getFacebookAutoShare() {
        return facebookAutoShare;
    }

    @SuppressWarnings("unused")
    public Address getAddress() {
        return address;
    }

    @SuppressWarnings("unused")
    public EmailPreference getEmailPreference() {
        return emailPreference;
    }

    /**
     * Math.round on a float rounds half up: 72.5 gives 73 and 72.4 gives 72.
     */
    public int getRoundedWeight() {
        return Math.round(weight);
    }

    public String getGender() {
        return gender;
    }

    public String getClientLoginId() {
        return clientLoginId;
    }

    public Date getBirthday() {
        return birthday;
    }

    @SuppressWarnings("unused")
    public String getHomeClubUuuid() {
        return homeClubUuid;
    }

    @Deprecated
    public String getMeasurementUnit() {
        return unit;
    }

    /**
     * Preferred over getMeasurementUnit because it returns the typed value derived from the same
     * unit string.
     */
    public MetricSet getMetricSet() {
        return MetricSet.fromValue(unit);
    }

    public boolean getUpdated() {
        return updated;
    }

    public String getUuid() {
        return uuid;
    }

    public String getNewPasscode() {
        return newPasscode;
    }

    public void setOldPasscode(String oldPasscode) {
        this.oldPasscode = oldPasscode;
    }

    public void setNewPasscode(String newPasscode) {
        this.newPasscode = newPasscode;
    }

    public void setConfirmPasscode(String confirmPasscode) {
        this.confirmPasscode = confirmPasscode;
    }

    public void setClientLoginId(String id) {
        clientLoginId = id;
    }

    @SuppressWarnings("unused")
    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMeasurementUnit(String unit) {
        this.unit = unit;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setHomeClubUuid(String homeClubUuid) {
        this.homeClubUuid = homeClubUuid;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * Returns the field itself, so a caller's changes to the list change this profile.
     */
    public List<String> getExternalServiceNames() {
        return externalServiceNames;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six fields in the order the Parcel constructor reads them; adding a field means
     * changing both places in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(weight);
        dest.writeString(gender);
        dest.writeString(clientLoginId);
        dest.writeString(unit);
        dest.writeSerializable(birthday);
        dest.writeString(homeClubUuid);
    }

    /**
     * Compares the resource value with the gender, called on the resource string, so a null gender
     * simply gives false.
     */
    public boolean isMale(Context ctx) {
        return ctx.getString(R.string.pref_gender_entries_value_male).equals(getGender());
    }

    /**
     * Gives 0 when no birthday is set; otherwise it counts whole years up to now through
     * DateTimeUtils.getFullYearsBetween.
     */
    public int getAge() {
        final Date b = getBirthday();
        return b != null
                ? DateTimeUtils.getFullYearsBetween(b, new Date())
                : 0;
    }

    /**
     * Overwrites this instance from a snapshot written by saveToPreferences and returns it for
     * chaining. Throws ParseException when a stored birthday does not match
     * DatePreference.formatter().
     */
    public synchronized UserProfile loadFromPreferences(final SharedPreferences prefs) throws ParseException {
        aboutMe = prefs.getString("aboutMe", null);
        address = Address.fromPreferences(prefs);

        // The stored value may be a String or an int; getString throws ClassCastException for an
        // int, so the catch block reads it as an int and converts it to text.
        if (prefs.contains("profilePicture")) {
            try {
                profilePicture = prefs.getString("profilePicture", "0");
            } catch (ClassCastException e) {
                // the value may be stored as an integer, so fall back to reading it as one
                profilePicture = String.valueOf(prefs.getInt("profilePicture", 0));
            }
        }

        // A missing or empty birthday leaves the current field value unchanged rather than
        // clearing it.
        final String bdayStr = prefs.getString("birthday", null);
        if (!TextUtils.isEmpty(bdayStr)) {
            final DateFormat dateFormat = DatePreference.formatter();
            birthday = dateFormat.parse(bdayStr);
        }

        clientLoginId = prefs.getString("clientLoginId", null);
        email = prefs.getString("email", null);
        firstname = prefs.getString("firstname", null);
        lastname = prefs.getString("lastname", null);
        gender = prefs.getString("gender", null);
        // Height is only replaced when the key exists, whereas weight below always falls back to
        // 0.
        if (prefs.contains("height")) {
            height = prefs.getFloat("height", 0f);
        }
        homeClubUuid = prefs.getString("homeClubUuid", null);
        unit = prefs.getString("measurementUnit", null);
        phoneNumber = prefs.getString("phoneNumber", null);

        // Read as a String because saveToPreferences stores it through the Object overload of
        // putString.
        if(prefs.contains("picturePassword")) {
            picturePassword = Integer.valueOf(prefs.getString("picturePassword", null));
        }

        privacy = prefs.getString("privacy", null);
        if (prefs.contains("facebookAutoShare")) {
            facebookAutoShare = prefs.getBoolean("facebookAutoShare", false);
        }

        // Missing weight or verified keys yield 0 and false.
        weight = prefs.getFloat("weight", 0f);
        verified = prefs.getBoolean("verified", false);
        uuid = prefs.getString("uuid", null);

        // Always produces a non-null EmailPreference; flags with no stored key stay null.
        emailPreference = EmailPreference.fromPreferences(prefs);

        // The default is a serialized empty list, so a missing key deserializes to an empty list
        // and not to null.
        externalServiceNames =
                (ArrayList<String>) ObjectSerializer.deserialize(prefs.getString("externalServiceNames",
                ObjectSerializer.serialize(new ArrayList<String>())));

        newPasscode = prefs.getString("newPasscode", null);
        oldPasscode = prefs.getString("oldPasscode", null);
        confirmPasscode = prefs.getString("confirmPasscode", null);
        facebookPhotoUrl = prefs.getString(FACEBOOK_PHOTO_URL, null);
        // Returning this allows new UserProfile().loadFromPreferences(prefs).
        return this;
    }

    /**
     * Nine nullable email notification flags; a null flag means "not known" and is stored as an
     * absent preference key.
     */
    public static class EmailPreference {
        private Boolean emailApplause;
        private Boolean emailChallengeNotice;
        private Boolean emailComment;
        private Boolean emailGoalNotice;
        private Boolean emailMonthlyWorkout;
        private Boolean emailSingleWorkout;
        private Boolean emailSystemMessage;
        private Boolean emailTrainerMessage;
        private Boolean emailWeeklyWorkout;

        /**
         * Each getBoolean throws JSONException if its key is missing, so the whole object is
         * required.
         */
        public static EmailPreference fromJson(JSONObject json) throws JSONException {
            EmailPreference pref = new EmailPreference();

            pref.emailApplause = json.getBoolean("emailApplause");
            pref.emailChallengeNotice = json.getBoolean("emailChallengeNotice");
            pref.emailComment = json.getBoolean("emailComment");
            pref.emailGoalNotice = json.getBoolean("emailGoalNotice");
            pref.emailMonthlyWorkout = json.getBoolean("emailMonthlyWorkout");
            pref.emailSingleWorkout = json.getBoolean("emailSingleWorkout");
            pref.emailSystemMessage = json.getBoolean("emailSystemMessage");
            pref.emailTrainerMessage = json.getBoolean("emailTrainerMessage");
            pref.emailWeeklyWorkout = json.getBoolean("emailWeeklyWorkout");

            return pref;
        }

        /**
         * Each flag is set only when its key exists, which mirrors putBoolean removing keys for
         * null values.
         */
        public static EmailPreference fromPreferences(final SharedPreferences prefs) {
            EmailPreference pref = new EmailPreference();

            if (prefs.contains("emailApplause")) {
                pref.emailApplause = prefs.getBoolean("emailApplause", false);
            }

            if (prefs.contains("emailChallengeNotice")) {
                pref.emailChallengeNotice = prefs.getBoolean("emailChallengeNotice", false);
            }

            if (prefs.contains("emailComment")) {
                pref.emailComment = prefs.getBoolean("emailComment", false);
            }

            if (prefs.contains("emailGoalNotice")) {
                pref.emailGoalNotice = prefs.getBoolean("emailGoalNotice", false);
            }

            if (prefs.contains("emailMonthlyWorkout")) {
                pref.emailMonthlyWorkout = prefs.getBoolean("emailMonthlyWorkout", false);
            }

            if (prefs.contains("emailSingleWorkout")) {
                pref.emailSingleWorkout = prefs.getBoolean("emailSingleWorkout", false);
            }

            if (prefs.contains("emailSystemMessage")) {
                pref.emailSystemMessage = prefs.getBoolean("emailSystemMessage", false);
            }

            if (prefs.contains("emailTrainerMessage")) {
                pref.emailTrainerMessage = prefs.getBoolean("emailTrainerMessage", false);
            }

            if (prefs.contains("emailWeeklyWorkout")) {
                pref.emailWeeklyWorkout = prefs.getBoolean("emailWeeklyWorkout", false);
            }

            return pref;
        }

        @SuppressWarnings("unused")
        public Boolean getEmailApplause() {
            return emailApplause;
        }

        @SuppressWarnings("unused")
        public Boolean getEmailChallengeNotice() {
            return emailChallengeNotice;
        }

        @SuppressWarnings("unused")
        public Boolean getEmailComment() {
            return emailComment;
        }

        @SuppressWarnings("unused")
        public Boolean getEmailGoalNotice() {
            return emailGoalNotice;
        }

        @SuppressWarnings("unused")
        public Boolean getEmailMonthlyWorkout() {
            return emailMonthlyWorkout;
        }

        @SuppressWarnings("unused")
        public Boolean getEmailSingleWorkout() {
            return emailSingleWorkout;
        }

        @SuppressWarnings("unused")
        public Boolean getEmailSystemMessage() {
            return emailSystemMessage;
        }

        @SuppressWarnings("unused")
        public Boolean getEmailTrainerMessage() {
            return emailTrainerMessage;
        }

        @SuppressWarnings("unused")
        public Boolean getEmailWeeklyWorkout() {
            return emailWeeklyWorkout;
        }
    }

    /**
     * Immutable once built; it is created only through Builder, either from JSON or from
     * preferences.
     */
    public static class Address {
        private final String street1;
        private final String street2;
        private final String city;
        private final String country;
        private final String stateOrProvince;
        private final String postalCode;

        /**
         * Copies the builder's current values, so later builder changes do not affect this
         * Address.
         */
        public Address (Builder builder){
            this.street1 = builder.street1;
            this.street2 = builder.street2;
            this.city = builder.city;
            this.country = builder.country;
            this.stateOrProvince = builder.stateOrProvince;
            this.postalCode = builder.postalCode;
        }

        /**
         * Each field comes from JsonUtils.optString, so missing keys do not throw.
         */
        public static Address fromJson(JSONObject json) throws JSONException {
            final Address address =
                    new Builder()
                            .setStreet1(JsonUtils.optString(json, "street1"))
                            .setStreet2(JsonUtils.optString(json, "street2"))
                            .setCity(JsonUtils.optString(json, "city"))
                            .setCountry(JsonUtils.optString(json, "country"))
                            .setStateOrProvince(JsonUtils.optString(json, "stateOrProvince"))
                            .setPostalCode(JsonUtils.optString(json, "postalCode"))
                            .build();
            return address;
        }

        @SuppressWarnings("unused")
        public String getStreet1() {
            return street1;
        }

        @SuppressWarnings("unused")
        public String getStreet2() {
            return street2;
        }

        @SuppressWarnings("unused")
        public String getCity() {
            return city;
        }

        @SuppressWarnings("unused")
        public String getCountry() {
            return country;
        }

        @SuppressWarnings("unused")
        public String getStateOrProvince() {
            return stateOrProvince;
        }

        @SuppressWarnings("unused")
        public String getPostalCode() {
            return postalCode;
        }

        /**
         * Always returns an Address, with null fields for keys that are absent, so
         * loadFromPreferences never leaves address null.
         */
        public static Address fromPreferences(final SharedPreferences prefs){
            return new Builder()
                    .setStreet1(prefs.getString("street1", null))
                    .setStreet2(prefs.getString("street2", null))
                    .setCity(prefs.getString("city", null))
                    .setCountry(prefs.getString("country", null))
                    .setStateOrProvince(prefs.getString("stateOrProvince", null))
                    .setPostalCode(prefs.getString("postalCode", null))
                    .build();
        }

        /**
         * Fluent setter chain; build() can be called with any subset set, and unset fields stay
         * null.
         */
        public static class Builder {
            private String street1;
            private String street2;
            private String city;
            private String country;
            private String stateOrProvince;
            private String postalCode;

            public Builder setStreet1(String street1) {
                this.street1 = street1;
                return this;
            }

            public Builder setStreet2(String street2) {
                this.street2 = street2;
                return this;
            }

            public Builder setCity(String city) {
                this.city = city;
                return this;
            }

            public Builder setCountry(String country) {
                this.country = country;
                return this;
            }

            public Builder setStateOrProvince(String stateOrProvince) {
                this.stateOrProvince = stateOrProvince;
                return this;
            }

            public Builder setPostalCode(String postalCode) {
                this.postalCode = postalCode;
                return this;
            }

            public Address build() {
                return new Address(this);
            }
        }
    }

    /**
     * Debug text built by concatenation, in a field order that differs from declaration order.
     */
    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        return "UserProfile{" +
                "weight=" + weight +
                ", gender='" + gender + '\'' +
                ", clientLoginId='" + clientLoginId + '\'' +
                ", updated=" + updated +
                ", birthday=" + birthday +
                ", unit='" + unit + '\'' +
                ", homeClubUuid='" + homeClubUuid + '\'' +
                ", aboutMe='" + aboutMe + '\'' +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", profilePicture='" + profilePicture + '\'' +
                ", picturePassword=" + picturePassword +
                ", privacy='" + privacy + '\'' +
                ", address=" + address +
                ", email='" + email + '\'' +
                ", emailPreference=" + emailPreference +
                ", height=" + height +
                ", verified=" + verified +
                ", uuid='" + uuid + '\'' +
                ", externalServiceNames=" + externalServiceNames +
                ", newPasscode='" + newPasscode + '\'' +
                ", oldPasscode='" + oldPasscode + '\'' +
                ", confirmPasscode='" + confirmPasscode + '\'' +
                ", facebookAutoShare=" + facebookAutoShare +
                '}';
    }

    public boolean getVerified() {
        return this.verified;
    }
}
