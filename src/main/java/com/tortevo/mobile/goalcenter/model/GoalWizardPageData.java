/*
 * Holds the choices made across the goal wizard's pages and can be passed between Android
 * components as a Parcelable. The setters for type, target and period notify every registered
 * listener, but only when the stored value changes; name, delete flag and metric set are stored
 * without notifying. Listeners are not written to the parcel, so a rebuilt copy starts with none
 * and needs them registered again. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.tortevo.mobile.goalcenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortevo.mobile.core.model.Goal;
import com.tortevo.mobile.core.model.metrics.MetricSet;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Goal Wizard pages data. Allows to update and retrieve Goal Wizard pages data.
 * <p/>
 * This class supports listeners to notify subscribers that data on the pages has been updated.
 */
public class GoalWizardPageData implements Parcelable {
  /**
   * An ArrayList allows duplicates: a listener registered twice is called twice per change, and
   * each remove() takes out only one occurrence.
   */
  private final List<OnPageDataUpdateListener> pageDataUpdateListeners = new ArrayList<>();

  private Goal.GoalType goalType;
  private int goalTarget;
  private int goalPeriod;

  private String goalName;
  private boolean deleteActiveGoal;
  private MetricSet metricSet;

  public GoalWizardPageData() {
  }

  private GoalWizardPageData(Parcel in) {
    // Reads must mirror writeToParcel in this order: type, target, period, name, delete flag as an
    // int, then metric set. Moving one field shifts every field read after it.
    this.goalType = (Goal.GoalType) in.readSerializable();
    this.goalTarget = in.readInt();
    this.goalPeriod = in.readInt();
    this.goalName = in.readString();
    int deleteActive = in.readInt();
    // writeToParcel writes the flag as 1 or 0, and any positive int reads back as true.
    this.deleteActiveGoal = deleteActive > 0;
    this.metricSet = (MetricSet) in.readSerializable();
  }

  public void registerListener(OnPageDataUpdateListener listener) {
    pageDataUpdateListeners.add(listener);
  }

  public void unregisterListener(OnPageDataUpdateListener listener) {
    pageDataUpdateListeners.remove(listener);
  }

  public Goal.GoalType getGoalType() {
    return goalType;
  }

  public void setGoalType(Goal.GoalType goalType) {
    // The null check lets the first assignment notify. While the stored type is null, every call
    // notifies, even one passing null. After that, setting the same constant again notifies
    // nothing.
    if (this.goalType == null || !this.goalType.equals(goalType)) {
      this.goalType = goalType;
      notifyListeners();
    }
  }

  public int getGoalTarget() {
    return goalTarget;
  }

  public void setGoalTarget(int goalTarget) {
    // Example: the default 0 set to 0 notifies nothing; set to 5 it notifies once, and a second
    // call with 5 does nothing.
    if (this.goalTarget != goalTarget) {
      this.goalTarget = goalTarget;
      notifyListeners();
    }
  }

  public int getGoalPeriod() {
    return goalPeriod;
  }

  public void setGoalPeriod(int goalPeriod) {
    if (this.goalPeriod != goalPeriod) {
      this.goalPeriod = goalPeriod;
      notifyListeners();
    }
  }

  public String getGoalName() {
    return goalName;
  }

  public void setGoalName(String goalName) {
    this.goalName = goalName;
  }

  public boolean isDeleteActiveGoal() {
    return deleteActiveGoal;
  }

  public void setDeleteActiveGoal(boolean deleteActiveGoal) {
    this.deleteActiveGoal = deleteActiveGoal;
  }

  public MetricSet getMetricSet() {
    return metricSet;
  }

  public void setMetricSet(MetricSet metricSet) {
    this.metricSet = metricSet;
  }

  private void notifyListeners() {
    // size() is read on every pass, so a listener added during a callback is also called in the
    // same round; calls go in registration order.
    for (int i = 0; i < pageDataUpdateListeners.size(); i++) {
      pageDataUpdateListeners.get(i).onPageDataUpdated(this);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.goalType);
    dest.writeInt(this.goalTarget);
    dest.writeInt(this.goalPeriod);
    dest.writeString(this.goalName);
    dest.writeInt(this.deleteActiveGoal ? 1 : 0);
    dest.writeSerializable(this.metricSet);
  }

  /**
   * Android finds this static field by the name CREATOR when it rebuilds the object; it hands the
   * Parcel to the private constructor.
   */
  public static final Parcelable.Creator<GoalWizardPageData> CREATOR = new Parcelable.Creator<GoalWizardPageData>() {
    public GoalWizardPageData createFromParcel(Parcel source) {
      return new GoalWizardPageData(source);
    }

    public GoalWizardPageData[] newArray(int size) {
      return new GoalWizardPageData[size];
    }
  };

  public interface OnPageDataUpdateListener {
    void onPageDataUpdated(GoalWizardPageData data);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof GoalWizardPageData)) return false;

    GoalWizardPageData that = (GoalWizardPageData) o;

    // The listener list is left out of equals and hashCode, so two objects holding the same
    // choices are equal whatever their subscribers.
    if (deleteActiveGoal != that.deleteActiveGoal) return false;
    if (goalPeriod != that.goalPeriod) return false;
    if (goalTarget != that.goalTarget) return false;
    if (goalName != null ? !goalName.equals(that.goalName) : that.goalName != null) return false;
    if (goalType != that.goalType) return false;
    if (metricSet != that.metricSet) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // This mixes the same six fields that equals compares, using the multiplier 31, so equal
    // objects get equal hashes; null fields contribute 0.
    int result = goalType != null ? goalType.hashCode() : 0;
    result = 31 * result + goalTarget;
    result = 31 * result + goalPeriod;
    result = 31 * result + (goalName != null ? goalName.hashCode() : 0);
    result = 31 * result + (deleteActiveGoal ? 1 : 0);
    result = 31 * result + (metricSet != null ? metricSet.hashCode() : 0);
    return result;
  }
}
