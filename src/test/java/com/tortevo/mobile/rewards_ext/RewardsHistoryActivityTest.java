/*
 * Checks that a claimed reward reaches the rewards history. The menu item of the rewards screen
 * must start the history screen, which the test builds from the recorded intent. The history must
 * open on the current month, with the header formatted as "MMM y" in the default locale and the
 * pager on its last page. The visible page's list must show the claimed reward, and a row reading
 * "Redeemed" must appear after the tap.
 */
package com.tortevo.mobile.rewards_ext;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.task.ClaimRewardTask;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsHistoryActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsImprovedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rewards history, opened from the rewards screen's menu: this month's page lists what the
 * member earned and spent.
 */
public class RewardsHistoryActivityTest extends RewardsTestCase {

    @Test
    public void thisMonthShowsTheClaimedReward() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Reward smoothie = catalogueReward("Free smoothie");
        TortevoApplication.getInstance().postTaskSync(new ClaimRewardTask(smoothie.getId(), smoothie.getName()));

        RewardsImprovedActivity rewards = Robolectric.buildActivity(RewardsImprovedActivity.class,
                RewardsImprovedActivity.createIntent(app())).setup().get();
        shadowOf(rewards).clickMenuItem(R.id.menu_history);
        // Robolectric only records the started intent, so the history screen is built from it by
        // hand below.
        Intent historyIntent = shadowOf(rewards).getNextStartedActivity();
        assertEquals(RewardsHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());

        RewardsHistoryActivity history = Robolectric.buildActivity(RewardsHistoryActivity.class, historyIntent).setup().get();
        // The expected header is computed when the test runs, so it follows the clock and the
        // locale rather than a fixed month.
        assertEquals(new SimpleDateFormat("MMM y", Locale.getDefault()).format(new Date()),
                ((TextView) history.findViewById(R.id.rewards_history_date)).getText().toString());
        ViewPager pager = (ViewPager) history.findViewById(R.id.history_view_pager);
        // The newest month is the last page: with 12 pages the current item must be 11.
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
        // Of the pager's fragments, the one whose user-visible hint is set is the page on screen;
        // its RecyclerView is that month's list.
        RecyclerView thisMonth = find(history.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getUserVisibleHint()).findFirst().get().getView(), RecyclerView.class);
        RewardsImprovedActivityTest.row(thisMonth, "Free smoothie").performClick();
        RewardsImprovedActivityTest.row(thisMonth, "Redeemed");
    }
}
