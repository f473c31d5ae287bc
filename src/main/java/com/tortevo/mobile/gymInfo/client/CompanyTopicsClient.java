/*
 * Fetches a company's topic list from the server and turns the JSON body into a GymTopics object.
 * The constructor takes the credentials and the shared ObjectMapper from the application
 * component. loadTopicList then builds a GET call that accepts JSON, verifies the response and
 * gives the body to Jackson.
 */
package com.tortevo.mobile.gymInfo.client;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.gymInfo.model.GymTopics;

import java.io.IOException;

import org.json.JSONException;

public class CompanyTopicsClient implements CompanyTopicsApi {

    /**
     * The single %s is filled with the company UUID by TortevoUrl.withPathParameters.
     */
    private static final String PATH_TOPICS = "/np/company/%s/topics";

    protected UserCredentials credentials;
    private ObjectMapper mapper;

    /**
     * Credentials may be null and are passed unchanged to every call this client makes.
     */
    public CompanyTopicsClient(@Nullable UserCredentials credentials) {
        this.credentials = credentials;

        mapper = TortevoApplication.getComponent().objectMapper();
    }

    @Override
    public GymTopics loadTopicList(String companyUuid) throws IOException, TortevoException, JSONException {
        String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_TOPICS, companyUuid))
                .executeGet()
                .verify()
                .getBody();
        return mapper.readValue(json, GymTopics.class);
    }
}
