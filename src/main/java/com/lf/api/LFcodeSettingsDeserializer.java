package com.lf.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads the settings block of a strength machine's catalogue entry; a missing or null block gives
 * null.
 */
class LFcodeSettingsDeserializer implements JsonDeserializer<LFcodeSettings> {

	@Override
	public LFcodeSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		// Any non-null block, whatever it holds, gives an empty settings object; no field is read
		// from it.
		return new LFcodeSettings();
	}
}
