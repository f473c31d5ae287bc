/*
 * Immutable value holding a date field's label and an optional date range, created through its
 * Builder. Every property may be null, and build checks none of them. equals and hashCode cover
 * all three properties, so equal models share a hash.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;
import java.util.Date;

final class AutoValue_DateFieldViewModel extends DateFieldViewModel {

  private final CharSequence label;
  private final Date minDate;
  private final Date maxDate;

  private AutoValue_DateFieldViewModel(
      @Nullable CharSequence label,
      @Nullable Date minDate,
      @Nullable Date maxDate) {
    this.label = label;
    this.minDate = minDate;
    this.maxDate = maxDate;
  }

  @Nullable
  @Override
  public CharSequence label() {
    return label;
  }

  @Nullable
  @Override
  public Date minDate() {
    return minDate;
  }

  @Nullable
  @Override
  public Date maxDate() {
    return maxDate;
  }

  @Override
  public String toString() {
    return "DateFieldViewModel{"
        + "label=" + label + ", "
        + "minDate=" + minDate + ", "
        + "maxDate=" + maxDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateFieldViewModel) {
      DateFieldViewModel that = (DateFieldViewModel) o;
      // Compares through the accessors, so any DateFieldViewModel with equal properties matches. A
      // null property equals only null.
      return ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
           && ((this.minDate == null) ? (that.minDate() == null) : this.minDate.equals(that.minDate()))
           && ((this.maxDate == null) ? (that.maxDate() == null) : this.maxDate.equals(that.maxDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property's hash, with null counting as 0, so
    // the order of the properties affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    h ^= (minDate == null) ? 0 : this.minDate.hashCode();
    h *= 1000003;
    h ^= (maxDate == null) ? 0 : this.maxDate.hashCode();
    return h;
  }

  static final class Builder implements DateFieldViewModel.Builder {
    private CharSequence label;
    private Date minDate;
    private Date maxDate;

    Builder() {
    }

    /**
     * Starts from an existing model, so only the properties that change need setting.
     */
    Builder(DateFieldViewModel source) {
      this.label = source.label();
      this.minDate = source.minDate();
      this.maxDate = source.maxDate();
    }

    @Override
    public DateFieldViewModel.Builder label(@Nullable CharSequence label) {
      this.label = label;
      return this;
    }

    @Override
    public DateFieldViewModel.Builder minDate(@Nullable Date minDate) {
      this.minDate = minDate;
      return this;
    }

    @Override
    public DateFieldViewModel.Builder maxDate(@Nullable Date maxDate) {
      this.maxDate = maxDate;
      return this;
    }

    @Override
    public DateFieldViewModel build() {
      // No required-property check is made, and a builder with nothing set yields a model with all
      // three properties null.
      return new AutoValue_DateFieldViewModel(
          this.label,
          this.minDate,
          this.maxDate);
    }
  }
}
