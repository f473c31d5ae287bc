package com.tortevo.mobile.register.view.actionlisteners;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * When a text field loses focus, trims its text (writing the trimmed text back if it changed) and
 * reports the trimmed value.
 */
public class TrimFocusChangeListener implements View.OnFocusChangeListener {

    public interface OnValueListener {
        void onValue(String value);
    }

    @NonNull
    private final OnValueListener listener;

    private TrimFocusChangeListener(@NonNull OnValueListener listener) {
        this.listener = listener;
    }

    public static TrimFocusChangeListener from(@NonNull OnValueListener listener) {
        return new TrimFocusChangeListener(listener);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Acts only on focus loss and only on text views; all other cases are ignored.
        if (hasFocus || !(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        String text = textView.getText().toString();
        String trimmed = text.trim();
        // Calls setText only when trimming changed the text, so untouched fields keep their text
        // and cursor.
        if (!trimmed.equals(text)) {
            textView.setText(trimmed);
        }
        // Reports the trimmed value on every focus loss, even when nothing was trimmed.
        listener.onValue(trimmed);
    }
}
