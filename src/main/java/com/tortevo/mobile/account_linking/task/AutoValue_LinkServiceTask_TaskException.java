/*
 * Value class behind LinkServiceTask.TaskException. It holds a single flag, and equality and
 * hashing depend on that flag alone, so two exceptions with the same flag compare equal whatever
 * their message or stack trace.
 */
package com.tortevo.mobile.account_linking.task;

final class AutoValue_LinkServiceTask_TaskException extends LinkServiceTask.TaskException {

  private final boolean errorLinkedWithOtherUser;

  AutoValue_LinkServiceTask_TaskException(
      boolean errorLinkedWithOtherUser) {
    this.errorLinkedWithOtherUser = errorLinkedWithOtherUser;
  }

  @Override
  public boolean errorLinkedWithOtherUser() {
    return errorLinkedWithOtherUser;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkServiceTask.TaskException) {
      LinkServiceTask.TaskException that = (LinkServiceTask.TaskException) o;
      return (this.errorLinkedWithOtherUser == that.errorLinkedWithOtherUser());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses the same 1231/1237 pair as Boolean.hashCode; with h at 1 after the multiply, true
    // yields 1000003 ^ 1231.
    h ^= errorLinkedWithOtherUser ? 1231 : 1237;
    return h;
  }

}
