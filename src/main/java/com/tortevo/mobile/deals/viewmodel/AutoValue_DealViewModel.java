/*
 * Immutable value implementation of DealViewModel, created through its nested Builder. The builder
 * collects eleven properties and holds claimed as a nullable Boolean, so build() can tell whether
 * it was ever set. build() passes the values to the private constructor, after which the fields
 * never change. equals, hashCode and toString all read every property, so two instances with the
 * same values compare equal and hash alike. The Builder constructors are package-private, so
 * instances originate in this package, as DealViewModel.builder() does.
 */
package com.tortevo.mobile.deals.viewmodel;

import android.support.annotation.Nullable;

final class AutoValue_DealViewModel extends DealViewModel {

  /**
   * Most fields are CharSequence, so equality depends on the concrete type's equals: String.equals
   * returns false for any non-String, so a String title never equals a Spannable one with the same
   * text.
   */
  private final CharSequence title;
  private final CharSequence timeLeft;
  private final CharSequence validTime;
  private final CharSequence priceText;
  /**
   * Primitive here, unlike the builder's Boolean, because build() has already rejected a missing
   * value.
   */
  private final boolean claimed;
  private final String imageUrl;
  private final CharSequence description;
  private final CharSequence rulesAndRestrictions;
  private final CharSequence availability;
  private final CharSequence promoCode;
  private final CharSequence header;

  /**
   * Private and reached only through Builder.build(), which has already checked that claimed is
   * set; every other argument may be null.
   */
  private AutoValue_DealViewModel(
      @Nullable CharSequence title,
      @Nullable CharSequence timeLeft,
      @Nullable CharSequence validTime,
      @Nullable CharSequence priceText,
      boolean claimed,
      @Nullable String imageUrl,
      @Nullable CharSequence description,
      @Nullable CharSequence rulesAndRestrictions,
      @Nullable CharSequence availability,
      @Nullable CharSequence promoCode,
      @Nullable CharSequence header) {
    this.title = title;
    this.timeLeft = timeLeft;
    this.validTime = validTime;
    this.priceText = priceText;
    this.claimed = claimed;
    this.imageUrl = imageUrl;
    this.description = description;
    this.rulesAndRestrictions = rulesAndRestrictions;
    this.availability = availability;
    this.promoCode = promoCode;
    this.header = header;
  }

  @Nullable
  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Nullable
  @Override
  public CharSequence getTimeLeft() {
    return timeLeft;
  }

  @Nullable
  @Override
  public CharSequence getValidTime() {
    return validTime;
  }

  @Nullable
  @Override
  public CharSequence getPriceText() {
    return priceText;
  }

  @Override
  public boolean isClaimed() {
    return claimed;
  }

  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public CharSequence getDescription() {
    return description;
  }

  @Nullable
  @Override
  public CharSequence getRulesAndRestrictions() {
    return rulesAndRestrictions;
  }

  @Nullable
  @Override
  public CharSequence getAvailability() {
    return availability;
  }

  @Nullable
  @Override
  public CharSequence getPromoCode() {
    return promoCode;
  }

  @Nullable
  @Override
  public CharSequence getHeader() {
    return header;
  }

  /**
   * Lists every property in declaration order; each CharSequence is concatenated through its own
   * toString.
   */
  @Override
  public String toString() {
    return "DealViewModel{"
        + "title=" + title + ", "
        + "timeLeft=" + timeLeft + ", "
        + "validTime=" + validTime + ", "
        + "priceText=" + priceText + ", "
        + "claimed=" + claimed + ", "
        + "imageUrl=" + imageUrl + ", "
        + "description=" + description + ", "
        + "rulesAndRestrictions=" + rulesAndRestrictions + ", "
        + "availability=" + availability + ", "
        + "promoCode=" + promoCode + ", "
        + "header=" + header
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DealViewModel, not only this class, and compares through the other object's
    // getters, so a different implementation holding equal values counts as equal. A null field
    // matches only null; otherwise the field's own equals decides.
    if (o instanceof DealViewModel) {
      DealViewModel that = (DealViewModel) o;
      return ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.timeLeft == null) ? (that.getTimeLeft() == null) : this.timeLeft.equals(that.getTimeLeft()))
           && ((this.validTime == null) ? (that.getValidTime() == null) : this.validTime.equals(that.getValidTime()))
           && ((this.priceText == null) ? (that.getPriceText() == null) : this.priceText.equals(that.getPriceText()))
           && (this.claimed == that.isClaimed())
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
           && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
           && ((this.rulesAndRestrictions == null) ? (that.getRulesAndRestrictions() == null) : this.rulesAndRestrictions.equals(that.getRulesAndRestrictions()))
           && ((this.availability == null) ? (that.getAvailability() == null) : this.availability.equals(that.getAvailability()))
           && ((this.promoCode == null) ? (that.getPromoCode() == null) : this.promoCode.equals(that.getPromoCode()))
           && ((this.header == null) ? (that.getHeader() == null) : this.header.equals(that.getHeader()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in order, multiplies by 1000003 and then XORs in that
    // property's hash, letting int overflow wrap. Null contributes 0, and claimed contributes 1231
    // or 1237, the values Boolean.hashCode uses. For example, h is 1000003 after the first
    // multiplication, and a null title leaves it at 1000003 because XOR with 0 changes nothing.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (timeLeft == null) ? 0 : this.timeLeft.hashCode();
    h *= 1000003;
    h ^= (validTime == null) ? 0 : this.validTime.hashCode();
    h *= 1000003;
    h ^= (priceText == null) ? 0 : this.priceText.hashCode();
    h *= 1000003;
    h ^= this.claimed ? 1231 : 1237;
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (rulesAndRestrictions == null) ? 0 : this.rulesAndRestrictions.hashCode();
    h *= 1000003;
    h ^= (availability == null) ? 0 : this.availability.hashCode();
    h *= 1000003;
    h ^= (promoCode == null) ? 0 : this.promoCode.hashCode();
    h *= 1000003;
    h ^= (header == null) ? 0 : this.header.hashCode();
    return h;
  }

  /**
   * Mutable, unsynchronised collector for the property values. Every setter returns this so calls
   * can be chained. build() may be called more than once, each time producing a new instance from
   * the current values.
   */
  static final class Builder implements DealViewModel.Builder {
    private CharSequence title;
    private CharSequence timeLeft;
    private CharSequence validTime;
    private CharSequence priceText;
    /**
     * Boxed so that null means never set, which build() reports as missing; the other properties
     * default to null and are not checked.
     */
    private Boolean claimed;
    private String imageUrl;
    private CharSequence description;
    private CharSequence rulesAndRestrictions;
    private CharSequence availability;
    private CharSequence promoCode;
    private CharSequence header;
    Builder() {
    }
    /**
     * Copies every property from an existing model, including claimed, so build() on an unchanged
     * copy succeeds and yields an instance equal to the source.
     */
    Builder(DealViewModel source) {
      this.title = source.getTitle();
      this.timeLeft = source.getTimeLeft();
      this.validTime = source.getValidTime();
      this.priceText = source.getPriceText();
      this.claimed = source.isClaimed();
      this.imageUrl = source.getImageUrl();
      this.description = source.getDescription();
      this.rulesAndRestrictions = source.getRulesAndRestrictions();
      this.availability = source.getAvailability();
      this.promoCode = source.getPromoCode();
      this.header = source.getHeader();
    }
    @Override
    public DealViewModel.Builder setTitle(@Nullable CharSequence title) {
      this.title = title;
      return this;
    }
    @Override
    public DealViewModel.Builder setTimeLeft(@Nullable CharSequence timeLeft) {
      this.timeLeft = timeLeft;
      return this;
    }
    @Override
    public DealViewModel.Builder setValidTime(@Nullable CharSequence validTime) {
      this.validTime = validTime;
      return this;
    }
    @Override
    public DealViewModel.Builder setPriceText(@Nullable CharSequence priceText) {
      this.priceText = priceText;
      return this;
    }
    @Override
    public DealViewModel.Builder setClaimed(boolean claimed) {
      this.claimed = claimed;
      return this;
    }
    @Override
    public DealViewModel.Builder setImageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public DealViewModel.Builder setDescription(@Nullable CharSequence description) {
      this.description = description;
      return this;
    }
    @Override
    public DealViewModel.Builder setRulesAndRestrictions(@Nullable CharSequence rulesAndRestrictions) {
      this.rulesAndRestrictions = rulesAndRestrictions;
      return this;
    }
    @Override
    public DealViewModel.Builder setAvailability(@Nullable CharSequence availability) {
      this.availability = availability;
      return this;
    }
    @Override
    public DealViewModel.Builder setPromoCode(@Nullable CharSequence promoCode) {
      this.promoCode = promoCode;
      return this;
    }
    @Override
    public DealViewModel.Builder setHeader(@Nullable CharSequence header) {
      this.header = header;
      return this;
    }
    @Override
    public DealViewModel build() {
      // Collects the names of unset required properties into one message. claimed is the only one
      // checked, so a builder made by the no-argument constructor and never given setClaimed fails
      // with "Missing required properties: claimed".
      String missing = "";
      if (this.claimed == null) {
        missing += " claimed";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.claimed is auto-unboxed here, and the check above guarantees it is not null at this
      // point.
      return new AutoValue_DealViewModel(
          this.title,
          this.timeLeft,
          this.validTime,
          this.priceText,
          this.claimed,
          this.imageUrl,
          this.description,
          this.rulesAndRestrictions,
          this.availability,
          this.promoCode,
          this.header);
    }
  }

}
