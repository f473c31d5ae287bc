/*
 * Builds sign-up form pages for subclasses. Each add helper configures a field with its key, input
 * type, validator and an analytics listener, then passes it to addField. addField inflates the
 * field's view into a page container and records the field in a FieldsForm kept under that page's
 * layout id. getFieldValues merges every form into one map and adds the locale, isValid checks a
 * single page, and getFieldByKey searches all pages for a key. Home clubs arrive through a loader
 * started on create and through the finder and barcode activities, whose results reach the fields
 * via onActivityResult. The terms checkbox lives outside the forms, so addTermsWithCheckbox must
 * run before the terms accessors are used.
 */
package com.tortevo.mobile.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.model.metrics.WeightMetric;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.field.AbstractField;
import com.tortevo.mobile.core.ui.field.AutoCompleteField;
import com.tortevo.mobile.core.ui.field.ButtonField;
import com.tortevo.mobile.core.ui.field.DateField;
import com.tortevo.mobile.core.ui.field.SpinnerField;
import com.tortevo.mobile.core.ui.field.TextField;
import com.tortevo.mobile.core.ui.field.TextWithButtonField;
import com.tortevo.mobile.core.ui.field.TwoStateField;
import com.tortevo.mobile.core.ui.form.FieldsForm;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.MatchFieldConstraint;
import com.tortevo.mobile.core.validator.ClassicPasswordValidators;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.legacy.io.loader.CompaniesLoader;
import com.tortevo.mobile.register.ui.HomeClubFinderActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@Deprecated
public abstract class AbstractRegisterFormActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Company>>, TaskListener {

    /**
     * Request code for the home club finder; onActivityResult matches it to read the chosen
     * Company from the result.
     */
    private static final int REQUEST_HOME_CLUB = 1;

    /**
     * Id of the companies loader; onLoadFinished compares against it before passing data to
     * initHomeClubs.
     */
    private static final int LOADER_ID = 0;

    /**
     * Map key under which getFieldValues always adds the current locale code, after all field
     * values, so it replaces any field that uses the same key.
     */
    private static final String SERVER_KEY_LOCALE = "locale";
    /**
     * Gender and unit codes are compared only within their own field, so "M" can stand for both
     * male and metric without a clash.
     */
    private static final String SERVER_VALUE_GENDER_MALE = "M";
    private static final String SERVER_VALUE_GENDER_FEMALE = "F";
    private static final String SERVER_VALUE_UNITS_METRIC = "M";
    private static final String SERVER_VALUE_UNITS_IMPERIAL = "I";

    /**
     * Minimum age in years; it sets both the birthday picker's latest date and the birthday
     * validator's age limit.
     */
    private static final int MIN_AGE = 14;
    /**
     * Maximum number of characters for the passcode and passcode confirmation fields, which are
     * also numeric and masked.
     */
    private static final int PASSCODE_LENGTH = 4;
    /**
     * Password length cap used unless standard sign-in is enabled; see getPasswordMaxLength.
     */
    @VisibleForTesting
    static final int PASSWORD_LENGTH = 14;

    /**
     * Maps each page's layout id to the FieldsForm holding that page's fields, filled lazily by
     * addField; SparseArray iterates in ascending key order.
     */
    protected SparseArray<FieldsForm> formsSparseArray = new SparseArray<>();
    /**
     * Both terms views are assigned only in addTermsWithCheckbox and stay null until it runs.
     */
    private TextView termsTextView;
    private CheckBox termsCheckBox;

    /**
     * Optional callback told about each home club picked in the finder; it may stay null.
     */
    private CompanySelectedListener companySelectedListener;

    /**
     * Key of the most recent member ID field, so getMemberIDField and the barcode result find that
     * field even when a custom key was used.
     */
    @StringRes
    private int memberIdFieldKeyResId = R.string.field_key_member_id;
    /**
     * Key of the most recent home club field, so results from the finder and
     * setDefaultClubIfNeeded reach the right field.
     */
    @StringRes
    private int homeClubFieldKeyResId = R.string.field_key_registered_home_club;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loader delivers stored companies to initHomeClubs, while the update task is started
        // with forceLoad true to refresh them; subclasses can disable both with
        // shouldLoadHomeClubs.
        if (shouldLoadHomeClubs()) {
            getSupportLoaderManager().initLoader(LOADER_ID, null, this);
            loadHomeClubs(true);
        }
    }

    /**
     * Fallback container that addField uses when the page view for a layout id cannot be found.
     */
    protected abstract ViewGroup getFormViewGroup();

    /**
     * Hook that receives the loaded company list from onLoadFinished; subclasses override it to
     * fill their home club input.
     */
    protected void initHomeClubs(List<Company> result) {
        // by default - do nothing
    }

    protected boolean shouldLoadHomeClubs() {
        return true;
    }

    /**
     * Starts an UpdateCompaniesTask for the chain alias read from ConfigDAO, with this activity as
     * the task context.
     */
    protected void loadHomeClubs(boolean forceLoad) {
        TaskLauncher.initTask(this, new UpdateCompaniesTask(new ConfigDAO(this).getChainAlias(), false), forceLoad).launch();
    }

    /**
     * Fills the spinner with parallel lists of names and UUIDs and selects the user's club. For
     * example, with clubs A, B, C and a UUID that matches B in any letter case, position 1 is
     * selected; with no match, position 0 stays selected.
     */
    protected void populateHomeClubSpinnerWithCompanyChildren(SpinnerField homeClubSpinner, List<Company> clubs, String userHomeClubUuid) {
        List<String> entries = new ArrayList<>(clubs.size());
        List<String> entryValues = new ArrayList<>(clubs.size());
        int currentHomeClubPosition = 0;

        for (int i = 0; i < clubs.size(); i++) {
            final Company company = clubs.get(i);
            entries.add(i, company.getName());
            entryValues.add(i, company.getUuid());

            // No break here: if several clubs share a UUID, the last one wins.
            if (company.getUuid().equalsIgnoreCase(userHomeClubUuid)) {
                currentHomeClubPosition = i;
            }
        }

        homeClubSpinner.setEntries(entries);
        homeClubSpinner.setEntryValues(entryValues);

        homeClubSpinner.setSelected(currentHomeClubPosition);
    }

    /**
     * Finds the page container by layout id and delegates, so the same id serves both as the view
     * lookup and as the form key.
     */
    public View addField(int layoutId, AbstractField textField) {
        ViewGroup formGroup = (ViewGroup) findViewById(layoutId);
        return addField(layoutId, formGroup, textField);
    }

    public View addField(int layoutId, ViewGroup formGroup, AbstractField textField) {
        // A missing container falls back to getFormViewGroup, but the field is still filed under
        // the given layoutId, so isValid(layoutId) and getFieldValues still see it.
        if(formGroup == null) formGroup = getFormViewGroup();
        View view = textField.onCreateView(formGroup);
        formGroup.addView(view);

        // The first field added for a layout id creates that page's FieldsForm; later fields join
        // the same form in the order they were added.
        FieldsForm fieldsForm = formsSparseArray.get(layoutId);
        if (fieldsForm == null) {
            fieldsForm = new FieldsForm();
            formsSparseArray.put(layoutId, fieldsForm);
        }
        fieldsForm.addField(textField);

        return view;
    }

    /**
     * Requires addTermsWithCheckbox to have run first, since termsCheckBox is set only there.
     */
    protected boolean isTermsCheckBoxChecked() {
        return termsCheckBox.isChecked();
    }

    /**
     * Merges every page's values in ascending layout id order, so when two pages use the same key
     * the page with the higher id wins, and the locale is added last.
     */
    protected HashMap<String, String> getFieldValues() {
        HashMap<String, String> values = new HashMap<>();
        for (int i = 0; i < formsSparseArray.size(); i++) {
            values.putAll(formsSparseArray.valueAt(i).getFieldValues());
        }
        values.put(SERVER_KEY_LOCALE, LocalisationManager.getInstance().getLocaleCode());
        return values;
    }

    /**
     * Validates only the page filed under layoutId; that page must already have at least one
     * field, because otherwise no form is stored for it.
     */
    protected boolean isValid(int layoutId) {
        return formsSparseArray.get(layoutId).isValid();
    }

    /**
     * Resolves the string key and returns the field from the first page, in ascending layout id
     * order, that contains it; returns null when no page has the key.
     */
    public AbstractField getFieldByKey(@StringRes int fieldKeyResourceId) {
        final String key = getString(fieldKeyResourceId);
        for (int i = 0, n = formsSparseArray.size(); i < n; i++) {
            FieldsForm fieldsForm = formsSparseArray.valueAt(i);
            if(fieldsForm.contains(key)) return fieldsForm.getFieldByKey(key);
        }
        return null;
    }

    // region Name inputs

    protected void addNameInputs(int pageResourceId) {
        addNameInputs(pageResourceId, false);
    }

    /**
     * Uses the default first and last name titles; the flag decides whether the title is shown as
     * a hint inside the entry or as a label.
     */
    protected void addNameInputs(int pageResourceId, boolean useHintInsteadOfLabel) {
        addNameInputs(pageResourceId, R.string.field_title_first_name, R.string.field_title_last_name, useHintInsteadOfLabel);
    }

    /**
     * Adds first name and then last name on the same page, both under the field_key_first_name and
     * field_key_last_name keys.
     */
    protected void addNameInputs(int pageResourceId, int firstNameLabel, int lastNameLabel, boolean useHintInsteadOfLabel) {
        addFirstNameField(pageResourceId, firstNameLabel, useHintInsteadOfLabel);
        addLastName(pageResourceId, lastNameLabel, useHintInsteadOfLabel);
    }

    /**
     * Last name with word capitalisation, trimming after entry and a fixed entry view id; every
     * value change sends the last-name-entered analytics event.
     */
    protected View addLastName(int pageResourceId, int lastNameLabel, boolean useHintInsteadOfLabel) {
        return addField(pageResourceId, new TextField(this, R.string.field_key_last_name)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .setUseHintInsteadOfLabel(useHintInsteadOfLabel)
                .setTrimAfterEntered()
                .setEntryViewId(R.id.sign_up_last_name)
                .setTitle(getString(lastNameLabel))
                .setValidator(Validators.createLastNameValidator(this))
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_LAST_NAME_ENTERED.newEvent());
                    }
                }));
    }

    /**
     * First name counterpart of addLastName, with the same input settings and its own validator
     * and analytics event.
     */
    protected View addFirstNameField(int pageResourceId, int firstNameLabel, boolean useHintInsteadOfLabel) {
        return addField(pageResourceId, new TextField(this, R.string.field_key_first_name)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .setUseHintInsteadOfLabel(useHintInsteadOfLabel)
                .setTrimAfterEntered()
                .setEntryViewId(R.id.sign_up_first_name)
                .setTitle(getString(firstNameLabel))
                .setValidator(Validators.createFirstNameValidator(this))
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_FIRST_NAME_ENTERED.newEvent());
                    }
                }));
    }

    /**
     * Matches addLastName except for the field key field_key_last_name_camel, which changes the
     * map key that getFieldValues sends.
     */
    protected View addLastNameFieldStandard(int pageResourceId, int lastNameLabel, boolean useHintInsteadOfLabel) {
        return addField(pageResourceId, new TextField(this, R.string.field_key_last_name_camel)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .setUseHintInsteadOfLabel(useHintInsteadOfLabel)
                .setTrimAfterEntered()
                .setEntryViewId(R.id.sign_up_last_name)
                .setTitle(getString(lastNameLabel))
                .setValidator(Validators.createLastNameValidator(this))
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_LAST_NAME_ENTERED.newEvent());
                    }
                }));
    }

    /**
     * Matches addFirstNameField except for the field_key_first_name_camel key; both variants reuse
     * the same entry view ids.
     */
    protected View addFirstNameFieldStandard(int pageResourceId, int firstNameLabel, boolean useHintInsteadOfLabel) {
        return addField(pageResourceId, new TextField(this, R.string.field_key_first_name_camel)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .setUseHintInsteadOfLabel(useHintInsteadOfLabel)
                .setTrimAfterEntered()
                .setEntryViewId(R.id.sign_up_first_name)
                .setTitle(getString(firstNameLabel))
                .setValidator(Validators.createFirstNameValidator(this))
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_FIRST_NAME_ENTERED.newEvent());
                    }
                }));
    }


    // endregion

    // region MemberID inputs

    protected void addClubMemberCredentialsInputs(int pageResourceId) {
        // Adds header, home club, member ID and forgot button in this order, so they appear in
        // that order on the page.
        addABCBarcodeHeader(pageResourceId);
        addRegisteredHomeClubInput(pageResourceId);
        addMemberIDField(pageResourceId);

        // The forgot button is added straight to the page view and is not registered as a field,
        // so it adds no value and no validation.
        ViewGroup view = (ViewGroup) findViewById(pageResourceId);
        addForgotMemberNumberButton(view);
    }

    protected View addForgotMemberNumberButton(ViewGroup view) {
        // Inflated without attaching so the page's layout params apply, then added explicitly on
        // the next line.
        View forgotMemberNumber = LayoutInflater.from(this).inflate(R.layout.view_forgot_member_number_button, view, false);
        view.addView(forgotMemberNumber);
        final View btForgot = forgotMemberNumber.findViewById(R.id.bt_forgot_member_number);
        btForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows an OK dialog whose message comes from getForgotMemberNumberTextResId, so
                // subclasses can change the text, then calls the noBarcodeClickedEvent hook.
                AlertDialogHelper.createAndShowOkDismissDialog(AbstractRegisterFormActivity.this,
                        R.string.button_forgot_member_number, getForgotMemberNumberTextResId());
                noBarcodeClickedEvent();
            }
        });
        return forgotMemberNumber;
    }

    protected int getForgotMemberNumberTextResId() {
        return R.string.forgot_member_number_message;
    }

    /**
     * Request code for the barcode scanner, checked in onActivityResult to fill the member ID
     * field.
     */
    private static final int REQUEST_CODE_BARCODE_SCAN = 1488;

    /**
     * Adds a required member ID field under the default key.
     */
    protected View addMemberIDField(int pageResourceId) {
        return addMemberIDField(pageResourceId, R.string.field_key_member_id, false);
    }

    /**
     * Records the key first so later lookups find this field. The entry is alphanumeric or numeric
     * depending on static config, and when the field is optional the non-empty validator skips
     * null values.
     */
    protected View addMemberIDField(int pageResourceId, @StringRes int fieldKeyResId, boolean isOptional) {
        memberIdFieldKeyResId = fieldKeyResId;
        return addField(pageResourceId, new TextWithButtonField(this, fieldKeyResId, R.drawable.ic_edit_barcode)
                .setInputFormat(TortevoApplication.getComponent().staticConfig().isMemberIdAlphanumeric() ?
                        TextField.InputFormat.ALPHANUMERIC : TextField.InputFormat.NUMERIC)
                .setUseHintInsteadOfLabel(true)
                .setEntryViewId(R.id.sign_up_member_id_field)
                .setTitle(getString(R.string.field_title_member_id)).setValidator(Validators.createNonEmpty().setIgnoreIfNull(isOptional))
                .setOptional(isOptional)
                .setActionClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The field's action button opens the scanner; its result comes back
                        // through onActivityResult under REQUEST_CODE_BARCODE_SCAN.
                        startActivityForResult(ScanBarcodeActivity.createIntent(AbstractRegisterFormActivity.this), REQUEST_CODE_BARCODE_SCAN);
                    }
                }).setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_MEMBER_ID_ENTERED.newEvent());
                    }
                }));
    }

    /**
     * Hook called after the forgot member number dialog is shown; subclasses override it to react
     * to that tap.
     */
    protected void noBarcodeClickedEvent() {
        // Default implementation is empty
    }

    protected AbstractField getMemberIDField() {
        // This looks up the key the member ID field was last added with, or the default key.
        return getFieldByKey(memberIdFieldKeyResId);
    }

    /**
     * Inflates the header layout into the page container and returns it; the container view for
     * pageResourceId must be a ViewGroup.
     */
    protected View addABCBarcodeHeader(int pageResourceId) {
        View container = findViewById(pageResourceId);
        View result = LayoutInflater.from(this).inflate(R.layout.view_form_first_time_flow, (ViewGroup) container, false);
        ((ViewGroup) container).addView(result);
        return result;
    }

    /**
     * Same as addABCBarcodeHeader but inflates the standard first-time-flow layout.
     */
    protected View addStandardBarcodeHeader(int pageResourceId) {
        View container = findViewById(pageResourceId);
        View result = LayoutInflater.from(this).inflate(R.layout.view_form_standard_first_time_flow, (ViewGroup) container, false);
        ((ViewGroup) container).addView(result);
        return result;
    }

    // endregion

    // region Phone inputs

    protected void addPhoneInput(int pageResourceId) {
        // Adds a required phone field with the default title.
        addPhoneInput(pageResourceId, true);
    }

    protected void addPhoneInput(int pageResourceId, boolean requiredField) {
        addPhoneInput(pageResourceId, R.string.field_title_phone, false, requiredField);
    }

    /**
     * Numeric phone field of up to 20 characters; when it is not required, the validator ignores a
     * null value.
     */
    protected void addPhoneInput(int pageResourceId, int phoneLabel, boolean useHintInsteadOfLabel, boolean requiredField) {
        addField(pageResourceId,
                new TextField(this, R.string.field_key_phone)
                        .setInputFormat(TextField.InputFormat.NUMERIC)
                        .setUseHintInsteadOfLabel(useHintInsteadOfLabel)
                        .setMaxLength(20)
                        .setValidator(Validators.createPhoneValidator(this).setIgnoreIfNull(!requiredField))
                        .setTitle(getString(phoneLabel)).setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_PHONE_ENTERED.newEvent());
                    }
                }));
    }

    // endregion

    // region Email input

    protected void addEmailInput(int pageResourceId) {
        addEmailInput(pageResourceId, R.string.field_title_email, true, null);
    }

    /**
     * Offers the device's email accounts from AppUtils as autocomplete entries, with the same list
     * used for labels and values. Any non-null value argument is preset, and the email validator
     * always applies.
     */
    protected View addEmailInput(int pageResourceId, int emailLabel, boolean useHintInsteadOfLabel, String value) {
        List<String> emails = AppUtils.userEmailAccounts(this);
        return addField(pageResourceId,
                new AutoCompleteField(this, R.string.field_key_email)
                        .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .setUseHintInsteadOfLabel(useHintInsteadOfLabel)
                        .setTrimAfterEntered()
                        .setEntryViewId(R.id.sign_up_email)
                        .setEntries(emails)
                        .setEntryValues(emails)
                        .setTitle(getString(emailLabel)).setValidator(Validators.createEmailValidator()).setValue(value)
                        .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_EMAIL_ENTERED.newEvent());
                    }
                }));
    }

    // endregion

    // region Passcode inputs

    protected TextField addPasscodeInput(int pageResourceId, boolean useHintInsteadOfLabel) {
        // The field object is kept and returned so a confirmation field can be tied to it through
        // MatchFieldConstraint.
        TextField passcodeField = new TextField(this, R.string.field_key_passcode);
        // Numeric, masked, up to PASSCODE_LENGTH characters, and checked by the new-password
        // validator.
        addField(pageResourceId,
                passcodeField.setUseHintInsteadOfLabel(useHintInsteadOfLabel).setMaxLength(PASSCODE_LENGTH)
                        .setNumeric().setPassword().setEntryViewId(R.id.sign_up_passcode)
                        .setTitle(getString(R.string.field_title_passcode))
                        .setValidator(ClassicPasswordValidators.forNewPassword(this, false))
                        .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                            @Override
                            public void valueChanged(Object newValue) {
                                analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_PASSCODE_ENTERED.newEvent());
                            }
                        }));
        return passcodeField;
    }

    /**
     * The confirmation uses the same base validator plus a MatchFieldConstraint on the original
     * field, which reports its own passcodes-do-not-match message.
     */
    protected TextField addPasscodeConfirmationInput(int pageResourceId, TextField originalPasscodeField, boolean useHintInsteadOfLabel) {
        FieldValidator confirmPasscodeValidator = ClassicPasswordValidators.forNewPassword(this, false)
                .addConstraint(new MatchFieldConstraint(originalPasscodeField))
                .addCustomErrorMessage(MatchFieldConstraint.class, getString(R.string.error_passcodes_do_not_match));

        TextField passcodeConfirmationField = new TextField(this, R.string.field_key_confirm_passcode);
        addField(pageResourceId,
                passcodeConfirmationField.setUseHintInsteadOfLabel(useHintInsteadOfLabel).setMaxLength(PASSCODE_LENGTH)
                        .setNumeric().setPassword().setEntryViewId(R.id.sign_up_confirm_passcode)
                        .setTitle(getString(R.string.field_title_confirm_passcode))
                        .setValidator(confirmPasscodeValidator)
                        .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                            @Override
                            public void valueChanged(Object newValue) {
                                analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_PASSCODE_CONFIRMED
                                        .newEvent());
                            }
                        }));
        return passcodeConfirmationField;
    }
    // endregion

    // region Password inputs

    protected TextField addPasswordInput(int pageResourceId, boolean useHintInsteadOfLabel) {
        // Uses the default password validator and restricts entry to letters and digits.
        return addPasswordInput(pageResourceId, useHintInsteadOfLabel, Validators.createPasswordValidator(this), false);
    }

    /**
     * Builds the password field. Max length depends on brand config, and unless useAllChars is
     * true the entry is also limited to alphanumeric characters. Returns the field so a
     * confirmation field can match it.
     */
    protected TextField addPasswordInput(int pageResourceId, boolean useHintInsteadOfLabel, FieldValidator validator, boolean useAllChars) {
        TextField passwordField = new TextField(this, R.string.field_key_password);
        passwordField.setUseHintInsteadOfLabel(useHintInsteadOfLabel)
                .setMaxLength(getPasswordMaxLength())
                .setPassword()
                .setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                .setTitle(getString(R.string.field_title_password_nocap))
                .setValidator(validator)
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_PASSWORD_ENTERED.newEvent());
                    }
                });
        // Alphanumeric restriction is applied only after the other settings, and only when
        // useAllChars is false.
        if (!useAllChars) {
            passwordField.setAlphaNumeric();
        }
        addField(pageResourceId, passwordField);
        return passwordField;
    }

    @NonNull
    protected TextField addPasswordConfirmationInput(int pageResourceId, boolean useHintInsteadOfLabel, FieldValidator confirmPasscodeValidator) {
        TextField passcodeConfirmationField = new TextField(this, R.string.field_key_confirm_password);
        addField(pageResourceId,
                passcodeConfirmationField.setUseHintInsteadOfLabel(useHintInsteadOfLabel)
                        .setMaxLength(getPasswordMaxLength())
                        .setPassword()
                        .setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                        .setTitle(getString(R.string.field_title_confirm_password_nocap))
                        .setValidator(confirmPasscodeValidator)
                        .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                            @Override
                            public void valueChanged(Object newValue) {
                                analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_PASSWORD_CONFIRMED.newEvent());
                            }
                        }));
        return passcodeConfirmationField;
    }

    /**
     * Returns Integer.MAX_VALUE, meaning no practical limit, when standard sign-in is enabled;
     * otherwise returns PASSWORD_LENGTH (14).
     */
    private int getPasswordMaxLength() {
        return TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled() ?
                Integer.MAX_VALUE : PASSWORD_LENGTH;
    }

    // endregion

    // region Home Club
    protected View addRegisteredHomeClubInput(int pageResourceId) {
        // Adds the home club field with the default title and club search shown.
        return addRegisteredHomeClubInput(pageResourceId, R.string.field_title_registered_home_club);
    }

    protected View addRegisteredHomeClubInput(int pageResourceId, boolean shouldShowClubSearch) {
        return addRegisteredHomeClubInput(pageResourceId, R.string.field_title_registered_home_club, shouldShowClubSearch);
    }

    /**
     * Sets the callback that selectRegisteredHomeClub notifies; passing null stops notifications.
     */
    protected void setCompanySelectedListener(CompanySelectedListener listener) {
        companySelectedListener = listener;
    }

    protected View addRegisteredHomeClubInput(int pageResourceId, @StringRes int titleId) {
        return addRegisteredHomeClubInput(pageResourceId, titleId, true);
    }

    protected View addRegisteredHomeClubInput(int pageResourceId, @StringRes int titleId, boolean shouldShowClubSearch) {
        return addRegisteredHomeClubInput(pageResourceId, titleId, R.string.field_key_registered_home_club, shouldShowClubSearch);
    }

    /**
     * Records the key, adds a ButtonField under it, then wires the view with id btn_home_club to
     * open the finder. That id is looked up across the whole activity, so the first view with it
     * gets the listener and, later, the club name.
     */
    protected View addRegisteredHomeClubInput(int pageResourceId, @StringRes int titleId,
                                              @StringRes int fieldKeyResourceId, boolean shouldShowClubSearch) {
        homeClubFieldKeyResId = fieldKeyResourceId;
        final ButtonField registeredHomeClubField = createHomeClubFindButton(fieldKeyResourceId, titleId)
                .setUseHintInsteadOfLabel(true);
        addField(pageResourceId, registeredHomeClubField);
        TextView homeClubFindButton = (TextView) findViewById(R.id.btn_home_club);

        homeClubFindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shouldShowClubSearch is captured and passed on to the finder intent each time
                // the button is tapped.
                startFindHomeClubActivity(shouldShowClubSearch);
            }
        });
        return homeClubFindButton;
    }

    private void startFindHomeClubActivity(boolean shouldShowClubSearch) {
        // The third argument to createIntent is always false here; the result arrives under
        // REQUEST_HOME_CLUB.
        Intent intent = HomeClubFinderActivity.createIntent(this, shouldShowClubSearch, false);
        startActivityForResult(intent, REQUEST_HOME_CLUB);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both result checks run independently; a result that is not RESULT_OK, such as a cancel,
        // changes nothing.
        if (requestCode == REQUEST_HOME_CLUB && resultCode == RESULT_OK) {
            // The finder returns the chosen Company as a serializable extra; a null company is
            // ignored in selectRegisteredHomeClub, but the analytics event is still sent.
            Company company = (Company) data.getSerializableExtra("EXTRA_HOME_CLUB");
            selectRegisteredHomeClub(company);
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(getHomeClubEnteredAnalyticsEvent());
        }
        if (requestCode == REQUEST_CODE_BARCODE_SCAN && resultCode == RESULT_OK) {
            // The scanned code is written to the member ID field found by its recorded key, then
            // validated at once so any error shows right away.
            String barcode = data.getStringExtra("EXTRA_BARCODE");
            getMemberIDField().setValue(barcode).checkWithValidator();
        }
    }

    /**
     * Hook for the event sent after a club is chosen in the finder; subclasses may send a
     * different event.
     */
    protected AnalyticsEvent getHomeClubEnteredAnalyticsEvent() {
        return AnalyticsEvent.Type.SIGN_UP_HOMECLUB_ENTERED.newEvent();
    }

    /**
     * Stores the club UUID as the field value, shows the detailed name on the button, then
     * notifies the listener; a null company does nothing.
     */
    private void selectRegisteredHomeClub(Company company) {
        if (company != null) {
            getHomeClubField().setValue(company.getUuid()).checkWithValidator();
            final TextView button = (TextView) findViewById(R.id.btn_home_club);
            button.setText(company.getDetailedName());
            if (companySelectedListener != null) {
                companySelectedListener.onHomeClubSelected(company);
            }
        }
    }

    /**
     * Returns null if no home club field was added under the recorded key.
     */
    protected AbstractField getHomeClubField() {
        return getFieldByKey(homeClubFieldKeyResId);
    }

    // endregion

    // region Profile

    protected void addProfileInputs(int pageResourceId) {
        // The birthday, gender and weight inputs here are optional; only the unit input is always
        // required.
        addBirthdayInput(pageResourceId, false);
        addGenderInput(pageResourceId, false);
        addMeasureUnitInput(pageResourceId);
        addWeightInput(pageResourceId, false);
    }

    protected void addBirthdayInput(int pageResourceId) {
        addBirthdayInput(pageResourceId, true);
    }

    /**
     * No date is preset; the latest selectable date is MIN_AGE years ago. When the field is not
     * required, the validator skips a null value and the field is marked optional.
     */
    protected void addBirthdayInput(int pageResourceId, boolean requiredField) {
        addField(pageResourceId, new DateField(this, R.string.field_key_birthday)
                .setDate(null).setMaxDate(getMaxDate(MIN_AGE)).setTitle(getString(R.string.field_title_birthday))
                .setValidator(Validators.createBithdayValidator(MIN_AGE, DateField.getValueDateFormatter())
                        .setIgnoreIfNull(!requiredField))
                .setOptional(!requiredField)
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_BIRTHDAY_ENTERED.newEvent());
                    }
                }));
    }

    protected void addGenderInput(int pageResourceId) {
        addGenderInput(pageResourceId, true);
    }

    /**
     * Two-state toggle whose first state sends "M" and second sends "F". Optional fields still use
     * the non-empty validator, but it ignores null.
     */
    protected void addGenderInput(int pageResourceId, boolean requiredField) {
        addField(pageResourceId,
                new TwoStateField(this, R.string.field_key_gender)
                        .setFirstStateTitle(R.string.gender_label_male)
                        .setSecondStateTitle(R.string.gender_label_female)
                        .setFirstStateValue(SERVER_VALUE_GENDER_MALE)
                        .setSecondStateValue(SERVER_VALUE_GENDER_FEMALE)
                        .setValidator(Validators.createNonEmpty().setIgnoreIfNull(!requiredField))
                        .setTitle(getString(R.string.field_title_gender))
                        .setOptional(!requiredField)
                        .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                            @Override
                            public void valueChanged(Object newValue) {
                                analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_GENDER_ENTERED.newEvent());
                            }
                        }));
    }

    protected void addMeasureUnitInput(int pageResourceId) {
        addMeasureUnitInput(pageResourceId, true);
    }

    /**
     * Imperial is the first state and metric the second; the non-empty validator here is always
     * required, unlike the other profile inputs.
     */
    protected void addMeasureUnitInput(int pageResourceId, boolean requiredField) {
        addField(pageResourceId,
                new TwoStateField(this, R.string.field_key_measurement_unit)
                        .setFirstStateTitle(R.string.measurement_unit_label_imperial)
                        .setSecondStateTitle(R.string.measurement_unit_label_metric)
                        .setFirstStateValue(SERVER_VALUE_UNITS_IMPERIAL)
                        .setSecondStateValue(SERVER_VALUE_UNITS_METRIC)
                        .setValidator(Validators.createNonEmpty())
                        .setTitle(getString(R.string.field_title_unit_of_measure)));

        // Listener modifies the weight title according to the selected units
        getFieldByKey(R.string.field_key_measurement_unit)
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        // MetricSet.fromValue maps the selected unit code to its weight metric,
                        // whose label fills the weight title template.
                        getFieldByKey(R.string.field_key_weight).setTitle(getString(R.string.field_title_weight,
                                getString(MetricSet.fromValue((String) newValue).weightMetric.labelResourceId)));
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_UNIT_SELECTED.newEvent());
                    }
                });

    }

    protected void addWeightInput(int pageResourceId) {
        addWeightInput(pageResourceId, true);
    }

    /**
     * Up to 3 digits. The title and validator bounds come from WeightMetric.DEFAULT_METRIC; when
     * the field is not required, an empty value passes.
     */
    protected void addWeightInput(int pageResourceId, boolean requiredField) {
        addField(pageResourceId, new TextField(this, R.string.field_key_weight)
                .setNumeric().setMaxLength(3)
                .setTitle(getString(R.string.field_title_weight, getString(WeightMetric.DEFAULT_METRIC.labelResourceId)))
                .setValidator(Validators.createWeightValidator(this, WeightMetric.DEFAULT_METRIC.getMinValue(), WeightMetric.DEFAULT_METRIC.getMaxValue())
                        .setIgnoreIfNull(!requiredField))
                .setOptional(!requiredField)
                .setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
                    @Override
                    public void valueChanged(Object newValue) {
                        analytics.trackEvent(AnalyticsEvent.Type.SIGN_UP_WEIGHT_ENTERED.newEvent());
                    }
                }));
    }

    /**
     * Rolls the year field back by minAge, for example 14 years before today, keeping month and
     * day; the birthday picker uses the result as its latest date.
     */
    private Date getMaxDate(int minAge) {
        final Calendar cal = Calendar.getInstance();
        cal.roll(Calendar.YEAR, -minAge);
        return cal.getTime();
    }

    // endregion

    // region Creation utilities

    protected SpinnerField createHomeClubSpinner(@StringRes int fieldKeyResourceId) {
        final SpinnerField homeClubSpinner = new SpinnerField(this, fieldKeyResourceId);
        homeClubSpinner.setTitle(getString(R.string.field_title_home_club))
                .setValidator(Validators.createNonEmpty());
        homeClubSpinner.setOnValueChangedListener(new AbstractField.OnValueChangedListener() {
            @Override
            public void valueChanged(Object newValue) {
                TortevoApplication.getInstance().getAnalyticsTracker()
                        .trackEvent(AnalyticsEvent.Type.SIGN_UP_HOMECLUB_ENTERED.newEvent());
            }
        });
        return homeClubSpinner;
    }

    /**
     * Builds the home club ButtonField with a non-empty validator, so validation fails until a
     * club is selected and its UUID is set as the value.
     */
    protected ButtonField createHomeClubFindButton(int fieldKeyResourceId, int titleId) {
        final ButtonField homeClubFindButton = new ButtonField(this, fieldKeyResourceId);
        homeClubFindButton.setTitle(getString(titleId))
                .setValidator(Validators.createNonEmpty());
        return homeClubFindButton;
    }

    // endregion

    // region Loader Callbacks
    @Override
    public Loader<List<Company>> onCreateLoader(int id, Bundle args) {
        // Every loader id gets a CompaniesLoader; onLoadFinished then filters by LOADER_ID.
        return new CompaniesLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<List<Company>> loader, List<Company> data) {
        if(loader.getId() == LOADER_ID) initHomeClubs(data);
    }

    @Override
    public void onLoaderReset(Loader<List<Company>> loader) {
        // do nothing
    }

    /**
     * Auto-selects the only stored company when exactly one exists and a home club field has been
     * added; with zero or several companies nothing changes.
     */
    protected void setDefaultClubIfNeeded() {
        List<Company> companies = new CompanyStorageDAO(this).getCompanies();
        AbstractField homeClubButton = getHomeClubField();
        if (homeClubButton != null && companies.size() == 1) {
            selectRegisteredHomeClub(companies.get(0));
        }
    }
    // endregion

    protected void setTermsNotCheckedError(boolean isError) {
        // Passing true shows the terms-not-checked error on the label; passing false clears it.
        // Requires addTermsWithCheckbox to have run.
        termsTextView.setError(isError ? getString(R.string.validator_terms_not_checked) : null);
    }

    @NonNull
    protected View addTermsWithCheckbox(@IdRes int pageResourceId, @NonNull TermsOfUseConfig termsOfUseConfig) {
        final ViewGroup form = (ViewGroup) findViewById(pageResourceId);
        final View termsView = LayoutInflater
                .from(this)
                .inflate(R.layout.view_form_terms_of_use_field, form, false);

        // The listener keeps the error in step with the box: unchecking shows the error and
        // checking clears it.
        termsCheckBox = (CheckBox) termsView.findViewById(R.id.form_checkbox);
        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTermsNotCheckedError(!isChecked);
            }
        });

        // termsTextView is assigned before setChecked below, because setChecked can fire the
        // listener, which writes to this view.
        termsTextView = (TextView) termsView.findViewById(R.id.label);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsTextView.setText(termsOfUseConfig.mainLink.label);
        termsTextView.setOnClickListener(termsOfUseConfig.mainLink);
        // Applies the configured initial state after both views are set up; checking the box here
        // clears any error.
        termsCheckBox.setChecked(termsOfUseConfig.checked);

        final TextView frequencyTitle = (TextView) termsView.findViewById(R.id.terms_of_use_additional);
        // The additional link row is shown only when the config provides one; otherwise it is
        // hidden with GONE.
        if (termsOfUseConfig.additionalLink != null) {
            frequencyTitle.setText(termsOfUseConfig.additionalLink.label);
            frequencyTitle.setOnClickListener(termsOfUseConfig.additionalLink);
            frequencyTitle.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            frequencyTitle.setVisibility(View.GONE);
        }

        form.addView(termsView);
        return termsView;
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. Any exception from parsing or starting the
     * activity shows a toast and returns false; otherwise returns true.
     */
    public boolean showTermsOfUse(String url) {
        boolean success = true;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), R.string.error_open_terms_failed, Toast.LENGTH_LONG).show();
            success = false;
        }
        return success;
    }

    /**
     * Called from selectRegisteredHomeClub with each non-null club chosen in the finder.
     */
    public interface CompanySelectedListener {
        void onHomeClubSelected(Company company);
    }
}
