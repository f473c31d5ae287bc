/*
 * Reports which field value broke which Constraint. It keeps the field name, constraint, value and
 * optional custom message for callers that catch it.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.Nullable;

/**
 * A field value that broke a constraint, with the custom message set for that constraint, if any.
 */
public class ConstraintSatisfactionException extends Exception {

    @Nullable
    private final String fieldName;
    private final Constraint constraint;
    @Nullable
    private final Object value;
    @Nullable
    private final String customMessage;

    public ConstraintSatisfactionException(@Nullable String fieldName, Constraint constraint, @Nullable Object value,
                                           @Nullable String customMessage) {
        // A non-null custom message replaces the generated one. Otherwise the message names the
        // field and the constraint's class, and a null field name prints as 'null'. The constraint
        // must not be null, since its class is read here.
        super(customMessage != null ? customMessage
                : "Field '" + fieldName + "' does not satisfy " + constraint.getClass().getSimpleName());
        this.fieldName = fieldName;
        this.constraint = constraint;
        this.value = value;
        this.customMessage = customMessage;
    }

    @Nullable
    public String getFieldName() {
        return fieldName;
    }

    public Constraint getConstraint() {
        return constraint;
    }

    @Nullable
    public Object getValue() {
        return value;
    }

    @Nullable
    public String getCustomMessage() {
        return customMessage;
    }
}
