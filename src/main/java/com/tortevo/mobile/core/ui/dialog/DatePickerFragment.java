/*
 * Shows a date picker for a copy of the given calendar and hands the chosen day back to the host
 * activity as a Date whose time of day and time zone come from that calendar.
 */
package com.tortevo.mobile.core.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker opened on the date of the given calendar. The picked date (with the time and time
 * zone of that calendar) goes to the host activity, which must implement OnPickerDateSetListener.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String ARG_CALENDAR = "ARG_CALENDAR";

    public interface OnPickerDateSetListener {
        void onPickerDateSet(Date date);
    }

    public static DatePickerFragment newInstance(@NonNull Calendar calendar) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        // Cloning keeps later changes the caller makes to its calendar from reaching the picker.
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
        // Calendar.MONTH is zero-based like the picker's month, so it is passed without
        // conversion.
        return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = getCalendar();
        // Only year, month and day change; for example, a calendar at 14:30 picked on 5 March
        // yields 5 March at 14:30.
        calendar.set(year, month, dayOfMonth);
        // If the host does not implement the listener, or the fragment is no longer attached, the
        // result is dropped.
        if (getActivity() instanceof OnPickerDateSetListener) {
            ((OnPickerDateSetListener) getActivity()).onPickerDateSet(calendar.getTime());
        }
    }
}
