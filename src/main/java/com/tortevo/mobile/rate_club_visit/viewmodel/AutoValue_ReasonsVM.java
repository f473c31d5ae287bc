/*
 * Holds an immutable value with a rating, a title, a hint and a list of reason strings. It is made
 * through the nested Builder. build requires all four fields to be set, and the constructor
 * rejects a null title, hint or list. equals and hashCode include the list, so the list's contents
 * and order decide equality.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.NonNull;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_ReasonsVM extends ReasonsVM {
  private final int rate;

  private final String title;

  private final String hint;

  /**
   * The list is stored as given. Later changes made through the caller's list therefore show up in
   * reasons() and change the results of equals and hashCode.
   */
  private final List<String> reasons;

  private AutoValue_ReasonsVM(
      int rate,
      @NonNull String title,
      @NonNull String hint,
      List<String> reasons) {
    this.rate = rate;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (hint == null) {
      throw new NullPointerException("Null hint");
    }
    this.hint = hint;
    // The list parameter carries no annotation, unlike the text fields, but null is still rejected
    // here.
    if (reasons == null) {
      throw new NullPointerException("Null reasons");
    }
    this.reasons = reasons;
  }

  @Override
  public int rate() {
    return rate;
  }

  @NonNull
  @Override
  public String title() {
    return title;
  }

  @NonNull
  @Override
  public String hint() {
    return hint;
  }

  @NonNull
  @Override
  public List<String> reasons() {
    return reasons;
  }

  @Override
  public String toString() {
    return "ReasonsVM{"
        + "rate=" + rate + ", "
        + "title=" + title + ", "
        + "hint=" + hint + ", "
        + "reasons=" + reasons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReasonsVM) {
      ReasonsVM that = (ReasonsVM) o;
      // List.equals compares elements one by one in order. The same reasons in a different order
      // make two values unequal.
      return (this.rate == that.rate())
           && (this.title.equals(that.title()))
           && (this.hint.equals(that.hint()))
           && (this.reasons.equals(that.reasons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-and-XOR fold as the other values. Rate 3 gives 1000003 ^ 3 = 1000000
    // after the first field.
    int h = 1;
    h *= 1000003;
    h ^= rate;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= hint.hashCode();
    h *= 1000003;
    h ^= reasons.hashCode();
    return h;
  }

  static final class Builder extends ReasonsVM.Builder {
    /**
     * Boxed so that build can tell an unset rate from 0.
     */
    private Integer rate;
    private String title;
    private String hint;
    private List<String> reasons;
    Builder() {
    }
    Builder(ReasonsVM source) {
      this.rate = source.rate();
      this.title = source.title();
      this.hint = source.hint();
      this.reasons = source.reasons();
    }
    @Override
    public ReasonsVM.Builder rate(int rate) {
      this.rate = rate;
      return this;
    }
    @Override
    public ReasonsVM.Builder title(@NonNull String title) {
      this.title = title;
      return this;
    }
    @Override
    public ReasonsVM.Builder hint(@NonNull String hint) {
      this.hint = hint;
      return this;
    }
    @Override
    public ReasonsVM.Builder reasons(List<String> reasons) {
      this.reasons = reasons;
      return this;
    }
    @Override
    public ReasonsVM build() {
      // If hint and reasons are still unset, build throws 'Missing required properties: hint
      // reasons'.
      String missing = "";
      if (this.rate == null) {
        missing += " rate";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.hint == null) {
        missing += " hint";
      }
      if (this.reasons == null) {
        missing += " reasons";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReasonsVM(
          this.rate,
          this.title,
          this.hint,
          this.reasons);
    }
  }

}
