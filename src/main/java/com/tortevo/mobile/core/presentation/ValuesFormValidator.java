package com.tortevo.mobile.core.presentation;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FieldValidator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Validates form values, given as a map from field key to value, with one field validator per
 * key. Keys without a validator are not checked.
 */
public class ValuesFormValidator {

    /**
     * Gives the title of a field, which the error messages name.
     */
    public interface FieldTitleProvider {
        String provideTitle(String key);
    }

    /**
     * In the order added, which is the order of the reported errors.
     */
    private final Map<String, FieldValidator> validators = new LinkedHashMap<>();

    public void addValidator(String key, FieldValidator validator) {
        // Adding a key again replaces its validator but keeps its first place in the order.
        validators.put(key, validator);
    }

    /**
     * @return the first failure of each failing field keyed by field key; empty when every field
     * is valid
     */
    public Map<String, ConstraintSatisfactionException> getValidationErrors(Map<String, String> values, FieldTitleProvider titleProvider) {
        // Insertion-ordered, so errors come out in the order the validators were added.
        Map<String, ConstraintSatisfactionException> errors = new LinkedHashMap<>();
        // A key missing from the values reaches its validator as a null value; whether that fails
        // is up to the validator.
        for (Map.Entry<String, FieldValidator> entry : validators.entrySet()) {
            String key = entry.getKey();
            try {
                // The whole form goes along, so a constraint can compare with another field.
                entry.getValue().check(values, titleProvider.provideTitle(key), values.get(key));
            } catch (ConstraintSatisfactionException e) {
                // One entry per failing field, holding the exception that check threw.
                errors.put(key, e);
            }
        }
        return errors;
    }

    /**
     * @return true when the field has no validator or its value passes it
     */
    public boolean isValueValid(Map<String, String> values, String key) {
        // Without a validator any value passes, including a missing one.
        FieldValidator validator = validators.get(key);
        if (validator == null) {
            return true;
        }
        try {
            // The key stands in for the title here. Only pass or fail is returned, so the message
            // is never read.
            validator.check(values, key, values.get(key));
            return true;
        } catch (ConstraintSatisfactionException e) {
            return false;
        }
    }
}
