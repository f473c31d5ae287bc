/*
 * Immutable value holding the presenter's settings: three string resource ids for messages, a flag
 * choosing where to go after a successful reset, and the view model to display. The nested Builder
 * collects values in boxed fields. Its build() checks that all five were set and only then calls
 * the private constructor, so every instance carries all values and a non-null view model. equals
 * and hashCode use all five values, so two instances built from the same inputs compare equal and
 * hash alike.
 */
package com.tortevo.mobile.forgot_pass.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.tortevo.mobile.forgot_pass.view.ForgotPassViewModel;

final class AutoValue_ForgotPassPresenter_Arguments extends ForgotPassPresenter.Arguments {

  private final int invalidXidOrEmailMessage;
  private final int noSuchUserMessage;
  private final int successMessage;
  private final boolean isGoBackAfterSuccess;
  private final ForgotPassViewModel forgotPassViewModel;

  private AutoValue_ForgotPassPresenter_Arguments(
      int invalidXidOrEmailMessage,
      int noSuchUserMessage,
      int successMessage,
      boolean isGoBackAfterSuccess,
      ForgotPassViewModel forgotPassViewModel) {
    this.invalidXidOrEmailMessage = invalidXidOrEmailMessage;
    this.noSuchUserMessage = noSuchUserMessage;
    this.successMessage = successMessage;
    this.isGoBackAfterSuccess = isGoBackAfterSuccess;
    // Keeps the non-null rule for the model inside the constructor, so equals, hashCode and
    // toString can use the model without a null check.
    if (forgotPassViewModel == null) {
      throw new NullPointerException("Null forgotPassViewModel");
    }
    this.forgotPassViewModel = forgotPassViewModel;
  }

  @Override
  @StringRes
  int invalidXidOrEmailMessage() {
    return invalidXidOrEmailMessage;
  }

  @Override
  @StringRes
  int noSuchUserMessage() {
    return noSuchUserMessage;
  }

  @Override
  @StringRes
  int successMessage() {
    return successMessage;
  }

  @Override
  boolean isGoBackAfterSuccess() {
    return isGoBackAfterSuccess;
  }

  @NonNull
  @Override
  ForgotPassViewModel forgotPassViewModel() {
    return forgotPassViewModel;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "invalidXidOrEmailMessage=" + invalidXidOrEmailMessage + ", "
        + "noSuchUserMessage=" + noSuchUserMessage + ", "
        + "successMessage=" + successMessage + ", "
        + "isGoBackAfterSuccess=" + isGoBackAfterSuccess + ", "
        + "forgotPassViewModel=" + forgotPassViewModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Arguments implementation and compares through its accessors: ints and the
    // boolean by value, the view model by its own equals.
    if (o instanceof ForgotPassPresenter.Arguments) {
      ForgotPassPresenter.Arguments that = (ForgotPassPresenter.Arguments) o;
      return (this.invalidXidOrEmailMessage == that.invalidXidOrEmailMessage())
           && (this.noSuchUserMessage == that.noSuchUserMessage())
           && (this.successMessage == that.successMessage())
           && (this.isGoBackAfterSuccess == that.isGoBackAfterSuccess())
           && (this.forgotPassViewModel.equals(that.forgotPassViewModel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each value in field order, multiplies by 1000003 and then XORs the
    // value in, so the order of values matters. Overflow simply wraps around. After the first
    // step, h is 1000003 ^ invalidXidOrEmailMessage.
    int h = 1;
    h *= 1000003;
    h ^= invalidXidOrEmailMessage;
    h *= 1000003;
    h ^= noSuchUserMessage;
    h *= 1000003;
    h ^= successMessage;
    h *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= isGoBackAfterSuccess ? 1231 : 1237;
    h *= 1000003;
    h ^= forgotPassViewModel.hashCode();
    return h;
  }

  static final class Builder implements ForgotPassPresenter.Arguments.Builder {
    /**
     * Boxed types let null mean "not set yet", which build() relies on; primitives would default
     * to 0 or false and hide a missing value.
     */
    private Integer invalidXidOrEmailMessage;
    private Integer noSuchUserMessage;
    private Integer successMessage;
    private Boolean isGoBackAfterSuccess;
    private ForgotPassViewModel forgotPassViewModel;
    Builder() {
    }
    /**
     * Copies every value from an existing instance, so a caller can change some of them and build
     * a new one.
     */
    Builder(ForgotPassPresenter.Arguments source) {
      this.invalidXidOrEmailMessage = source.invalidXidOrEmailMessage();
      this.noSuchUserMessage = source.noSuchUserMessage();
      this.successMessage = source.successMessage();
      this.isGoBackAfterSuccess = source.isGoBackAfterSuccess();
      this.forgotPassViewModel = source.forgotPassViewModel();
    }
    @Override
    public ForgotPassPresenter.Arguments.Builder invalidXidOrEmailMessage(int invalidXidOrEmailMessage) {
      this.invalidXidOrEmailMessage = invalidXidOrEmailMessage;
      return this;
    }
    @Override
    public ForgotPassPresenter.Arguments.Builder noSuchUserMessage(int noSuchUserMessage) {
      this.noSuchUserMessage = noSuchUserMessage;
      return this;
    }
    @Override
    public ForgotPassPresenter.Arguments.Builder successMessage(int successMessage) {
      this.successMessage = successMessage;
      return this;
    }
    @Override
    public ForgotPassPresenter.Arguments.Builder isGoBackAfterSuccess(boolean isGoBackAfterSuccess) {
      this.isGoBackAfterSuccess = isGoBackAfterSuccess;
      return this;
    }
    @Override
    public ForgotPassPresenter.Arguments.Builder forgotPassViewModel(ForgotPassViewModel forgotPassViewModel) {
      this.forgotPassViewModel = forgotPassViewModel;
      return this;
    }
    @Override
    public ForgotPassPresenter.Arguments build() {
      // Collects the names of all unset values before failing, so one exception lists them all.
      // For example, if only the model is unset, the message is "Missing required properties:
      // forgotPassViewModel".
      String missing = "";
      if (this.invalidXidOrEmailMessage == null) {
        missing += " invalidXidOrEmailMessage";
      }
      if (this.noSuchUserMessage == null) {
        missing += " noSuchUserMessage";
      }
      if (this.successMessage == null) {
        missing += " successMessage";
      }
      if (this.isGoBackAfterSuccess == null) {
        missing += " isGoBackAfterSuccess";
      }
      if (this.forgotPassViewModel == null) {
        missing += " forgotPassViewModel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot hit null here because every boxed value passed the checks above.
      return new AutoValue_ForgotPassPresenter_Arguments(
          this.invalidXidOrEmailMessage,
          this.noSuchUserMessage,
          this.successMessage,
          this.isGoBackAfterSuccess,
          this.forgotPassViewModel);
    }
  }

}
