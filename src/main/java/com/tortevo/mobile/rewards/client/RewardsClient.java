/*
 * Calls the rewards web endpoints for one signed-in user. Each method builds a new Call that
 * accepts JSON, attaches the stored credentials, fills a path template and sends a GET or POST.
 * Read methods take the response body only after verify() and let the shared Jackson mapper turn
 * it into model objects or arrays. Write methods call verify() and ignore the body. Company-level
 * paths are keyed by the credentials' chain UUID and user-level paths by the credentials' own
 * UUID; nothing changes after construction, so the methods can be called in any order.
 */
package com.tortevo.mobile.rewards.client;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.EarnRule;
import com.tortevo.mobile.core.model.RedeemRewardResponse;
import com.tortevo.mobile.core.model.Reward;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.Voucher;

import java.io.IOException;

public class RewardsClient implements RewardsApi {

    /**
     * Each %s takes, in order, one of the arguments passed with the template to
     * TortevoUrl.withPathParameters; this template is public while the others stay private.
     */
    public static final String PATH_REWARDS_LIST = "/np/company/%s/rewards";
    private static final String PATH_EARN_RULES = "/np/company/%s/rewards/earning-rules";
    /**
     * The query string is part of the template, so redeem and use are chosen by the command
     * parameter rather than by a separate path; the reward or voucher id fills the second %s.
     */
    private static final String PATH_REWARD_REDEEM = "/np/exerciser/%s/rewards/%s?command=redeem";

    private static final String PATH_USE_VOUCHER = "/np/exerciser/%s/rewards/vouchers/%s?command=use";
    private static final String PATH_VOUCHERS_LIST = "/np/exerciser/%s/rewards/vouchers?status=unused";

    /**
     * Shared by postedToSocialNetwork and clubCheckInReward; only the eventType parameter and the
     * extra coordinates tell the two events apart.
     */
    private static final String PATH_SOCIAL_POST = "/np/np-rewards/v1/programAccount/%s/event";

    @NonNull
    private final UserCredentials credentials;
    private final ObjectMapper mapper;

    public RewardsClient(@Nullable UserCredentials credentials, ObjectMapper mapper) {
        this.credentials = Preconditions.checkNotNull(credentials);
        this.mapper = mapper;
    }

    @Override
    public EarnRule[] getEarnRules() throws TortevoException, IOException {
        String response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_EARN_RULES, credentials.getChainUuid()))
                .executeGet()
                .verify()
                .getBody();

        // The body is read as a JSON array of earn rules, and Jackson signals a body that does not
        // fit with an IOException subclass, which this method declares.
        return mapper.readValue(response, EarnRule[].class);
    }

    @Override
    public Reward[] getRewards() throws TortevoException, IOException {
        String response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REWARDS_LIST, credentials.getChainUuid()))
                .executeGet()
                .verify()
                .getBody();

        return mapper.readValue(response, Reward[].class);
    }

    @Override
    public RedeemRewardResponse redeemReward(String rewardId) throws TortevoException, IOException {
        String response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REWARD_REDEEM, credentials.getUuid(), rewardId))
                .executePost()
                .verify()
                .getBody();

        return mapper.readValue(response, RedeemRewardResponse.class);
    }

    @Override
    public Voucher[] getVouchers() throws TortevoException, IOException {
        String response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_VOUCHERS_LIST, credentials.getUuid()))
                .executeGet()
                .verify()
                .getBody();

        return mapper.readValue(response, Voucher[].class);
    }

    @Override
    public void markVoucherAsUsed(String voucherId) throws IOException, TortevoException {
        // Nothing is returned: success means verify() accepted the response, and the body is not
        // read.
        new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_USE_VOUCHER, credentials.getUuid(), voucherId))
                .executePost()
                .verify();
    }

    @Override
    public void postedToSocialNetwork(String isoTime) throws IOException, TortevoException {
        new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_SOCIAL_POST, credentials.getUuid()))
                .param("eventType", "REFERRAL_SHARE")
                .param("eventTime", isoTime)
                .executePost()
                .verify();
    }

    @Override
    public void clubCheckInReward(String isoTime, double cLat, double cLng) throws IOException, TortevoException {
        new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_SOCIAL_POST, credentials.getUuid()))
                .param("eventType", "CLUB_VISIT")
                .param("eventTime", isoTime)
                .param("lat", cLat)
                .param("lng", cLng)
                .executePost()
                .verify();
    }
}
