package com.tortevo.mobile.core.api;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.dto.FeatureDTO;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.client.ConfigApi;
import com.tortevo.mobile.dynamic_features.model.Config;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import timber.log.Timber;

/**
 * Fetches the dynamic feature configuration for the current user; every request path is keyed by
 * the credentials' uuid.
 */
public class ConfigClient implements ConfigApi {
	private static final String PATH_DYNAMIC         	        = "/np/exerciser/%s/features";
	private static final String PATH_DYNAMIC_URLS    	        = "/np/exerciser/%s/feature-preferences";
	private static final String PATH_DYNAMIC_v2    	            = "/np/dynamic-features/v2.0/exercisers/%s/application-layout";

	protected UserCredentials credentials;
	private final int appVersion;
	private ObjectMapper mapper;

	/**
	 * Credentials may be null here, but every request method dereferences them for the uuid, so
	 * calling any of them without credentials throws NullPointerException.
	 */
	public ConfigClient(@Nullable UserCredentials userCredentials, @NonNull ISystemConfig systemConfig, ObjectMapper mapper) {
		this.credentials = userCredentials;
        this.mapper = mapper;
		// Read once at construction, so a change to the system config's app version is not seen by
		// an existing client.
		appVersion = systemConfig.getNumericServerEncodedAppVersion();
	}

    /**
     * Read current user{@link UserCredentials#getUuid()} configuration.
     * @return {@link Config} of the current user
     * @throws IOException if HTTP call failed
     * @throws TortevoException if HTTP call failed
     * @throws JSONException if was error on parce json response
     */
	@Override
	public Config getConfig() throws IOException, TortevoException, JSONException {
        String response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPath(String.format(PATH_DYNAMIC, credentials.getUuid())))
                .param("appVersion", appVersion)
                .executeGet().verify().getBody();
        Timber.d("[Get Config] return result : %s", response);
        return mapper.readValue(response, Config.class);
	}

    /**
     * Configure all features for current user{@link UserCredentials#getUuid()}.
     * @return {@link Map} where keys are feature ids and values are their configuration.
     * Null will be returned if HTTP return code is 304. This means that all features are the same as they were before.
     * @throws IOException if HTTP call failed
     * @throws TortevoException if HTTP call failed
     * @throws JSONException if was error on parse json response
     */
    @Override
    public Map<String, Map<String, Object>> getFeaturesConfigMap() throws IOException, TortevoException, JSONException {
	    Map<String, Map<String, Object>> result = null;
	    TortevoApplication app = TortevoApplication.getInstance();
        // The formatted URL doubles as the preference key that stores the Last-Modified value for
        // this user's feature preferences.
        String url = String.format(PATH_DYNAMIC_URLS, credentials.getUuid());
        Call requestCall = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPath(url));


        SharedPreferences networkPreferences = PreferenceUtils.getNetworkPreferences(app);
        String ifModifiedSince = networkPreferences.getString(url, null);
		// The header is sent only when a previous non-304 response stored a non-null Last-Modified
		// value under this URL.
		if(networkPreferences.contains(url) && ifModifiedSince != null) {
            requestCall.header("If-Modified-Since", ifModifiedSince);
        }

        Response tortevoRequest
                = requestCall.executeGet().verify();
	    // A 304 skips both the cache update and parsing, leaving the stored timestamp unchanged
	    // and returning null.
	    if (tortevoRequest.getCode() != 304) {
		    // If the server sends no Last-Modified header, null is stored, and the next call sends
		    // no If-Modified-Since.
		    networkPreferences.edit().putString(url, tortevoRequest.getResponseHeader("Last-Modified")).apply();
            // The anonymous subclass keeps the nested generic type so Jackson can build a map of
            // maps rather than raw objects.
            TypeReference<Map<String, Map<String, Object>>> mapTypeReference = new TypeReference<Map<String, Map<String, Object>>>() {};
		    result = mapper.readValue(tortevoRequest.getBody(), mapTypeReference);
	    }
        return result;
    }

    /**
     * Get club applications features
     * @return all configuration for all applications
     * @throws IOException if HTTP call failed
     * @throws TortevoException if HTTP call failed
     * @throws JSONException if was error on parce json response
     */
    @Override
    public List<FeatureDTO> getFeatures() throws IOException, TortevoException, JSONException {
        String response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPath(String.format(PATH_DYNAMIC_v2, credentials.getUuid())))
                .param("appVersion", appVersion)
                .executeGet().verify().getBody();

        // Same generic-capture trick as above so the elements come back as FeatureDTO instances.
        TypeReference<List<FeatureDTO>> listTypeReference = new TypeReference<List<FeatureDTO>>() {};
        return mapper.readValue(response, listTypeReference);
    }
}
