/*
 * Implements DealsApi over HTTP. Reads are GET requests whose JSON bodies a shared Jackson mapper
 * turns into Deal objects. Writes are POSTs to one stats endpoint and differ only in the counter
 * parameter they send. getDeals and getDeal each format a path in a response helper, then call
 * getBodyFromGETRequest, which builds the Call, runs verify and returns the raw body. The
 * credentials given at construction are attached to every request.
 */
package com.tortevo.mobile.deals.client;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.deals.model.Deal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import timber.log.Timber;

public class DealsClient  implements DealsApi
{
    /**
     * Formatted with the user's UUID from the credentials, while PATH_DEAL_DETAILS takes the deal
     * id, so id 42 gives /np/exerciser/deal/42.
     */
    public static String PATH_VIEW_DEALS = "/np/exerciser/%s/deals";
    public static String PATH_DEAL_DETAILS = "/np/exerciser/deal/%s";
    /**
     * Shared by sendReviewDealStats, saveDeal and useDeal, with its two placeholders filled by the
     * user hash and the deal id.
     */
    private static final String PATH_SEND_DEALS_STATS = "/np/exerciser/%s/deal/%s/stats";

    protected UserCredentials credentials;
    protected ObjectMapper mapper;

    public DealsClient(@Nullable UserCredentials credentials)
    {
        mapper = new ObjectMapper();
        this.credentials = credentials;
        // With unknown properties ignored, extra JSON fields from the server do not make deal
        // parsing fail.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    @Override
    @NonNull
    public List<Deal> getDeals() throws IOException, JSONException, TortevoException
    {
        List<Deal> deals = mapper.readValue(getDealsResponse(), new TypeReference<List<Deal>>()
        {
        });
        // readValue returns null when the body is the JSON literal null, and an empty list keeps
        // the NonNull contract.
        if (deals == null) deals = new ArrayList<>();
        return deals;
    }

    @Override
    @Nullable
    public Deal getDeal(final long dealId) throws IOException, JSONException, TortevoException
    {
        // The fetch is outside the try, so network and server errors still propagate; only a
        // failure while parsing the body becomes a null result.
        String response = getDealDetailsResponse(dealId);
        Deal dealObject;
        try
        {
            dealObject = mapper.readValue(response, Deal.class);
        }
        catch (IOException ex)
        {
            Timber.d("[DealClient.getDeal] error parsing response: %s", ex.getMessage());
            dealObject = null;
        }
        return dealObject;
    }

    @Override
    public boolean sendReviewDealStats(final String userHash, final long dealId, final int viewsCount) throws IOException, TortevoException, JSONException
    {
        // A null or empty hash returns false without any network request, and the same guard opens
        // saveDeal and useDeal.
        if (TextUtils.isEmpty(userHash)) return false;
        return new Call()
            .acceptJson()
            .credentials(credentials, true)
            .url(TortevoUrl.withPathParameters(PATH_SEND_DEALS_STATS, userHash, dealId))
            .param("reviews", viewsCount)
            .executePost()
            .verify()
            .isSuccess();
    }

    @Override
    public boolean saveDeal(final String userHash, final long dealId) throws IOException, TortevoException, JSONException
    {
        if (TextUtils.isEmpty(userHash)) return false;
        // Posts claims=1 to the stats endpoint, where useDeal sends redeems=1 and
        // sendReviewDealStats sends reviews with the given count.
        return new Call()
            .acceptJson()
            .credentials(credentials, true)
            .url(TortevoUrl.withPathParameters(PATH_SEND_DEALS_STATS, userHash, dealId))
            .param("claims", 1)
            .executePost()
            .verify()
            .isSuccess();
    }

    @Override
    public boolean useDeal(final String userHash, final long dealId) throws IOException, TortevoException, JSONException
    {
        if (TextUtils.isEmpty(userHash)) return false;
        return new Call()
            .acceptJson()
            .credentials(credentials, true)
            .url(TortevoUrl.withPathParameters(PATH_SEND_DEALS_STATS, userHash, dealId))
            .param("redeems", 1)
            .executePost()
            .verify()
            .isSuccess();
    }

    protected String getDealsResponse() throws JSONException, IOException, TortevoException
    {
        // Needs non-null credentials, because their UUID is formatted into the path.
        String requestPath = String.format(PATH_VIEW_DEALS, credentials.getUuid());
        Timber.d("[DealClient] getting deals via path: %s", requestPath);
        return getBodyFromGETRequest(requestPath);
    }

    protected String getDealDetailsResponse(final long dealId) throws JSONException, IOException, TortevoException
    {
        String requestPath = String.format(PATH_DEAL_DETAILS, dealId);
        Timber.d("[DealClient] getting deal details via path: %s", requestPath);
        return getBodyFromGETRequest(requestPath);
    }

    protected String getBodyFromGETRequest(@NonNull final String path) throws IOException, JSONException, TortevoException
    {
        Timber.d("[TortevoClient.getBodyFromGETRequest]: getBodyFromGETRequest called with path: %s", path);

        // The body is read only after verify has run on the executed GET, and it is returned
        // unparsed for the callers to map.
        final String body = new Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPath(path))
            .executeGet()
            .verify()
            .getBody();

        // Logs the full URL, built from the base plus the path, together with the raw body at
        // debug level.
        Timber.d("[TortevoClient.getBodyFromGETRequest]: url %s, body: \n %s", TortevoUrl.getBase() + path, body);
        return body;
    }
}
