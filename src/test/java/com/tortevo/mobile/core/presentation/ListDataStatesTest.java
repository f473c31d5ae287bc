/*
 * Each test signs in, shapes the backend store or the shadowed network before the deals list
 * opens, and then polls with waitUntil, because the page fills in asynchronously. page finds the
 * attached list fragment's view, openDeals builds and sets up the activity, and setOnline flips
 * the connection status that every later connectivity check sees. The offline test keeps its
 * ActivityController so that the same activity can be paused and resumed.
 */
package com.tortevo.mobile.core.presentation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.deals.ui.DealsListsActivity;
import com.tortevo.mobile.deals.ui.fragment.DealsListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The states of a list screen built on the presentation bases (BaseDataFragment2,
 * BaseLoadListDataPresenter2, BaseLoadListDataView2), through the deals list: the loaded rows, the
 * "no data" text for an empty answer, and the connection error when the device is offline, after
 * which the list loads once the screen is back in front with a connection.
 */
public class ListDataStatesTest extends AppTestCase {

    /**
     * Scans the support fragment manager for a DealsListFragment whose view already exists. The
     * test fails with an AssertionError instead of getting null when no such page is attached.
     */
    private static View page(DealsListsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DealsListFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no deals page");
    }

    private static ActivityController<DealsListsActivity> openDeals() {
        return Robolectric.buildActivity(DealsListsActivity.class,
                DealsListsActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
    }

    /**
     * Changes the state of the shadowed active NetworkInfo object itself, so the change holds for
     * the rest of the test. It expects getActiveNetworkInfo to return a network under Robolectric.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(network).setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void anEmptyAnswerShowsTheNoDataText() throws Exception {
        // The predicate accepts every row, so all deals are removed before the screen opens and
        // the first load gets an empty answer.
        backend.store().remove("deals", deal -> true);
        signIn("alice@example.com", "Passw0rd!");
        DealsListsActivity activity = openDeals().get();

        TextView empty = (TextView) page(activity).findViewById(R.id.list_emptyView);
        String noData = activity.getString(R.string.empty_data);
        // Polls until the empty view shows the "no data" text, since the load finishes after setup
        // returns.
        waitUntil(() -> noData.equals(empty.getText().toString()));
        assertTrue(empty.isShown());
        assertEquals(0, ((RecyclerView) page(activity).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void offlineTheListReportsTheConnectionAndLoadsWhenBackInFrontOnline() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        // Goes offline before openDeals so that the very first load already finds no connection.
        setOnline(false);
        ActivityController<DealsListsActivity> controller = openDeals();
        DealsListsActivity activity = controller.get();

        String noConnection = activity.getString(R.string.alert_no_connection);
        waitUntil(() -> visibleTexts(activity.getWindow().getDecorView()).contains(noConnection));
        RecyclerView list = (RecyclerView) page(activity).findViewById(R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        TextView empty = (TextView) page(activity).findViewById(R.id.list_emptyView);
        assertTrue(empty.isShown());

        setOnline(true);
        // Pausing and resuming the same controller brings the existing screen back to front, and
        // that is where the list is expected to load again.
        controller.pause().resume();
        // Waits for two row views, the deals the backend holds in this test, rather than for the
        // adapter count.
        waitUntil(() -> list.getChildCount() == 2);
        assertFalse(empty.isShown());
        assertTrue(visibleTexts(list).contains("20% off protein bars"));
    }
}
