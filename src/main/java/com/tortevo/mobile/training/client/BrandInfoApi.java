/*
 * Fetches a brand's description, which can fail with I/O, app-specific or JSON parsing errors.
 */
package com.tortevo.mobile.training.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.training.model.BrandDescription;

import java.io.IOException;

import org.json.JSONException;

public interface BrandInfoApi {
    BrandDescription response() throws IOException, TortevoException, JSONException;
}
