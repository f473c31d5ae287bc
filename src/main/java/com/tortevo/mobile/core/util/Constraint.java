package com.tortevo.mobile.core.util;

/**
 * One rule a field value has to satisfy.
 */
public interface Constraint {

    /**
     * True when val meets this rule.
     */
    boolean satisfied(Object val);
}
