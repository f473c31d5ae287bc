/*
 * Converts MetValue objects to and from rows of the WorkoutMetValues table for
 * BaseSingleFieldKeyDatabaseDAO, which keys rows by the single MetValue.ID column; the optional
 * MphInterval is flattened into two nullable columns for its bounds.
 */
package com.tortevo.mobile.workouts.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.workouts.model.MetValue;
import com.tortevo.mobile.workouts.model.MphInterval;

public class WorkoutMetValuesDao extends BaseSingleFieldKeyDatabaseDAO<MetValue> {

  public WorkoutMetValuesDao(Context context) {
    super(context, MetValue.class, DbTables.WorkoutMetValues);
  }

  @Nullable
  @Override
  protected String getSingleFieldKeyColumnName() {
    return MetValue.ID;
  }

  @NonNull
  @Override
  protected ContentValues toContentValues(MetValue item) {
    ContentValues cv = new ContentValues();
    cv.put(MetValue.ID, item.getId());
    cv.put(MetValue.NAME, item.getName());
    cv.put(MetValue.MET_VALUE, item.getMetValue());
    MphInterval mphInterval = item.getMphInterval();
    // A missing interval is stored as NULL in both bound columns.
    cv.put(MetValue.MPH_INTERVAL_MIN, mphInterval != null ? mphInterval.getMin() : null);
    cv.put(MetValue.MPH_INTERVAL_MAX, mphInterval != null ? mphInterval.getMax() : null);
    return cv;
  }

  @Nullable
  @Override
  protected MetValue fromCursor(Cursor c) {
    MetValue metValue = new MetValue();
    metValue.setId(CursorUtils.getString(c, MetValue.ID));
    metValue.setName(CursorUtils.getString(c, MetValue.NAME));
    metValue.setMetValue(CursorUtils.getFloat(c, MetValue.MET_VALUE));
    // Each bound is null-checked first so a NULL column stays null instead of being read as a
    // number.
    Float min = CursorUtils.isNull(c, MetValue.MPH_INTERVAL_MIN) ? null : CursorUtils.getFloat(c, MetValue.MPH_INTERVAL_MIN);
    Float max = CursorUtils.isNull(c, MetValue.MPH_INTERVAL_MAX) ? null : CursorUtils.getFloat(c, MetValue.MPH_INTERVAL_MAX);
    // An interval is rebuilt only if some bound is present: min 3.5 with max NULL gives an
    // interval of 3.5 and null, while two NULLs give no interval, so a saved interval with both
    // bounds null reads back as null.
    if(min != null || max != null) {
      MphInterval interval = new MphInterval();
      interval.setMin(min);
      interval.setMax(max);
      metValue.setMphInterval(interval);
    }
    return metValue;
  }
}
