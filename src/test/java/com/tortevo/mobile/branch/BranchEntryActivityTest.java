package com.tortevo.mobile.branch;

import android.content.Intent;
import android.net.Uri;

import com.tortevo.mobile.branch.ui.BranchEntryActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.login.AuthTestCase;
import com.tortevo.mobile.start.ui.LaunchActivity;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The deep-link entry: LaunchActivity passes a link on, to the Branch entry screen when Branch is on
 * in the static config; this build has it off (bool use_branch), so links go to the welcome screen,
 * and the Branch entry screen itself hands over to the welcome screen.
 */
public class BranchEntryActivityTest extends AuthTestCase {

    @Test
    public void deepLinkReachesTheWelcomeScreen() {
        Uri link = Uri.parse("https://tortevo.example/referral?referrerUuid=22222222-0000-4000-8000-000000000001");
        Intent launch = new Intent(Intent.ACTION_VIEW, link).setClass(TortevoApplication.getInstance(), LaunchActivity.class);
        // With use_branch off, LaunchActivity starts the welcome screen, not the Branch entry
        // screen.
        LaunchActivity launcher = launch(LaunchActivity.class, launch);
        Intent next = nextStarted(launcher);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // The link must arrive unchanged as the next intent's data.
        assertEquals(link, next.getData());
        assertTrue(launcher.isFinishing());

        // Opened directly with the same link, the Branch entry screen also hands over to the
        // welcome screen.
        Intent entry = new Intent(TortevoApplication.getInstance(), BranchEntryActivity.class).setData(link);
        BranchEntryActivity activity = launch(BranchEntryActivity.class, entry);
        assertEquals(StartActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
