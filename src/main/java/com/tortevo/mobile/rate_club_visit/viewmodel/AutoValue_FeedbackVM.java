/*
 * Holds an immutable feedback-screen value: a rating, title and hint text, a flag for showing
 * reasons, and optional reasons text. Instances come only from the nested Builder. Its build
 * checks the required fields and passes them to the private constructor, which rejects a null
 * title or hint. equals, hashCode and toString cover all five fields, with reasons treated as
 * nullable, so two values with the same contents act as the same map key.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

@SuppressWarnings("all")
final class AutoValue_FeedbackVM extends FeedbackVM {
  private final int rate;

  private final String titleMessage;

  private final String hintMessage;

  private final boolean displayReasons;

  private final String reasons;

  private AutoValue_FeedbackVM(
      int rate,
      @NonNull String titleMessage,
      @NonNull String hintMessage,
      boolean displayReasons,
      @Nullable String reasons) {
    this.rate = rate;
    // These null checks back the @NonNull accessors. reasons is left unchecked because it is
    // optional.
    if (titleMessage == null) {
      throw new NullPointerException("Null titleMessage");
    }
    this.titleMessage = titleMessage;
    if (hintMessage == null) {
      throw new NullPointerException("Null hintMessage");
    }
    this.hintMessage = hintMessage;
    this.displayReasons = displayReasons;
    this.reasons = reasons;
  }

  @Override
  public int rate() {
    return rate;
  }

  @NonNull
  @Override
  public String titleMessage() {
    return titleMessage;
  }

  @NonNull
  @Override
  public String hintMessage() {
    return hintMessage;
  }

  @Override
  public boolean displayReasons() {
    return displayReasons;
  }

  @Nullable
  @Override
  public String reasons() {
    return reasons;
  }

  @Override
  public String toString() {
    return "FeedbackVM{"
        + "rate=" + rate + ", "
        + "titleMessage=" + titleMessage + ", "
        + "hintMessage=" + hintMessage + ", "
        + "displayReasons=" + displayReasons + ", "
        + "reasons=" + reasons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FeedbackVM and compares through its accessors. The reasons comparison is
    // null-safe, so two null reasons count as equal.
    if (o instanceof FeedbackVM) {
      FeedbackVM that = (FeedbackVM) o;
      return (this.rate == that.rate())
           && (this.titleMessage.equals(that.titleMessage()))
           && (this.hintMessage.equals(that.hintMessage()))
           && (this.displayReasons == that.displayReasons())
           && ((this.reasons == null) ? (that.reasons() == null) : this.reasons.equals(that.reasons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and XORing its hash, and int overflow
    // simply wraps. Example: rate 3 gives 1 * 1000003 = 1000003, then 1000003 ^ 3 = 1000000.
    h *= 1000003;
    h ^= rate;
    h *= 1000003;
    h ^= titleMessage.hashCode();
    h *= 1000003;
    h ^= hintMessage.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= displayReasons ? 1231 : 1237;
    h *= 1000003;
    h ^= (reasons == null) ? 0 : reasons.hashCode();
    return h;
  }

  static final class Builder extends FeedbackVM.Builder {
    /**
     * Boxed fields let build tell an unset value, which is null, from any real one, including 0
     * and false.
     */
    private Integer rate;
    private String titleMessage;
    private String hintMessage;
    private Boolean displayReasons;
    private String reasons;
    Builder() {
    }
    /**
     * Copies every field from an existing value so that a changed copy can be built. The parent
     * constructor's defaults run first and are then overwritten.
     */
    Builder(FeedbackVM source) {
      this.rate = source.rate();
      this.titleMessage = source.titleMessage();
      this.hintMessage = source.hintMessage();
      this.displayReasons = source.displayReasons();
      this.reasons = source.reasons();
    }
    @Override
    public FeedbackVM.Builder rate(int rate) {
      this.rate = rate;
      return this;
    }
    @Override
    public FeedbackVM.Builder titleMessage(@NonNull String titleMessage) {
      this.titleMessage = titleMessage;
      return this;
    }
    @Override
    public FeedbackVM.Builder hintMessage(@NonNull String hintMessage) {
      this.hintMessage = hintMessage;
      return this;
    }
    @Override
    public FeedbackVM.Builder displayReasons(boolean displayReasons) {
      this.displayReasons = displayReasons;
      return this;
    }
    @Override
    public FeedbackVM.Builder reasons(@Nullable String reasons) {
      this.reasons = reasons;
      return this;
    }
    @Override
    public FeedbackVM build() {
      // Each missing name is appended with a leading space. A builder lacking title and hint text
      // throws 'Missing required properties: titleMessage hintMessage'. reasons is not checked,
      // since null is allowed.
      String missing = "";
      if (this.rate == null) {
        missing += " rate";
      }
      if (this.titleMessage == null) {
        missing += " titleMessage";
      }
      if (this.hintMessage == null) {
        missing += " hintMessage";
      }
      if (this.displayReasons == null) {
        missing += " displayReasons";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FeedbackVM(
          this.rate,
          this.titleMessage,
          this.hintMessage,
          this.displayReasons,
          this.reasons);
    }
  }

}
