package com.tortevo.mobile.core.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Allows only HH:mm input up to 23:59, rebuilding the candidate text to validate it.
 */
public class TimeInputFilter implements InputFilter {

    @Override
    public CharSequence filter(
            CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {

        // Allow backspace
        if (source.length() == 0) {

            return null;
        }

        String res = "";
        res += dest.toString().substring(0, dstart);
        res += source.toString().substring(start, end);
        res += dest.toString().substring(dend, dest.length());

        // Text longer than "HH:mm" is rejected.
        if (res.length() > 5) {

            return "";
        }

        // Allow format HH:mm

        if (res.length() == 3) {

            return ":";
        }

        // Only the characters the edit puts in are checked, and the hour digit after a new first
        // digit, so a time whose hour is being retyped is not refused.
        int to = dstart + end - start;
        boolean isAllowed = true;

        if (res.length() > 0 && dstart == 0) {

            char c = res.charAt(0);
            isAllowed = (c >= '0' && c <= '2');
        }

        if (res.length() > 1 && (dstart <= 1 && to > 1 || dstart == 0 && Character.isDigit(res.charAt(1)))) {

            char c = res.charAt(1);
            // A first digit of 2 limits the hour digit to 0 to 3; 0 or 1 allow 0 to 9.
            char maxTo = (res.charAt(0) > '1') ? '3' : '9';
            isAllowed &= (c >= '0' && c <= maxTo);
        }

        if (res.length() > 2 && dstart <= 2 && to > 2) {

            isAllowed &= (res.charAt(2) == ':');
        }

        if (res.length() > 3 && dstart <= 3 && to > 3) {

            char c = res.charAt(3);
            isAllowed &= (c >= '0' && c <= '5');
        }

        if (res.length() > 4 && dstart <= 4 && to > 4) {

            char c = res.charAt(4);
            isAllowed &= (c >= '0' && c <= '9');
        }

        // Every position checked must pass for the input to be accepted.
        return isAllowed ? null : "";
    }
}
