/*
 * Attaches date picking to an existing TextView: extendView installs a click handler that opens a
 * DatePickerDialog. The dialog starts on the stored date, or today, and is bounded by the optional
 * min and max dates. The picked day comes back through onDateSet into setDate, which stores it,
 * writes its MM/dd/yyyy text in the server locale and tells the value listener. Dates, bounds and
 * the listener may be set before or after extendView, but text is written and the listener called
 * only once a view is attached.
 */
package com.tortevo.mobile.core.ui.extension;

import android.app.DatePickerDialog;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.register.view.PreformatInputPlugin;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTextViewExtension implements DatePickerDialog.OnDateSetListener {
    /**
     * Months and days are zero-padded, so Calendar month index 0 becomes "01" in the text.
     */
    private static final String VALUE_DATE_FORMAT_PATTERN = "MM/dd/yyyy";

    private TextView entryView;

    private Date date;
    private Date maxDate;
    private Date minDate;

    public interface OnValueChangedListener {
        void valueChanged(String value);
    }

    OnValueChangedListener valueChangedListener;
    PreformatInputPlugin preformatInputPlugin;

    public static DateTextViewExtension newInstance(PreformatInputPlugin preformatInputPlugin) {
        return new DateTextViewExtension(preformatInputPlugin);
    }

    private DateTextViewExtension(PreformatInputPlugin preformatInputPlugin) {
        this.preformatInputPlugin = preformatInputPlugin;
    }

    public DateTextViewExtension setValueChangedListener(OnValueChangedListener listener) {
        valueChangedListener = listener;
        return this;
    }

    /**
     * With no attached view, or a null date, only the field changes: no text is written and the
     * listener is not called.
     */
    public DateTextViewExtension setDate(Date date) {
        this.date = date;
        if (date != null && entryView != null) {
            DateFormat formatter = getValueDateFormatter();
            String value = formatter.format(date);
            setValue(value);
            if (valueChangedListener != null) {
                valueChangedListener.valueChanged(value);
            }
        }
        return this;
    }

    public Date getDate() {
        return date;
    }

    public DateTextViewExtension setMaxDate(@Nullable Date maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public DateTextViewExtension setMinDate(@Nullable Date minDate) {
        this.minDate = minDate;
        return this;
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat state is shared between calls.
     */
    private SimpleDateFormat getValueDateFormatter() {
        return new SimpleDateFormat(VALUE_DATE_FORMAT_PATTERN, LocalisationManager.serverLocale);
    }

    public void extendView(TextView view) {
        entryView = view;

        entryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The plugin runs on every click, before the dialog is built.
                preformatInputPlugin.preformatInput(view.getContext());
                Calendar calendar = Calendar.getInstance();
                Date date = DateTextViewExtension.this.date != null ? DateTextViewExtension.this.date : new Date();
                calendar.setTime(date);

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // Calendar.MONTH and the dialog are both zero-based, so the month passes through
                // unconverted.
                DatePickerDialog dialog = new DatePickerDialog(view.getContext(), DateTextViewExtension.this, year, month, day);
                // Bounds go to the picker in epoch milliseconds; a null bound leaves that side
                // open.
                if (maxDate != null) {
                    //noinspection ConstantConditions
                    dialog.getDatePicker().setMaxDate(maxDate.getTime());
                }
                if (minDate != null) {
                    //noinspection ConstantConditions
                    dialog.getDatePicker().setMinDate(minDate.getTime());
                }
                dialog.show();
            }
        });
        // The initial text uses DateTimeUtils.formatDateV2 rather than the MM/dd/yyyy formatter,
        // and the listener is not called here.
        if (date != null) {
            setValue(DateTimeUtils.formatDateV2(date));
        }
    }

    /**
     * entryView must already be set; setDate checks for it before calling.
     */
    protected void setValue(String value) {
        entryView.setText(value);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Calendar.getInstance starts at the current moment, so the picked date keeps the current
        // time of day; only year, month and day are replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        //noinspection ConstantConditions
        setDate(calendar.getTime());
    }
}
