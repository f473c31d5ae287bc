/*
 * Holds an immutable value pairing a reason's text with whether it is selected. It is made through
 * a Builder that implements the parent's Builder interface. That builder has an empty constructor
 * and no defaults, so both fields must be set before build. equals, hashCode and toString use both
 * fields.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@SuppressWarnings("all")
final class AutoValue_RateClubVisitReasonViewModel extends RateClubVisitReasonViewModel {
  /**
   * Stored as a CharSequence, so equality rests on the equals of whatever text type was passed in.
   * A String compares by content.
   */
  private final CharSequence reason;

  private final boolean selected;

  private AutoValue_RateClubVisitReasonViewModel(
      @NonNull CharSequence reason,
      boolean selected) {
    if (reason == null) {
      throw new NullPointerException("Null reason");
    }
    this.reason = reason;
    this.selected = selected;
  }

  @NonNull
  @Override
  public CharSequence getReason() {
    return reason;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public String toString() {
    return "RateClubVisitReasonViewModel{"
        + "reason=" + reason + ", "
        + "selected=" + selected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RateClubVisitReasonViewModel) {
      RateClubVisitReasonViewModel that = (RateClubVisitReasonViewModel) o;
      return (this.reason.equals(that.getReason()))
           && (this.selected == that.isSelected());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= reason.hashCode();
    h *= 1000003;
    h ^= selected ? 1231 : 1237;
    return h;
  }

  static final class Builder implements RateClubVisitReasonViewModel.Builder {
    private CharSequence reason;
    private Boolean selected;
    Builder() {
    }
    Builder(RateClubVisitReasonViewModel source) {
      this.reason = source.getReason();
      this.selected = source.isSelected();
    }
    @Override
    public RateClubVisitReasonViewModel.Builder setReason(@Nullable CharSequence reason) {
      this.reason = reason;
      return this;
    }
    @Override
    public RateClubVisitReasonViewModel.Builder setSelected(boolean selected) {
      this.selected = selected;
      return this;
    }
    @Override
    public RateClubVisitReasonViewModel build() {
      // If neither setter was called, the message is 'Missing required properties: reason
      // selected'.
      String missing = "";
      if (this.reason == null) {
        missing += " reason";
      }
      if (this.selected == null) {
        missing += " selected";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RateClubVisitReasonViewModel(
          this.reason,
          this.selected);
    }
  }

}
