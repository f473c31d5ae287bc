package com.tortevo.mobile.rewards_ext;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.refer_friend.ReferFriendSwitchActivity;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.task.ClaimRewardTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardClaimActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardRedeemActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsImprovedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rewards screen: the member's points, and its tabs: the catalogue (claim), the ways to earn
 * points (each opens its feature) and the member's vouchers (redeem).
 */
public class RewardsImprovedActivityTest extends RewardsTestCase {

    /**
     * Selecting the tab first makes the pager show that page before it is looked up.
     */
    static RecyclerView tabList(RewardsImprovedActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.view_tabs_strip)).getTabAt(tab).select();
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position. For
        // tab 1 that is "android:switcher:<pager id>:1".
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
        return find(page.getView(), RecyclerView.class);
    }

    /**
     * The row of the list that shows the text, once the list shows it. The list's loads end first:
     * one that ended after a tap would draw the list again, without what the tap expanded.
     */
    static View row(RecyclerView list, String text) {
        finishAppWork();
        // The lambda cannot assign a local variable, so the row leaves it through this one-slot
        // array.
        View[] found = new View[1];
        // Every poll scans the children again, so the row returned is the child that shows the
        // text at that moment.
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (visibleTexts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The shown view with the id in the list, once the list shows it (an expanded row's button). */
    static View shown(RecyclerView list, int id) {
        // Being present is not enough. A view can sit in the list's layout without showing, as in
        // a row that is not expanded.
        waitUntil(() -> list.findViewById(id) != null && list.findViewById(id).isShown());
        return list.findViewById(id);
    }

    @Test
    public void tabsShowTheCatalogueTheWaysToEarnAndTheMembersVouchers() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Reward smoothie = catalogueReward("Free smoothie");
        // The points the app holds, as the dashboard's rewards tile loads them after the sign-in:
        // the claim takes its cost off them, the catalogue compares each reward with them.
        TortevoApplication.getInstance().postTaskSync(new LoadRewardsStatsExtTask());
        TortevoApplication.getInstance().postTaskSync(new ClaimRewardTask(smoothie.getId(), smoothie.getName()));

        RewardsImprovedActivity rewards = Robolectric.buildActivity(RewardsImprovedActivity.class,
                RewardsImprovedActivity.createIntent(app())).setup().get();
        TextView points = (TextView) rewards.findViewById(R.id.rewards_total_points);
        // The starting 120 points less the smoothie's 50 gives 70. So this passes only once both
        // the stats load and the claim show.
        waitUntil(() -> "70".equals(points.getText().toString()));
        assertTrue(readableTabs((TabLayout) rewards.findViewById(R.id.view_tabs_strip)));

        // Catalogue, cheapest first; the smoothie (50 points) can be claimed.
        RecyclerView catalogue = tabList(rewards, 0);
        // The training session is the dearest reward and comes last in cheapest-first order.
        // Waiting for it means the whole catalogue is drawn before the order is read.
        row(catalogue, "Personal training session");
        List<String> catalogueTexts = visibleTexts(catalogue);
        assertTrue(catalogueTexts.indexOf("Free smoothie") < catalogueTexts.indexOf("Water bottle"));
        assertTrue(catalogueTexts.indexOf("Water bottle") < catalogueTexts.indexOf("Personal training session"));
        row(catalogue, "Free smoothie").performClick();
        // The claim button is looked for only after the tap that expands the row.
        shown(catalogue, R.id.reward_item_claim_btn).performClick();
        Intent claim = shadowOf(rewards).getNextStartedActivity();
        assertEquals(RewardClaimActivity.class.getName(), claim.getComponent().getClassName());
        // The claim screen gets the tapped reward itself, checked by its backend id.
        assertEquals("r-smoothie", ((Reward) claim.getParcelableExtra(RewardClaimActivity.EXTRA_REWARD)).getId());

        // Ways to earn points, with their points.
        RecyclerView earn = tabList(rewards, 1);
        row(earn, "Friend joins");
        List<String> earnTexts = visibleTexts(earn);
        // Each rule's points show with a plus sign.
        assertTrue(earnTexts.contains("+5") && earnTexts.contains("+10") && earnTexts.contains("+100"));
        row(earn, "Share a referral").performClick();
        shown(earn, R.id.earn_rule_item_action_btn).performClick();
        assertEquals(ReferFriendSwitchActivity.class.getName(), shadowOf(rewards).getNextStartedActivity().getComponent().getClassName());

        // The member's voucher, with its code.
        RecyclerView vouchers = tabList(rewards, 2);
        row(vouchers, "Free smoothie").performClick();
        // The claim above stored this test's order, so the first stored order's voucher code is
        // the one the row must show.
        String code = store().where("rewardOrders", o -> true).get(0).path("fulfillment").path("voucher").path("code").asText();
        assertEquals(code, ((TextView) shown(vouchers, R.id.voucher_redeem_code)).getText().toString());
        shown(vouchers, R.id.voucher_redeem_btn).performClick();
        Intent redeem = shadowOf(rewards).getNextStartedActivity();
        assertEquals(RewardRedeemActivity.class.getName(), redeem.getComponent().getClassName());
        assertEquals("Free smoothie", ((RewardOrder) redeem.getParcelableExtra(RewardRedeemActivity.EXTRA_REWARD_ORDER)).getReward().getName());
    }

    @Test
    public void allowLocationAsksForTheLocation() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        RewardsImprovedActivity rewards = Robolectric.buildActivity(RewardsImprovedActivity.class,
                RewardsImprovedActivity.createIntent(app())).setup().get();
        RecyclerView earn = tabList(rewards, 1);
        // Before the permission is granted, the club visit rule's action asks for the location.
        row(earn, "Club visit").performClick();
        TextView allow = (TextView) shown(earn, R.id.earn_rule_item_action_btn);
        assertEquals(rewards.getString(R.string.rewards_earn_rule_allow_location), allow.getText().toString());

        allow.performClick();
        // The answer goes to the prompt the tap raised. After a grant, the same button turns into
        // check-in.
        answerNextPermissionPrompt(true);
        String checkIn = rewards.getString(R.string.club_checkin_activity_title);
        // The button is looked up on every poll, because the list may draw the row again.
        waitUntil(() -> checkIn.equals(((TextView) shown(earn, R.id.earn_rule_item_action_btn)).getText().toString()));
    }
}
