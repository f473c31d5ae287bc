/*
 * Holds an immutable set of registration arguments: one BaseLoginArguments plus seven title and
 * message strings, all required and non-null. The nested Builder collects values through chained
 * setters, optionally seeded from an existing instance. Its build() reports every unset property
 * at once before calling the private constructor, which null-checks each argument again. Equality
 * and hashing cover all eight properties in the same declaration order, and toString lists them
 * under the abstract type's name.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.login.presenter.BaseLoginArguments;

/**
 * Final concrete subtype of StandardizedRegistrationArguments. Its equals accepts any
 * StandardizedRegistrationArguments, so an instance compares equal to another implementation
 * holding the same eight values.
 */
final class AutoValue_StandardizedRegistrationArguments extends StandardizedRegistrationArguments {
  /**
   * Every field is final and assigned only in the constructor, so an instance cannot change after
   * build() returns.
   */
  private final BaseLoginArguments baseLoginArguments;

  private final String invalidEmailTitle;

  private final String passwordMatchesEmailTitle;

  private final String membershipConflict;

  private final String membershipInactive;

  private final String membershipNotFound;

  private final String duplicateEmailMessage;

  private final String passwordSameAsEmailMessage;

  /**
   * Private, so within this code only the nested Builder's build() creates instances. Arguments
   * are checked in parameter order, and the first null throws a NullPointerException naming that
   * property. This guarantees every field is non-null for the accessors, equals and hashCode.
   */
  private AutoValue_StandardizedRegistrationArguments(
      BaseLoginArguments baseLoginArguments,
      String invalidEmailTitle,
      String passwordMatchesEmailTitle,
      String membershipConflict,
      String membershipInactive,
      String membershipNotFound,
      String duplicateEmailMessage,
      String passwordSameAsEmailMessage) {
    if (baseLoginArguments == null) {
      throw new NullPointerException("Null baseLoginArguments");
    }
    this.baseLoginArguments = baseLoginArguments;
    if (invalidEmailTitle == null) {
      throw new NullPointerException("Null invalidEmailTitle");
    }
    this.invalidEmailTitle = invalidEmailTitle;
    if (passwordMatchesEmailTitle == null) {
      throw new NullPointerException("Null passwordMatchesEmailTitle");
    }
    this.passwordMatchesEmailTitle = passwordMatchesEmailTitle;
    if (membershipConflict == null) {
      throw new NullPointerException("Null membershipConflict");
    }
    this.membershipConflict = membershipConflict;
    if (membershipInactive == null) {
      throw new NullPointerException("Null membershipInactive");
    }
    this.membershipInactive = membershipInactive;
    if (membershipNotFound == null) {
      throw new NullPointerException("Null membershipNotFound");
    }
    this.membershipNotFound = membershipNotFound;
    if (duplicateEmailMessage == null) {
      throw new NullPointerException("Null duplicateEmailMessage");
    }
    this.duplicateEmailMessage = duplicateEmailMessage;
    if (passwordSameAsEmailMessage == null) {
      throw new NullPointerException("Null passwordSameAsEmailMessage");
    }
    this.passwordSameAsEmailMessage = passwordSameAsEmailMessage;
  }

  @Override
  public BaseLoginArguments baseLoginArguments() {
    return baseLoginArguments;
  }

  @Override
  public String invalidEmailTitle() {
    return invalidEmailTitle;
  }

  @Override
  public String passwordMatchesEmailTitle() {
    return passwordMatchesEmailTitle;
  }

  @Override
  public String membershipConflict() {
    return membershipConflict;
  }

  @Override
  public String membershipInactive() {
    return membershipInactive;
  }

  @Override
  public String membershipNotFound() {
    return membershipNotFound;
  }

  @Override
  public String duplicateEmailMessage() {
    return duplicateEmailMessage;
  }

  @Override
  public String passwordSameAsEmailMessage() {
    return passwordSameAsEmailMessage;
  }

  @Override
  public String toString() {
    // The prefix is the abstract type's name, not this subtype's, so output reads
    // StandardizedRegistrationArguments{baseLoginArguments=..., ...,
    // passwordSameAsEmailMessage=...}.
    return "StandardizedRegistrationArguments{"
        + "baseLoginArguments=" + baseLoginArguments + ", "
        + "invalidEmailTitle=" + invalidEmailTitle + ", "
        + "passwordMatchesEmailTitle=" + passwordMatchesEmailTitle + ", "
        + "membershipConflict=" + membershipConflict + ", "
        + "membershipInactive=" + membershipInactive + ", "
        + "membershipNotFound=" + membershipNotFound + ", "
        + "duplicateEmailMessage=" + duplicateEmailMessage + ", "
        + "passwordSameAsEmailMessage=" + passwordSameAsEmailMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips the eight field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false without
    // throwing. The other side is read through its accessors rather than its fields, which lets
    // any implementation of the abstract type match.
    if (o instanceof StandardizedRegistrationArguments) {
      StandardizedRegistrationArguments that = (StandardizedRegistrationArguments) o;
      // The constructor guarantees these fields are non-null, so calling equals on them cannot
      // throw. The && chain stops at the first property that differs.
      return (this.baseLoginArguments.equals(that.baseLoginArguments()))
           && (this.invalidEmailTitle.equals(that.invalidEmailTitle()))
           && (this.passwordMatchesEmailTitle.equals(that.passwordMatchesEmailTitle()))
           && (this.membershipConflict.equals(that.membershipConflict()))
           && (this.membershipInactive.equals(that.membershipInactive()))
           && (this.membershipNotFound.equals(that.membershipNotFound()))
           && (this.duplicateEmailMessage.equals(that.duplicateEmailMessage()))
           && (this.passwordSameAsEmailMessage.equals(that.passwordSameAsEmailMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash, with int overflow simply wrapping. For example, after the first
    // step h is 1000003 XOR baseLoginArguments.hashCode(). Because the multiply comes between
    // properties, swapping the values of two string properties generally changes the result. It
    // stays consistent with equals because both use the same eight properties.
    int h = 1;
    h *= 1000003;
    h ^= baseLoginArguments.hashCode();
    h *= 1000003;
    h ^= invalidEmailTitle.hashCode();
    h *= 1000003;
    h ^= passwordMatchesEmailTitle.hashCode();
    h *= 1000003;
    h ^= membershipConflict.hashCode();
    h *= 1000003;
    h ^= membershipInactive.hashCode();
    h *= 1000003;
    h ^= membershipNotFound.hashCode();
    h *= 1000003;
    h ^= duplicateEmailMessage.hashCode();
    h *= 1000003;
    h ^= passwordSameAsEmailMessage.hashCode();
    return h;
  }

  /**
   * Mutable builder. Its setters store whatever they are given, including null, without checks;
   * nulls only surface when build() is called.
   */
  static final class Builder implements StandardizedRegistrationArguments.Builder {
    private BaseLoginArguments baseLoginArguments;
    private String invalidEmailTitle;
    private String passwordMatchesEmailTitle;
    private String membershipConflict;
    private String membershipInactive;
    private String membershipNotFound;
    private String duplicateEmailMessage;
    private String passwordSameAsEmailMessage;
    Builder() {
    }
    /**
     * Copies all eight properties from an existing instance, so a caller can change a few and
     * build a new value. source is dereferenced immediately, so it must not be null.
     */
    Builder(StandardizedRegistrationArguments source) {
      this.baseLoginArguments = source.baseLoginArguments();
      this.invalidEmailTitle = source.invalidEmailTitle();
      this.passwordMatchesEmailTitle = source.passwordMatchesEmailTitle();
      this.membershipConflict = source.membershipConflict();
      this.membershipInactive = source.membershipInactive();
      this.membershipNotFound = source.membershipNotFound();
      this.duplicateEmailMessage = source.duplicateEmailMessage();
      this.passwordSameAsEmailMessage = source.passwordSameAsEmailMessage();
    }
    @Override
    public StandardizedRegistrationArguments.Builder baseLoginArguments(BaseLoginArguments baseLoginArguments) {
      this.baseLoginArguments = baseLoginArguments;
      return this;
    }
    @Override
    public StandardizedRegistrationArguments.Builder invalidEmailTitle(String invalidEmailTitle) {
      this.invalidEmailTitle = invalidEmailTitle;
      return this;
    }
    @Override
    public StandardizedRegistrationArguments.Builder passwordMatchesEmailTitle(String passwordMatchesEmailTitle) {
      this.passwordMatchesEmailTitle = passwordMatchesEmailTitle;
      return this;
    }
    @Override
    public StandardizedRegistrationArguments.Builder membershipConflict(String membershipConflict) {
      this.membershipConflict = membershipConflict;
      return this;
    }
    @Override
    public StandardizedRegistrationArguments.Builder membershipInactive(String membershipInactive) {
      this.membershipInactive = membershipInactive;
      return this;
    }
    @Override
    public StandardizedRegistrationArguments.Builder membershipNotFound(String membershipNotFound) {
      this.membershipNotFound = membershipNotFound;
      return this;
    }
    @Override
    public StandardizedRegistrationArguments.Builder duplicateEmailMessage(String duplicateEmailMessage) {
      this.duplicateEmailMessage = duplicateEmailMessage;
      return this;
    }
    @Override
    public StandardizedRegistrationArguments.Builder passwordSameAsEmailMessage(String passwordSameAsEmailMessage) {
      this.passwordSameAsEmailMessage = passwordSameAsEmailMessage;
      return this;
    }
    @Override
    public StandardizedRegistrationArguments build() {
      // Appends the name of every unset property, each preceded by a space, so a single exception
      // lists them all. For example, if only invalidEmailTitle and membershipNotFound are null,
      // the message is "Missing required properties: invalidEmailTitle membershipNotFound".
      String missing = "";
      if (baseLoginArguments == null) {
        missing += " baseLoginArguments";
      }
      if (invalidEmailTitle == null) {
        missing += " invalidEmailTitle";
      }
      if (passwordMatchesEmailTitle == null) {
        missing += " passwordMatchesEmailTitle";
      }
      if (membershipConflict == null) {
        missing += " membershipConflict";
      }
      if (membershipInactive == null) {
        missing += " membershipInactive";
      }
      if (membershipNotFound == null) {
        missing += " membershipNotFound";
      }
      if (duplicateEmailMessage == null) {
        missing += " duplicateEmailMessage";
      }
      if (passwordSameAsEmailMessage == null) {
        missing += " passwordSameAsEmailMessage";
      }
      // Any missing property fails here with IllegalStateException, before the constructor's
      // NullPointerException checks can be reached.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StandardizedRegistrationArguments(
          baseLoginArguments,
          invalidEmailTitle,
          passwordMatchesEmailTitle,
          membershipConflict,
          membershipInactive,
          membershipNotFound,
          duplicateEmailMessage,
          passwordSameAsEmailMessage);
    }
  }

}
