/*
 * Fetches the brand description by sending an authenticated JSON GET request and mapping the reply
 * body onto a BrandDescription with Jackson. The app version sent with each request is read from
 * the system config once, when the client is built.
 */
package com.tortevo.mobile.core.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.training.client.BrandInfoApi;
import com.tortevo.mobile.training.model.BrandDescription;

import java.io.IOException;

import org.json.JSONException;

public class BrandInfoClient implements BrandInfoApi {
	/**
	 * May be null, as the constructor allows. It is passed as is to each Call.
	 */
	private final UserCredentials credentials;
	private final ObjectMapper objectMapper;
	/**
	 * Captured at construction, so a later change in the system config is not reflected in
	 * requests made by this instance.
	 */
	private final int appVersion;

	public BrandInfoClient(@Nullable UserCredentials credentials, @NonNull ISystemConfig systemConfig, ObjectMapper objectMapper) {
		this.credentials = credentials;
        this.objectMapper = objectMapper;
		appVersion = systemConfig.getNumericServerEncodedAppVersion();
    }

    @Override
    public BrandDescription response() throws IOException, TortevoException, JSONException {
	    // Sends a GET request to /np/brand/description with the stored credentials and appVersion
	    // as a query parameter. The body is read only after verify() returns.
	    String response = new Call().acceptJson()
				.credentials(credentials)
				.url(TortevoUrl.withPath("/np/brand/description"))
				.param("appVersion", appVersion)
				.executeGet()
				.verify()
				.getBody();

		// Jackson maps the body text onto BrandDescription. A parse or mapping failure surfaces as
		// an IOException from readValue.
		return objectMapper.readValue(response, BrandDescription.class);
    }
}
