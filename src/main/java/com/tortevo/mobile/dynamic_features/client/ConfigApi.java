package com.tortevo.mobile.dynamic_features.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.features.dto.FeatureDTO;
import com.tortevo.mobile.dynamic_features.model.Config;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Each call may fail on transport (IOException), on a server-side error (TortevoException) or on
 * a malformed response body (JSONException).
 */
public interface ConfigApi {
    Config getConfig() throws IOException, TortevoException, JSONException;
    List<FeatureDTO> getFeatures() throws IOException, TortevoException, JSONException;
    /**
     * The outer key is a feature name and the inner map holds that feature's raw config values.
     */
    Map<String, Map<String, Object>> getFeaturesConfigMap() throws IOException, TortevoException, JSONException;
}
