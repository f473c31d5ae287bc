/*
 * Immutable value holding a tab's title resource, fragment and analytics event, with equality and
 * hashing by those three values. The private constructor is reached only from the nested Builder.
 * The Builder collects values through chained setters, and its build() reports every unset
 * property in one exception before constructing. The constructor repeats the null checks on the
 * two reference fields, which equals and hashCode dereference.
 */
package com.tortevo.mobile.myaccount.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;

final class AutoValue_MyScheduleTab extends MyScheduleTab {

  private final int titleResId;
  private final Fragment fragment;
  private final AnalyticsEvent analyticsEvent;

  private AutoValue_MyScheduleTab(
      int titleResId,
      Fragment fragment,
      AnalyticsEvent analyticsEvent) {
    this.titleResId = titleResId;
    if (fragment == null) {
      throw new NullPointerException("Null fragment");
    }
    this.fragment = fragment;
    if (analyticsEvent == null) {
      throw new NullPointerException("Null analyticsEvent");
    }
    this.analyticsEvent = analyticsEvent;
  }

  @StringRes
  @Override
  public int titleResId() {
    return titleResId;
  }

  @NonNull
  @Override
  public Fragment fragment() {
    return fragment;
  }

  @NonNull
  @Override
  public AnalyticsEvent analyticsEvent() {
    return analyticsEvent;
  }

  @Override
  public String toString() {
    return "MyScheduleTab{"
        + "titleResId=" + titleResId
        + ", "
        + "fragment=" + fragment
        + ", "
        + "analyticsEvent=" + analyticsEvent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Properties are read through the accessors of any MyScheduleTab, so two tabs are equal when
    // their title, fragment and event match, whatever their concrete class.
    if (o instanceof MyScheduleTab) {
      MyScheduleTab that = (MyScheduleTab) o;
      return (this.titleResId == that.titleResId())
           && (this.fragment.equals(that.fragment()))
           && (this.analyticsEvent.equals(that.analyticsEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is folded in by multiplying by 1000003 and then XOR-ing. For example,
    // titleResId 5 leaves h as 1000003 XOR 5 before the fragment step. Overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= titleResId;
    h *= 1000003;
    h ^= fragment.hashCode();
    h *= 1000003;
    h ^= analyticsEvent.hashCode();
    return h;
  }

  static final class Builder extends MyScheduleTab.Builder {
    /**
     * Boxed so that an unset title (null) can be told apart from a real value of 0. build() treats
     * null as missing.
     */
    private Integer titleResId;
    private Fragment fragment;
    private AnalyticsEvent analyticsEvent;
    Builder() {
    }
    /**
     * Seeds the builder with all three values of an existing tab, so individual setters can
     * replace some of them before build().
     */
    Builder(MyScheduleTab source) {
      this.titleResId = source.titleResId();
      this.fragment = source.fragment();
      this.analyticsEvent = source.analyticsEvent();
    }
    @Override
    public MyScheduleTab.Builder titleResId(int titleResId) {
      this.titleResId = titleResId;
      return this;
    }
    @Override
    public MyScheduleTab.Builder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }
    @Override
    public MyScheduleTab.Builder analyticsEvent(AnalyticsEvent analyticsEvent) {
      this.analyticsEvent = analyticsEvent;
      return this;
    }
    @Override
    public MyScheduleTab build() {
      // Every unset property is appended in turn, so one exception names them all. For example,
      // with only the title set, the message is "Missing required properties: fragment
      // analyticsEvent".
      String missing = "";
      if (titleResId == null) {
        missing += " titleResId";
      }
      if (fragment == null) {
        missing += " fragment";
      }
      if (analyticsEvent == null) {
        missing += " analyticsEvent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MyScheduleTab(
          this.titleResId,
          this.fragment,
          this.analyticsEvent);
    }
  }
}
