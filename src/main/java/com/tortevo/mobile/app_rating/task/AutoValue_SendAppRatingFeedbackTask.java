/*
 * Immutable holder for the feedback message behind SendAppRatingFeedbackTask, with equality and
 * hashing based only on that message. Instances come from the nested Builder, whose build checks
 * the message before calling the private constructor.
 */
package com.tortevo.mobile.app_rating.task;

import android.support.annotation.NonNull;

final class AutoValue_SendAppRatingFeedbackTask extends SendAppRatingFeedbackTask {

  private final String message;

  private AutoValue_SendAppRatingFeedbackTask(String message) {
    // Second guard after the builder check, so a stored instance never holds a null message.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Override
  @NonNull
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "SendAppRatingFeedbackTask{message=" + message + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SendAppRatingFeedbackTask, not only this class, so equality depends solely on
    // message().
    if (o instanceof SendAppRatingFeedbackTask) {
      SendAppRatingFeedbackTask that = (SendAppRatingFeedbackTask) o;
      return message.equals(that.message());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With one property the result is 1000003 XOR the message hash; for example, a message hash of
    // 0 gives 1000003.
    h *= 1000003;
    h ^= message.hashCode();
    return h;
  }

  static final class Builder implements SendAppRatingFeedbackTask.Builder {
    private String message;

    Builder() {
    }

    Builder(SendAppRatingFeedbackTask source) {
      message = source.message();
    }

    @Override
    public SendAppRatingFeedbackTask.Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public SendAppRatingFeedbackTask build() {
      // Collects the names of unset properties, so an empty builder fails with "Missing required
      // properties: message".
      String missing = "";
      if (message == null) {
        missing += " message";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SendAppRatingFeedbackTask(
          message);
    }
  }

}
