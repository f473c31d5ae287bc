/*
 * A key listener for decimal input that accepts only the ten digits plus the decimal separator of
 * the app's locale, and asks the keyboard for a decimal number pad.
 */
package com.tortevo.mobile.core.util;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Accepts digits and the decimal separator of the app's locale.
 */
public class LocalisedNumericKeyListener extends NumberKeyListener {

    private final char[] acceptedChars;

    public LocalisedNumericKeyListener() {
        // The separator is read once here, so an existing listener does not pick up a later locale
        // change.
        acceptedChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                LocalisationManager.getInstance().getDecimalSeparator()};
    }

    @Override
    protected char[] getAcceptedChars() {
        return acceptedChars;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }
}
