/*
 * Implements the login use cases on top of one Activity. The navigation calls open another screen
 * with startActivityForResult under one of the REQUEST_CODE constants, so each result returns to
 * that activity's onActivityResult tagged with its code. login is a template method: a subclass
 * supplies the sign-in Task through getSignInTask, and this class hands that task to UseCaseUtils
 * to run on the shared TasksExecutor. The remaining calls delegate to application singletons,
 * ConfigDAO or BrandConfig. All collaborators are set once in the constructor and kept in
 * protected fields so subclasses can use them.
 */
package com.tortevo.mobile.login.usecases;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.account_linking.task.LoadServicesTask;
import com.tortevo.mobile.change_email.ChangeEmailActivity;
import com.tortevo.mobile.change_password.ChangePasswordActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.gymInfo.task.RefreshCompaniesCoordinates;
import com.tortevo.mobile.login.checkup.LinkEmailActivity;
import com.tortevo.mobile.register.ui.HomeClubFinderActivity;

public abstract class ActivityBasedLoginUseCases implements ILoginUseCases
{
	protected Activity activity;
	protected TasksExecutor tasksExecutor;
	protected ConfigDAO configDAO;
	protected BrandConfig brandConfig;
	/**
	 * Handed unchanged to ForgotPasscodeActivity.createIntent on every resetPassword call; its
	 * meaning is defined by that activity.
	 */
	protected int forgotPassType;

	/**
	 * The hosting activity uses these codes to tell which launched screen returned a result, so
	 * they must stay distinct from each other and from any other request codes that activity
	 * handles, or two flows would be confused.
	 */
	public static final int REQUEST_CODE_RESET_PASSWORD = 3;
	public static final int REQUEST_CODE_HOME_CLUB      = 4;
	public static final int REQUEST_CODE_CHANGE_PASSWORD = 5;
	public static final int REQUEST_CODE_LINK_EMAIL = 6;
	public static final int REQUEST_CODE_CHANGE_EMAIL = 7;

	public static final String EXTRA_KEY_PASSWORD = "EXTRA_KEY_PASSWORD";
	public static final String EXTRA_KEY_EMAIL = "EXTRA_KEY_EMAIL";
	public static final String EXTRA_KEY_LOGIN_FINISHED_EVENT = "EXTRA_KEY_LOGIN_FINISHED_EVENT";

	public ActivityBasedLoginUseCases(Activity activity, TasksExecutor tasksExecutor, ConfigDAO configDAO, BrandConfig brandConfig, int forgotPassType) {
		this.activity = activity;
		this.tasksExecutor = tasksExecutor;
		this.configDAO = configDAO;
		this.brandConfig = brandConfig;
		this.forgotPassType = forgotPassType;
	}

	@Override
	public void resetPassword(String prefiledEmail)
	{
		Intent intent = ForgotPasscodeActivity.createIntent(this.activity, forgotPassType, prefiledEmail, true);
		activity.startActivityForResult(intent, REQUEST_CODE_RESET_PASSWORD);
	}

	@Override
	public void findHomeClub(boolean shouldShowClubSearch, boolean shouldShowPickPromptMessage)
	{
		activity.startActivityForResult(HomeClubFinderActivity.createIntent(this.activity, shouldShowClubSearch, shouldShowPickPromptMessage), REQUEST_CODE_HOME_CLUB);
	}

	@Override
	public void changePassword(String clientLoginId, String password) {
		Intent i = ChangePasswordActivity.createIntent(this.activity, clientLoginId);
		activity.startActivityForResult(i, REQUEST_CODE_CHANGE_PASSWORD);
	}

	@Override
	public void changeEmail() {
		activity.startActivityForResult(ChangeEmailActivity.createIntent(this.activity), REQUEST_CODE_CHANGE_EMAIL);
	}

	/**
	 * Subclasses build the concrete sign-in Task here. login calls it once per attempt, so each
	 * attempt gets a new task; homeClubUuid and newEmail may be null.
	 */
	protected abstract Task getSignInTask(String xid, String passcode, @Nullable final String homeClubUuid, @Nullable String newEmail);

	@Override
	public int login(String xid, String passcode, @Nullable final String homeClubUuid, @Nullable String newEmail)
	{
		Task signInTask =  getSignInTask(xid, passcode, homeClubUuid, newEmail);

		// The task and executor go to UseCaseUtils, and its int result is returned unchanged to
		// the caller.
		return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, signInTask, true);
	}

	@Override
	public void startUserDataUpdate()
	{
		// Both refresh tasks go to the same executor in this order: services first, then company
		// coordinates.
		tasksExecutor.postTask(new LoadServicesTask(true), true);
		tasksExecutor.postTask(new RefreshCompaniesCoordinates(), true);
	}

	@Override
	public void sendLocaleInfo() {
		LocalisationManager.getInstance().sendLocaleInfo(activity);
	}

	@Override
	public void updateUserProfileAndDashboardStats()
	{
		// Refreshes profile and dashboard through the application singleton first, then asks the
		// stats tracker obtained for this activity to send stats now.
		TortevoApplication app = TortevoApplication.getInstance();
		app.updateUserProfileAndDashboardStats();
		TortevoStatsTracker.getInstance(activity).sendStatsNowAndInitNextTickIfNeeded();
	}

	@Override
	public String getSupportEmail()
	{
		// Read from ConfigDAO on each call, so the value reflects whatever configuration that DAO
		// holds at the time.
		return  configDAO.getLoginFailureSupportEmail();
	}

	@Override
	public boolean isSignInEmailFailureEnabled() {
		return brandConfig.isSignInEmailFailureEnabled();
	}

	@Override
	public void linkEmail(@Nullable String email, @NonNull String xid, @NonNull String passcode)
	{
		// email may be null, while xid and passcode are required. All three go into the
		// LinkEmailActivity intent, and its result comes back under REQUEST_CODE_LINK_EMAIL.
		Intent i = LinkEmailActivity.createIntent(this.activity, email, xid, passcode);
		activity.startActivityForResult(i, REQUEST_CODE_LINK_EMAIL);
	}
}
