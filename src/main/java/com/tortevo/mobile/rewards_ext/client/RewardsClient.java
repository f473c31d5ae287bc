/*
 * Implements the rewards operations over HTTP. Each method builds a Call that accepts JSON,
 * attaches the user's credentials and fills a path template with an id taken from those
 * credentials. It then runs GET or POST, verifies the response and reads the body. Jackson maps
 * the body to model types, except for the points balance, which is read with org.json. Program
 * endpoints use the home club id and programAccount endpoints use the user's id, so every method
 * depends on credentials being present.
 */
package com.tortevo.mobile.rewards_ext.client;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.model.MigrationResult;
import com.tortevo.mobile.rewards_ext.model.PagingResponse;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;
import com.tortevo.mobile.rewards_ext.model.RewardsTerms;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardsClient implements RewardsApi {

    /**
     * Values for the fulfillmentType and filter parameters of the orders request.
     */
    private static final String FULFILMENT_TYPE_VOUCHER = "voucher";
    private static final String FULFILMENT_FILTER_UNUSED = "unused_vouchers";
    private static final String FULFILMENT_FILTER_USED = "used_vouchers";

    /**
     * Each %s is filled in order by withPathParameters; the trailing comment gives the HTTP method
     * used with the path.
     */
    private static final String PATH_REWARDS_LIST = "/np/np-rewards/v1/program/%s/rewards"; // GET
    private static final String PATH_GET_REWARDS_TOTAL_POINTS = "/np/np-rewards/v1/programAccount/%s"; // GET
    private static final String PATH_ERN_POINT_LIST = "/np/np-rewards/v1/program/%s/earningRules"; // GET
    private static final String PATH_REWARDS_TERMS = "/np/np-rewards/v1/program/%s/description"; // GET
    private static final String PATH_REWARDS_ORDERS = "/np/np-rewards/v1/programAccount/%s/orders"; // GET
    private static final String PATH_REWARDS_ORDER = "/np/np-rewards/v1/programAccount/%s/order"; // POST
    private static final String PATH_REDEEM_VOUCHER = "/np/np-rewards/v1/programAccount/%s/order/%s/redeemVoucher"; // POST
    private static final String PATH_GET_HISTORY = "/np/np-rewards/v1/programAccount/%s/history"; // GET
    private static final String PATH_MIGRATE_FROM_PERKVILLE = "/np/np-rewards/v1/programAccount/%s/init"; // POST
    /**
     * Same path as the plain order request; the physical claim differs only by the shipping fields
     * it posts.
     */
    private static final String PATH_CLAIM_PHYSICAL = "/np/np-rewards/v1/programAccount/%s/order"; // POST

    protected UserCredentials credentials;

    /**
     * Shared Jackson mapper taken from the application's dependency component.
     */
    ObjectMapper mapper;

    @Inject
    public RewardsClient(@Nullable UserCredentials credentials) {
        this.credentials = credentials;
        mapper = TortevoApplication.getComponent().objectMapper();
    }

    @Override
    public PagingResponse<Reward> getRewards() throws TortevoException, JSONException, IOException {
        final String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REWARDS_LIST, credentials.getHomeClubUuid()))
                .executeGet()
                .verify()
                .getBody();

        // The anonymous TypeReference keeps the generic element type, which a plain class literal
        // would erase.
        return mapper.readValue(json, new TypeReference<PagingResponse<Reward>>() {});
    }

    @Override
    public int getUserRewardsTotalPoints() throws JSONException, TortevoException, IOException {
        final String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_GET_REWARDS_TOTAL_POINTS, credentials.getUuid()))
                .executeGet()
                .verify()
                .getBody();

        // Throws JSONException when the body is not a JSON object; optInt yields 0 when
        // currentPointsBalance is absent or not numeric.
        JSONObject response = new JSONObject(json);

        return response.optInt("currentPointsBalance", 0);
    }

    @Override
    public List<EarnRule> getEarnRules() throws IOException, TortevoException, JSONException {
        final String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_ERN_POINT_LIST, credentials.getHomeClubUuid()))
                .executeGet()
                .verify()
                .getBody();

        // The body is read as an array; Arrays.asList wraps it in a fixed-size list, so add or
        // remove throws UnsupportedOperationException.
        return Arrays.asList(mapper.readValue(json, EarnRule[].class));
    }

    @Override
    public RewardsTerms getTermsAndCondition() throws IOException, TortevoException, JSONException {
        final String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REWARDS_TERMS, credentials.getHomeClubUuid()))
                .executeGet()
                .verify()
                .getBody();

        return mapper.readValue(json, RewardsTerms.class);
    }

    @Override
    public PagingResponse<RewardOrder> getRewardOrders(final String type, final String filer) throws IOException, TortevoException, JSONException {
        final String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REWARDS_ORDERS, credentials.getUuid()))
                .param("fulfillmentType", type)
                .paramIgnoreNull("filter", filer)
                .executeGet()
                .verify()
                .getBody();

        return mapper.readValue(json, new TypeReference<PagingResponse<RewardOrder>>() {});
    }

    @Override
    public PagingResponse<RewardOrder> getUnusedVoucher() throws JSONException, IOException, TortevoException {
        // Example: requests voucher orders with the filter unused_vouchers.
        return getRewardOrders(FULFILMENT_TYPE_VOUCHER, FULFILMENT_FILTER_UNUSED);
    }

    @Override
    public RewardOrder claimReward(String rewardUuid) throws IOException, TortevoException, JSONException {
        final String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REWARDS_ORDER, credentials.getUuid()))
                .param("rewardId", rewardUuid)
                .executePost()
                .verify()
                .getBody();

        return mapper.readValue(json, RewardOrder.class);
    }

    @Override
    public RewardOrder redeemVoucher(String voucherUuid) throws IOException, TortevoException, JSONException {
        final String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REDEEM_VOUCHER, credentials.getUuid(), voucherUuid))
                .executePost()
                .verify()
                .getBody();

        return mapper.readValue(json, RewardOrder.class);
    }

    @Override
    public List<RewardHistoryItem> getHistory(String startDateTime, String endDateTime) throws IOException, TortevoException, JSONException {
        final String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_GET_HISTORY, credentials.getUuid()))
                .param("startDateTime", startDateTime)
                .param("endDateTime", endDateTime)
                .executeGet()
                .verify()
                .getBody();

        // Unlike the paged calls, history arrives as a bare JSON list.
        return mapper.readValue(json, new TypeReference<List<RewardHistoryItem>>() {});
    }

    @Override
    public MigrationResult migrateFromPerkville() throws IOException, TortevoException, JSONException {
        // Runs the account migration through the init path with no parameters and maps the
        // outcome.
        final String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_MIGRATE_FROM_PERKVILLE, credentials.getUuid()))
                .executePost()
                .verify()
                .getBody();

        return mapper.readValue(json, MigrationResult.class);
    }

    @Override
    public RewardOrder claimPhysicalReward(@NonNull RewardShippingInformation shippingInformation) throws IOException, TortevoException, JSONException {

        final String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_CLAIM_PHYSICAL, credentials.getUuid()))
                .param("rewardId", shippingInformation.reward().getId())
                .param("firstName", shippingInformation.firstName())
                .param("lastName", shippingInformation.lastName())
                .param("email", shippingInformation.email())
                .param("phone", shippingInformation.phone())
                .param("address1", shippingInformation.address1())
                .param("address2", shippingInformation.address2())
                .param("city", shippingInformation.city())
                .param("state", shippingInformation.stateShort())
                .param("zip", shippingInformation.zipCode())
                .executePost()
                .verify()
                .getBody();

        return mapper.readValue(json, RewardOrder.class);
    }
}
