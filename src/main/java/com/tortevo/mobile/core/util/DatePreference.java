/*
 * A preference that lets the user pick a date in a dialog. It stores the date as "yyyy-MM-dd" text
 * and shows it as a localized medium date in the summary. The initial value comes from persisted
 * storage or from the XML default string. A confirmed dialog runs through callChangeListener, and
 * only an accepted value is stored through setDateValue.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A preference that picks a date in a dialog and keeps it as text in the formatter() format.
 */
public class DatePreference extends DialogPreference {

    private static final String FORMAT = "yyyy-MM-dd";

    @Nullable
    private String dateValue;
    private DatePicker datePicker;

    public DatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The format dates are kept in, e.g. "1990-03-07".
     */
    public static SimpleDateFormat formatter() {
        // A new formatter is made on each call, so no formatter state is shared between callers.
        // Locale.US keeps the stored text independent of the device locale.
        return new SimpleDateFormat(FORMAT, Locale.US);
    }

    /**
     * The picked date; today when none is set or the stored text cannot be read.
     */
    public Calendar getDate() {
        Calendar calendar = Calendar.getInstance();
        if (dateValue != null) {
            try {
                // Example: "1990-03-07" sets the calendar to March 7, 1990 at midnight.
                calendar.setTime(formatter().parse(dateValue));
            } catch (ParseException e) {
                // Keeps today.
            }
        }
        return calendar;
    }

    @Override
    protected View onCreateDialogView() {
        datePicker = new DatePicker(getContext());
        datePicker.setCalendarViewShown(false);
        // Limits the picker to today or earlier.
        datePicker.setMaxDate(System.currentTimeMillis());
        return datePicker;
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        // The dialog opens on the stored date, or on today when none can be read.
        Calendar date = getDate();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            // Clearing focus takes in a value typed into a picker field before the fields are
            // read.
            datePicker.clearFocus();
            Calendar picked = Calendar.getInstance();
            // Clearing first zeroes the time fields, so only the picked year, month and day are
            // set.
            picked.clear();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            String value = formatter().format(picked.getTime());
            // A change listener that returns false vetoes the pick, and the old value stays.
            if (callChangeListener(value)) {
                setDateValue(value);
            }
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // When restoring, the current dateValue is the fallback for getPersistedString if nothing
        // is stored.
        setDateValue(restorePersistedValue ? getPersistedString(dateValue) : (String) defaultValue);
    }

    private void setDateValue(@Nullable String value) {
        dateValue = value;
        persistString(value);
        // A null value clears the summary. Otherwise the stored text is shown as a medium date,
        // e.g. "Mar 7, 2017".
        setSummary(value == null ? null : DateTimeUtils.formatDateV2(getDate().getTime()));
        notifyChanged();
    }
}
