/*
 * Holds input fields keyed by each field's own key, in the order they were added. It builds a
 * key-to-value map for submission and checks every field with its validator.
 */
package com.tortevo.mobile.core.ui.form;

import com.tortevo.mobile.core.ui.field.AbstractField;

import java.util.LinkedHashMap;
import java.util.Map;

public class FieldsForm {

    /**
     * A LinkedHashMap keeps the order of addField calls. Re-adding a key replaces the field but
     * keeps its first position.
     */
    private final LinkedHashMap<String, AbstractField> fieldMap = new LinkedHashMap<>();

    public Map<String, String> getFieldValues() {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, AbstractField> e : fieldMap.entrySet()) {
            String key = e.getKey();
            AbstractField field = e.getValue();
            String value = field.getValue();
            // Null values are always dropped. An empty string is kept for a required field but
            // omitted for an optional one.
            if (value != null) {
                if (!field.isOptional() || !value.isEmpty()) {
                    values.put(key, value);
                }
            }
        }
        return values;
    }

    public void addField(AbstractField field) {
        fieldMap.put(field.getKey(), field);
    }

    public AbstractField getFieldByKey(String key) {
        return fieldMap.get(key);
    }

    public boolean contains(String key) {
        return fieldMap.containsKey(key);
    }

    @Deprecated
    public boolean isValid() {
        boolean isFormValid = true;
        for (AbstractField field : fieldMap.values()) {
            // The validator runs on every field, so each one can flag itself. Focus goes only to
            // the first invalid field, because isFormValid is false after that.
            boolean isFieldValid = field.checkWithValidator();
            if (isFormValid & !isFieldValid) {
                field.requestFocus();
                isFormValid = false;
            }
        }
        return isFormValid;
    }
}
