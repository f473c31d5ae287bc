/*
 * Immutable value holding the display state of one earn rule: the rule itself, permission and
 * location flags, an optional event type name and feature, and the action-button settings.
 * Instances come only from the nested Builder, whose build checks that every required value was
 * set before calling the private constructor. equals and hashCode cover all ten values, so two
 * models with the same inputs compare equal.
 */
package com.tortevo.mobile.rewards_ext.ui.viewmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.rewards_ext.model.EarnRule;

final class AutoValue_EarnRuleViewModel extends EarnRuleViewModel {
  /**
   * Required and never null once constructed; the constructor and build both reject a missing
   * rule.
   */
  private final EarnRule earnRule;
  private final boolean locationPermissionGranted;
  private final boolean shouldShowRationale;
  private final String eventTypeName;
  private final Features feature;
  private final boolean isActionButtonVisible;
  private final String actionButtonText;
  private final boolean textAllCaps;
  private final boolean shouldShowPermissionButton;
  private final boolean isLocationEnabled;

  /**
   * Private, so callers reach it only through Builder.build, which has already checked the
   * required values.
   */
  private AutoValue_EarnRuleViewModel(
      EarnRule earnRule,
      boolean locationPermissionGranted,
      boolean shouldShowRationale,
      @Nullable String eventTypeName,
      @Nullable Features feature,
      boolean isActionButtonVisible,
      String actionButtonText,
      boolean textAllCaps,
      boolean shouldShowPermissionButton,
      boolean isLocationEnabled) {
    // Only the rule and the button text are null-checked; eventTypeName and feature may be null,
    // matching their @Nullable accessors.
    if (earnRule == null) {
      throw new NullPointerException("Null earnRule");
    }
    this.earnRule = earnRule;
    this.locationPermissionGranted = locationPermissionGranted;
    this.shouldShowRationale = shouldShowRationale;
    this.eventTypeName = eventTypeName;
    this.feature = feature;
    this.isActionButtonVisible = isActionButtonVisible;
    if (actionButtonText == null) {
      throw new NullPointerException("Null actionButtonText");
    }
    this.actionButtonText = actionButtonText;
    this.textAllCaps = textAllCaps;
    this.shouldShowPermissionButton = shouldShowPermissionButton;
    this.isLocationEnabled = isLocationEnabled;
  }

  @Override
  @NonNull
  public EarnRule earnRule() {
    return earnRule;
  }

  @Override
  public boolean locationPermissionGranted() {
    return locationPermissionGranted;
  }

  @Override
  public boolean shouldShowRationale() {
    return shouldShowRationale;
  }

  @Override
  @Nullable
  public String eventTypeName() {
    return eventTypeName;
  }

  @Override
  @Nullable
  public Features feature() {
    return feature;
  }

  @Override
  public boolean isActionButtonVisible() {
    return isActionButtonVisible;
  }

  @Override
  @NonNull
  public String actionButtonText() {
    return actionButtonText;
  }

  @Override
  public boolean textAllCaps() {
    return textAllCaps;
  }

  @Override
  public boolean shouldShowPermissionButton() {
    return shouldShowPermissionButton;
  }

  @Override
  public boolean isLocationEnabled() {
    return isLocationEnabled;
  }

  @Override
  public String toString() {
    return "EarnRuleViewModel{"
        + "earnRule=" + earnRule + ", "
        + "locationPermissionGranted=" + locationPermissionGranted + ", "
        + "shouldShowRationale=" + shouldShowRationale + ", "
        + "eventTypeName=" + eventTypeName + ", "
        + "feature=" + feature + ", "
        + "isActionButtonVisible=" + isActionButtonVisible + ", "
        + "actionButtonText=" + actionButtonText + ", "
        + "textAllCaps=" + textAllCaps + ", "
        + "shouldShowPermissionButton=" + shouldShowPermissionButton + ", "
        + "isLocationEnabled=" + isLocationEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EarnRuleViewModel, not only this class, and reads the other side through its
    // accessors, so a different implementation holding the same values counts as equal.
    if (o instanceof EarnRuleViewModel) {
      EarnRuleViewModel that = (EarnRuleViewModel) o;
      // Nullable properties match when both are null, while earnRule and actionButtonText are
      // dereferenced directly because the constructor guarantees they are set.
      return (this.earnRule.equals(that.earnRule()))
          && (this.locationPermissionGranted == that.locationPermissionGranted())
          && (this.shouldShowRationale == that.shouldShowRationale())
          && ((this.eventTypeName == null) ? (that.eventTypeName() == null) : this.eventTypeName.equals(that.eventTypeName()))
          && ((this.feature == null) ? (that.feature() == null) : this.feature.equals(that.feature()))
          && (this.isActionButtonVisible == that.isActionButtonVisible())
          && (this.actionButtonText.equals(that.actionButtonText()))
          && (this.textAllCaps == that.textAllCaps())
          && (this.shouldShowPermissionButton == that.shouldShowPermissionButton())
          && (this.isLocationEnabled == that.isLocationEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each property in declaration order by multiplying by 1000003 and XOR-ing that
    // property's hash, letting int overflow wrap. After the first field h is 1000003 ^
    // earnRule.hashCode(). Booleans contribute 1231 or 1237, the same values Boolean.hashCode
    // uses, and null properties contribute 0, which keeps the result consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.earnRule.hashCode();
    h *= 1000003;
    h ^= this.locationPermissionGranted ? 1231 : 1237;
    h *= 1000003;
    h ^= this.shouldShowRationale ? 1231 : 1237;
    h *= 1000003;
    h ^= (eventTypeName == null) ? 0 : this.eventTypeName.hashCode();
    h *= 1000003;
    h ^= (feature == null) ? 0 : this.feature.hashCode();
    h *= 1000003;
    h ^= this.isActionButtonVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= this.actionButtonText.hashCode();
    h *= 1000003;
    h ^= this.textAllCaps ? 1231 : 1237;
    h *= 1000003;
    h ^= this.shouldShowPermissionButton ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isLocationEnabled ? 1231 : 1237;
    return h;
  }

  /**
   * Collects values one at a time; the booleans are held boxed so that a value never set stays
   * null and build can tell it apart from false.
   */
  static final class Builder implements EarnRuleViewModel.Builder {
    private EarnRule earnRule;
    private Boolean locationPermissionGranted;
    private Boolean shouldShowRationale;
    private String eventTypeName;
    private Features feature;
    private Boolean isActionButtonVisible;
    private String actionButtonText;
    private Boolean textAllCaps;
    private Boolean shouldShowPermissionButton;
    private Boolean isLocationEnabled;
    Builder() {
    }
    /**
     * Starts from every value of an existing model, so a caller can change a few properties and
     * build a modified copy without re-supplying the rest.
     */
    Builder(EarnRuleViewModel source) {
      earnRule = source.earnRule();
      locationPermissionGranted = source.locationPermissionGranted();
      shouldShowRationale = source.shouldShowRationale();
      eventTypeName = source.eventTypeName();
      feature = source.feature();
      isActionButtonVisible = source.isActionButtonVisible();
      actionButtonText = source.actionButtonText();
      textAllCaps = source.textAllCaps();
      shouldShowPermissionButton = source.shouldShowPermissionButton();
      isLocationEnabled = source.isLocationEnabled();
    }
    /**
     * Accepts null here; a missing rule is reported only when build runs.
     */
    @Override
    public EarnRuleViewModel.Builder earnRule(EarnRule earnRule) {
      this.earnRule = earnRule;
      return this;
    }
    @Override
    public EarnRuleViewModel.Builder locationPermissionGranted(boolean locationPermissionGranted) {
      this.locationPermissionGranted = locationPermissionGranted;
      return this;
    }
    @Override
    public EarnRuleViewModel.Builder shouldShowRationale(boolean shouldShowRationale) {
      this.shouldShowRationale = shouldShowRationale;
      return this;
    }
    @Override
    public EarnRuleViewModel.Builder eventTypeName(@Nullable String eventTypeName) {
      this.eventTypeName = eventTypeName;
      return this;
    }
    @Override
    public EarnRuleViewModel.Builder feature(@Nullable Features feature) {
      this.feature = feature;
      return this;
    }
    @Override
    public EarnRuleViewModel.Builder isActionButtonVisible(boolean isActionButtonVisible) {
      this.isActionButtonVisible = isActionButtonVisible;
      return this;
    }
    /**
     * Accepts null as well; the null is caught by build's missing-property check.
     */
    @Override
    public EarnRuleViewModel.Builder actionButtonText(String actionButtonText) {
      this.actionButtonText = actionButtonText;
      return this;
    }
    @Override
    public EarnRuleViewModel.Builder textAllCaps(boolean textAllCaps) {
      this.textAllCaps = textAllCaps;
      return this;
    }
    @Override
    public EarnRuleViewModel.Builder shouldShowPermissionButton(boolean shouldShowPermissionButton) {
      this.shouldShowPermissionButton = shouldShowPermissionButton;
      return this;
    }
    @Override
    public EarnRuleViewModel.Builder isLocationEnabled(boolean isLocationEnabled) {
      this.isLocationEnabled = isLocationEnabled;
      return this;
    }
    @Override
    public EarnRuleViewModel build() {
      // Gathers the name of every unset required property, each with a leading space, so one
      // exception reports all of them at once, for example "Missing required properties: earnRule
      // isLocationEnabled". eventTypeName and feature are optional and are not checked.
      String missing = "";
      if (earnRule == null) {
        missing += " earnRule";
      }
      if (locationPermissionGranted == null) {
        missing += " locationPermissionGranted";
      }
      if (shouldShowRationale == null) {
        missing += " shouldShowRationale";
      }
      if (isActionButtonVisible == null) {
        missing += " isActionButtonVisible";
      }
      if (actionButtonText == null) {
        missing += " actionButtonText";
      }
      if (textAllCaps == null) {
        missing += " textAllCaps";
      }
      if (shouldShowPermissionButton == null) {
        missing += " shouldShowPermissionButton";
      }
      if (isLocationEnabled == null) {
        missing += " isLocationEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Boolean fields here cannot throw, because each one was checked for null
      // above.
      return new AutoValue_EarnRuleViewModel(
          earnRule,
          locationPermissionGranted,
          shouldShowRationale,
          eventTypeName,
          feature,
          isActionButtonVisible,
          actionButtonText,
          textAllCaps,
          shouldShowPermissionButton,
          isLocationEnabled);
    }
  }

}
