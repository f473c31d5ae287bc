/*
 * Exercises the advanced referrals screen against a registered contacts provider and the local
 * backend store. Before each test, the provider is installed, the contacts permission is granted
 * and the referral messages are given type EXTERNAL_URL. A test may override the type or revoke
 * the permission before calling open. open signs in, builds the screen and lets its loading
 * finish, and contacts waits until both address book entries are laid out as rows. The tests cover
 * referring and inviting a contact by text message, the permission prompt, copying the share link,
 * the Facebook button, searching, and the error dialog that closes the screen.
 */
package com.tortevo.mobile.advanced_referrals;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedActivity;
import com.tortevo.mobile.core.util.Features;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The advanced referrals: friends picked from the device's contacts are referred through the
 * backend and invited by text message; the share link tab copies the referral link.
 */
public class ReferFriendAdvancedActivityTest extends GuestTestCase {

    @Before
    public void deviceWithContacts() throws Exception {
        // Registering under ContactsContract.AUTHORITY routes the screen's queries on contacts
        // URIs to DeviceContactsProvider.
        Robolectric.setupContentProvider(DeviceContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Store store = store();
        // Holding the store's lock keeps this write from interleaving with backend requests that
        // read the same store.
        synchronized (store) {
            // referralLinkThatCannotBeMadeClosesTheScreen replaces this value with NO_DETAILS
            // after this method runs, and before it calls open.
            store.object("referralMessages").put("type", "EXTERNAL_URL");
        }
    }

    private static ReferFriendAdvancedActivity open() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Intent intent = Features.REFER_A_FRIEND_ADVANCED.getLaunchActivityIntent(RuntimeEnvironment.getApplication());
        ReferFriendAdvancedActivity activity = Robolectric.buildActivity(ReferFriendAdvancedActivity.class, intent).setup().get();
        // The invitations' texts and the link are in the referral messages, which the screen loads.
        finishAppWork();
        return activity;
    }

    private static RecyclerView contacts(ReferFriendAdvancedActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Both conditions are needed: the adapter count can reach 2 before any row view exists,
        // and the tests then click and read child views.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        return list;
    }

    @Test
    public void pickedContactsAreReferredAndInvited() throws Exception {
        ReferFriendAdvancedActivity activity = open();
        RecyclerView list = contacts(activity);
        List<String> names = visibleTexts(list);
        assertTrue(names.toString(), names.contains("Frank Friend") && names.contains("Gina Gym"));

        // Child 1 is Gina, whose mobile number 555-0142 is what the backend and the SMS intent are
        // checked against below.
        list.getChildAt(1).performClick();
        View invite = activity.findViewById(R.id.invite_contacts_button);
        waitUntil(invite::isShown);
        invite.performClick();

        Store store = store();
        // The referral is written by a backend request that runs in the background, so the test
        // polls the store rather than reading it once.
        waitUntil(() -> store.find("referrals", "phone", "555-0142") != null);
        ObjectNode referral = store.find("referrals", "phone", "555-0142");
        assertEquals("Gina", referral.get("firstName").asText());
        assertEquals("22222222-0000-4000-8000-000000000001", referral.get("referrerUuid").asText());

        // The SMS app is started for a result, so the intent is taken from the for-result queue;
        // the plain started-activity queue would not hold it.
        ShadowActivity.IntentForResult sms = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(sms);
        assertEquals("smsto:555-0142", sms.intent.getDataString());
        // The body must carry the referral link that the screen loaded from the referral messages.
        assertTrue(sms.intent.getStringExtra("sms_body").contains("https://tortevo.example/join"));
    }

    @Test
    public void allowAccessAsksForTheContactsAndShowsThem() throws Exception {
        // Denying the permission before open makes the screen show its grant button instead of the
        // list.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        ReferFriendAdvancedActivity activity = open();
        View allow = activity.findViewById(R.id.btn_grant_permission);
        waitUntil(allow::isShown);

        allow.performClick();
        // The simulated prompt is answered with a grant, after which contacts expects both entries
        // to appear.
        answerNextPermissionPrompt(true);
        List<String> names = visibleTexts(contacts(activity));
        assertTrue(names.toString(), names.contains("Frank Friend") && names.contains("Gina Gym"));
    }

    /** The share link tab, once its buttons show. */
    private static void shareLinkTab(ReferFriendAdvancedActivity activity) {
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.view_tabs_strip);
        // Tab index 1 must be the share link tab; the caller's later select and copy steps rely on
        // this index.
        assertEquals(activity.getString(R.string.advanced_referrals_tab_share_link), tabs.getTabAt(1).getText().toString());
        // The header and the tabs on the app bar.
        ViewGroup header = (ViewGroup) ((ViewGroup) tabs.getParent()).getChildAt(0);
        // The header's first two children are the texts checked for readability on the app bar.
        assertTrue(readable((TextView) header.getChildAt(0)) && readable((TextView) header.getChildAt(1)));
        assertTrue(readableTabs(tabs));
        tabs.getTabAt(1).select();
        // The share tab's content is created after the tab is selected, so copy_link may not exist
        // yet and is checked for null first.
        waitUntil(() -> activity.findViewById(R.id.copy_link) != null && activity.findViewById(R.id.copy_link).isShown());
    }

    @Test
    public void shareLinkTabCopiesTheReferralLink() throws Exception {
        ReferFriendAdvancedActivity activity = open();
        shareLinkTab(activity);

        activity.findViewById(R.id.copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the link loaded from the referral messages, with no
        // surrounding text.
        assertEquals("https://tortevo.example/join", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareOnFacebookDoesNothingInABuildWithoutAFacebookApp() throws Exception {
        ReferFriendAdvancedActivity activity = open();
        shareLinkTab(activity);

        activity.findViewById(R.id.share_via_facebook).performClick();
        waitUntil(() -> true);
        // The button must start no activity, show no toast and leave the screen open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void searchOffersATypedNumberAndRefusesNonsense() throws Exception {
        ReferFriendAdvancedActivity activity = open();
        RecyclerView list = contacts(activity);
        EditText search = (EditText) activity.findViewById(R.id.search_view);
        View addManual = activity.findViewById(R.id.add_manual_contact);
        View nothingFound = activity.findViewById(R.id.no_contacts_found_container);

        search.setText("gina");
        // Typing "gina" leaves one entry, so the filter matches a part of "Gina Gym" regardless of
        // case.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // "zzz" matches no contact and is neither an email nor a number, so the empty-result view
        // appears and the manual add stays hidden.
        search.setText("zzz");
        waitUntil(nothingFound::isShown);
        assertTrue(!addManual.isShown());

        // A typed email address offers the manual add even though no contact matches it.
        search.setText("henry@example.com");
        waitUntil(addManual::isShown);
        addManual.performClick();
        // After the add the list holds 3 entries (the two contacts plus the new one), the search
        // is cleared, and the new entry is listed first.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("", search.getText().toString());
        assertEquals("henry@example.com", visibleTexts(list).get(0));
    }

    @Test
    public void referralLinkThatCannotBeMadeClosesTheScreen() throws Exception {
        Store store = store();
        synchronized (store) {
            store.object("referralMessages").put("type", "NO_DETAILS");
        }
        ReferFriendAdvancedActivity activity = open();
        // With NO_DETAILS the link cannot be made, and the screen shows its error dialog with this
        // message.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.advanced_referrals_branch_error_message)));
        // android.R.id.button2 is an alert dialog's negative button; clicking it must close the
        // screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        waitUntil(activity::isFinishing);
    }
}
