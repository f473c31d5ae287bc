package com.tortevo.mobile.rewards_ext;

import android.app.Dialog;
import android.content.Context;

import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.rewards_ext.dao.RewardsDAO;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsListTask;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/**
 * Base of the tests of the rewards part (rewards_ext, rewards, chekin, lfcodes): the app from its
 * manifest against the local backend, with the backend's data at hand.
 */
public abstract class RewardsTestCase extends AppTestCase {

    protected static final String ALICE = "alice@example.com";
    protected static final String ALICE_PASSWORD = "Passw0rd!";
    protected static final String BOB = "bob@example.com";
    protected static final String BOB_PASSWORD = "Secret#42";
    /**
     * Alice's member id at the backend. The store's members are looked up by it, not by email.
     */
    protected static final String ALICE_UUID = "22222222-0000-4000-8000-000000000001";

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The texts of the dialog shown last, or an empty list when none is showing. */
    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was dismissed but is still the latest one counts as none.
        return dialog == null || !dialog.isShowing() ? Collections.<String>emptyList()
                : visibleTexts(dialog.getWindow().getDecorView());
    }

    /** The data of this test class's local backend, to set up a case and to check what a job stored. */
    protected static Store store() {
        return backend.store();
    }

    /**
     * The reward of the catalogue with the given name, as the catalogue tab lists it: loaded from
     * the backend by the app's task, read back from the app's storage.
     */
    protected static Reward catalogueReward(String name) throws Exception {
        // The load runs to its end, so the storage read below holds the rewards just fetched.
        TortevoApplication.getInstance().postTaskSync(new LoadRewardsListTask());
        // The first reward with the name wins.
        for (Reward reward : new RewardsDAO(app()).getSortedRewardList()) {
            if (name.equals(reward.getName())) {
                return reward;
            }
        }
        // A missing reward fails the test here rather than returning null.
        throw new AssertionError("no reward " + name + " in the catalogue");
    }
}
