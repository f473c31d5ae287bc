package com.tortevo.mobile.lfcodes.client;

import android.support.v4.util.ArrayMap;

import com.tortevo.mobile.core.exception.TortevoException;

import java.io.IOException;

import org.json.JSONException;

/**
 * Posts workout data to the partner proxy endpoint; callers pass a flat parameter map built per
 * workout.
 */
public interface PartnerApi {

	/**
	 * posts workout proxy request
	 *
	 * @return true on success
	 */
	boolean proxyWorkout(ArrayMap<String, Object> params) throws IOException, TortevoException, JSONException;
}
