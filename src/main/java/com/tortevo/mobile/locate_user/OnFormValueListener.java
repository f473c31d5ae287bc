/*
 * Callback with no arguments, called by FormValuesTextWatcher after each text change.
 */
package com.tortevo.mobile.locate_user;

public interface OnFormValueListener {

    void onChange();
}
