/*
 * Calls the favourite-companies endpoints with authenticated JSON requests: adding posts a company
 * uuid, removing deletes by the server's favourite id, and listing fetches every favourite.
 * Responses become ContentValues keyed "id" (company uuid) and "favourite_id", through
 * buildContentValuesFromJson for each listed element or through parceFavoriteId for the add
 * response. The credentials field is shared by all calls and may be null.
 */
package com.tortevo.mobile.core.api;

import android.content.ContentValues;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.FavoriteCompanyApi;
import com.tortevo.mobile.core.client.parser.ContentValuesFromJsonBuilder;
import com.tortevo.mobile.core.client.parser.JsonToContentValuesConverter;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import timber.log.Timber;

public class FavoriteCompanyClient implements FavoriteCompanyApi, ContentValuesFromJsonBuilder {

    private static final String PATH_COMPANY_FAVORITES = "/np/exerciser/company/favorite";
    /**
     * Filled with a company uuid when adding and with a favourite id when removing; favourite 7,
     * for example, gives /np/exerciser/company/favorite/7.
     */
    private static final String PATH_MANAGE_FAVORITES    = PATH_COMPANY_FAVORITES +"/%s";
    public FavoriteCompanyClient(@Nullable UserCredentials credentials) {
        this.credentials = credentials;
    }

    protected UserCredentials credentials;

    /**
     * @see FavoriteCompanyApi#addCompanyToFavorites(String)
     * @return {@link ContentValues} that contain the company uuid ("id") and
     * the favourite id ("favourite_id")
     */
    @Override
    public ContentValues addCompanyToFavorites(String companyUuid) throws JSONException, TortevoException, IOException {
        Timber.d("CompanyClient.addCompanyToFavorites");
        String body = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_MANAGE_FAVORITES, companyUuid))
                .executePost()
                .verify()
               .getBody();
        // parceFavoriteId maps the response's "id" to "favourite_id" and the company uuid is added
        // under "id", so body {"id":42} for company "c1" yields id=c1, favourite_id=42; if parsing
        // fails, only id is set.
        ContentValues cv = parceFavoriteId(body);
        cv.put("id", companyUuid);
        return cv;
    }

    @Override
    public void removeCompanyFromFavorites(int favoriteId) throws JSONException, TortevoException, IOException {
        Timber.d("CompanyClient.removeCompanyFromFavorites");
        // The response body is read but discarded; the call is made only for its effect.
        new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_MANAGE_FAVORITES, favoriteId))
                .executeDelete()
                .verify()
                .getBody();
    }

    @Override
    public List<ContentValues> getFavoriteClubs() throws JSONException, TortevoException, IOException {
        Timber.d("CompanyClient.getFavoriteClubs");
        String body = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPath(PATH_COMPANY_FAVORITES))
                .executeGet()
                .verify()
                .getBody();
        // Passes this object as the builder, so each element of the returned array is mapped by
        // buildContentValuesFromJson.
        List<ContentValues> result = JsonToContentValuesConverter.convertJsonArrayToContentValuesArray(body, this);
        return result;
    }

    /**
     * @return {@link ContentValues} with the company uuid ("id") and the favourite id
     * ("favourite_id")
     */
    @Override
    public ContentValues buildContentValuesFromJson(JsonParser jp) throws JsonParseException, IOException {
        ContentValues vals = new ContentValues();
        Timber.d("CompanyClient.buildContentValuesFromJson");
        // Expects the parser to sit on the object's START_OBJECT; each pass reads one field name,
        // steps onto its value, and the loop stops at the matching END_OBJECT.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            if ("uuid".equals(fieldName)) {
                vals.put("id", jp.getValueAsString());
            } else if ("favoriteId".equals(fieldName)) {
                // A favoriteId that cannot be read as an int is stored as -1.
                vals.put("favourite_id", jp.getValueAsInt(-1));
            } else {
                // Skipping children keeps nested objects or arrays of other fields from being
                // taken for this object's END_OBJECT.
                jp.skipChildren();
            }
        }

        Timber.d("CompanyClient.buildContentValuesFromJson result: %s", vals);
        return vals;
    }


    private ContentValues parceFavoriteId(String json) {
        JsonFactory factory = new JsonFactory();
        ContentValues vals = new ContentValues();
        JsonParser jp;
        try {
            jp = factory.createParser(json);
            // Moves onto the opening START_OBJECT so the loop begins at the first field.
            jp.nextToken();
            // The null check ends the loop when input runs out before an END_OBJECT, as with an
            // empty body.
            while (jp.nextToken() != JsonToken.END_OBJECT && jp.getCurrentToken() != null) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                if ("id".equals(fieldName)) {
                    vals.put("favourite_id", jp.getValueAsInt(-1));
                } else {
                    jp.skipChildren();
                }
            }
        } catch (JsonParseException e) {
            // Parse errors are logged and swallowed; the fields read so far are returned, possibly
            // none.
            Timber.d(e, "[FavoriteCompanyClient.parceFavoriteId]");
        } catch (IOException e) {
            Timber.d(e, "[FavoriteCompanyClient.parceFavoriteId]");
        }
        return vals;
    }
}
