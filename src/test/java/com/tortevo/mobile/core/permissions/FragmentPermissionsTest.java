package com.tortevo.mobile.core.permissions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.ContactsInfoActivity;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.gymInfo.LocationWithTopicsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Permissions that a fragment asks for (FragmentPermissionProvider): the home club's page of the
 * locations tile asks for the location when it opens and for the phone when the member calls the
 * club; the answers come back through the fragment, and a refused phone leaves the number in the
 * dialer while a granted one places the call.
 */
public class FragmentPermissionsTest extends AppTestCase {

    /**
     * Must match the Downtown club's number as the page dials it, with the "tel:" scheme the
     * intents carry.
     */
    private static final String DOWNTOWN_PHONE = "tel:555-0101";

    /**
     * Returns null until the club page's fragment has a view, so the opening wait can poll on it.
     */
    private static View clubPage(ContactsInfoActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocationWithTopicsFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** The next screen started, past the system's permission prompts. */
    private static Intent nextStarted(ContactsInfoActivity activity) {
        // A permission request is recorded as a started activity with the request-permissions
        // action, so those entries are skipped to reach the dial or call intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * The screen's last request, which must be a new one (not the given one before) for the given
     * permission, answered as the user did; returns it.
     */
    private static ShadowActivity.PermissionsRequest answer(ContactsInfoActivity activity,
            ShadowActivity.PermissionsRequest before, String permission, boolean granted) {
        // Checking against the previous request shows that the click asked again, rather than
        // finding an older request still there.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("nothing asked", request);
        assertNotSame("nothing new asked", before, request);
        assertEquals(Arrays.asList(permission), Arrays.asList(request.requestedPermissions));
        // The grant is set before the answer is delivered, so a permission check made on the
        // result already sees it.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        PermissionAnswers.deliver(activity, request, granted);
        return request;
    }

    @Test
    public void aRefusedPhoneDialsTheClubAndAGrantedOneCallsIt() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        ContactsInfoActivity activity = Robolectric.buildActivity(ContactsInfoActivity.class,
                Features.CONTACTS.getLaunchActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Waits for both the page and the location request made on opening, so the first answer
        // has a request to take.
        waitUntil(() -> clubPage(activity) != null && shadowOf(activity).getLastRequestedPermission() != null);

        // The location asked on opening: refused, the page goes on without it.
        ShadowActivity.PermissionsRequest asked = answer(activity, null, Manifest.permission.ACCESS_FINE_LOCATION, false);
        // A refused location starts nothing; only prompt entries, which are skipped, may have been
        // recorded.
        assertNull(nextStarted(activity));

        // Call refused: the number goes to the dialer.
        View call = clubPage(activity).findViewById(R.id.contact_info_call);
        call.performClick();
        asked = answer(activity, asked, Manifest.permission.CALL_PHONE, false);
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(DOWNTOWN_PHONE, dial.getDataString());

        // Call granted: the call is placed; from then on without asking.
        call.performClick();
        // This call asks again because the earlier refusal was answered through the activity's
        // dispatch, which ends that request.
        asked = answer(activity, asked, Manifest.permission.CALL_PHONE, true);
        Intent placed = nextStarted(activity);
        assertEquals(Intent.ACTION_CALL, placed.getAction());
        assertEquals(DOWNTOWN_PHONE, placed.getDataString());

        call.performClick();
        // The same request as before means no new prompt: once the phone is granted, the call goes
        // straight out.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertEquals(Intent.ACTION_CALL, nextStarted(activity).getAction());
    }
}
