/*
 * Declares the rewards service operations: reading earn rules, rewards and vouchers, redeeming a
 * reward by id, and marking a voucher used. It also reports social posts and club check-ins with a
 * time string. Each call may throw IOException or TortevoException, so callers handle both.
 */
package com.tortevo.mobile.rewards.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.EarnRule;
import com.tortevo.mobile.core.model.RedeemRewardResponse;
import com.tortevo.mobile.core.model.Reward;
import com.tortevo.mobile.core.model.Voucher;

import java.io.IOException;

/**
 * Rewards service calls of the first rewards program; each blocks on the network.
 */
public interface RewardsApi {

    EarnRule[] getEarnRules() throws TortevoException, IOException;

    Reward[] getRewards() throws TortevoException, IOException;

    RedeemRewardResponse redeemReward(String rewardId) throws TortevoException, IOException;

    Voucher[] getVouchers() throws TortevoException, IOException;

    void markVoucherAsUsed(String voucherId) throws IOException, TortevoException;

    void postedToSocialNetwork(String isoTime) throws IOException, TortevoException;

    /**
     * cLat and cLng are the latitude and longitude passed with the check-in time.
     */
    void clubCheckInReward(String isoTime, double cLat, double cLng) throws IOException, TortevoException;
}
