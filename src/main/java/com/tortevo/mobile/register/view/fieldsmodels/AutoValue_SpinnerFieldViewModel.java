/*
 * Immutable value holding an optional label and an optional list of entry strings, created through
 * the nested Builder. Neither property is required, so build never throws and either value may
 * come out null. equals compares the lists with List.equals, element by element and in order.
 * hashCode uses the same two fields.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.support.annotation.Nullable;
import java.util.List;

final class AutoValue_SpinnerFieldViewModel extends SpinnerFieldViewModel {

  private final CharSequence label;
  private final List<String> entries;

  private AutoValue_SpinnerFieldViewModel(
      @Nullable CharSequence label,
      @Nullable List<String> entries) {
    this.label = label;
    // The list reference is stored as passed, so later changes the caller makes to that list show
    // through entries() and change equals and hashCode.
    this.entries = entries;
  }

  @Nullable
  @Override
  public CharSequence label() {
    return label;
  }

  @Nullable
  @Override
  public List<String> entries() {
    return entries;
  }

  @Override
  public String toString() {
    return "SpinnerFieldViewModel{"
        + "label=" + label + ", "
        + "entries=" + entries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpinnerFieldViewModel) {
      SpinnerFieldViewModel that = (SpinnerFieldViewModel) o;
      return ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
           && ((this.entries == null) ? (that.entries() == null) : this.entries.equals(that.entries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (label == null) ? 0 : this.label.hashCode();
    h *= 1000003;
    // A null list adds 0 here.
    h ^= (entries == null) ? 0 : this.entries.hashCode();
    return h;
  }

  static final class Builder implements SpinnerFieldViewModel.Builder {
    private CharSequence label;
    private List<String> entries;

    Builder() {
    }

    Builder(SpinnerFieldViewModel source) {
      this.label = source.label();
      this.entries = source.entries();
    }

    @Override
    public SpinnerFieldViewModel.Builder label(@Nullable CharSequence label) {
      this.label = label;
      return this;
    }

    @Override
    public SpinnerFieldViewModel.Builder entries(@Nullable List<String> entries) {
      this.entries = entries;
      return this;
    }

    @Override
    public SpinnerFieldViewModel build() {
      // With no required properties, this always returns an instance, even from an empty builder.
      return new AutoValue_SpinnerFieldViewModel(
          this.label,
          this.entries);
    }
  }
}
