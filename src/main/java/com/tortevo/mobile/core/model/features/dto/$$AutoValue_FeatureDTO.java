/*
 * Immutable value holder behind FeatureDTO: the constructor throws NullPointerException for a null
 * id, type, group, state or preferences, so only the int order and span can be zero-valued
 * defaults. Equality and hashing cover all seven fields and compare against any FeatureDTO through
 * its getters, so another subclass with the same field values is equal.
 */
package com.tortevo.mobile.core.model.features.dto;

import com.tortevo.mobile.core.model.features.FeatureGroup;

import java.util.Map;

@SuppressWarnings("all")
abstract class $$AutoValue_FeatureDTO extends FeatureDTO {

  private final String id;

  private final String type;

  private final String group;

  private final int order;

  private final int span;

  private final StateDTO state;

  private final Map<String, Object> preferences;

  $$AutoValue_FeatureDTO(
      String id,
      String type,
      String group,
      int order,
      int span,
      StateDTO state,
      Map<String, Object> preferences) {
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
    this.order = order;
    this.span = span;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (preferences == null) {
      throw new NullPointerException("Null preferences");
    }
    // The map is kept as the caller passed it, so later changes made through that reference show
    // up in this object's equals, hashCode and toString.
    this.preferences = preferences;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  @FeatureGroup
  public String getGroup() {
    return group;
  }

  @Override
  public int getOrder() {
    return order;
  }

  @Override
  public int getSpan() {
    return span;
  }

  @Override
  public StateDTO getState() {
    return state;
  }

  @Override
  public Map<String, Object> getPreferences() {
    return preferences;
  }

  @Override
  public String toString() {
    // Prints every field in constructor order, including the whole preferences map and state as
    // its own toString.
    return "FeatureDTO{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "group=" + group + ", "
        + "order=" + order + ", "
        + "span=" + span + ", "
        + "state=" + state + ", "
        + "preferences=" + preferences
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureDTO) {
      FeatureDTO that = (FeatureDTO) o;
      return (this.id.equals(that.getId()))
           && (this.type.equals(that.getType()))
           && (this.group.equals(that.getGroup()))
           && (this.order == that.getOrder())
           && (this.span == that.getSpan())
           && (this.state.equals(that.getState()))
           && (this.preferences.equals(that.getPreferences()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each field the running value is multiplied by 1000003 and the field is then XORed in,
    // so position matters: swapping the values of order and span, say 2 and 5, generally gives a
    // different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.group.hashCode();
    h *= 1000003;
    h ^= this.order;
    h *= 1000003;
    h ^= this.span;
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.preferences.hashCode();
    return h;
  }

}
