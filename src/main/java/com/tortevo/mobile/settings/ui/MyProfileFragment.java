/*
 * Backs the editable "my profile" preference screen: names, email, about-me text, gender, avatar,
 * birthday, height and weight with a measurement unit, home club and an optional password change.
 * initPreferences looks up and configures the preferences. onPreferenceChanged reacts to unit,
 * gender, home club and password edits, and onPreferenceEdited turns completed edits into
 * analytics events. onSaveClicked runs the password validators only when a password field holds
 * text. startDataUpdates launches the companies and Facebook photo tasks, and their listeners
 * refresh the home club list, the last name state and the avatar. The isHomeClubChanged flag is
 * set by a home club change and consumed by the next startDataUpdates call.
 */
package com.tortevo.mobile.settings.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.CompanyComparators;
import com.tortevo.mobile.core.model.Gender;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.MyProfileFeature;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.preference.AvatarPreference;
import com.tortevo.mobile.core.ui.preference.ComplexNumericEditTextPreference;
import com.tortevo.mobile.core.ui.preference.ConvertibleEditTextPreference;
import com.tortevo.mobile.core.util.ArrayUtils;
import com.tortevo.mobile.core.util.DatePreference;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.UnitConverter;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.EqualToPreferenceConstraint;
import com.tortevo.mobile.core.util.constraint.LengthConstraint;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.core.util.constraint.Provider;
import com.tortevo.mobile.core.validator.StandardizedPasswordValidators;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.settings.task.RequestFacebookPhotoTask;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.task.UpdateSocialTask;
import com.tortevo.mobile.social.ui.FacebookHelper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MyProfileFragment extends AbstractProfilePreferenceFragment {

    /**
     * The PREF_ keys must match the preference keys in the screen returned by getScreenXmlId,
     * because every lookup goes through findPreference with these strings.
     */
    @VisibleForTesting
    public static final String PREF_FIRSTNAME = "firstname";

    @VisibleForTesting
    public static final String PREF_LASTNAME = "lastname";

    @VisibleForTesting
    public static final String PREF_EMAIL = "email";

    @VisibleForTesting
    public static final String PREF_ABOUT_ME = "aboutMe";

    @VisibleForTesting
    public static final String PREF_HOME_CLUB_UUID = "homeClubUuid";

    private static final String PREF_PROFILE_PICTURE = "profilePicture";

    public static final String FRAGMENT_TAG = "MyProfilePrefFragment";

    private static final String PREF_GENDER = "gender";
    private static final String PREF_HEIGHT = "height";
    private static final String PREF_WEIGHT = "weight";
    private static final String PREF_MEASUREMENT_UNIT = "measurementUnit";

    private final static String PREF_BIRTHDAY = "birthday";
    private static final String PREF_PASSCODE_CATEGORY = "passcode_category";
    @VisibleForTesting
    public static final String PREF_OLD_PASSCODE = "oldPasscode";
    @VisibleForTesting
    public static final String PREF_NEW_PASSCODE = "newPasscode";
    @VisibleForTesting
    public static final String PREF_CONFIRM_PASSCODE = "confirmPasscode";

    /**
     * Minimum age in years, passed to the birthday validator built in initPreferenceValidators.
     */
    private final static int MIN_AGE = 14;
    /**
     * Maximum length for the about-me text, enforced by a LengthConstraint with null values
     * ignored.
     */
    private final static int ABOUTME_LENGTH_LIMIT = 400;

    private ComplexNumericEditTextPreference heightPref;
    private ConvertibleEditTextPreference weightPref;
    private EditTextPreference oldPasswordPref;
    private EditTextPreference newPasswordPref;
    private EditTextPreference confirmPasswordPref;
    private AvatarPreference avatarPref;
    private ListPreference homeclub;
    private ListPreference genderPref;
    private ListPreference unitPref;
    /**
     * Set by onPreferenceChanged when the home club changes; startDataUpdates clears club-related
     * social data once and then resets it.
     */
    private boolean isHomeClubChanged = false;
    /**
     * Kept apart from the map returned by initPreferenceValidators. It is filled by
     * applyPasswordValidators and read only in onSaveClicked, so password fields are checked at
     * save time and not on each edit.
     */
    private Map<String, FieldValidator> passwordValidator = new HashMap<>();

    public static MyProfileFragment newInstance() {
        return new MyProfileFragment();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_MyProfileActivity);
    }

    @Override
    protected UserProfile.PreferenceType getPreferenceType() {
        return UserProfile.PreferenceType.PREFERENCE_MY_PROFILE;
    }

    @Override
    protected void initPreferences() {
        super.initPreferences();
        // Starts disabled; initHomeClubs re-enables it only when stored companies exist and the
        // home club is not marked static.
        homeclub = (ListPreference) getPreferenceScreen().findPreference(PREF_HOME_CLUB_UUID);
        homeclub.setEnabled(false);
        // The listener returns true, which reports the click as handled.
        homeclub.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                return true;
            }
        });
        genderPref = (ListPreference) getPreferenceScreen().findPreference(PREF_GENDER);
        avatarPref = (AvatarPreference) getPreferenceScreen().findPreference(PREF_PROFILE_PICTURE);
        // The avatar choices follow the stored gender; onPreferenceChanged updates the filter
        // again whenever gender changes.
        avatarPref.setGenderFilter(Gender.fromValue(genderPref.getValue()));

        unitPref = (ListPreference) getPreferenceScreen().findPreference(PREF_MEASUREMENT_UNIT);
        // Metric set parsed from the stored unit value. It serves as the baseline for the height
        // and weight origin values and for their labels below.
        final WeakReference<MetricSet> metricSet = new WeakReference<>(MetricSet.fromValue(unitPref.getValue()));

        heightPref = (ComplexNumericEditTextPreference) getPreferenceScreen().findPreference(PREF_HEIGHT);
        weightPref = (ConvertibleEditTextPreference) getPreferenceScreen().findPreference(PREF_WEIGHT);
        // Records the current values with their unit before any conversion; onPreferenceEdited
        // saves them again after each real user edit.
        heightPref.saveOriginValue(metricSet.get());
        weightPref.saveOriginValue(metricSet.get());

        // These lookups run before the passcode category may be removed below, so the three fields
        // stay set and shouldProcessPasswordValidation can read their text either way.
        oldPasswordPref = (EditTextPreference) getPreferenceScreen().findPreference(PREF_OLD_PASSCODE);
        newPasswordPref = (EditTextPreference) getPreferenceScreen().findPreference(PREF_NEW_PASSCODE);
        confirmPasswordPref = (EditTextPreference) getPreferenceScreen().findPreference(PREF_CONFIRM_PASSCODE);

        // Without standard sign-in, the whole password change section is removed from the screen.
        if (!TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()) {
            getPreferenceScreen().removePreference(getPreferenceScreen().findPreference(PREF_PASSCODE_CATEGORY));
        }

        initLastName();
        initHeightAndWeightPrefs(metricSet.get());
        initHomeClubs();

        // Always called with true here, so the old, new and confirm entries all hold validators.
        applyPasswordValidators(true);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // An empty string stored for a password key is rewritten as null instead of reaching the
        // parent. Because putString with null removes the key, the listener fires again, getString
        // returns null, TextUtils.equals(null, "") is false, and this second call goes to super.
        Preference pref = findPreference(key);
        if (isPasswordPreference(pref) && TextUtils.equals(sharedPreferences.getString(key, null), "")) {
            sharedPreferences.edit().putString(key, null).apply();
        } else {
            super.onSharedPreferenceChanged(sharedPreferences, key);
        }
    }

    @Override
    protected void onPreferenceEdited(Preference preference, Object value) {
        super.onPreferenceEdited(preference, value);

        // Stays null unless one of the branches below builds an event. Any branch that sets it
        // back to null suppresses tracking.
        AnalyticsEvent event = null;
        // A numeric value counts as a built-in avatar index (for example "3"); any other non-null
        // value is recorded as a Facebook photo URL.
        if (preference == avatarPref && value != null) {
            event = AnalyticsEvent.Type.MY_PROFILE_AVATAR_CHANGED.newEvent();
            if (StringUtils.isNumeric(value.toString())) {
                event.addParam(getString(R.string.analytics_param_my_profile_avatar_index), value.toString());
            }
            else {
                event.addParam(getString(R.string.analytics_param_my_profile_facebook_url), value.toString());
            }
        }
        else if (preference != null) {
            event = AnalyticsEvent.Type.MY_PROFILE_FIELD_CHANGED.newEvent();

            String name = preference.getKey();
            // Defaults to the raw value text; the unit, gender, birthday, height and weight
            // branches replace it with an analytics-specific form.
            String newValue = value != null ? value.toString() : null;
            if (PREF_FIRSTNAME.equals(name)) {
                event.addParam(getString(R.string.analytics_param_my_profile_field_name), getString(R.string.analytics_param_value_my_profile_first_name));
            }
            else if (PREF_LASTNAME.equals(name)) {
                event.addParam(getString(R.string.analytics_param_my_profile_field_name), getString(R.string.analytics_param_value_my_profile_last_name));
            }
            else if (PREF_EMAIL.equals(name)) {
                event.addParam(getString(R.string.analytics_param_my_profile_field_name), getString(R.string.analytics_param_value_my_profile_email));
            }
            else if (PREF_HOME_CLUB_UUID.equals(name)) {
                event.addParam(getString(R.string.analytics_param_my_profile_field_name), getString(R.string.analytics_param_value_my_profile_homeclub));
            }
            else if (PREF_ABOUT_ME.equals(name)) {
                event.addParam(getString(R.string.analytics_param_my_profile_field_name), getString(R.string.analytics_param_value_my_profile_about_me));
            }
            else if (PREF_MEASUREMENT_UNIT.equals(name)) {
                event.addParam(getString(R.string.analytics_param_my_profile_field_name), getString(R.string.analytics_param_value_my_profile_unit_measure));
                // The stored entry value is mapped to an analytics label. Any value other than the
                // imperial or metric entry drops the event.
                if (getString(R.string.pref_unit_of_measure_entry_value_imperial).equals(value)) {
                    newValue = getString(R.string.analytics_param_value_my_profile_imperial);
                }
                else if (getString(R.string.pref_unit_of_measure_entry_value_metric).equals(value)) {
                    newValue = getString(R.string.analytics_param_value_my_profile_metric);
                }
                else {
                    event = null;
                }
            }
            else if (PREF_GENDER.equals(name)) {
                event.addParam(getString(R.string.analytics_param_my_profile_field_name), getString(R.string.analytics_param_value_my_profile_gender));
                // Same mapping as the unit branch; a value that is neither the male nor the female
                // entry drops the event.
                if (getString(R.string.pref_gender_entries_value_male).equals(value)) {
                    newValue = getString(R.string.analytics_param_value_my_profile_male);
                }
                else if (getString(R.string.pref_gender_entries_value_female).equals(value)) {
                    newValue = getString(R.string.analytics_param_value_my_profile_female);
                }
                else {
                    event = null;
                }
            }
            else if (PREF_BIRTHDAY.equals(name)) {
                event.addParam(getString(R.string.analytics_param_my_profile_field_name), getString(R.string.analytics_param_value_my_profile_birthday));
                // Formats the preference's date with the MM.dd.yyyy pattern, so 7 March 1990 is
                // sent as "03.07.1990".
                newValue = analyticsBirthdayFormatter.format(((DatePreference) preference).getDate().getTime());
            }
            else if (PREF_HEIGHT.equals(name)) {
                // The converted flag is set by convertMetricTo after a unit change. In that case
                // no event is sent and the flag is cleared, so only a real user edit is tracked,
                // and it re-saves the origin value in the current unit. A null value is reported
                // as "0".
                if (!heightPref.isConvertedValue()) {
                    event.addParam(getString(R.string.analytics_param_my_profile_field_name), getString(R.string.analytics_param_value_my_profile_height));
                    newValue = (value != null ? value.toString() : "0");
                    heightPref.saveOriginValue(MetricSet.fromValue(unitPref.getValue()));
                }
                else {
                    event = null;
                    heightPref.setConvertedValue(false);
                }
            }
            else if (PREF_WEIGHT.equals(name)) {
                // Same rule as height: a conversion-driven change is skipped and its flag cleared,
                // and a real edit is tracked and re-saves the origin value.
                if (!weightPref.isConvertedValue()) {
                    event.addParam(getString(R.string.analytics_param_my_profile_field_name), getString(R.string.analytics_param_value_my_profile_weight));
                    newValue = (value != null ? value.toString() : "0");
                    weightPref.saveOriginValue(MetricSet.fromValue(unitPref.getValue()));
                }
                else {
                    event = null;
                    weightPref.setConvertedValue(false);
                }
            }
            else {
                // Keys not listed above, for example the password fields, produce no field-changed
                // event.
                event = null;
            }
            // track the new value
            if (event != null && newValue != null) {
                event.addParam(getString(R.string.analytics_param_my_profile_new_value), newValue);
            }
        }
        // Reached by both the avatar path and the field path; events dropped above are never sent.
        if (event != null) {
            analytics.trackEvent(event);
        }
    }

    @Override
    protected void startDataUpdates(boolean force) {
        // The companies update is always launched non-forced, whatever force is. Only the Facebook
        // photo request passes force on, and only when an account is linked.
        super.startDataUpdates(force);

        startCompaniesUpdate(false);
        if (FacebookHelper.isLinked()) {
            startFacebookAvatarUpdate(force);
        }
        // Social data tied to the previous club is cleared once per home club change, and the flag
        // is reset so later refreshes skip this step.
        if (isHomeClubChanged) {
            cleanupClubRelatedData();
            isHomeClubChanged = false;
        }
    }

    /**
     * Clears the recorded last run time of UpdateSocialTask and empties the social storage. Both
     * use the application context, not the activity.
     */
    private void cleanupClubRelatedData() {
        TasksExecutor.clearTaskLastExecutionTimeLegacy(getActivity().getApplicationContext(), UpdateSocialTask.class);
        SocialStorageDAO socialStorageDAO = new SocialStorageDAO(getActivity().getApplicationContext());
        socialStorageDAO.cleanup();
    }

    /**
     * The task is built for the chain alias from ConfigDAO; its start and finish events reach the
     * UpdateCompaniesTask listener in taskListeners.
     */
    private void startCompaniesUpdate(boolean force) {
        TaskLauncher.initTask(getActivity(), new UpdateCompaniesTask(
                new ConfigDAO(getActivity()).getChainAlias(), false), force).launch();
    }

    /**
     * Used only for the birthday analytics value in onPreferenceEdited, with a month.day.year
     * pattern.
     */
    private final SimpleDateFormat analyticsBirthdayFormatter = new SimpleDateFormat("MM.dd.yyyy");

    /**
     * The photo is requested for the user of the last used credentials; a successful result with a
     * URL is applied to the avatar by the RequestFacebookPhotoTask listener.
     */
    private void startFacebookAvatarUpdate(boolean force) {
        Context applicationContext = getActivity().getApplicationContext();
        String userUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
        TaskLauncher.initTask(applicationContext, new RequestFacebookPhotoTask(userUuid), force).launch();
    }

    /**
     * Rebuilds the height and weight titles and the height input layout for the given metric set.
     * It runs at setup and again after each unit change.
     */
    private void initHeightAndWeightPrefs(MetricSet metricSet) {
        String heightText = String.format(getString(R.string.settings_height_label), getString(metricSet.lengthMetric.labelResourceId));
        String weightText = String.format(getString(R.string.settings_weight_label), getString(metricSet.weightMetric.labelResourceId));

        // Metric height uses only the small unit label (cm) with the big unit hidden and up to 3
        // digits, for example 180. Other sets show both ft and in labels with up to 2 digits.
        if (metricSet.equals(MetricSet.METRIC)) {
            heightPref.setUnitsLabels(null, getString(R.string.unit_cm));
            heightPref.setShowBigUnits(0); // NOT VISIBLE
            heightPref.setMaxDigits(3);
        } else {
            heightPref.setUnitsLabels(getString(R.string.unit_ft), getString(R.string.unit_in));
            heightPref.setShowBigUnits(12);
            heightPref.setMaxDigits(2);
        }

        heightPref.setTitle(heightText);
        weightPref.setTitle(weightText);

        // The converters are set again on each call, so both preferences keep converting after a
        // unit switch.
        heightPref.setUnitConverter(UnitConverter.HEIGHT);
        weightPref.setUnitConverter(UnitConverter.WEIGHT);
    }

    private void initLastName(){
        // Last name is read only if the user's club has MMS configured and user is
        // logged in using the standard sign-in flow
        boolean readOnly;

        boolean isMmsConfigured;
        CompanyStorageDAO companyStorageDAO;
        companyStorageDAO = new CompanyStorageDAO(getActivity());
        // The club is resolved from the home club UUID in the stored user profile, not from the
        // current value of the homeclub preference.
        Company currentClub = companyStorageDAO.getCompanyByUuid(TortevoApplication.getInstance().loadUserProfile().getHomeClubUuuid());
        // When the club is not in company storage, the last name keeps its current enabled state.
        // The companies listener calls this again after a successful update.
        if (currentClub != null){
            isMmsConfigured = !TextUtils.isEmpty(currentClub.getMms());
            boolean isStandardFlow = TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled();
            readOnly = isStandardFlow && isMmsConfigured;

            // Read-only only when both conditions hold. For example, a club with an MMS value
            // under a brand without standard sign-in leaves the last name editable.
            setPreferenceEnabled(getPreferenceScreen().findPreference(PREF_LASTNAME), !readOnly,
                    "lastnameDividerTop", "lastnameDividerBottom");
        }
    }

    /**
     * Rebuilds the home club choices from stored companies. It is called at setup and again after
     * each successful companies update.
     */
    protected void initHomeClubs() {
        List<Company> companies = new CompanyStorageDAO(getActivity()).getCompanies(Company.BY_DETAILED_NAME);
        // Collections.sort is stable, so companies that tie under the state comparator keep the
        // detailed-name order returned by the DAO.
        Collections.sort(companies, CompanyComparators.STATE_ALPHABETICAL);

        int companiesNumber = companies.size();
        // With no stored companies the list stays disabled and its entries are left unchanged.
        if (companiesNumber == 0) {
            homeclub.setEnabled(false);
        } else {
            // Names and UUIDs are parallel arrays: the entry at index i displays names[i] and
            // stores uuids[i].
            String[] names = new String[companiesNumber];
            String[] uuids = new String[companiesNumber];
            String val = homeclub.getValue();
            Company selectedCompany = null;

            // Fill names and uuids from companies
            for (int i = 0; i < companiesNumber; ++i) {
                final Company company = companies.get(i);
                names[i] = company.getDetailedName();
                uuids[i] = company.getUuid();
                // The first company whose UUID equals the stored value supplies the summary; later
                // duplicates are ignored.
                if (selectedCompany == null && TextUtils.equals(val, company.getUuid())) {
                    selectedCompany = company;
                }
            }

            homeclub.setEntries(names);
            homeclub.setEntryValues(uuids);

            // When no company matches the stored value, the summary is left as it was.
            if (selectedCompany != null) {
                homeclub.setSummary(TortevoApplication.getComponent().staticConfig().isFirstUseModeExtendedEnabled() ?
                        selectedCompany.getDetailedName() : selectedCompany.getName());
            }
            // Editability depends on the myProfile feature config (see isHomeClubStatic), not on
            // the list contents.
            setPreferenceEnabled(homeclub, !isHomeClubStatic(), "homeClubDividerTop", "homeClubDividerBottom");
        }
    }

    /**
     * The allowed range comes from the length metric of the given unit value. With null ignored,
     * an empty height passes validation.
     */
    private FieldValidator getHeightValidator(String unit) {
        MetricSet metricSet = MetricSet.fromValue(unit);
        return Validators.createHeightValidator(getActivity().getApplicationContext(),
                metricSet.lengthMetric.getMinValue(), metricSet.lengthMetric.getMaxValue())
                .setIgnoreIfNull(true);
    }

    /**
     * Mirrors getHeightValidator, using the weight metric range for the given unit value.
     */
    private FieldValidator getWeightValidator(String unit) {
        MetricSet metricSet = MetricSet.fromValue(unit);
        return Validators.createWeightValidator(getActivity().getApplicationContext(),
                metricSet.weightMetric.getMinValue(), metricSet.weightMetric.getMaxValue())
                .setIgnoreIfNull(true);
    }

    /**
     * Height and weight validators are built for the unit stored at setup; a unit change swaps both
     * in onPreferenceChanged.
     */
    @Override
    protected Map<String, FieldValidator> initPreferenceValidators() {
        Map<String, FieldValidator> map = new HashMap<>();

        FieldValidator firstNameValidator = Validators.createFirstNameValidator(getActivity());
        FieldValidator lastNameValidator = Validators.createLastNameValidator(getActivity());
        FieldValidator aboutmeValidator = new FieldValidator()
                .addConstraint(new LengthConstraint(ABOUTME_LENGTH_LIMIT));
        aboutmeValidator.setIgnoreIfNull(true);
        FieldValidator emailValidator = Validators.createEmailValidator();

        // Looks up the unit preference itself instead of relying on the field set in
        // initPreferences, then builds both range validators from its stored value.
        unitPref = (ListPreference) getPreferenceScreen().findPreference(PREF_MEASUREMENT_UNIT);
        FieldValidator weightValidator = getWeightValidator(unitPref.getValue());
        FieldValidator heightValidator = getHeightValidator(unitPref.getValue());

        // Birthdays are parsed with the DatePreference formatter and must meet MIN_AGE; an empty
        // birthday is not checked.
        FieldValidator birthdayValidator = Validators.createBithdayValidator(MIN_AGE,
                DatePreference.formatter()).setIgnoreIfNull(true);

        map.put(PREF_FIRSTNAME, firstNameValidator);
        map.put(PREF_LASTNAME, lastNameValidator);
        map.put(PREF_WEIGHT, weightValidator);
        map.put(PREF_HEIGHT, heightValidator);
        map.put(PREF_EMAIL, emailValidator);
        map.put(PREF_BIRTHDAY, birthdayValidator);
        map.put(PREF_ABOUT_ME, aboutmeValidator);

        return map;
    }

    /**
     * Fills passwordValidator for the three password keys. When the flag is false, each key maps
     * to null instead of a validator.
     */
    private void applyPasswordValidators(boolean isValidatorsActive) {
        IStandardizedFlowConfig standardizedConfig = TortevoApplication.getComponent().standardized();
        IdentityProvider identityProvider = standardizedConfig.identityProvider();

        // The old password only has to be non-empty, with a password-specific error message
        // replacing the default one.
        FieldValidator emptyValidator = Validators.createNonEmpty()
                .addCustomErrorMessage(NoEmptyConstaint.class, getString(R.string.validator_password));

        passwordValidator.put(PREF_OLD_PASSCODE, isValidatorsActive ? emptyValidator : null);
        passwordValidator.put(PREF_NEW_PASSCODE, isValidatorsActive ? createPasswordValidator(identityProvider) : null);
        passwordValidator.put(PREF_CONFIRM_PASSCODE, isValidatorsActive ? createConfirmPasswordValidator() : null);
    }

    @NonNull
    private FieldValidator createConfirmPasswordValidator() {
        EqualToPreferenceConstraint constraint = new EqualToPreferenceConstraint(
                (EditTextPreference) getPreferenceScreen().findPreference(PREF_NEW_PASSCODE));

        return StandardizedPasswordValidators.forConfirmPasswordOnMyProfile(getActivity(), constraint);
    }

    @NonNull
    private FieldValidator createPasswordValidator(IdentityProvider identityProvider) {
        return StandardizedPasswordValidators.forNewPassword(
                getActivity(),
                identityProvider,
                new Provider<String>() {
                    @Nullable
                    @Override
                    public String get() {
                        return ((EditTextPreference) getPreferenceScreen().findPreference(PREF_EMAIL)).getText();
                    }
                });
    }

    @Override
    protected void onSaveClicked() {
        // If all three password fields are empty, saving skips password checks entirely. Otherwise
        // old, new and confirm are checked in that order, and the && chain stops at the first
        // failure so later fields are not checked and nothing is saved.
        if (shouldProcessPasswordValidation()) {
            if (checkPreference(oldPasswordPref, oldPasswordPref.getText(), passwordValidator) &&
                    checkPreference(newPasswordPref, newPasswordPref.getText(), passwordValidator) &&
                    checkPreference(confirmPasswordPref, confirmPasswordPref.getText(), passwordValidator)) {
                super.onSaveClicked();
            }
        } else {
            super.onSaveClicked();
        }
    }

    /**
     * On a unit change the height and weight validators are replaced with ranges for the new unit.
     * Values are converted before labels are rebuilt for the new units.
     */
    @Override
    protected void onPreferenceChanged(Preference pref) {
        // For a unit change, the validators are swapped first, then the values are converted, and
        // the labels are rebuilt last, so the titles and digit limits match the converted values.
        if (pref == unitPref) {
            String value = unitPref.getValue();
            Timber.d("changing height validator for unit {%s};", value);
            FieldValidator heightValidator = getHeightValidator(value);
            changeValidator(PREF_HEIGHT, heightValidator);
            changeValidator(PREF_WEIGHT, getWeightValidator(value));
            MetricSet newMetricSet = MetricSet.fromValue(value);
            convertMetricTo(newMetricSet);
            initHeightAndWeightPrefs(newMetricSet);
        }
        else if (pref == genderPref) {
            avatarPref.setGenderFilter(Gender.fromValue(genderPref.getValue()));
        }
        else if (pref == homeclub) {
            // Only sets the flag; the club-related cleanup waits for the next startDataUpdates
            // call.
            isHomeClubChanged = true;
        } else if (isPasswordPreference(pref)) {
            // Each password field sends its own "filled" event; the values themselves are never
            // added to analytics.
            AnalyticsEvent event = null;
            if (pref == oldPasswordPref) {
                event = AnalyticsEvent.Type.MY_PROFILE_OLD_PASSWORD_FILLED.newEvent();
            } else if (pref == newPasswordPref) {
                event = AnalyticsEvent.Type.MY_PROFILE_NEW_PASSWORD_FILLED.newEvent();
            } else if (pref == confirmPasswordPref) {
                event = AnalyticsEvent.Type.MY_PROFILE_CONFIRM_PASSWORD_FILLED.newEvent();
            }

            if (event != null) {
                analytics.trackEvent(event);
            }
        }
    }

    private boolean isPasswordPreference(Preference pref) {
        return pref == oldPasswordPref || pref == newPasswordPref || pref == confirmPasswordPref;
    }

    /**
     * True when at least one of the three password fields holds text.
     */
    private boolean shouldProcessPasswordValidation() {
        return !(TextUtils.isEmpty(oldPasswordPref.getText())
                && TextUtils.isEmpty(newPasswordPref.getText())
                && TextUtils.isEmpty(confirmPasswordPref.getText()));
    }

    /**
     * The converted flags are set before the metric sets are updated. onPreferenceEdited reads and
     * clears them, so an edit that follows the conversion sends no analytics event and does not
     * overwrite the saved origin values.
     */
    private void convertMetricTo(MetricSet metricSet) {
        heightPref.setConvertedValue(true);
        weightPref.setConvertedValue(true);

        heightPref.updateMetricSet(metricSet);
        weightPref.updateMetricSet(metricSet);
    }

    @Override
    protected int getScreenXmlId() {
        return R.xml.myprofile_preferences;
    }

    /**
     * Both listeners are merged into the fragment's event bus listeners by getEventBusListeners.
     */
    private final EventBusListener[] taskListeners = new EventBusListener[]{
            new RequestFacebookPhotoTask.Listener(){
                @Override
                public void onEventMainThread(RequestFacebookPhotoTask.StartedEvent event) {}

                @Override
                public void onEventMainThread(RequestFacebookPhotoTask.FinishedEvent event) {
                    // The avatar changes only on success with a non-null URL; failures are ignored
                    // here.
                    if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS &&
                            event.getPhotoUrl() != null) {
                        avatarPref.setFacebookPhotoUrl(event.getPhotoUrl());
                    }
                }
            },
            new UpdateCompaniesTask.Listener(){

                @Override
                public void onEventMainThread(UpdateCompaniesTask.StartedEvent event) {
                    // When a profile sync is running, it already owns the refresh indicator, so
                    // the companies task neither starts nor stops it.
                    if (!isProfileSyncInProgress) {
                        setRefreshing();
                    }
                }

                @Override
                public void onEventMainThread(UpdateCompaniesTask.FinishedEvent event) {
                    if (!isProfileSyncInProgress) {
                        setRefreshComplete();
                    }

                    // On success the home club list and the last name state are rebuilt, since
                    // both read company storage. Failures go to the shared network and error
                    // handling.
                    if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                        initHomeClubs();
                        initLastName();
                    } else {
                        handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
                    }
                }

            }
    };

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // Parent listeners are kept and this fragment's task listeners are added to them.
        return ArrayUtils.merge(super.getEventBusListeners(), taskListeners);
    }

    /**
     * True only when the myProfile feature exists and its static config list is non-null and
     * contains "homeClub". A missing feature gives an empty list and therefore false.
     */
    private boolean isHomeClubStatic() {
        MyProfileFeature myProfileFeature = (MyProfileFeature) TortevoApplication.getComponent().featureRepository().findFeatureById("myProfile");
        List<String> staticConfigs = myProfileFeature == null ? Collections.<String>emptyList() : myProfileFeature.staticConfigs();
        return staticConfigs != null && staticConfigs.contains("homeClub");
    }
}
