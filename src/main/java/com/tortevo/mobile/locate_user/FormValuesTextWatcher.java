package com.tortevo.mobile.locate_user;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports every finished text change of the fields it is added to, so the listener can read the
 * current form values.
 */
public class FormValuesTextWatcher implements TextWatcher {

    @NonNull
    private final OnFormValueListener listener;

    public FormValuesTextWatcher(@NonNull OnFormValueListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback reports, once per change; no values are passed, so the listener reads the
     * fields itself.
     */
    @Override
    public void afterTextChanged(Editable s) {
        listener.onChange();
    }
}
