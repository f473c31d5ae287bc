package com.tortevo.mobile.core.util.constraint;

/**
 * Satisfied when the value equals the form's value under the given key.
 */
public class EqualsFormConstraint extends BaseFormConstraint {

    private final String key;

    public EqualsFormConstraint(String key) {
        this.key = key;
    }

    @Override
    public boolean satisfied(Object val) {
        String other = getFormValue(key);
        // Null equals only a missing form value. The comparison is exact, with no trimming or case
        // folding.
        return val == null ? other == null : val.toString().equals(other);
    }
}
