/*
 * Form contract: return the entered data as a string map and show per-key constraint errors, which
 * may be null.
 */
package com.tortevo.mobile.core.presentation.view;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;

import java.util.Map;

public interface IFormView {

    Map<String, String> getFormData();

    void showFormErrors(@Nullable Map<String, ConstraintSatisfactionException> errors);

}
