/*
 * Immutable value holding the four ConfirmEmailPresenter arguments, created only through the
 * nested Builder. Its build method rejects any required value that was never set. The setters for
 * id, secret and token throw on null, so build only has to catch the ones never set. Equality and
 * hashing cover all four fields, and email is the only one that may be null.
 */
package com.tortevo.mobile.locate_user.presenter;

import android.support.annotation.Nullable;

final class AutoValue_ConfirmEmailPresenter_Arguments extends ConfirmEmailPresenter.Arguments {

  private final String email;
  private final String id;
  private final String secret;
  private final String token;

  /**
   * Private, so instances come only from Builder.build, which has already checked id, secret and
   * token.
   */
  private AutoValue_ConfirmEmailPresenter_Arguments(
      @Nullable String email,
      String id,
      String secret,
      String token) {
    this.email = email;
    this.id = id;
    this.secret = secret;
    this.token = token;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String secret() {
    return secret;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "email=" + email + ", "
        + "id=" + id + ", "
        + "secret=" + secret + ", "
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfirmEmailPresenter.Arguments) {
      ConfirmEmailPresenter.Arguments that = (ConfirmEmailPresenter.Arguments) o;
      // Email is compared null-safely. The other three are never null here, so plain equals is
      // used. Any Arguments implementation can compare equal, not only this class.
      return ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
          && (this.id.equals(that.id()))
          && (this.secret.equals(that.secret()))
          && (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in by multiplying by 1000003 and then XOR-ing, so field order
    // matters. With a null email, h becomes 1 * 1000003 ^ 0 = 1000003, which is multiplied again
    // before the id hash is XORed in.
    int h = 1;
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.secret.hashCode();
    h *= 1000003;
    h ^= this.token.hashCode();
    return h;
  }

  static final class Builder implements ConfirmEmailPresenter.Arguments.Builder {
    private String email;
    private String id;
    private String secret;
    private String token;

    Builder() {
    }

    /**
     * Copies all four values of an existing Arguments, so a copy can be changed field by field and
     * rebuilt.
     */
    Builder(ConfirmEmailPresenter.Arguments source) {
      this.email = source.email();
      this.id = source.id();
      this.secret = source.secret();
      this.token = source.token();
    }

    @Override
    public ConfirmEmailPresenter.Arguments.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    @Override
    public ConfirmEmailPresenter.Arguments.Builder id(String id) {
      // Null is rejected when set. An id that is never set stays null and is caught by build.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public ConfirmEmailPresenter.Arguments.Builder secret(String secret) {
      if (secret == null) {
        throw new NullPointerException("Null secret");
      }
      this.secret = secret;
      return this;
    }

    @Override
    public ConfirmEmailPresenter.Arguments.Builder token(String token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }

    @Override
    public ConfirmEmailPresenter.Arguments build() {
      // The names of all missing properties are collected before throwing, so one message lists
      // them all. For example, setting only email and id gives "Missing required properties:
      // secret token".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.secret == null) {
        missing += " secret";
      }
      if (this.token == null) {
        missing += " token";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConfirmEmailPresenter_Arguments(
          this.email,
          this.id,
          this.secret,
          this.token);
    }
  }
}
