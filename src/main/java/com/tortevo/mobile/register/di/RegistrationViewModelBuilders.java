/*
 * Creates the view-model builders for every registration form field, including labels, keyboard
 * input types, length filters, masking and option labels, all read from the given Context's
 * resources. Each method returns a builder rather than a finished model, so callers can override
 * single properties. registrationViewModelBuilder combines the default field models into one
 * RegistrationViewModel builder that a flow module can then adjust.
 */
package com.tortevo.mobile.register.di;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.field.TextField;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.DateUtils;
import com.tortevo.mobile.register.view.fieldsmodels.DateFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.SpinnerFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.TwoStateFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.XidViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import java.util.Collections;

public class RegistrationViewModelBuilders {

    /**
     * Private constructor, because the class is only a holder for static builder methods.
     */
    private RegistrationViewModelBuilders() {
    }

    /**
     * Upper limit on characters typed into the XID field, enforced by an InputFilter.LengthFilter;
     * it does not enforce a minimum.
     */
    private static final int XID_LENGTH = 14;
    /**
     * Passed to DateUtils.getMaxDate to set the latest date the birthday picker will accept.
     */
    private static final int MIN_AGE = 14;
    /**
     * Cap on passcode and confirm-passcode input; four digits can be typed, but fewer are not
     * blocked here.
     */
    private static final int PASSCODE_LENGTH = 4;

    /**
     * Digits-only XID entry, capped at XID_LENGTH characters, showing its label as a hint.
     */
    static InputFieldViewModel.Builder xidInputFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.hint_user_xid))
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .inputFilters(Collections.singletonList(new InputFilter.LengthFilter(XID_LENGTH)))
                .useHintInsteadOfLabel(true);
    }

    /**
     * Same XID field as above, but with the hint turned off so the label is shown as a label.
     */
    static InputFieldViewModel.Builder abcXidInputFieldViewModelBuilder(Context context) {
        return xidInputFieldViewModelBuilder(context).useHintInsteadOfLabel(false);
    }

    /**
     * The description text is HTML, and every embedded image is resolved by the getter below. The
     * input field inside this model is built immediately, so later changes to the returned builder
     * cannot alter it.
     */
    static XidViewModel.Builder xidLayoutViewModelBuilder(Context context) {
        return XidViewModel.builder()
                .xidDescription(Html.fromHtml(context.getString(R.string.xid_description), source -> {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.xid_logo_small);
                    // getDimension returns pixels as a float; the int cast truncates, for example
                    // 23.7 becomes 23.
                    int xidWidth = (int) context.getResources().getDimension(R.dimen.register_xid_small_width);
                    int xidHeight = (int) context.getResources().getDimension(R.dimen.register_xid_small_height);
                    // A Drawable's bounds start as empty, so without setBounds the image span
                    // would draw with no size.
                    drawable.setBounds(0, 0, xidWidth, xidHeight);
                    return drawable;
                }, null))
                .inputFieldViewModel(xidInputFieldViewModelBuilder(context)
                        .build());
    }

    /**
     * Combines the text class with the email variation so the keyboard offers email input.
     * Autocomplete suggestions come from AppUtils.userEmailAccounts for this context.
     */
    static InputFieldViewModel.Builder emailInputFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.field_title_email))
                .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT)
                .autocompleteEntries(AppUtils.userEmailAccounts(context));
    }

    /**
     * Capitalizes each word and keeps a real label instead of a hint; the last-name builder below
     * differs only in its string.
     */
    static InputFieldViewModel.Builder firstNameInputFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.field_title_first_name))
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT)
                .useHintInsteadOfLabel(false);
    }

    static InputFieldViewModel.Builder lastNameInputFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.field_title_last_name))
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT)
                .useHintInsteadOfLabel(false);
    }

    /**
     * "abc" variant: uses the not-caps label text and shows it as a hint; otherwise the same as
     * the first-name builder above.
     */
    static InputFieldViewModel.Builder abcFirstNameInputFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.field_title_first_name_not_caps))
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT)
                .useHintInsteadOfLabel(true);
    }

    static InputFieldViewModel.Builder abcLastNameInputFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.field_title_last_name_not_caps))
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT)
                .useHintInsteadOfLabel(true);
    }

    /**
     * Numeric keyboard with dots masking the input, and at most PASSCODE_LENGTH characters.
     */
    static InputFieldViewModel.Builder passcodeInputFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.field_title_passcode))
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .transformationMethod(PasswordTransformationMethod.getInstance())
                .inputFilters(Collections.singletonList(new InputFilter.LengthFilter(PASSCODE_LENGTH)))
                .useHintInsteadOfLabel(false);
    }

    /**
     * Identical setup to the passcode field apart from the label, so both fields accept the same
     * input.
     */
    static InputFieldViewModel.Builder confirmPasscodeInputFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.field_title_confirm_passcode))
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .transformationMethod(PasswordTransformationMethod.getInstance())
                .inputFilters(Collections.singletonList(new InputFilter.LengthFilter(PASSCODE_LENGTH)))
                .useHintInsteadOfLabel(false);
    }

    /**
     * Free-text password entry with masking and no length filter; this contrasts with the numeric,
     * four-character passcode fields.
     */
    static InputFieldViewModel.Builder passwordInputFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.field_title_password_nocap))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .transformationMethod(PasswordTransformationMethod.getInstance())
                .useHintInsteadOfLabel(true);
    }

    static InputFieldViewModel.Builder confirmPasswordInputFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.field_title_confirm_password_nocap))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .transformationMethod(PasswordTransformationMethod.getInstance())
                .useHintInsteadOfLabel(true);
    }

    /**
     * firstState is male and secondState is female; any code reading the chosen state relies on
     * this order.
     */
    static TwoStateFieldViewModel.Builder genderFieldViewModelBuilder(Context context) {
        return TwoStateFieldViewModel.builder()
                .title(context.getString(R.string.field_title_gender))
                .firstState(context.getString(R.string.gender_label_male))
                .secondState(context.getString(R.string.gender_label_female));
    }

    /**
     * Imperial is the first state and metric the second; keep this order if the selected state is
     * interpreted by position.
     */
    static TwoStateFieldViewModel.Builder measureUnitFieldViewModelBuilder(Context context) {
        return TwoStateFieldViewModel.builder()
                .title(context.getString(R.string.field_title_unit_of_measure))
                .firstState(context.getString(R.string.measurement_unit_label_imperial))
                .secondState(context.getString(R.string.measurement_unit_label_metric));
    }

    /**
     * Only the label is set here; the spinner has no entries from this builder.
     */
    static SpinnerFieldViewModel.Builder homeClubFieldViewModelBuilder(Context context) {
        return SpinnerFieldViewModel.builder()
                .label(context.getString(R.string.field_title_home_club));
    }

    /**
     * Digits only, at most three characters, so the largest value that can be typed is 999, with
     * no decimal point or sign.
     */
    static InputFieldViewModel.Builder weightFieldViewModelBuilder(Context context) {
        return InputFieldViewModel.builder()
                .label(context.getString(R.string.field_title_weight))
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .inputFilters(Collections.singletonList(new InputFilter.LengthFilter(3)));
    }

    static DateFieldViewModel.Builder dateFieldViewModelBuilder(Context context) {
        return DateFieldViewModel.builder()
                .label(context.getString(R.string.field_title_birthday))
                .maxDate(DateUtils.getMaxDate(MIN_AGE));
    }

    /**
     * Reads the member-id format from the application's static config each time this method is
     * called. Alphanumeric mode uses a text keyboard plus TextField.AlphaNumericInputFilter;
     * otherwise it uses a number keyboard and passes null filters. The inner input model is built
     * here, not left to the caller.
     */
    static InputFieldWithImageViewModel.Builder memberIDFieldViewModelBuilder(Context context) {
        boolean isAlphaNumberic = TortevoApplication.getComponent().staticConfig().isMemberIdAlphanumeric();
        return InputFieldWithImageViewModel.builder()
                .drawable(ContextCompat.getDrawable(context, R.drawable.ic_edit_barcode))
                .inputFieldViewModel(InputFieldViewModel.builder()
                        .label(context.getString(R.string.field_title_member_id))
                        .useHintInsteadOfLabel(true)
                        .inputType(isAlphaNumberic ?
                                InputType.TYPE_CLASS_TEXT :
                                InputType.TYPE_CLASS_NUMBER)
                        .inputFilters(isAlphaNumberic ? Collections.singletonList(new TextField.AlphaNumericInputFilter()) : null)
                        .build());
    }

    /**
     * A label-style model for the home club, shown as a hint.
     */
    static LabelViewModel.Builder homeClubButtonFieldViewModelBuilder(Context context) {
        return LabelViewModel.builder()
                .label(context.getString(R.string.field_title_registered_home_club))
                .useHintInsteadOfLabel(true);
    }

    /**
     * Builds every default field model now, each a new instance per call, and parses the terms
     * string as HTML. The builder is returned unbuilt so a flow can swap any field before build,
     * as StandardizedRegistrationModule does.
     */
    static RegistrationViewModel.Builder registrationViewModelBuilder(Context context) {
        return RegistrationViewModel.builder()
                .emailFieldViewModel(emailInputFieldViewModelBuilder(context).build())
                .firstNameViewModel(firstNameInputFieldViewModelBuilder(context).build())
                .lastNameViewModel(lastNameInputFieldViewModelBuilder(context).build())
                .passcodeViewModel(passcodeInputFieldViewModelBuilder(context).build())
                .confirmPasscodeViewModel(confirmPasscodeInputFieldViewModelBuilder(context).build())
                .genderViewModel(genderFieldViewModelBuilder(context).build())
                .measureUnitViewModel(measureUnitFieldViewModelBuilder(context).build())
                .weightViewModel(weightFieldViewModelBuilder(context).build())
                .homeClubViewModel(homeClubFieldViewModelBuilder(context).build())
                .registerTerms(Html.fromHtml(context.getString(R.string.terms)))
                .dateOfBirthViewModel(dateFieldViewModelBuilder(context).build())
                .xidFieldViewModel(xidLayoutViewModelBuilder(context).build())
                .homeClubButtonViewModel(homeClubButtonFieldViewModelBuilder(context).build())
                .memberIdViewModel(memberIDFieldViewModelBuilder(context).build());
    }
}
