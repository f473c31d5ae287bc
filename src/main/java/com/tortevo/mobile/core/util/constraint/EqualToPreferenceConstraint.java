package com.tortevo.mobile.core.util.constraint;

import android.preference.EditTextPreference;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by a value equal to the current text of a text preference.
 */
public class EqualToPreferenceConstraint implements Constraint {

    private final EditTextPreference preference;

    public EqualToPreferenceConstraint(EditTextPreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean satisfied(Object val) {
        // The preference's text is read at each check, so later edits count. Two nulls are equal.
        String other = preference.getText();
        return val == null ? other == null : val.toString().equals(other);
    }
}
