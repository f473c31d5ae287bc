package com.tortevo.mobile.gymInfo.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.gymInfo.model.GymTopics;

import org.json.JSONException;

import java.io.IOException;

/**
 * The info topics of a club, with their sections, on the server.
 */
public interface CompanyTopicsApi {

    /**
     * Topics of one club by UUID. Network, server and parse errors are thrown.
     */
    GymTopics loadTopicList(String companyUuid) throws IOException, TortevoException, JSONException;
}
