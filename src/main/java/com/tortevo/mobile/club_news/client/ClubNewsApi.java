package com.tortevo.mobile.club_news.client;

import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.core.exception.TortevoException;

import org.json.JSONException;

import java.io.IOException;
import java.util.List;

/**
 * The news of the user's clubs on the server.
 */
public interface ClubNewsApi {

    /**
     * IOException covers network failures, JSONException a malformed response.
     */
    List<ClubNewsItem> getItemsList() throws IOException, TortevoException, JSONException;
}
