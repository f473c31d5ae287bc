/*
 * Immutable value class behind RewardsShippingViewModel, holding ten optional input-field models
 * for a shipping form. The nested Builder collects fields through chained setters or copies them
 * from an existing model. Its build method then passes all of them to the private constructor.
 * Every field may be null; equals, hashCode and toString treat null as an ordinary value rather
 * than failing on it.
 */
package com.tortevo.mobile.rewards_ext.viewmodel;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

final class AutoValue_RewardsShippingViewModel extends RewardsShippingViewModel {

  /**
   * Separate from emailViewModel: the two are stored, compared and hashed independently, so
   * setting one never sets the other.
   */
  private final InputFieldViewModel emailFieldViewModel;

  private final InputFieldViewModel firstNameViewModel;

  private final InputFieldViewModel lastNameViewModel;

  private final InputFieldViewModel phoneViewModel;

  private final InputFieldViewModel address1ViewModel;

  private final InputFieldViewModel address2ViewModel;

  private final InputFieldViewModel cityViewModel;

  private final InputFieldViewModel stateViewModel;

  private final InputFieldViewModel zipCodeViewModel;

  private final InputFieldViewModel emailViewModel;

  /**
   * Stores the references exactly as given, with no null checks. Only build in the nested Builder
   * calls it, so each field ends up as whatever the builder held at that moment.
   */
  private AutoValue_RewardsShippingViewModel(
      @Nullable InputFieldViewModel emailFieldViewModel,
      @Nullable InputFieldViewModel firstNameViewModel,
      @Nullable InputFieldViewModel lastNameViewModel,
      @Nullable InputFieldViewModel phoneViewModel,
      @Nullable InputFieldViewModel address1ViewModel,
      @Nullable InputFieldViewModel address2ViewModel,
      @Nullable InputFieldViewModel cityViewModel,
      @Nullable InputFieldViewModel stateViewModel,
      @Nullable InputFieldViewModel zipCodeViewModel,
      @Nullable InputFieldViewModel emailViewModel) {
    this.emailFieldViewModel = emailFieldViewModel;
    this.firstNameViewModel = firstNameViewModel;
    this.lastNameViewModel = lastNameViewModel;
    this.phoneViewModel = phoneViewModel;
    this.address1ViewModel = address1ViewModel;
    this.address2ViewModel = address2ViewModel;
    this.cityViewModel = cityViewModel;
    this.stateViewModel = stateViewModel;
    this.zipCodeViewModel = zipCodeViewModel;
    this.emailViewModel = emailViewModel;
  }

  /**
   * Each accessor returns the stored reference itself, so callers share the field model with this
   * instance.
   */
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
  public InputFieldViewModel phoneViewModel() {
    return phoneViewModel;
  }

  @Nullable
  @Override
  public InputFieldViewModel address1ViewModel() {
    return address1ViewModel;
  }

  @Nullable
  @Override
  public InputFieldViewModel address2ViewModel() {
    return address2ViewModel;
  }

  @Nullable
  @Override
  public InputFieldViewModel cityViewModel() {
    return cityViewModel;
  }

  @Nullable
  @Override
  public InputFieldViewModel stateViewModel() {
    return stateViewModel;
  }

  @Nullable
  @Override
  public InputFieldViewModel zipCodeViewModel() {
    return zipCodeViewModel;
  }

  @Nullable
  @Override
  public InputFieldViewModel emailViewModel() {
    return emailViewModel;
  }

  /**
   * Labels the output with the abstract type's name, and string concatenation prints unset fields
   * as null.
   */
  @Override
  public String toString() {
    return "RewardsShippingViewModel{"
        + "emailFieldViewModel=" + emailFieldViewModel + ", "
        + "firstNameViewModel=" + firstNameViewModel + ", "
        + "lastNameViewModel=" + lastNameViewModel + ", "
        + "phoneViewModel=" + phoneViewModel + ", "
        + "address1ViewModel=" + address1ViewModel + ", "
        + "address2ViewModel=" + address2ViewModel + ", "
        + "cityViewModel=" + cityViewModel + ", "
        + "stateViewModel=" + stateViewModel + ", "
        + "zipCodeViewModel=" + zipCodeViewModel + ", "
        + "emailViewModel=" + emailViewModel
        + "}";
  }

  /**
   * Accepts any RewardsShippingViewModel, not only this class, and reads the other side through
   * its accessors. Each field pair matches when both are null, or when this side's field equals
   * the other's.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-circuit that skips the ten field comparisons.
    if (o == this) {
      return true;
    }
    // Non-model arguments, including null, fail the instanceof test and fall through to false.
    if (o instanceof RewardsShippingViewModel) {
      RewardsShippingViewModel that = (RewardsShippingViewModel) o;
      return ((this.emailFieldViewModel == null) ? (that.emailFieldViewModel() == null) : this.emailFieldViewModel.equals(that.emailFieldViewModel()))
           && ((this.firstNameViewModel == null) ? (that.firstNameViewModel() == null) : this.firstNameViewModel.equals(that.firstNameViewModel()))
           && ((this.lastNameViewModel == null) ? (that.lastNameViewModel() == null) : this.lastNameViewModel.equals(that.lastNameViewModel()))
           && ((this.phoneViewModel == null) ? (that.phoneViewModel() == null) : this.phoneViewModel.equals(that.phoneViewModel()))
           && ((this.address1ViewModel == null) ? (that.address1ViewModel() == null) : this.address1ViewModel.equals(that.address1ViewModel()))
           && ((this.address2ViewModel == null) ? (that.address2ViewModel() == null) : this.address2ViewModel.equals(that.address2ViewModel()))
           && ((this.cityViewModel == null) ? (that.cityViewModel() == null) : this.cityViewModel.equals(that.cityViewModel()))
           && ((this.stateViewModel == null) ? (that.stateViewModel() == null) : this.stateViewModel.equals(that.stateViewModel()))
           && ((this.zipCodeViewModel == null) ? (that.zipCodeViewModel() == null) : this.zipCodeViewModel.equals(that.zipCodeViewModel()))
           && ((this.emailViewModel == null) ? (that.emailViewModel() == null) : this.emailViewModel.equals(that.emailViewModel()));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: multiply the running value by 1000003, then XOR in the
   * field's hash. Equal field sets therefore hash alike, as equals requires, while swapping two
   * fields' values usually changes the result. Example: with every field null, h is 1 multiplied
   * by 1000003 ten times, wrapping in int arithmetic.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0 to the XOR, but the multiply before it still shifts its position in the
    // hash.
    h ^= (emailFieldViewModel == null) ? 0 : this.emailFieldViewModel.hashCode();
    h *= 1000003;
    h ^= (firstNameViewModel == null) ? 0 : this.firstNameViewModel.hashCode();
    h *= 1000003;
    h ^= (lastNameViewModel == null) ? 0 : this.lastNameViewModel.hashCode();
    h *= 1000003;
    h ^= (phoneViewModel == null) ? 0 : this.phoneViewModel.hashCode();
    h *= 1000003;
    h ^= (address1ViewModel == null) ? 0 : this.address1ViewModel.hashCode();
    h *= 1000003;
    h ^= (address2ViewModel == null) ? 0 : this.address2ViewModel.hashCode();
    h *= 1000003;
    h ^= (cityViewModel == null) ? 0 : this.cityViewModel.hashCode();
    h *= 1000003;
    h ^= (stateViewModel == null) ? 0 : this.stateViewModel.hashCode();
    h *= 1000003;
    h ^= (zipCodeViewModel == null) ? 0 : this.zipCodeViewModel.hashCode();
    h *= 1000003;
    h ^= (emailViewModel == null) ? 0 : this.emailViewModel.hashCode();
    return h;
  }

  /**
   * Mutable collector for the ten fields. Each setter overwrites one field and returns this for
   * chaining. Unset fields stay null, so build never fails for missing values.
   */
  static final class Builder implements RewardsShippingViewModel.Builder {
    private InputFieldViewModel emailFieldViewModel;
    private InputFieldViewModel firstNameViewModel;
    private InputFieldViewModel lastNameViewModel;
    private InputFieldViewModel phoneViewModel;
    private InputFieldViewModel address1ViewModel;
    private InputFieldViewModel address2ViewModel;
    private InputFieldViewModel cityViewModel;
    private InputFieldViewModel stateViewModel;
    private InputFieldViewModel zipCodeViewModel;
    private InputFieldViewModel emailViewModel;
    /**
     * Starts with every field null.
     */
    Builder() {
    }
    /**
     * Copies the source's current field references, so a model can be rebuilt with only some
     * fields changed. The source itself is left untouched.
     */
    Builder(RewardsShippingViewModel source) {
      this.emailFieldViewModel = source.emailFieldViewModel();
      this.firstNameViewModel = source.firstNameViewModel();
      this.lastNameViewModel = source.lastNameViewModel();
      this.phoneViewModel = source.phoneViewModel();
      this.address1ViewModel = source.address1ViewModel();
      this.address2ViewModel = source.address2ViewModel();
      this.cityViewModel = source.cityViewModel();
      this.stateViewModel = source.stateViewModel();
      this.zipCodeViewModel = source.zipCodeViewModel();
      this.emailViewModel = source.emailViewModel();
    }
    /**
     * Each setter replaces any earlier value for its field; passing null clears it.
     */
    @Override
    public RewardsShippingViewModel.Builder emailFieldViewModel(@Nullable InputFieldViewModel emailFieldViewModel) {
      this.emailFieldViewModel = emailFieldViewModel;
      return this;
    }
    @Override
    public RewardsShippingViewModel.Builder firstNameViewModel(@Nullable InputFieldViewModel firstNameViewModel) {
      this.firstNameViewModel = firstNameViewModel;
      return this;
    }
    @Override
    public RewardsShippingViewModel.Builder lastNameViewModel(@Nullable InputFieldViewModel lastNameViewModel) {
      this.lastNameViewModel = lastNameViewModel;
      return this;
    }
    @Override
    public RewardsShippingViewModel.Builder phoneViewModel(@Nullable InputFieldViewModel phoneViewModel) {
      this.phoneViewModel = phoneViewModel;
      return this;
    }
    @Override
    public RewardsShippingViewModel.Builder address1ViewModel(@Nullable InputFieldViewModel address1ViewModel) {
      this.address1ViewModel = address1ViewModel;
      return this;
    }
    @Override
    public RewardsShippingViewModel.Builder address2ViewModel(@Nullable InputFieldViewModel address2ViewModel) {
      this.address2ViewModel = address2ViewModel;
      return this;
    }
    @Override
    public RewardsShippingViewModel.Builder cityViewModel(@Nullable InputFieldViewModel cityViewModel) {
      this.cityViewModel = cityViewModel;
      return this;
    }
    @Override
    public RewardsShippingViewModel.Builder stateViewModel(@Nullable InputFieldViewModel stateViewModel) {
      this.stateViewModel = stateViewModel;
      return this;
    }
    @Override
    public RewardsShippingViewModel.Builder zipCodeViewModel(@Nullable InputFieldViewModel zipCodeViewModel) {
      this.zipCodeViewModel = zipCodeViewModel;
      return this;
    }
    @Override
    public RewardsShippingViewModel.Builder emailViewModel(@Nullable InputFieldViewModel emailViewModel) {
      this.emailViewModel = emailViewModel;
      return this;
    }
    /**
     * May be called more than once. Each call makes a new instance from the builder's current
     * fields, and later setter calls do not reach models already built.
     */
    @Override
    public RewardsShippingViewModel build() {
      return new AutoValue_RewardsShippingViewModel(
          emailFieldViewModel,
          firstNameViewModel,
          lastNameViewModel,
          phoneViewModel,
          address1ViewModel,
          address2ViewModel,
          cityViewModel,
          stateViewModel,
          zipCodeViewModel,
          emailViewModel);
    }
  }

}
