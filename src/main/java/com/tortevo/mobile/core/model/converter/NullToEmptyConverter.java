package com.tortevo.mobile.core.model.converter;

import com.fasterxml.jackson.databind.util.StdConverter;

/**
 * Reads a missing text as the empty text.
 */
public class NullToEmptyConverter extends StdConverter<String, String> {

    @Override
    public String convert(String value) {
        // Null becomes the empty text; any other value, empty included, is returned unchanged.
        return value == null ? "" : value;
    }
}
