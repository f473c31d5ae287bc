/*
 * Holds an ordered set of constraints and checks one value against them, throwing
 * ConstraintSatisfactionException for the first constraint that fails. Optional messages, looked
 * up by constraint class, travel inside the exception. The ignoreIfNull flag lets blank and zero
 * values skip every constraint. Static helpers turn a thrown failure into a return value and fold
 * it into a shared AtomicBoolean when several fields are validated together.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tortevo.mobile.core.util.constraint.BaseFormConstraint;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Respects order of added constraints
 */
public class FieldValidator
{
    private boolean ignoreIfNull;
    /**
     * LinkedHashSet keeps insertion order, so constraints run in the order they were added; adding
     * an equal constraint a second time has no effect.
     */
    private Set<Constraint> constraints = new LinkedHashSet<>();

    /**
     * Keyed by constraint class, so two constraints of the same class share one message; a class
     * with no entry yields null.
     */
    private final Map<Class, String> customErrorMessages = new HashMap<>();

    public FieldValidator addConstraint(Constraint constraint) {
        constraints.add(constraint);
        return this;
    }

    public FieldValidator addCustomErrorMessage(Class clazz, String message) {
        customErrorMessages.put(clazz, message);
        return this;
    }

    public void check(String fieldname, Object data) throws ConstraintSatisfactionException {
        if (ignoreIfNull) {
            // With ignoreIfNull set, null, empty text and any value whose text parses to zero
            // (such as "0" or "0.0") return without running constraints; text that is not a number
            // falls through to the loop.
            if (data == null || TextUtils.isEmpty(data.toString())) return;
            if (data instanceof Number && (Number) data == Integer.valueOf(0)) return;
            try {
                if (Double.parseDouble(data.toString()) == 0) return;
            } catch (NumberFormatException ignored) { }
        }

        for (Constraint constraint : constraints) {
            if (!constraint.satisfied(data)) {
                // Stops at the first failing constraint, so later constraints never run for that
                // value.
                throw new ConstraintSatisfactionException(fieldname, constraint, data, customErrorMessages.get(constraint.getClass()));
            }
        }
    }

    public void setCustomMessageForAllConstraints(String message) {
        // Replaces every earlier custom message and covers only constraints added before this
        // call.
        customErrorMessages.clear();
        for (Constraint constraint : constraints)
            customErrorMessages.put(constraint.getClass(), message);
    }

    public void check(Map<String, String> extra_data, String fieldname, Object data) throws ConstraintSatisfactionException {
        if (ignoreIfNull) {
            if (data == null || TextUtils.isEmpty(data.toString())) return;
            if (data instanceof Number && (Number) data == Integer.valueOf(0)) return;
            try {
                if (Double.parseDouble(data.toString()) == 0) return;
            } catch (NumberFormatException ignored) { }
        }

        for (Constraint constraint : constraints) {
            // Form-aware constraints receive the map before their satisfied call, so each check
            // works with the map passed in this call.
            if (constraint instanceof BaseFormConstraint) {
                ((BaseFormConstraint) constraint).setFormData(extra_data);
            }
            if (!constraint.satisfied(data)) {
                throw new ConstraintSatisfactionException(fieldname, constraint, data, customErrorMessages.get(constraint.getClass()));
            }
        }
    }

    public FieldValidator setIgnoreIfNull(boolean ignoreIfNull) {
        this.ignoreIfNull = ignoreIfNull;
        return this;
    }

    /**
     * Runs the two-argument check with a null field name and returns the failure instead of
     * throwing it; null means every constraint passed.
     */
    public ConstraintSatisfactionException check(Object data) {
        ConstraintSatisfactionException exception = null;

        try {
            check(null, data);
        } catch (ConstraintSatisfactionException e) {
            exception = e;
        }

        return exception;
    }

    @Nullable
    public static ConstraintSatisfactionException check(Object data, @Nullable FieldValidator validator, AtomicBoolean isValid){
        final ConstraintSatisfactionException constraintSatisfactionException = check(data, validator);
        // compareAndSet changes only a flag that is still true, so once a failure sets it false,
        // later passing fields cannot restore it; pass, fail, pass leaves false.
        isValid.compareAndSet(true, constraintSatisfactionException == null);
        return constraintSatisfactionException;
    }

    @Nullable
    public static ConstraintSatisfactionException check(Object value, @Nullable FieldValidator validator){
        // A missing validator counts as a pass.
        if (validator == null){
            return null;
        }
        return validator.check(value);
    }

    public String getCustomMessage(Class clazz) {
        return customErrorMessages.get(clazz);
    }
}
