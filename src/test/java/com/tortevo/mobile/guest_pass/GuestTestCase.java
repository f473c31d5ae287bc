package com.tortevo.mobile.guest_pass;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.activity_result.ShadowResultActivity;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity;
import com.tortevo.mobile.register.ui.HomeClubFinderActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the guest part's tests (guest pass, guest mode, referrals): the app from the manifest
 * against the local backend, whose data a test sets up or reads.
 */
public abstract class GuestTestCase extends AppTestCase {

    /** The data of this class's local backend (to set up a case, or to read what a request stored). */
    protected static Store store() {
        return backend.store();
    }

    /** The guest pass screen, as the dashboard's guest pass tile opens it. */
    protected static GuestPassActivity openGuestPassTile() {
        Intent intent = Features.GUEST_PASS.getLaunchActivityIntent(RuntimeEnvironment.getApplication());
        // The tile's intent is checked first, so a change in which screen the guest pass feature
        // opens fails here rather than building the wrong activity.
        assertEquals(GuestPassActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GuestPassActivity.class, intent).setup().get();
    }

    /**
     * The guest pass sign-up opened without a club opens the club finder at once (through the
     * app's result trampoline), where the user picks the named club; back on the sign-up, the
     * club's offer loads.
     */
    public static SetupGuestPassActivity chooseClub(ActivityController<? extends SetupGuestPassActivity> signUp, String club) {
        SetupGuestPassActivity activity = signUp.get();
        // The sign-up must already have started the trampoline during its setup; the helper fails
        // if the sign-up was opened with a club.
        Intent trampolineIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShadowResultActivity.class.getName(), trampolineIntent.getComponent().getClassName());
        // The sign-up is paused while the finder covers it and resumed only after the result,
        // following the lifecycle it has on a device.
        signUp.pause();
        ShadowResultActivity trampoline = Robolectric.buildActivity(ShadowResultActivity.class, trampolineIntent).setup().get();
        ShadowActivity.IntentForResult finderIntent = shadowOf(trampoline).getNextStartedActivityForResult();
        assertEquals(HomeClubFinderActivity.class.getName(), finderIntent.intent.getComponent().getClassName());
        HomeClubFinderActivity finder = Robolectric.buildActivity(HomeClubFinderActivity.class, finderIntent.intent).setup().get();
        ListView clubs = (ListView) finder.findViewById(R.id.home_club_finder_list);
        // The local backend offers exactly three clubs, and the wait holds until all of them are
        // listed; another count keeps it waiting.
        waitUntil(() -> clubs.getAdapter().getCount() == 3);
        for (int i = 0; i < clubs.getAdapter().getCount(); i++) {
            if (club.equals(((Company) clubs.getAdapter().getItem(i)).getName())) {
                // Every row with the given name is clicked; a name not in the list clicks none.
                clubs.performItemClick(clubs.getAdapter().getView(i, null, clubs), i, i);
            }
        }
        // Activities built one by one are not linked, so the finder's result is handed to the
        // trampoline by hand.
        shadowOf(trampoline).receiveResult(finderIntent.intent, Activity.RESULT_OK, shadowOf(finder).getResultIntent());
        signUp.resume();
        // Lets the club's offer request, made after the pick, finish before the caller reads the
        // form.
        finishAppWork();
        return activity;
    }
}
