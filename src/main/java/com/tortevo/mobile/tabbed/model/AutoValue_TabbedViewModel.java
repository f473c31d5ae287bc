/*
 * Holds the six properties of a TabbedViewModel in final fields, and the nested Builder is the
 * only code here that creates an instance. The Builder keeps each value in a nullable box so that
 * build can tell an unset property from false or 0, and it names every missing required one in a
 * single exception. equals accepts any TabbedViewModel and compares it through its accessors,
 * while hashCode folds in the same six fields, so equal models always hash alike.
 */
package com.tortevo.mobile.tabbed.model;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;

/**
 * Immutable value class behind TabbedViewModel; pages is never null once built.
 */
final class AutoValue_TabbedViewModel extends TabbedViewModel {

  private final PagerAdapter pages;
  private final boolean scrollableTabs;
  private final TabbedViewModel.Tabs tabs;
  private final int backgroundColor;
  private final int textColorActivated;
  private final int textColorDisabled;

  private AutoValue_TabbedViewModel(
      PagerAdapter pages,
      boolean scrollableTabs,
      @Nullable TabbedViewModel.Tabs tabs,
      int backgroundColor,
      int textColorActivated,
      int textColorDisabled) {
    // pages() is declared @NonNull, and equals and hashCode dereference pages without a null
    // check, so a null is refused here.
    if (pages == null) {
      throw new NullPointerException("Null pages");
    }
    this.pages = pages;
    this.scrollableTabs = scrollableTabs;
    // tabs is the one property that may stay null; build never checks it, and equals and hashCode
    // treat null as a value of its own.
    this.tabs = tabs;
    this.backgroundColor = backgroundColor;
    this.textColorActivated = textColorActivated;
    this.textColorDisabled = textColorDisabled;
  }

  @NonNull
  @Override
  public PagerAdapter pages() {
    return pages;
  }

  @Override
  public boolean scrollableTabs() {
    return scrollableTabs;
  }

  @Nullable
  @Override
  public TabbedViewModel.Tabs tabs() {
    return tabs;
  }

  @ColorInt
  @Override
  public int backgroundColor() {
    return backgroundColor;
  }

  @ColorInt
  @Override
  public int textColorActivated() {
    return textColorActivated;
  }

  @ColorInt
  @Override
  public int textColorDisabled() {
    return textColorDisabled;
  }

  @Override
  public String toString() {
    return "TabbedViewModel{"
        + "pages=" + pages
        + ", "
        + "scrollableTabs=" + scrollableTabs
        + ", "
        + "tabs=" + tabs
        + ", "
        + "backgroundColor=" + backgroundColor
        + ", "
        + "textColorActivated=" + textColorActivated
        + ", "
        + "textColorDisabled=" + textColorDisabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is instanceof, not an exact class match, and the other side is read through its
    // accessors, so any TabbedViewModel with the same six values counts as equal.
    if (o instanceof TabbedViewModel) {
      TabbedViewModel that = (TabbedViewModel) o;
      return (this.pages.equals(that.pages()))
           && (this.scrollableTabs == that.scrollableTabs())
           && ((this.tabs == null) ? (that.tabs() == null) : this.tabs.equals(that.tabs()))
           && (this.backgroundColor == that.backgroundColor())
           && (this.textColorActivated == that.textColorActivated())
           && (this.textColorDisabled == that.textColorDisabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash;
    // int overflow simply wraps. A null tabs contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= pages.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= scrollableTabs ? 1231 : 1237;
    h *= 1000003;
    h ^= (tabs == null) ? 0 : tabs.hashCode();
    h *= 1000003;
    h ^= backgroundColor;
    h *= 1000003;
    h ^= textColorActivated;
    h *= 1000003;
    h ^= textColorDisabled;
    return h;
  }

  /**
   * Fields are boxed (Boolean, Integer) so that null means never set; a primitive would default to
   * false or 0 and hide a missing call.
   */
  static final class Builder extends TabbedViewModel.Builder {
    private PagerAdapter pages;
    private Boolean scrollableTabs;
    private TabbedViewModel.Tabs tabs;
    private Integer backgroundColor;
    private Integer textColorActivated;
    private Integer textColorDisabled;
    Builder() {
    }
    @Override
    public TabbedViewModel.Builder pages(PagerAdapter pages) {
      this.pages = pages;
      return this;
    }
    @Override
    public TabbedViewModel.Builder scrollableTabs(boolean scrollableTabs) {
      this.scrollableTabs = scrollableTabs;
      return this;
    }
    @Override
    public TabbedViewModel.Builder tabs(@Nullable TabbedViewModel.Tabs tabs) {
      this.tabs = tabs;
      return this;
    }
    @Override
    public TabbedViewModel.Builder backgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }
    @Override
    public TabbedViewModel.Builder textColorActivated(int textColorActivated) {
      this.textColorActivated = textColorActivated;
      return this;
    }
    @Override
    public TabbedViewModel.Builder textColorDisabled(int textColorDisabled) {
      this.textColorDisabled = textColorDisabled;
      return this;
    }
    @Override
    public TabbedViewModel build() {
      // Each missing name is appended with a leading space, so unset pages and scrollableTabs give
      // "Missing required properties: pages scrollableTabs". TabbedViewModel.builder() presets the
      // three colours to 0, so only pages and scrollableTabs can be missing there.
      String missing = "";
      if (pages == null) {
        missing += " pages";
      }
      if (scrollableTabs == null) {
        missing += " scrollableTabs";
      }
      if (backgroundColor == null) {
        missing += " backgroundColor";
      }
      if (textColorActivated == null) {
        missing += " textColorActivated";
      }
      if (textColorDisabled == null) {
        missing += " textColorDisabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above ensure that no boxed value is null when it is unboxed for the
      // constructor.
      return new AutoValue_TabbedViewModel(
          this.pages,
          this.scrollableTabs,
          this.tabs,
          this.backgroundColor,
          this.textColorActivated,
          this.textColorDisabled);
    }
  }
}
