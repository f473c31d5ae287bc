/*
 * Declares the server calls that add a favorite club by its UUID, remove one by its integer
 * favorite id, and list them all as ContentValues rows.
 */
package com.tortevo.mobile.core.client;

import android.content.ContentValues;

import com.tortevo.mobile.core.exception.TortevoException;

import org.json.JSONException;

import java.io.IOException;
import java.util.List;

/**
 * The user's favorite clubs on the server.
 */
public interface FavoriteCompanyApi {

    ContentValues addCompanyToFavorites(String companyUuid) throws JSONException, TortevoException, IOException;

    /**
     * Takes the favorite's own id, not the club UUID used when adding.
     */
    void removeCompanyFromFavorites(int favoriteId) throws JSONException, TortevoException, IOException;

    List<ContentValues> getFavoriteClubs() throws JSONException, TortevoException, IOException;
}
