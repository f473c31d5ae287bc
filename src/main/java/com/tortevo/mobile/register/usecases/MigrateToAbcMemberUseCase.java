/*
 * Club-member step for members migrating to ABC. findHomeClub and scanBarcode start the same
 * screens under the same request codes as ClubMemberUseCase and return 0 at once. Their results
 * reach the activity's onActivityResult. verifyClubMember instead runs a MigrateToABCTask without
 * analytics event types, through UseCaseUtils when a connection is available.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.register.task.MigrateToABCTask;
import com.tortevo.mobile.register.ui.HomeClubFinderActivity;

public class MigrateToAbcMemberUseCase implements IClubMemberUseCase {

    Activity activity;
    TasksExecutor tasksExecutor;

    public MigrateToAbcMemberUseCase(Activity activity, TasksExecutor tasksExecutor) {
        this.activity = activity;
        this.tasksExecutor = tasksExecutor;
    }

    @Override
    public int findHomeClub(boolean shouldShowClubSearch) {
        Intent intent = HomeClubFinderActivity.createIntent(activity, shouldShowClubSearch, false);
        // Request code 1 matches ClubMemberUseCase, so one onActivityResult handler can serve
        // either use case.
        activity.startActivityForResult(intent, 1);
        return 0;
    }

    @Override
    public int scanBarcode() {
        Intent intent = ScanBarcodeActivity.createIntent(activity);
        activity.startActivityForResult(intent, 1488);
        return 0;
    }

    @Override
    public int verifyClubMember(String clubId, String barcode, String firstName, String lastName) {
        Task task = new MigrateToABCTask(clubId, barcode, firstName, lastName);
        return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
    }
}
