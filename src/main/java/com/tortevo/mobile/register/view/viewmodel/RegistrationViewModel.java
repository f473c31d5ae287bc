/*
 * Immutable bundle of the per-field view models behind the registration screen. It holds one model
 * for each input: names, email and passcodes, then date of birth, weight, measure unit, gender,
 * home club, member id and xid. Each model is typed by its widget kind: plain input, date,
 * two-state toggle, spinner, label, or input with image. Every view model is nullable and may be
 * left unset, but the registerTerms text is required. Instances are created through builder().
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.register.view.fieldsmodels.DateFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.SpinnerFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.TwoStateFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.XidViewModel;

@AutoValue
public abstract class RegistrationViewModel {

    @Nullable
    public abstract InputFieldViewModel firstNameViewModel();

    @Nullable
    public abstract InputFieldViewModel lastNameViewModel();

    @Nullable
    public abstract InputFieldViewModel emailFieldViewModel();

    @Nullable
    public abstract InputFieldViewModel passcodeViewModel();

    @Nullable
    public abstract InputFieldViewModel confirmPasscodeViewModel();

    @Nullable
    public abstract DateFieldViewModel dateOfBirthViewModel();

    @Nullable
    public abstract InputFieldViewModel weightViewModel();

    @Nullable
    public abstract TwoStateFieldViewModel measureUnitViewModel();

    @Nullable
    public abstract TwoStateFieldViewModel genderViewModel();

    /**
     * Home club has two models, a spinner field and a separate label used as a button, and each
     * can be set independently of the other.
     */
    @Nullable
    public abstract SpinnerFieldViewModel homeClubViewModel();

    @Nullable
    public abstract LabelViewModel homeClubButtonViewModel();

    @Nullable
    public abstract InputFieldWithImageViewModel memberIdViewModel();

    public abstract CharSequence registerTerms();

    @Nullable
    public abstract XidViewModel xidFieldViewModel();

    @AutoValue.Builder
    public interface Builder {

        Builder firstNameViewModel(
                @Nullable InputFieldViewModel value);

        Builder lastNameViewModel(
                @Nullable InputFieldViewModel value);

        Builder emailFieldViewModel(
                @Nullable InputFieldViewModel value);

        Builder passcodeViewModel(
                @Nullable InputFieldViewModel value);

        Builder confirmPasscodeViewModel(
                @Nullable InputFieldViewModel value);

        Builder dateOfBirthViewModel(
                @Nullable DateFieldViewModel value);

        Builder weightViewModel(
                @Nullable InputFieldViewModel value);

        Builder measureUnitViewModel(
                @Nullable TwoStateFieldViewModel value);

        Builder genderViewModel(
                @Nullable TwoStateFieldViewModel value);

        Builder homeClubViewModel(
                @Nullable SpinnerFieldViewModel value);

        Builder homeClubButtonViewModel(
                @Nullable LabelViewModel value);

        Builder memberIdViewModel(
                @Nullable InputFieldWithImageViewModel value);

        Builder registerTerms(
                CharSequence value);

        Builder xidFieldViewModel(
                @Nullable XidViewModel value);

        RegistrationViewModel build();
    }

    /**
     * Returns a new builder on each call; registerTerms must be set before build().
     */
    public static Builder builder() {
        return new AutoValue_RegistrationViewModel.Builder();
    }
}
