package com.tortevo.mobile.core.client.parser;

import android.content.ContentValues;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Streams a JSON array with a Jackson parser so elements are converted one at a time without
 * building a full tree.
 */
public class JsonToContentValuesConverter {
    /**
     * Converts raw json array to array of ContentValues, using builder
     *
     * @param json    raw json array
     * @param builder function, that creates ContentValues from json
     * @return list of non-null ContentValues built from the json array elements
     */
    public static ArrayList<ContentValues> convertJsonArrayToContentValuesArray(String json,
                                                                                ContentValuesFromJsonBuilder builder) {
        ArrayList<ContentValues> result = new ArrayList<>();
        JsonFactory factory = new JsonFactory();
        JsonParser jp;
        try {
            jp = factory.createParser(json);
            JsonToken token = jp.nextToken();
            // A top-level value that is not an array is logged and yields an empty list.
            if (token != JsonToken.START_ARRAY) {
                throw new JsonParseException("Assumed START_ARRAY, but " + token + " came form BE", jp.getCurrentLocation());
            }
            while (jp.nextToken() != JsonToken.END_ARRAY) {
                // The builder must consume exactly one array element from the parser; otherwise
                // the END_ARRAY check goes out of step with the elements.
                ContentValues val = builder.buildContentValuesFromJson(jp);
                if (val != null) {
                    result.add(val);
                }
            }
        } catch (JsonParseException e) {
            Timber.e(e, "Error while parsing json");
        } catch (IOException e) {
            Timber.e(e, "Error while parsing json");
        }
        return result;
    }
}
