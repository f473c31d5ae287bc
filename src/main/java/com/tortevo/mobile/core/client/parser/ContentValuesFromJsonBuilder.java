package com.tortevo.mobile.core.client.parser;

import android.content.ContentValues;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Reads one JSON object, from the parser's current position to its end, into table row values.
 */
public interface ContentValuesFromJsonBuilder {

    /**
     * Callers place the parser on the object; implementations read it up to its end.
     */
    ContentValues buildContentValuesFromJson(JsonParser jp) throws JsonParseException, IOException;
}
