/*
 * Edits a whole number that, when unitFactor is non-zero, is split into a big-unit and a
 * small-unit field. The dialog is built in onCreateDialogView and filled in onBindDialogView,
 * which splits the value. onDialogClosed recombines the fields into the stored value. mValue
 * replaces the superclass text, so getText, setText and the conversion code in
 * ConvertibleEditTextPreference all work on it. Values are persisted through that superclass as
 * floats.
 */
package com.tortevo.mobile.core.ui.preference;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public class ComplexNumericEditTextPreference extends ConvertibleEditTextPreference {
    private EditText smallUnitEditText, bigUnitEditText;
    private String mValue = "";
    private String bigUnitLabel, smallUnitLabel;
    /**
     * Zero means one field only; otherwise it is the number of small units in one big unit.
     */
    private int unitFactor = 0;

    /**
     * Applies to each field separately, so a value can have up to twice this many digits in total.
     */
    private int maxDigits = 3;

    public ComplexNumericEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComplexNumericEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShowBigUnits(int unitFactor) {
        this.unitFactor = unitFactor;
    }

    public void setMaxDigits(int maxDigits) {
        this.maxDigits = maxDigits;
    }

    public void setUnitsLabels(String bigUnitLabel, String smallUnitLabel) {
        this.bigUnitLabel = bigUnitLabel;
        this.smallUnitLabel = smallUnitLabel;
    }

    @Override
    protected View onCreateDialogView() {
        getDialog();

        LinearLayout layout = new LinearLayout(getContext());
        layout.setBackgroundColor(Color.WHITE);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(6, 6, 6, 6);

        LinearLayout.LayoutParams params;
        TextView tv;

        if (unitFactor != 0) {
            bigUnitEditText = new EditText(getContext());
            bigUnitEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            bigUnitEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
            // RadioGroup.LayoutParams is a LinearLayout.LayoutParams; zero width with weight 1
            // splits the row evenly between the number fields.
            params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
            layout.addView(bigUnitEditText, params);
            if (bigUnitLabel != null) {
                tv = new TextView(getContext());
                tv.setText(bigUnitLabel);
                tv.setTextColor(Color.BLACK);
                tv.setPadding(6, 6, 6, 6);
                layout.addView(tv);
            }
        }

        // The preference's own text field takes the small units: the platform focuses it and opens
        // the keyboard for it once the dialog shows, so it must be in the dialog.
        smallUnitEditText = getEditText();
        // A view can have only one parent, and adding it while still attached would throw, so it
        // is detached from any earlier dialog first.
        if (smallUnitEditText.getParent() != null) {
            ((ViewGroup) smallUnitEditText.getParent()).removeView(smallUnitEditText);
        }
        smallUnitEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        smallUnitEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
        params = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(smallUnitEditText, params);
        if (smallUnitLabel != null) {
            tv = new TextView(getContext());
            tv.setText(smallUnitLabel);
            tv.setTextColor(Color.BLACK);
            tv.setPadding(6, 6, 6, 6);
            layout.addView(tv);
        }
        if (shouldPersist()) {
            // This goes through ConvertibleEditTextPreference's override, which ignores the ""
            // default and formats the stored float.
            mValue = getPersistedString("");
        }
        return layout;
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        int intVal;
        int mSmallUnits, mBigUnits;
        try {
            // Parsing as a float accepts text such as "70.0" and truncates any fraction. Null or
            // non-numeric text falls to 0. With unitFactor 12, "70" gives 5 big units and 10 small
            // units.
            intVal = (int) Float.valueOf(mValue).floatValue();
        } catch (Exception e) {
            intVal = 0;
        }
        mSmallUnits = intVal;
        mBigUnits = 0;
        if (unitFactor != 0) {
            mSmallUnits = intVal % unitFactor;
            mBigUnits = intVal / unitFactor;
        }
        // The big-unit field is new and empty; the small-unit one holds the whole value set by super.
        smallUnitEditText.setText(Integer.toString(mSmallUnits));
        if (bigUnitEditText != null) {
            // The big-unit field is new and empty, so appending is the same as setting its text.
            bigUnitEditText.append(Integer.toString(mBigUnits));
        }
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        super.onSetInitialValue(restoreValue, defaultValue);
        if (restoreValue) {
            mValue = shouldPersist() ? getPersistedString("") : "";
        } else {
            mValue = (String) defaultValue;
        }
    }

    @Override
    public String getText() {
        // Returns the held value rather than the field's text, so the superclass's conversions
        // read the combined number.
        return mValue;
    }

    @Override
    public void setText(String text) {
        // Shows the whole, unsplit value in the small-unit field; a listener returning false
        // leaves everything unchanged.
        if (callChangeListener(text)) {
            mValue = text;
            persistString(mValue);

            if (smallUnitEditText != null) {
                smallUnitEditText.setText(text);
            }
        }
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            int mSmallUnits = getIntegerFrom(smallUnitEditText);
            int mBigUnits = getIntegerFrom(bigUnitEditText);

            // Both fields empty or zero gives null, which persistString stores as 0. Big 5 and
            // small 10 with factor 12 give "70". Without a big-unit field, mBigUnits is 0 and the
            // value is just the small units.
            if (mSmallUnits == 0 && mBigUnits == 0) {
                mValue = null;
            } else {
                mValue = Integer.toString(unitFactor * mBigUnits + mSmallUnits);
            }

            if (callChangeListener(mValue)) {
                persistString(mValue);
            }
        }
    }

    /**
     * A null field, empty text or a non-integer gives 0.
     */
    private int getIntegerFrom(EditText v) {
        int val = 0;
        if (v != null) {
            try {
                val = Integer.valueOf(v.getText().toString());
            } catch (Exception e) {
                // suppress
            }
        }
        return val;
    }
}
