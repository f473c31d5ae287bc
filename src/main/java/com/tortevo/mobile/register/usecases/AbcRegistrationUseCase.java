/*
 * Backs the registration steps of the ABC flow. The two has...Changed checks compare a value the
 * user entered with the profile held by TortevoApplication. The other three methods each build one
 * task and hand it to UseCaseUtils.executeTaskIfConnectionAvailable with the activity and
 * executor. They pass true as the last argument and return that call's int unchanged.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.register.task.RegisterFirstTimeUserTask;
import com.tortevo.mobile.register.task.ValidateXidOrEmailTask;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;

public class AbcRegistrationUseCase implements IAbcRegistrationUseCase {
	
	Activity activity;
	TasksExecutor tasksExecutor;
    TortevoApplication tortevoApplication;

    public AbcRegistrationUseCase(Activity activity, TasksExecutor tasksExecutor, TortevoApplication tortevoApplication) {
        this.activity = activity;
        this.tasksExecutor = tasksExecutor;
        this.tortevoApplication = tortevoApplication;
    }

    @Override
    public boolean hasFirstTimeUserChangedProvidedXid(@Nullable String xid) {
        // When TextUtils.isEmpty holds, the method returns true without reading the profile.
        // Otherwise it is true only if the xid differs from the profile's client login ID.
        // getUserProfile() must not be null here.
        return TextUtils.isEmpty(xid) || !xid.equals(tortevoApplication.getUserProfile().getClientLoginId());
    }

    @Override
    public boolean hasFirstTimeUserChangedProvidedEmail(@Nullable String email) {
        // Same rule as the xid check, applied to the profile's email.
        return TextUtils.isEmpty(email) || !email.equals(tortevoApplication.getUserProfile().getEmail());
    }

    @Override
    public int validateXidOrEmail(boolean hasXid, String xidValue, boolean hasEmail, String emailValue) {
        Task task = new ValidateXidOrEmailTask(hasXid, xidValue, hasEmail, emailValue);
        // The true passes the flag that CompaniesObservableUseCase.loadData takes from its
        // forceLoading argument.
        return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
    }

    @Override
    public int registerFirstTimeUser(String clubUuid, String barCode, String firstName, String lastName,
                                     String username, String email, String password, String timezone) {
        Task task = new RegisterFirstTimeUserTask(clubUuid, barCode, firstName, lastName, username, email, password, timezone);
        return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
    }

    @Override
    public int loadProfileData() {
        Task task = new LoadUserProfileTask();
        return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
    }

}
