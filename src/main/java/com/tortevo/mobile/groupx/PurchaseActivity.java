/*
 * Opens the purchase flow for a class. createIntent bundles the club, class name and id, exerciser
 * id, three booking flags and a personal flag; onCreate reads them back and hands them to one
 * PurchaseFragment. It uses the same guard as the details screen: the fragment is created only for
 * a signed-in user and only when none is already registered under its tag. The personal flag also
 * chooses the analytics screen name.
 */
package com.tortevo.mobile.groupx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Window;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.groupx.fragment.PurchaseFragment;

public class PurchaseActivity extends BaseActivity {

    private static final String EXTRA_CLUB_UUID = "EXTRA_CLUB_UUID";
    private static final String EXTRA_CLASS_ID = "EXTRA_CLASS_ID";
    private static final String EXTRA_CLASS_NAME = "EXTRA_CLASS_NAME";
    private static final String EXTRA_EXERCISER_UUID = "EXTRA_EXERCISER_UUID";
    private static final String EXTRA_LOAD_ACCOUNT_BALANCE = "EXTRA_LOAD_ACCOUNT_BALANCE";
    private static final String EXTRA_BOOK = "EXTRA_BOOK";
    private static final String EXTRA_WAITLIST = "EXTRA_WAITLIST";
    private static final String EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL";


    private boolean isPersonal;

    /**
     * The exerciseUuid argument is stored under the exerciser key and read back as exerciserUuid
     * in onCreate, so the three names refer to the same value.
     */
    public static Intent createIntent(Context context, String clubUuid, String className, String classId, String exerciseUuid,
                                      boolean loadAccountBalance, boolean book, boolean waitlist, boolean isPersonal) {
        return new Intent(context, PurchaseActivity.class)
                .putExtra(EXTRA_CLUB_UUID, clubUuid)
                .putExtra(EXTRA_CLASS_NAME, className)
                .putExtra(EXTRA_CLASS_ID, classId)
                .putExtra(EXTRA_EXERCISER_UUID, exerciseUuid)
                .putExtra(EXTRA_LOAD_ACCOUNT_BALANCE, loadAccountBalance)
                .putExtra(EXTRA_BOOK, book)
                .putExtra(EXTRA_WAITLIST, waitlist)
                .putExtra(EXTRA_IS_PERSONAL, isPersonal);
    }

    @Override
    public String getAnalyticsScreenName() {
        return isPersonal ? getString(R.string.analytics_screen_PurchasePTActivity) : getString(R.string.analytics_screen_PurchaseActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, because window features must be
        // requested before any content is added to the window.
        requestWindowFeature(Window.FEATURE_PROGRESS);

        super.onCreate(savedInstanceState);

        // Up navigation is enabled before the user check, so it applies even when no fragment is
        // shown.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Defaults to false when absent, which picks the regular analytics screen name.
        isPersonal = getIntent().getBooleanExtra(EXTRA_IS_PERSONAL, false);

        if (getCurrentUser() != null) {
            setContentView(R.layout.activity_single_fragment);

            FragmentManager fm = getSupportFragmentManager();

            // The tag check prevents a second PurchaseFragment from being added when the activity
            // is recreated with its fragment restored.
            if (fm.findFragmentByTag("PurchaseFragment") == null) {
                String clubUuid = getIntent().getStringExtra(EXTRA_CLUB_UUID);
                String className = getIntent().getStringExtra(EXTRA_CLASS_NAME);
                String classId = getIntent().getStringExtra(EXTRA_CLASS_ID);
                String exerciserUuid = getIntent().getStringExtra(EXTRA_EXERCISER_UUID);
                // Each boolean extra defaults to false when it was not supplied, so a bare Intent
                // disables account loading, booking and waitlisting.
                boolean loadAccountBalance = getIntent().getBooleanExtra(EXTRA_LOAD_ACCOUNT_BALANCE, false);
                boolean book = getIntent().getBooleanExtra(EXTRA_BOOK, false);
                boolean wailist = getIntent().getBooleanExtra(EXTRA_WAITLIST, false);
                PurchaseFragment mainFragment = PurchaseFragment.newInstance(
                        clubUuid, className, classId, exerciserUuid, loadAccountBalance, book, wailist, isPersonal);
                fm.beginTransaction()
                        .add(R.id.fl_fragment_container, mainFragment, "PurchaseFragment")
                        .commit();
            }
        }
    }
}
