/*
 * Checks the terms screen in two states. Online, the text loaded from the backend must appear in
 * terms_text and the terms layout must be shown. Offline, with no terms stored yet, both the terms
 * layout and the empty-list view must stay gone while the no-connection message is visible.
 */
package com.tortevo.mobile.rewards_ext;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsTermAndConditionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The terms of the rewards program, loaded from the backend; offline and with no terms stored yet,
 * the screen says there is no connection.
 */
public class RewardsTermAndConditionsActivityTest extends RewardsTestCase {

    /**
     * Must equal the backend's terms text exactly, because the test compares with equals.
     */
    private static final String TERMS = "Points are earned for club visits and referrals and can be spent on rewards. "
            + "Points have no cash value.";

    @Test
    public void showsTheProgramsTerms() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        RewardsTermAndConditionsActivity terms = Robolectric.buildActivity(RewardsTermAndConditionsActivity.class,
                RewardsTermAndConditionsActivity.createIntent(app())).setup().get();
        TextView text = (TextView) terms.findViewById(R.id.terms_text);
        // The terms load asynchronously, so the test waits for the text before checking the
        // layout.
        waitUntil(() -> TERMS.equals(text.getText().toString()));
        assertTrue(terms.findViewById(R.id.terms_layout).isShown());
    }

    @Test
    public void offlineWithoutStoredTermsSaysThereIsNoConnection() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app is made to see no connection. It is set after the
        // sign-in, so the sign-in still runs online.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        RewardsTermAndConditionsActivity terms = Robolectric.buildActivity(RewardsTermAndConditionsActivity.class,
                RewardsTermAndConditionsActivity.createIntent(app())).setup().get();
        assertEquals(View.GONE, terms.findViewById(R.id.terms_layout).getVisibility());
        // The empty view being gone as well shows that the screen chose the no-connection state
        // rather than an empty list.
        assertEquals(View.GONE, terms.findViewById(R.id.list_emptyView).getVisibility());
        assertTrue(visibleTexts(terms.findViewById(android.R.id.content)).contains(terms.getString(R.string.rewards_no_connection)));
    }
}
