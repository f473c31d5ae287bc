/*
 * Holds the registration screen's field view models, plus the terms text, as one immutable value
 * with value-based equality. A nested Builder collects properties through chained setters and
 * hands them to the private constructor in build(). The Builder can start empty or be seeded from
 * an existing RegistrationViewModel. All thirteen field view models may be null; only
 * registerTerms is required, checked in build() and again in the constructor. equals and hashCode
 * cover all fourteen properties, treating two nulls as equal, so instances can be compared,
 * deduplicated or used as map keys.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.view.fieldsmodels.DateFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.SpinnerFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.TwoStateFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.XidViewModel;

/**
 * Concrete RegistrationViewModel whose state is fixed when it is constructed. Every accessor
 * returns the stored reference itself, so callers share the same field view model objects held
 * here rather than copies.
 */
final class AutoValue_RegistrationViewModel extends RegistrationViewModel {

    /**
     * All fields are final and assigned once in the constructor; the thirteen view model fields
     * accept null, and their accessors return them unchanged.
     */
    private final XidViewModel xidFieldViewModel;
    private final InputFieldViewModel emailFieldViewModel;
    private final InputFieldViewModel firstNameViewModel;
    private final InputFieldViewModel lastNameViewModel;
    private final InputFieldViewModel passcodeViewModel;
    private final InputFieldViewModel confirmPasscodeViewModel;
    private final TwoStateFieldViewModel genderViewModel;
    private final TwoStateFieldViewModel measureUnitViewModel;
    private final SpinnerFieldViewModel homeClubViewModel;
    private final InputFieldViewModel weightViewModel;
    private final DateFieldViewModel dateOfBirthViewModel;
    private final InputFieldWithImageViewModel memberIdViewModel;
    private final LabelViewModel homeClubButtonViewModel;
    /**
     * The one property that is never null in a constructed instance, which lets equals and
     * hashCode use it without a null guard.
     */
    private final CharSequence registerTerms;

    /**
     * Private, so instances come only from Builder.build(); arguments are stored as given, and
     * only registerTerms is checked.
     */
    private AutoValue_RegistrationViewModel(
            @Nullable XidViewModel xidFieldViewModel,
            @Nullable InputFieldViewModel emailFieldViewModel,
            @Nullable InputFieldViewModel firstNameViewModel,
            @Nullable InputFieldViewModel lastNameViewModel,
            @Nullable InputFieldViewModel passcodeViewModel,
            @Nullable InputFieldViewModel confirmPasscodeViewModel,
            @Nullable TwoStateFieldViewModel genderViewModel,
            @Nullable TwoStateFieldViewModel measureUnitViewModel,
            @Nullable SpinnerFieldViewModel homeClubViewModel,
            @Nullable InputFieldViewModel weightViewModel,
            @Nullable DateFieldViewModel dateOfBirthViewModel,
            @Nullable InputFieldWithImageViewModel memberIdViewModel,
            @Nullable LabelViewModel homeClubButtonViewModel,
            CharSequence registerTerms) {
        this.xidFieldViewModel = xidFieldViewModel;
        this.emailFieldViewModel = emailFieldViewModel;
        this.firstNameViewModel = firstNameViewModel;
        this.lastNameViewModel = lastNameViewModel;
        this.passcodeViewModel = passcodeViewModel;
        this.confirmPasscodeViewModel = confirmPasscodeViewModel;
        this.genderViewModel = genderViewModel;
        this.measureUnitViewModel = measureUnitViewModel;
        this.homeClubViewModel = homeClubViewModel;
        this.weightViewModel = weightViewModel;
        this.dateOfBirthViewModel = dateOfBirthViewModel;
        this.memberIdViewModel = memberIdViewModel;
        this.homeClubButtonViewModel = homeClubButtonViewModel;
        // Although the other fields are assigned first, throwing here still means no instance
        // escapes. A null here fails with NullPointerException, unlike the IllegalStateException
        // that build() raises for the same property.
        if (registerTerms == null) {
            throw new NullPointerException("Null registerTerms");
        }
        this.registerTerms = registerTerms;
    }

    @Nullable
    @Override
    public XidViewModel xidFieldViewModel() {
        return xidFieldViewModel;
    }

    @Nullable
    @Override
    public InputFieldViewModel emailFieldViewModel() {
        return emailFieldViewModel;
    }

    @Nullable
    @Override
    public InputFieldViewModel firstNameViewModel() {
        return firstNameViewModel;
    }

    @Nullable
    @Override
    public InputFieldViewModel lastNameViewModel() {
        return lastNameViewModel;
    }

    @Nullable
    @Override
    public InputFieldViewModel passcodeViewModel() {
        return passcodeViewModel;
    }

    @Nullable
    @Override
    public InputFieldViewModel confirmPasscodeViewModel() {
        return confirmPasscodeViewModel;
    }

    @Nullable
    @Override
    public TwoStateFieldViewModel genderViewModel() {
        return genderViewModel;
    }

    @Nullable
    @Override
    public TwoStateFieldViewModel measureUnitViewModel() {
        return measureUnitViewModel;
    }

    @Nullable
    @Override
    public SpinnerFieldViewModel homeClubViewModel() {
        return homeClubViewModel;
    }

    @Nullable
    @Override
    public InputFieldViewModel weightViewModel() {
        return weightViewModel;
    }

    @Nullable
    @Override
    public DateFieldViewModel dateOfBirthViewModel() {
        return dateOfBirthViewModel;
    }

    @Nullable
    @Override
    public InputFieldWithImageViewModel memberIdViewModel() {
        return memberIdViewModel;
    }

    @Nullable
    @Override
    public LabelViewModel homeClubButtonViewModel() {
        return homeClubButtonViewModel;
    }

    @Override
    public CharSequence registerTerms() {
        return registerTerms;
    }

    /**
     * Lists every property in declaration order using each value's own toString; null fields
     * appear as the text null through string concatenation.
     */
    @Override
    public String toString() {
        return "RegistrationViewModel{"
                + "xidFieldViewModel=" + xidFieldViewModel + ", "
                + "emailFieldViewModel=" + emailFieldViewModel + ", "
                + "firstNameViewModel=" + firstNameViewModel + ", "
                + "lastNameViewModel=" + lastNameViewModel + ", "
                + "passcodeViewModel=" + passcodeViewModel + ", "
                + "confirmPasscodeViewModel=" + confirmPasscodeViewModel + ", "
                + "genderViewModel=" + genderViewModel + ", "
                + "measureUnitViewModel=" + measureUnitViewModel + ", "
                + "homeClubViewModel=" + homeClubViewModel + ", "
                + "weightViewModel=" + weightViewModel + ", "
                + "dateOfBirthViewModel=" + dateOfBirthViewModel + ", "
                + "memberIdViewModel=" + memberIdViewModel + ", "
                + "homeClubButtonViewModel=" + homeClubButtonViewModel + ", "
                + "registerTerms=" + registerTerms
                + "}";
    }

    /**
     * Accepts any RegistrationViewModel, not only this class, and reads the other side through its
     * accessors. A nullable property matches only when both sides are null or this side's equals
     * agrees. registerTerms uses the CharSequence's own equals, so a String and another
     * CharSequence type holding the same characters may compare unequal. The && chain stops at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RegistrationViewModel) {
            RegistrationViewModel that = (RegistrationViewModel) o;
            return ((this.xidFieldViewModel == null) ? (that.xidFieldViewModel() == null) : this.xidFieldViewModel.equals(that.xidFieldViewModel()))
                    && ((this.emailFieldViewModel == null) ? (that.emailFieldViewModel() == null) : this.emailFieldViewModel.equals(that.emailFieldViewModel()))
                    && ((this.firstNameViewModel == null) ? (that.firstNameViewModel() == null) : this.firstNameViewModel.equals(that.firstNameViewModel()))
                    && ((this.lastNameViewModel == null) ? (that.lastNameViewModel() == null) : this.lastNameViewModel.equals(that.lastNameViewModel()))
                    && ((this.passcodeViewModel == null) ? (that.passcodeViewModel() == null) : this.passcodeViewModel.equals(that.passcodeViewModel()))
                    && ((this.confirmPasscodeViewModel == null) ? (that.confirmPasscodeViewModel() == null) : this.confirmPasscodeViewModel.equals(that.confirmPasscodeViewModel()))
                    && ((this.genderViewModel == null) ? (that.genderViewModel() == null) : this.genderViewModel.equals(that.genderViewModel()))
                    && ((this.measureUnitViewModel == null) ? (that.measureUnitViewModel() == null) : this.measureUnitViewModel.equals(that.measureUnitViewModel()))
                    && ((this.homeClubViewModel == null) ? (that.homeClubViewModel() == null) : this.homeClubViewModel.equals(that.homeClubViewModel()))
                    && ((this.weightViewModel == null) ? (that.weightViewModel() == null) : this.weightViewModel.equals(that.weightViewModel()))
                    && ((this.dateOfBirthViewModel == null) ? (that.dateOfBirthViewModel() == null) : this.dateOfBirthViewModel.equals(that.dateOfBirthViewModel()))
                    && ((this.memberIdViewModel == null) ? (that.memberIdViewModel() == null) : this.memberIdViewModel.equals(that.memberIdViewModel()))
                    && ((this.homeClubButtonViewModel == null) ? (that.homeClubButtonViewModel() == null) : this.homeClubButtonViewModel.equals(that.homeClubButtonViewModel()))
                    && this.registerTerms.equals(that.registerTerms());
        }
        // Anything that is not a RegistrationViewModel, including null, is unequal.
        return false;
    }

    /**
     * Folds properties in the same order as equals: multiply the running value by 1000003, then
     * XOR in the property's hash, using 0 for null. For example, a null xidFieldViewModel leaves h
     * = 1 * 1000003 ^ 0 = 1000003 before the next multiply. Int overflow wraps silently, as Java
     * defines. Instances that are equal get equal hashes as long as the field types keep equals
     * and hashCode consistent.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (xidFieldViewModel == null) ? 0 : this.xidFieldViewModel.hashCode();
        h *= 1000003;
        h ^= (emailFieldViewModel == null) ? 0 : this.emailFieldViewModel.hashCode();
        h *= 1000003;
        h ^= (firstNameViewModel == null) ? 0 : this.firstNameViewModel.hashCode();
        h *= 1000003;
        h ^= (lastNameViewModel == null) ? 0 : this.lastNameViewModel.hashCode();
        h *= 1000003;
        h ^= (passcodeViewModel == null) ? 0 : this.passcodeViewModel.hashCode();
        h *= 1000003;
        h ^= (confirmPasscodeViewModel == null) ? 0 : this.confirmPasscodeViewModel.hashCode();
        h *= 1000003;
        h ^= (genderViewModel == null) ? 0 : this.genderViewModel.hashCode();
        h *= 1000003;
        h ^= (measureUnitViewModel == null) ? 0 : this.measureUnitViewModel.hashCode();
        h *= 1000003;
        h ^= (homeClubViewModel == null) ? 0 : this.homeClubViewModel.hashCode();
        h *= 1000003;
        h ^= (weightViewModel == null) ? 0 : this.weightViewModel.hashCode();
        h *= 1000003;
        h ^= (dateOfBirthViewModel == null) ? 0 : this.dateOfBirthViewModel.hashCode();
        h *= 1000003;
        h ^= (memberIdViewModel == null) ? 0 : this.memberIdViewModel.hashCode();
        h *= 1000003;
        h ^= (homeClubButtonViewModel == null) ? 0 : this.homeClubButtonViewModel.hashCode();
        h *= 1000003;
        // No null check needed because the constructor rejects a null registerTerms.
        h ^= this.registerTerms.hashCode();
        return h;
    }

    /**
     * Mutable collector for the fourteen properties, where unset fields stay null. Setters return
     * this for chaining and may be called in any order or more than once, with the last call
     * winning. Nothing here is synchronized, so a builder should be filled from one thread at a
     * time.
     */
    static final class Builder implements RegistrationViewModel.Builder {
        private XidViewModel xidFieldViewModel;
        private InputFieldViewModel emailFieldViewModel;
        private InputFieldViewModel firstNameViewModel;
        private InputFieldViewModel lastNameViewModel;
        private InputFieldViewModel passcodeViewModel;
        private InputFieldViewModel confirmPasscodeViewModel;
        private TwoStateFieldViewModel genderViewModel;
        private TwoStateFieldViewModel measureUnitViewModel;
        private SpinnerFieldViewModel homeClubViewModel;
        private InputFieldViewModel weightViewModel;
        private DateFieldViewModel dateOfBirthViewModel;
        private InputFieldWithImageViewModel memberIdViewModel;
        private LabelViewModel homeClubButtonViewModel;
        /**
         * Stays null until registerTerms(...) is called; build() refuses to proceed while it is
         * null.
         */
        private CharSequence registerTerms;

        /**
         * Starts with every property null, so only registerTerms must be set before build().
         */
        Builder() {
        }

        /**
         * Seeds every property from the source's accessors, so a caller can change a few values
         * and build a new instance while the source stays untouched. The references are shared
         * with the source, not duplicated.
         */
        Builder(RegistrationViewModel source) {
            this.xidFieldViewModel = source.xidFieldViewModel();
            this.emailFieldViewModel = source.emailFieldViewModel();
            this.firstNameViewModel = source.firstNameViewModel();
            this.lastNameViewModel = source.lastNameViewModel();
            this.passcodeViewModel = source.passcodeViewModel();
            this.confirmPasscodeViewModel = source.confirmPasscodeViewModel();
            this.genderViewModel = source.genderViewModel();
            this.measureUnitViewModel = source.measureUnitViewModel();
            this.homeClubViewModel = source.homeClubViewModel();
            this.weightViewModel = source.weightViewModel();
            this.dateOfBirthViewModel = source.dateOfBirthViewModel();
            this.memberIdViewModel = source.memberIdViewModel();
            this.homeClubButtonViewModel = source.homeClubButtonViewModel();
            this.registerTerms = source.registerTerms();
        }

        @Override
        public RegistrationViewModel.Builder xidFieldViewModel(@Nullable XidViewModel xidFieldViewModel) {
            this.xidFieldViewModel = xidFieldViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder emailFieldViewModel(@Nullable InputFieldViewModel emailFieldViewModel) {
            this.emailFieldViewModel = emailFieldViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder firstNameViewModel(@Nullable InputFieldViewModel firstNameViewModel) {
            this.firstNameViewModel = firstNameViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder lastNameViewModel(@Nullable InputFieldViewModel lastNameViewModel) {
            this.lastNameViewModel = lastNameViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder passcodeViewModel(@Nullable InputFieldViewModel passcodeViewModel) {
            this.passcodeViewModel = passcodeViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder confirmPasscodeViewModel(@Nullable InputFieldViewModel confirmPasscodeViewModel) {
            this.confirmPasscodeViewModel = confirmPasscodeViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder genderViewModel(@Nullable TwoStateFieldViewModel genderViewModel) {
            this.genderViewModel = genderViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder measureUnitViewModel(@Nullable TwoStateFieldViewModel measureUnitViewModel) {
            this.measureUnitViewModel = measureUnitViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder homeClubViewModel(@Nullable SpinnerFieldViewModel homeClubViewModel) {
            this.homeClubViewModel = homeClubViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder weightViewModel(@Nullable InputFieldViewModel weightViewModel) {
            this.weightViewModel = weightViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder dateOfBirthViewModel(@Nullable DateFieldViewModel dateOfBirthViewModel) {
            this.dateOfBirthViewModel = dateOfBirthViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder memberIdViewModel(@Nullable InputFieldWithImageViewModel memberIdViewModel) {
            this.memberIdViewModel = memberIdViewModel;
            return this;
        }

        @Override
        public RegistrationViewModel.Builder homeClubButtonViewModel(@Nullable LabelViewModel homeClubButtonViewModel) {
            this.homeClubButtonViewModel = homeClubButtonViewModel;
            return this;
        }

        /**
         * Accepts null without complaint; the check is deferred until build().
         */
        @Override
        public RegistrationViewModel.Builder registerTerms(CharSequence registerTerms) {
            this.registerTerms = registerTerms;
            return this;
        }

        /**
         * Collects the names of still-null required properties into missing, each prefixed by a
         * space, and throws if any were found. With registerTerms unset, the message reads
         * "Missing required properties: registerTerms". The builder keeps its state after either
         * outcome, so later calls can adjust it and build again.
         */
        @Override
        public RegistrationViewModel build() {
            String missing = "";
            if (this.registerTerms == null) {
                missing += " registerTerms";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments must follow the constructor's parameter order; several share the type
            // InputFieldViewModel, so swapping two of them would still compile but attach values
            // to the wrong fields.
            return new AutoValue_RegistrationViewModel(
                    this.xidFieldViewModel,
                    this.emailFieldViewModel,
                    this.firstNameViewModel,
                    this.lastNameViewModel,
                    this.passcodeViewModel,
                    this.confirmPasscodeViewModel,
                    this.genderViewModel,
                    this.measureUnitViewModel,
                    this.homeClubViewModel,
                    this.weightViewModel,
                    this.dateOfBirthViewModel,
                    this.memberIdViewModel,
                    this.homeClubButtonViewModel,
                    this.registerTerms);
        }
    }

}
