/*
 * Declares the operations of the rewards service as blocking calls. They list rewards, earning
 * rules, terms, orders and history, read the points balance, and claim rewards, redeem vouchers or
 * run the account migration. Each method may fail with IOException, JSONException or the app's own
 * exception, so callers handle all three.
 */
package com.tortevo.mobile.rewards_ext.client;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.model.MigrationResult;
import com.tortevo.mobile.rewards_ext.model.PagingResponse;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;
import com.tortevo.mobile.rewards_ext.model.RewardsTerms;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public interface RewardsApi {

    PagingResponse<Reward> getRewards() throws TortevoException, JSONException, IOException;

    int getUserRewardsTotalPoints() throws JSONException, TortevoException, IOException;

    List<EarnRule> getEarnRules() throws IOException, TortevoException, JSONException;

    RewardsTerms getTermsAndCondition() throws IOException, TortevoException, JSONException;

    /**
     * type selects the fulfilment kind and filter narrows the orders; the implementation leaves a
     * null filter out of the request.
     */
    PagingResponse<RewardOrder> getRewardOrders(final String type, final String filter) throws IOException, TortevoException, JSONException;

    PagingResponse<RewardOrder> getUnusedVoucher() throws JSONException, IOException, TortevoException;

    RewardOrder claimReward(String rewardUuid) throws IOException, TortevoException, JSONException;

    RewardOrder redeemVoucher(String voucherUuid) throws IOException, TortevoException, JSONException;

    List<RewardHistoryItem> getHistory(String startDateTime, String endDateTime) throws IOException, TortevoException, JSONException;

    MigrationResult migrateFromPerkville() throws IOException, TortevoException, JSONException;

    /**
     * Requires non-null shipping details, which also carry the reward being claimed.
     */
    RewardOrder claimPhysicalReward(@NonNull final RewardShippingInformation item) throws IOException, TortevoException, JSONException;
}
