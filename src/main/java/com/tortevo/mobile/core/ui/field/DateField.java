/*
 * Form field for picking a date. onCreateView inflates a layout whose entry button opens a
 * DatePickerDialog, seeded from the stored date or today and bounded by optional min and max
 * dates. onDateSet turns the pick into a Date, stores it through setDate, validates it and passes
 * the Date to the listener. Two forms are kept: the date field for display and the picker, and the
 * string value in MM/dd/yyyy with the server locale, which getValue and the validator see.
 */
package com.tortevo.mobile.core.ui.field;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.LocalisationManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Deprecated
public class DateField extends AbstractField implements DatePickerDialog.OnDateSetListener {
    /**
     * Months and days are zero-padded, so Calendar month index 0 becomes "01".
     */
    private static final String VALUE_DATE_FORMAT_PATTERN = "MM/dd/yyyy";


    private Button entryView;
    private Date date;
    private Date maxDate;
    private Date minDate;
    private boolean alignTextToLeft;
    private boolean useHint;
    /**
     * Receives a Date, not a string, from onDateSet.
     */
    private AbstractField.OnValueChangedListener listener;
    public DateField(Activity context, String key) {
        super(context, key);
    }

    public DateField(Activity context, @StringRes int key) {
        super(context, key);
    }

    /**
     * setValue rebinds when a view exists, and bindView shows the date through
     * DateTimeUtils.formatDateV2, so the shown text and the stored value may differ in format. A
     * null date updates the field but leaves value unchanged.
     */
    public DateField setDate(Date date) {
        this.date = date;
        if (date != null) {
            DateFormat formatter = getValueDateFormatter();
            String value = formatter.format(date);
            setValue(value);
        }
        return this;
    }

    public DateField setUseHintInsteadOfLabel(boolean useHint) {
        this.useHint = useHint;
        return this;
    }

    /**
     * Refreshes the label or hint at once when the view exists; before that, onCreateView applies
     * it.
     */
    @Override
    public AbstractField setTitle(String title) {
        AbstractField field = super.setTitle(title);
        if(view != null) {
            setTitle();
        }
        return field;
    }

    /**
     * Needs both view and entryView, which is why onCreateView calls it last.
     */
    private void setTitle() {
        String title = getTitle();
        TextView labelView = (TextView) view.findViewById(R.id.label);
        if (title != null) {
            if (!useHint) {
                labelView.setText(title);
            } else {
                labelView.setVisibility(View.GONE);
                entryView.setHint(title);
                View divider = view.findViewById(R.id.divider);
                if (divider != null) {
                    divider.setVisibility(View.GONE);
                }
            }
        } else {
            labelView.setText("");
        }
    }

    public Date getDate() {
        return date;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public DateField setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public DateField setMinDate(Date minDate) {
        this.minDate = minDate;
        return this;
    }

    public DateField alignTextToLeft(boolean alignTextToLeft) {
        this.alignTextToLeft = alignTextToLeft;
        return this;
    }

    /**
     * A new formatter is built per call, so callers share no SimpleDateFormat state.
     */
    public static SimpleDateFormat getValueDateFormatter() {
        return new SimpleDateFormat(VALUE_DATE_FORMAT_PATTERN, LocalisationManager.serverLocale);
    }

    @Override
    public View onCreateView(ViewGroup formGroup) {
        view = LayoutInflater.from(context).inflate(getLayoutId(), formGroup, false);

        String title = getTitle();
        if (title != null) {
            TextView labelView = (TextView) view.findViewById(R.id.label);
            labelView.setText(title);
        }

        entryView = (Button) view.findViewById(R.id.entry);
        if (alignTextToLeft) {
            entryView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        entryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                // With no date yet the dialog opens on the current day.
                Date date = DateField.this.date != null ? DateField.this.date : new Date();
                calendar.setTime(date);

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // Month is zero-based in both Calendar and the dialog, so it passes through
                // unchanged.
                DatePickerDialog dialog = new DatePickerDialog(DateField.this.context, DateField.this, year, month, day);
                // Bounds are epoch milliseconds; a null bound leaves that side open.
                if (maxDate != null) {
                    dialog.getDatePicker().setMaxDate(DateField.this.maxDate.getTime());
                }
                if (minDate != null) {
                    dialog.getDatePicker().setMinDate(DateField.this.minDate.getTime());
                }
                dialog.show();
            }
        });
        bindView(view);
        setTitle();
        return view;
    }

    @Override
    public void bindView(View view) {
        // With no date the button keeps the text from its layout.
        if (date != null) {
            entryView.setText(DateTimeUtils.formatDateV2(date));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_form_date_field;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The Calendar starts at now, so the picked date keeps the current time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // setDate runs before validation so checkWithValidator sees the new formatted value.
        setDate(calendar.getTime());
        checkWithValidator();
        if(listener != null) {
            listener.valueChanged(calendar.getTime());
        }
    }

    @Override
    public DateField setOnValueChangedListener(AbstractField.OnValueChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public TextView getEntryView() {
        return entryView;
    }
}
