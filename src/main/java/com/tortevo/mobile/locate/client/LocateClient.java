/*
 * Implements LocateApi with HTTP GET requests to one locate path, choosing the lookup by query
 * parameters: email alone, or barcode token plus last name. The email lookup returns only whether
 * the verified response succeeded. The barcode lookup parses the response body as JSON into a
 * LocateResponse with the injected Jackson mapper.
 */
package com.tortevo.mobile.locate.client;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.locate_user.client.LocateApi;
import com.tortevo.mobile.locate_user.model.LocateResponse;

import java.io.IOException;

public class LocateClient implements LocateApi {
    private static final String PATH_LOCATE = "/np/exerciser/locate";
    private ObjectMapper mapper;

    public LocateClient(ObjectMapper aMapper) {
        mapper = aMapper;
    }

    @Override
    public boolean locateUserByEmail(@NonNull String email)
            throws IOException, TortevoException {
        return new Call()
                .acceptJson()
                .url(TortevoUrl.withPath(PATH_LOCATE))
                .param("email", email)
                .executeGet()
                .verify()
                .isSuccess();
    }

    @Override
    public LocateResponse locateUserByBarcode(@NonNull String numberToken,
                                      @NonNull String lastName) throws IOException, TortevoException {

        final String content = new Call()
                .acceptJson()
                .url(TortevoUrl.withPath(PATH_LOCATE))
                .param("barcode", numberToken)
                .param("lastName", lastName)
                .executeGet()
                .verify()
                .getBody();

        // Jackson's readValue throws an IOException subclass if the body is not valid JSON or does
        // not fit LocateResponse.
        return mapper.readValue(content, LocateResponse.class);
    }
}
