/*
 * Stores one immutable check-in feature entry: id, type, group, state, order, span and a map of
 * values, each set once in the constructor and returned as is by the accessors
 * FeatureFactory.CheckinFeatureValue declares. equals, hashCode and toString all use these seven
 * fields together, so two instances built from equal arguments are equal and hash the same. The
 * values map is held by reference rather than copied, so changes made to it later appear in
 * values(), equals and hashCode.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.NonNull;

import java.util.Map;

final class AutoValue_FeatureFactory_CheckinFeatureValue extends FeatureFactory.CheckinFeatureValue {

  private final String id;

  private final String type;

  private final String group;

  private final State state;

  private final int order;

  private final int span;

  private final Map<String, Object> values;

  AutoValue_FeatureFactory_CheckinFeatureValue(
      String id,
      String type,
      String group,
      State state,
      int order,
      int span,
      Map<String, Object> values) {
    // Checks go in parameter order and the first null wins: passing null for both group and state
    // throws "Null group". order and span take any int without a range check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (group == null) {
      throw new NullPointerException("Null group");
    }
    this.group = group;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    this.order = order;
    this.span = span;
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @Override
  public String id() {
    // No @NonNull here, but construction guarantees id is never null.
    return id;
  }

  @NonNull
  @Override
  public String type() {
    return type;
  }

  @NonNull
  @FeatureGroup
  @Override
  public String group() {
    return group;
  }

  @NonNull
  @Override
  public State state() {
    return state;
  }

  @Override
  public int order() {
    return order;
  }

  @Override
  public int span() {
    return span;
  }

  @Override
  protected Map<String, Object> values() {
    return values;
  }

  @Override
  public String toString() {
    return "CheckinFeatureValue{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "group=" + group + ", "
        + "state=" + state + ", "
        + "order=" + order + ", "
        + "span=" + span + ", "
        + "values=" + values
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CheckinFeatureValue through its accessors, not only this concrete
    // class.
    if (o instanceof FeatureFactory.CheckinFeatureValue) {
      FeatureFactory.CheckinFeatureValue that = (FeatureFactory.CheckinFeatureValue) o;
      // Short-circuits on the first differing field; reading that.values() works because the
      // protected accessor lives in this same package.
      return (this.id.equals(that.id()))
           && (this.type.equals(that.type()))
           && (this.group.equals(that.group()))
           && (this.state.equals(that.state()))
           && (this.order == that.order())
           && (this.span == that.span())
           && (this.values.equals(that.values()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiply-then-XOR per field, in declaration order: starting from 1, h becomes 1000003 before
    // id's hash is XORed in, and later multiplications wrap on int overflow.
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.group.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.order;
    h *= 1000003;
    h ^= this.span;
    h *= 1000003;
    h ^= this.values.hashCode();
    return h;
  }

}
