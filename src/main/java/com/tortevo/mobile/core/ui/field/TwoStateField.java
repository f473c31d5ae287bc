/*
 * Form field offering two radio buttons, each mapped to a configurable string value and title. Its
 * value is the value of whichever button is checked. onCreateView inflates a fixed layout, applies
 * the label and titles, and hooks check listeners that validate and report the selected value. It
 * then calls bindView to check the button whose value equals the stored one. Before the view
 * exists, or when neither button is checked, getValue falls back to the stored value.
 */
package com.tortevo.mobile.core.ui.field;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tortevo.mobile.R;

@Deprecated
public class TwoStateField extends AbstractField {

    private String firstStateValue;
    private String secondStateValue;
    private String firstStateTitle;
    private String secondStateTitle;
    private RadioButton rb_first;
    private RadioButton rb_second;

    public TwoStateField(Activity context, String key) {
        super(context, key);
    }

    public TwoStateField(Activity context, int keyResourceId) {
        super(context, keyResourceId);
    }

    /**
     * The int is a string resource id, resolved at once through the context.
     */
    public TwoStateField setFirstStateTitle(int index) {
        firstStateTitle = context.getString(index);
        return this;
    }

    public TwoStateField setSecondStateTitle(int index) {
        secondStateTitle = context.getString(index);
        return this;
    }

    public TwoStateField setFirstStateValue(int index) {
        return setFirstStateValue(context.getString(index));
    }

    public TwoStateField setSecondStateValue(int index) {
        return setSecondStateValue(context.getString(index));
    }

    public TwoStateField setFirstStateValue(String value) {
        firstStateValue = value;
        return this;
    }

    public TwoStateField setSecondStateValue(String value) {
        secondStateValue = value;
        return this;
    }

    @Override
    public View onCreateView(ViewGroup formGroup) {
        view = LayoutInflater.from(context).inflate(getLayoutId(), formGroup, false);
        rb_first = (RadioButton) view.findViewById(R.id.first_state);
        rb_second = (RadioButton) view.findViewById(R.id.second_state);

        String title = getTitle();
        if (title != null) {
            TextView labelView = (TextView) view.findViewById(R.id.label);
            labelView.setText(title);
        }

        // Without a title set here, each button keeps the text from the layout.
        if (firstStateTitle != null) {
            rb_first.setText(firstStateTitle);
        }
        if (secondStateTitle != null) {
            rb_second.setText(secondStateTitle);
        }
        rb_first.setFocusable(false);
        rb_second.setFocusable(false);
        rb_first.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Validation runs on every change, checked or unchecked, but the listener is told
                // only when this button becomes checked.
                rb_first.setChecked(isChecked);
                checkWithValidator();
                if (listener != null && isChecked)
                    listener.valueChanged(firstStateValue);
            }
        });
        rb_second.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rb_second.setChecked(isChecked);
                checkWithValidator();
                if (listener != null && isChecked)
                    listener.valueChanged(secondStateValue);
            }
        });
        bindView(view);
        return view;
    }

    @Override
    public void bindView(View view) {
        // A stored value matching neither state leaves both buttons unchecked; a null state value
        // never matches the non-null stored value.
        if (value != null) {
            if (TextUtils.equals(value, firstStateValue)) {
                rb_first.setChecked(true);
            } else if (TextUtils.equals(value, secondStateValue)) {
                rb_second.setChecked(true);
            }
        }
    }

    @Override
    public String getValue() {
        // The first button is tested first, so it wins if both are checked.
        return rb_first == null ? super.getValue() : (rb_first.isChecked() ? firstStateValue : (rb_second.isChecked() ? secondStateValue : super.getValue()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_form_two_state_field;
    }

    @Override
    public void setError(String errorMessage) {
        // Errors and focus requests both go to the second button only, and both need onCreateView
        // to have run first.
        rb_second.setError(errorMessage);
    }

    @Override
    public void requestFocus() {
        rb_second.requestFocus();
    }

    /**
     * Kept separately because the check listeners built in onCreateView read it when they fire.
     */
    private OnValueChangedListener listener;

    @Override
    public TwoStateField setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
        super.setOnValueChangedListener(onValueChangedListener);
        this.listener = onValueChangedListener;

        return this;
    }
}
