/*
 * Parses JSON text into an instance through a class-wide Gson, created on first use with a custom
 * deserializer registered for LFcodeSettings.
 */
package com.lf.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class StrengthEquipmentInfo implements Serializable {
	static StrengthEquipmentInfo createFromJson(String result) {
		// A Gson already placed in the public field is reused as is.
		if (gson == null) {
			GsonBuilder buidler = new GsonBuilder();
			buidler.registerTypeAdapter(LFcodeSettings.class, new LFcodeSettingsDeserializer());
			gson = buidler.create();
		}
		StrengthEquipmentInfo info = gson.fromJson(result, StrengthEquipmentInfo.class);
		return info;
	}

	StrengthEquipmentInfo() {

	}

	public String jsonFormat;

	public static Gson gson;
}
