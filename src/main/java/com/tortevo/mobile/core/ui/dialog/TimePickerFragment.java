/*
 * Shows a time picker for a copy of the given calendar and hands the chosen hour and minute back
 * to the host activity as a Date on that calendar's day and in its time zone.
 */
package com.tortevo.mobile.core.ui.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Time picker opened on the time of the given calendar. The picked time (on the date and in the
 * time zone of that calendar) goes to the host activity, which must implement
 * OnPickerTimeSetListener.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private static final String ARG_CALENDAR = "ARG_CALENDAR";

    public interface OnPickerTimeSetListener {
        void onPickerTimeSet(Date date);
    }

    public static TimePickerFragment newInstance(@NonNull Calendar calendar) {
        TimePickerFragment fragment = new TimePickerFragment();
        Bundle args = new Bundle();
        // The clone keeps later changes to the caller's calendar out of the picker's arguments.
        args.putSerializable(ARG_CALENDAR, (Calendar) calendar.clone());
        fragment.setArguments(args);
        return fragment;
    }

    private Calendar getCalendar() {
        return (Calendar) getArguments().getSerializable(ARG_CALENDAR);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = getCalendar();
        // The clock uses 12- or 24-hour style according to the device's time format setting.
        return new TimePickerDialog(getActivity(), this, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = getCalendar();
        // Seconds and milliseconds stay as they were: a calendar at 09:15:42 on 3 June, set to
        // 18:05, yields 18:05:42 on 3 June.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Without an attached host that implements the listener, the picked time is dropped.
        if (getActivity() instanceof OnPickerTimeSetListener) {
            ((OnPickerTimeSetListener) getActivity()).onPickerTimeSet(calendar.getTime());
        }
    }
}
