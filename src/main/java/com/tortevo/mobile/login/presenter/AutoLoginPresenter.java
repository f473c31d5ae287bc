/*
 * Logs the user in automatically from an xid and auth code taken from its Arguments, and reacts to
 * the login task's events on the main thread. autoLogin goes to the welcome screen when either
 * value is missing. Otherwise it clears any existing authentication, starts the login through the
 * use case and, if the start reports no connection, shows an error whose retry repeats the whole
 * attempt. The started event shows progress. The finished event removes itself, hides progress,
 * and then either moves on through goToRequiredScreen or shows a failure message and returns to
 * the welcome screen.
 */
package com.tortevo.mobile.login.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.task.AbstractLoginTask;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.login.usecases.IAutoLoginUseCase;
import com.tortevo.mobile.login.view.AutoLoginView;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

public class AutoLoginPresenter extends BaseLoginPresenter<AutoLoginView> implements EventBusListener, AbstractLoginTask.Listener {

	IAutoLoginUseCase autoLoginUseCase;
	String xid;
	String authCode;
	EventBusManager eventBusManager;

	public AutoLoginPresenter(IAuthorizationUseCase authorizationUseCase,
                              ILoginNavigation loginNavigation,
                              IAutoLoginUseCase autoLoginUseCase,
                              AuthenticationPresenterPlugin authenticationPresenterPlugin,
                              Arguments arguments, EventBusManager eventBusManager) {
		super(authorizationUseCase, loginNavigation, authenticationPresenterPlugin, arguments.baseLoginArguments());

		this.autoLoginUseCase = autoLoginUseCase;
		this.xid = arguments.xid();
		this.authCode = arguments.authCode();
        this.eventBusManager = eventBusManager;


    }

	public void autoLogin() {
		// Both values are nullable in Arguments, so this check decides between falling back to the
		// welcome screen and attempting a login.
		if (TextUtils.isEmpty(xid) || TextUtils.isEmpty(authCode)) {
			getNavigation().goToWelcomeScreen(false);
		} else {
			proceedAutoLogin();
		}
	}

	private void proceedAutoLogin() {
		// Drops any existing authentication first, so the login for the new xid starts from an
		// unauthenticated state.
		if (authorizationUseCase.isAuthenticated()) {
			authorizationUseCase.setNotAuthenticated();
		}

		int res = autoLoginUseCase.login(xid, authCode);
		// The retry callback re-runs this whole method, so a retry also repeats the authentication
		// reset before starting the task again.
		handleTaskStartResult(res, new RetryCallback() {
			@Override public void retry() {
				proceedAutoLogin();
			}
		});
	}

	/**
	 * Only a start result of 1 is acted on; any other result is ignored here, leaving progress and
	 * the outcome to the task events.
	 */
	@Override protected void handleTaskStartResult(int startResult, RetryCallback retryCallback) {
		// 1: the task could not start because there is no network connection
		if (startResult == 1) {
			getView().showConnectionError(retryCallback);
		}
	}

	@Override public void onEventMainThread(AbstractLoginTask.StartedEvent event) {
		getView().showProgress(R.string.progress_login);
	}

	@Override public void onEventMainThread(AbstractLoginTask.FinishedEvent event) {
		// Removing the sticky finished event before handling it keeps the same result from being
		// delivered and processed again.
		eventBusManager.removeStickyEvent(event);

		getView().hideProgress();
		if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
			goToRequiredScreen();
		} else {
			getView().showAutoLoginFailedMessage();
            getNavigation().goToWelcomeScreen(false);
		}
	}
	
	/**
	 * Immutable inputs for the presenter: baseLoginArguments is required and is passed to the
	 * superclass, while xid and authCode may be null and are checked in autoLogin.
	 */
	@AutoValue
	public static abstract class Arguments {
		@NonNull abstract BaseLoginArguments baseLoginArguments();
		@Nullable abstract String xid();
		@Nullable abstract String authCode();

		public static Builder builder() {
			return new AutoValue_AutoLoginPresenter_Arguments.Builder();
		}

		@AutoValue.Builder
		public static abstract class Builder {
			abstract public Builder baseLoginArguments(@NonNull BaseLoginArguments baseLoginArguments);
			abstract public Builder xid(@Nullable String xid);
			abstract public Builder authCode(@Nullable  String authCode);
			abstract public Arguments build();
		}
	}
}
