/*
 * Posts a map of workout fields to the partner proxy workout path on the Tortevo server, signing
 * the request with the credentials stored at construction.
 */
package com.tortevo.mobile.lfcodes.client;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;

import org.json.JSONException;

/**
 * Sends workout data through the Tortevo partner proxy path using the credentials given at
 * construction.
 */
public class PartnerClient implements PartnerApi {

	private UserCredentials credentials;
	private ObjectMapper mapper;

	public PartnerClient(@Nullable UserCredentials userCredentials, ObjectMapper mapper) {
		this.credentials = userCredentials;
		this.mapper = mapper;
	}

	@Override
	public boolean proxyWorkout(ArrayMap<String, Object> params) throws IOException, TortevoException, JSONException {
		// Builds a POST that accepts JSON to the fixed proxy path, attaches the stored credentials
		// and the caller's map as parameters, and returns the success flag of the verified
		// response.
		return new Call()
				.acceptJson()
				.credentials(credentials)
				.url(TortevoUrl.withPath("/np/partner/lf/proxy/workout"))
				.params(params)
				.executePost()
				.verify()
				.isSuccess();
	}


}
