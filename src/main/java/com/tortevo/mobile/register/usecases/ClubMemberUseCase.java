/*
 * Drives the club-member sign-up step. findHomeClub and scanBarcode start a screen for result and
 * return 0 at once. Android delivers the chosen club or barcode later to the activity's
 * onActivityResult under the request code used here. verifyClubMember runs a VerifyClubMemberTask
 * through UseCaseUtils when a connection is available.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.register.task.VerifyClubMemberTask;
import com.tortevo.mobile.register.ui.HomeClubFinderActivity;

public class ClubMemberUseCase implements IClubMemberUseCase {
	
	Activity activity;
	TasksExecutor tasksExecutor;
		
	public ClubMemberUseCase(Activity activity, TasksExecutor tasksExecutor) {
		this.activity = activity;
		this.tasksExecutor = tasksExecutor;
	}

	@Override
	public int findHomeClub(boolean shouldShowClubSearch) {
        Intent intent = HomeClubFinderActivity.createIntent(activity, shouldShowClubSearch, false);
        // Request code 1 is how the host activity recognises the home club result;
        // MigrateToAbcMemberUseCase uses the same code.
        activity.startActivityForResult(intent, 1);
        return 0;
	}

    @Override
    public int scanBarcode() {
        Intent intent = ScanBarcodeActivity.createIntent(activity);
        // The barcode result comes back under request code 1488.
        activity.startActivityForResult(intent, 1488);
        return 0;
    }
	
	@Override
	public int verifyClubMember(String clubId, String barcode, String firstName, String lastName) {
		// The two event types are handed to the task for the step-one success and failure cases.
		Task task = new VerifyClubMemberTask(clubId, barcode, firstName, lastName,
                AnalyticsEvent.Type.SIGN_UP_STEP_ONE_COMPLETED_SUCCESSFULLY, AnalyticsEvent.Type.SIGN_UP_STEP_ONE_FAILED);
		return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
	}
	
}
