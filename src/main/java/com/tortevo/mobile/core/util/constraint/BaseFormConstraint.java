package com.tortevo.mobile.core.util.constraint;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.Constraint;

import java.util.Map;

/**
 * A constraint that compares the value with other values of the same form, handed in before each
 * check.
 */
public abstract class BaseFormConstraint implements Constraint {

    /**
     * The map stays until it is replaced, so a check sees the last map handed in.
     */
    @Nullable
    private Map<String, String> formData;

    /**
     * Call this before checking. A null map makes every key read as missing.
     */
    public void setFormData(@Nullable Map<String, String> formData) {
        this.formData = formData;
    }

    /**
     * The form's value under the key, or null when there is none.
     */
    @Nullable
    protected String getFormValue(String key) {
        return formData == null ? null : formData.get(key);
    }
}
