/*
 * Extends Company with a guestPassEnabled flag that is bound to the JSON key of the same name.
 * fromJSON parses a JSON string into a GuestCompany using a fresh ObjectMapper.
 */
package com.tortevo.mobile.guest_pass.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.Company;

import java.io.IOException;

public class GuestCompany extends Company {
	@JsonProperty("guestPassEnabled")
	private boolean guestPassEnabled;

	public boolean isGuestPassEnabled() {
		return guestPassEnabled;
	}

	/**
	 * Returns the value just stored.
	 */
	public boolean setGuestPassEnabled(boolean isGuestPassEnabled) {
		this.guestPassEnabled = isGuestPassEnabled;
		return isGuestPassEnabled;
	}

	public GuestCompany() {
	}

	public static GuestCompany fromJSON(String object)
			throws IOException {
		final ObjectMapper mapper = new ObjectMapper();
		// Unknown JSON keys are skipped rather than failing the parse.
		mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
		// Malformed JSON surfaces as an IOException from readValue.
		final GuestCompany company = mapper.readValue(object,
				GuestCompany.class);
		return company;
	}

}
