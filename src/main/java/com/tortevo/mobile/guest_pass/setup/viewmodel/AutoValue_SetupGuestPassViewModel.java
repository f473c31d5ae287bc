/*
 * Holds the seven input field models of the guest pass setup form as an immutable value and
 * assembles them through a mutable Builder. Callers get a Builder from
 * SetupGuestPassViewModel.builder() and set every field model. They then call build(), which names
 * all unset properties in one IllegalStateException before it calls the private constructor.
 * equals and hashCode go over all seven models in the same order, so two values built from equal
 * field models are equal and hash alike.
 */
package com.tortevo.mobile.guest_pass.setup.viewmodel;

import android.support.annotation.NonNull;

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/**
 * Immutable value holding the seven field models; all are required and never null once built.
 */
final class AutoValue_SetupGuestPassViewModel extends SetupGuestPassViewModel {

  /**
   * Assigned once in the constructor and never reassigned; the accessors below return these same
   * references without copying them.
   */
  private final InputFieldViewModel homeClubViewModel;
  private final InputFieldViewModel firstVisitViewModel;
  private final InputFieldViewModel firstNameViewModel;
  private final InputFieldViewModel lastNameViewModel;
  private final InputFieldViewModel phoneViewModel;
  private final InputFieldViewModel emailViewModel;
  private final InputFieldViewModel passwordViewModel;

  /**
   * Reached only through Builder.build(). Each argument is checked and assigned in declaration
   * order, so the NullPointerException names the first null field in that order; with both phone
   * and email null, for example, only phoneViewModel is reported.
   */
  private AutoValue_SetupGuestPassViewModel(
      @NonNull InputFieldViewModel homeClubViewModel,
      @NonNull InputFieldViewModel firstVisitViewModel,
      @NonNull InputFieldViewModel firstNameViewModel,
      @NonNull InputFieldViewModel lastNameViewModel,
      @NonNull InputFieldViewModel phoneViewModel,
      @NonNull InputFieldViewModel emailViewModel,
      @NonNull InputFieldViewModel passwordViewModel) {
    if (homeClubViewModel == null) {
      throw new NullPointerException("Null homeClubViewModel");
    }
    this.homeClubViewModel = homeClubViewModel;
    if (firstVisitViewModel == null) {
      throw new NullPointerException("Null firstVisitViewModel");
    }
    this.firstVisitViewModel = firstVisitViewModel;
    if (firstNameViewModel == null) {
      throw new NullPointerException("Null firstNameViewModel");
    }
    this.firstNameViewModel = firstNameViewModel;
    if (lastNameViewModel == null) {
      throw new NullPointerException("Null lastNameViewModel");
    }
    this.lastNameViewModel = lastNameViewModel;
    if (phoneViewModel == null) {
      throw new NullPointerException("Null phoneViewModel");
    }
    this.phoneViewModel = phoneViewModel;
    if (emailViewModel == null) {
      throw new NullPointerException("Null emailViewModel");
    }
    this.emailViewModel = emailViewModel;
    if (passwordViewModel == null) {
      throw new NullPointerException("Null passwordViewModel");
    }
    this.passwordViewModel = passwordViewModel;
  }

  @NonNull
  @Override
  public InputFieldViewModel homeClubViewModel() {
    return homeClubViewModel;
  }

  @NonNull
  @Override
  public InputFieldViewModel firstVisitViewModel() {
    return firstVisitViewModel;
  }

  @NonNull
  @Override
  public InputFieldViewModel firstNameViewModel() {
    return firstNameViewModel;
  }

  @NonNull
  @Override
  public InputFieldViewModel lastNameViewModel() {
    return lastNameViewModel;
  }

  @NonNull
  @Override
  public InputFieldViewModel phoneViewModel() {
    return phoneViewModel;
  }

  @NonNull
  @Override
  public InputFieldViewModel emailViewModel() {
    return emailViewModel;
  }

  @NonNull
  @Override
  public InputFieldViewModel passwordViewModel() {
    return passwordViewModel;
  }

  /**
   * Lists every field model by its own toString, in declaration order.
   */
  @Override
  public String toString() {
    return "SetupGuestPassViewModel{"
        + "homeClubViewModel=" + homeClubViewModel + ", "
        + "firstVisitViewModel=" + firstVisitViewModel + ", "
        + "firstNameViewModel=" + firstNameViewModel + ", "
        + "lastNameViewModel=" + lastNameViewModel + ", "
        + "phoneViewModel=" + phoneViewModel + ", "
        + "emailViewModel=" + emailViewModel + ", "
        + "passwordViewModel=" + passwordViewModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut before comparing the fields one by one.
    if (o == this) {
      return true;
    }
    // Accepts any SetupGuestPassViewModel, not only this class, and reads the other side through
    // its accessors; the chain stops at the first unequal field model.
    if (o instanceof SetupGuestPassViewModel) {
      SetupGuestPassViewModel that = (SetupGuestPassViewModel) o;
      return this.homeClubViewModel.equals(that.homeClubViewModel())
          && this.firstVisitViewModel.equals(that.firstVisitViewModel())
          && this.firstNameViewModel.equals(that.firstNameViewModel())
          && this.lastNameViewModel.equals(that.lastNameViewModel())
          && this.phoneViewModel.equals(that.phoneViewModel())
          && this.emailViewModel.equals(that.emailViewModel())
          && this.passwordViewModel.equals(that.passwordViewModel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, with int overflow wrapping silently. For example, if homeClubViewModel
    // hashes to 5, h goes 1 → 1000003 → 1000006 after the first field. Because of the ordering,
    // swapping two fields' models changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.homeClubViewModel.hashCode();
    h *= 1000003;
    h ^= this.firstVisitViewModel.hashCode();
    h *= 1000003;
    h ^= this.firstNameViewModel.hashCode();
    h *= 1000003;
    h ^= this.lastNameViewModel.hashCode();
    h *= 1000003;
    h ^= this.phoneViewModel.hashCode();
    h *= 1000003;
    h ^= this.emailViewModel.hashCode();
    h *= 1000003;
    h ^= this.passwordViewModel.hashCode();
    return h;
  }

  /**
   * Collects the seven field models; each setter overwrites any earlier value and returns this
   * builder for chaining.
   */
  static final class Builder implements SetupGuestPassViewModel.Builder {
    private InputFieldViewModel homeClubViewModel;
    private InputFieldViewModel firstVisitViewModel;
    private InputFieldViewModel firstNameViewModel;
    private InputFieldViewModel lastNameViewModel;
    private InputFieldViewModel phoneViewModel;
    private InputFieldViewModel emailViewModel;
    private InputFieldViewModel passwordViewModel;
    Builder() {
    }
    @Override
    public SetupGuestPassViewModel.Builder homeClubViewModel(@NonNull InputFieldViewModel homeClubViewModel) {
      this.homeClubViewModel = homeClubViewModel;
      return this;
    }
    @Override
    public SetupGuestPassViewModel.Builder firstVisitViewModel(@NonNull InputFieldViewModel firstVisitViewModel) {
      this.firstVisitViewModel = firstVisitViewModel;
      return this;
    }
    @Override
    public SetupGuestPassViewModel.Builder firstNameViewModel(@NonNull InputFieldViewModel firstNameViewModel) {
      this.firstNameViewModel = firstNameViewModel;
      return this;
    }
    @Override
    public SetupGuestPassViewModel.Builder lastNameViewModel(@NonNull InputFieldViewModel lastNameViewModel) {
      this.lastNameViewModel = lastNameViewModel;
      return this;
    }
    @Override
    public SetupGuestPassViewModel.Builder phoneViewModel(@NonNull InputFieldViewModel phoneViewModel) {
      this.phoneViewModel = phoneViewModel;
      return this;
    }
    @Override
    public SetupGuestPassViewModel.Builder emailViewModel(@NonNull InputFieldViewModel emailViewModel) {
      this.emailViewModel = emailViewModel;
      return this;
    }
    @Override
    public SetupGuestPassViewModel.Builder passwordViewModel(@NonNull InputFieldViewModel passwordViewModel) {
      this.passwordViewModel = passwordViewModel;
      return this;
    }
    @Override
    public SetupGuestPassViewModel build() {
      // Gathers every unset property before failing, so one exception names them all. With only
      // firstNameViewModel and emailViewModel unset, the message is Missing required properties:
      // firstNameViewModel emailViewModel.
      String missing = "";
      if (this.homeClubViewModel == null) {
        missing += " homeClubViewModel";
      }
      if (this.firstVisitViewModel == null) {
        missing += " firstVisitViewModel";
      }
      if (this.firstNameViewModel == null) {
        missing += " firstNameViewModel";
      }
      if (this.lastNameViewModel == null) {
        missing += " lastNameViewModel";
      }
      if (this.phoneViewModel == null) {
        missing += " phoneViewModel";
      }
      if (this.emailViewModel == null) {
        missing += " emailViewModel";
      }
      if (this.passwordViewModel == null) {
        missing += " passwordViewModel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All seven are non-null at this point, so the constructor's own checks pass.
      return new AutoValue_SetupGuestPassViewModel(
          this.homeClubViewModel,
          this.firstVisitViewModel,
          this.firstNameViewModel,
          this.lastNameViewModel,
          this.phoneViewModel,
          this.emailViewModel,
          this.passwordViewModel);
    }
  }

}
