/*
 * Hosts the goal center screen in a single fragment container. Creation requests the progress
 * window feature before the base setup and finishes when the application reports no authenticated
 * user. When a current user exists, it adds one GoalCenterFragment under the tag
 * "fragment_goal_center". The same tag lets the alert dialog callback find that fragment again: a
 * positive click on the confirmation dialog asks it to open the goal wizard, and cancel does
 * nothing.
 */
package com.tortevo.mobile.goalcenter.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Window;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.dialog.AlertDialogFragment;
import com.tortevo.mobile.goalcenter.ui.fragment.GoalCenterFragment;

public class GoalCenterActivity
                extends BaseActivity
                implements AlertDialogFragment.Listener {

    @Deprecated
    public static Intent createIntent(Context context) {
        return new Intent(context, GoalCenterActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_GoalCenterActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call stays ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!TortevoApplication.getInstance().isAuthenticated()) {
            finish();
        }

        if (getCurrentUser() != null) {
            setContentView(R.layout.activity_single_fragment);

            // check if fragment is already added
            FragmentManager fm = getSupportFragmentManager();

            // After recreation the FragmentManager restores the fragment on its own, so adding it
            // again here would stack a second copy in the container.
            if (fm.findFragmentByTag("fragment_goal_center") == null) {
                GoalCenterFragment fragment = GoalCenterFragment.newInstance();
                fm.beginTransaction().add(R.id.fl_fragment_container, fragment, "fragment_goal_center").commit();
            }
        }
    }

    @Override
    public void onAlertDialogClick(AlertDialogFragment dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Positive clicks on dialogs with any other tag are ignored.
            if ("dialog_fragment_confirmation".equals(dialog.getTag())) {
                FragmentManager fm = getSupportFragmentManager();
                // The lookup depends on the tag used when the fragment was added in onCreate.
                GoalCenterFragment goalCenterFragment = (GoalCenterFragment) fm.findFragmentByTag("fragment_goal_center");
                goalCenterFragment.openGoalWizard();
            }
        }
    }

    @Override
    public void onAlertDialogCancel(AlertDialogFragment dialog) {
        // do nothing
    }
}
