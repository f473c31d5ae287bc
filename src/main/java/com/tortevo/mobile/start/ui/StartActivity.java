/*
 * Serves as the app's entry screen: it hides the action bar, inflates the welcome layout with its
 * button block hidden, and then either opens the dashboard after a splash delay for an
 * authenticated user or reveals sign-in, sign-up, guest and trial-pass controls chosen by brand
 * configuration. All delayed work goes through one Handler, so destroying the activity or
 * receiving a deprecated-version event cancels whatever is pending. When dynamic features are
 * enabled, onResume does not reveal the controls; the parent's brand-feature task callbacks do.
 * Guest login runs as a task whose start and finish events arrive through the event bus listeners
 * returned here.
 */
package com.tortevo.mobile.start.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.branch.BranchHelper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.DeprecatedAppVersionEvent;
import com.tortevo.mobile.core.task.event.NotAuthenticatedEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.listener.OnMultipleTimeClickListener;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask;
import com.tortevo.mobile.guest_mode.task.GuestLoginTask;
import com.tortevo.mobile.register.CompleteProfileActivity;
import com.tortevo.mobile.register.model.RegisterFlowFactory;
import com.tortevo.mobile.trialpass.TrialPassActivity;

public class StartActivity extends AbstractEntryActivity implements TaskListener {

	/**
	 * Delay in milliseconds, used by postDelayed both for revealing the buttons and for moving an
	 * authenticated user on to the dashboard.
	 */
	private static final int SPLASH_DURATION = 1000;
	private static final String EXTRA_SHOW_BUTTONS_BLOCK_IMMEDIATELY = "showButtonsBlockImmediately";

	View btnGuestMode;
	Button signInButton;
	Button signUpButton;
	Button existingClubMemberButton;
	View buttonsLayout;
	View progressLayout;

	/**
	 * Only the first call to showControlsDelayed waits for the splash delay; that method clears
	 * this flag, so any later call shows the controls at once.
	 */
	private boolean isFirstResume = true;
	/**
	 * Set when the parent reports the brand-feature task started. A successful finish then
	 * animates the controls in at once instead of going through the splash logic. It is reset
	 * after success.
	 */
	private boolean isBrandConfigTaskStarted;

	/**
	 * Created with the activity, so it posts to the main thread; removeCallbacksAndMessages(null)
	 * on it cancels every pending runnable this class posted.
	 */
	private Handler handler = new Handler();

	public static Intent createIntent(Context context, boolean showButtonsBlockImmediately) {
		Intent intent = new Intent(context, StartActivity.class);
		intent.putExtra(EXTRA_SHOW_BUTTONS_BLOCK_IMMEDIATELY, showButtonsBlockImmediately);
		return intent;
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_StartActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getSupportActionBar();
		if(actionBar != null){
			actionBar.hide();
		}
		// Auth state is read before the layout is set, but the layout is set either way, so an
		// authenticated user sees the welcome screen with hidden buttons during the splash delay.
		boolean isAuthenticated = TortevoApplication.getInstance().isAuthenticated();
		initWelcomeScreen();
		if (isAuthenticated) {
			goToApplication();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The Branch session is opened here and closed in onStop, so it only lives while the
		// activity is visible.
		if (TortevoApplication.getComponent().staticConfig().isBranchEnabled()) {
			BranchHelper.initBranchSession(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (TortevoApplication.getComponent().staticConfig().isBranchEnabled()) {
			BranchHelper.closeBranchSession();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Authenticated users get nothing here because goToApplication already posted the
		// dashboard navigation.
		if (!TortevoApplication.getInstance().isAuthenticated()) {
			TortevoApplication.getInstance().pingRunningTasks(GuestLoginTask.class);
			// With dynamic features on, brandFeatureTaskFinished reveals the controls instead.
			if (!TortevoApplication.getComponent().brandConfig().isDynamicFeaturesEnabled()) {
				showControlsDelayed();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels a pending reveal or dashboard navigation so it cannot fire on a destroyed
		// activity.
		handler.removeCallbacksAndMessages(null);
	}

	private void initWelcomeScreen() {
		setContentView(R.layout.activity_start);
		buttonsLayout = findViewById(R.id.start_buttons_container);
		progressLayout = findViewById(R.id.start_progress);
		btnGuestMode = findViewById(R.id.bt_guest_mode);

		View rootView = findViewById(R.id.root_view);

		// Five taps on the background show a toast containing the app source version.
		rootView.setOnClickListener(new OnMultipleTimeClickListener(5) {
			@Override
			public void onMultipleClick(View view) {
				Toaster.show(getString(R.string.welcome_source_version_msg,
						TortevoApplication.getComponent().systemDataUseCase().getAppSourceVersionName()), 1);
			}
		});

		signInButton = (Button) findViewById(R.id.start_sign_in_button);
		signInButton.setOnClickListener((arg) -> startLoginActivity());
		signUpButton = (Button) findViewById(R.id.start_sign_up_button);
		signUpButton.setOnClickListener((arg) -> startSignUpActivity());
		existingClubMemberButton = (Button) findViewById(R.id.start_existing_club_member_button);
		existingClubMemberButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startEmailLookupActivityOrLogin();
			}
		});
		// The guest-mode button may be absent from the layout, hence this check and the matching
		// one in updateWelcomeScreen.
		if (btnGuestMode != null) {
			btnGuestMode.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String lastUsedGuestUuid = PreferenceUtils.getLastUsedGuestUuid(StartActivity.this);
					TaskLauncher.initTask(StartActivity.this, new GuestLoginTask(lastUsedGuestUuid), true).launch();
				}
			});
		}
		// The button block always starts hidden; only showControls makes it visible.
		buttonsLayout.setVisibility(View.GONE);
	}

	private void showControlsDelayed() {
		// On the first resume without the extra, the block stays hidden and fades in after 1000
		// ms. If the extra is true, or on any later resume, it appears at once without animation.
		if (getIntent().getBooleanExtra(EXTRA_SHOW_BUTTONS_BLOCK_IMMEDIATELY, false) || !isFirstResume) {
			showControls(false);
		} else {
			buttonsLayout.setVisibility(View.GONE);
			Runnable showControlRunnable = new Runnable() {
				public void run() {
					showControls(true);
				}
			};
			handler.postDelayed(showControlRunnable, SPLASH_DURATION);
		}
		isFirstResume = false;
	}

	private void showControls(boolean isAnimated) {
		// The delayed runnable can fire after finish() was called, so nothing is shown on a
		// finishing activity.
		if (!isFinishing()) {
			if (isAnimated) {
				Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
				buttonsLayout.startAnimation(in);
			}
			buttonsLayout.setVisibility(View.VISIBLE);
			updateWelcomeScreen();
		}
	}

	private void updateWelcomeScreen() {
		// With the email-lookup interstitial, only the existing-member button is shown. Otherwise
		// the standard sign-in flag picks between member sign-in (plus optional guest mode, with
		// sign-up hidden unless guest pass is on) and a sign-up button beside an alternative
		// sign-in label.
		if (TortevoApplication.getComponent().brandConfig().isLookupByEmailInterstitialFeatureEnabled()) {
			signInButton.setVisibility(View.GONE);
			signUpButton.setVisibility(View.GONE);
			existingClubMemberButton.setVisibility(View.VISIBLE);
		} else {
			existingClubMemberButton.setVisibility(View.GONE);
			signInButton.setVisibility(View.VISIBLE);
			if (TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()) {
				signInButton.setText(R.string.button_member_sign_in);
				if (btnGuestMode != null && TortevoApplication.getComponent().brandConfig().isGuestModeEnabled()) {
					btnGuestMode.setVisibility(View.VISIBLE);
				}
				if (!TortevoApplication.getComponent().brandConfig().isSignUpGuestPassEnabled()) {
					signUpButton.setVisibility(View.GONE);
				}
			} else {
				signUpButton.setVisibility(View.VISIBLE);
				signInButton.setText(R.string.button_sign_in_with_xid);
			}
		}

		// This runs after the block above and can override it: with both guest pass and standard
		// sign-in enabled, sign-up becomes visible even in the interstitial case, which had hidden
		// it.
		if (TortevoApplication.getComponent().brandConfig().isSignUpGuestPassEnabled()
				&& TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()) {
			signUpButton.setText(R.string.button_social_signup);
			signUpButton.setVisibility(View.VISIBLE);
		} else {
			signUpButton.setText(R.string.button_signup);
		}

		View trialPassAsButton = findViewById(R.id.trial_pass_as_button);
		View trialPassAsLink = findViewById(R.id.trial_pass_as_link);

		// Both trial-pass views are hidden first, so at most one of them is visible after each
		// call. The chosen one gets a fresh click listener every time.
		trialPassAsButton.setVisibility(View.GONE);
		trialPassAsLink.setVisibility(View.GONE);

		if (TortevoApplication.getComponent().brandConfig().isTrialPassEnabled()) {
			View buttonVisible =
					TortevoApplication.getComponent().brandConfig().shouldShowTrialPassAsButton() ? trialPassAsButton : trialPassAsLink;

			buttonVisible.setVisibility(View.VISIBLE);
			buttonVisible.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(TrialPassActivity.createIntent(StartActivity.this));
				}
			});
		}
	}

	@Override
	protected void handleUserLoggedOut(NotAuthenticatedEvent event) {
		// do nothing
	}

	private void goToApplication() {
		final TortevoApplication tortevoApplication = TortevoApplication.getInstance();
		// The profile and stats refresh starts right away; the dashboard opens only after
		// SPLASH_DURATION, and only if the activity is not already finishing.
		tortevoApplication.updateUserProfileAndDashboardStats();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (!isFinishing()) {
					startDashboardActivity();
					finish();
				}
			}
		}, SPLASH_DURATION);
	}

	private void startDashboardActivity() {
		startActivity(DashboardActivity.createIntent(this));
		finish();
	}

	private void startCompleteProfileActivity() {
		startActivity(CompleteProfileActivity.createIntent(this));
	}

	private void startLoginActivity() {
		startActivity(AuthenticationIntentUtils.createLoginIntent(this));
	}

	private void startSignUpActivity() {
		Intent intent = RegisterFlowFactory.createRegisterIntent(this);
		// A null intent means no registration flow is available, so the tap does nothing.
		if (intent != null) {
			startActivity(intent);
		}
	}

	private  void startEmailLookupActivityOrLogin() {
		// First-time users go to the email lookup screen; everyone else goes straight to login.
		if (TortevoApplication.getInstance().isFirstLogin()) {
			startEmailLookupActivity();
		} else {
			startLoginActivity();
		}
	}

	private void startEmailLookupActivity() {
		startActivity(LookupByEmailActivity.createIntent(this));
	}

	@Override
	public void onEventMainThread(DeprecatedAppVersionEvent event) {
		super.onEventMainThread(event);
		// After the parent handles the deprecated version, any pending button reveal or dashboard
		// navigation is dropped.
		handler.removeCallbacksAndMessages(null);
	}

	///////////////////////////////////////////
	//////////  task result handlers  //////////
	///////////////////////////////////////////

	@Nullable
	@Override
	public EventBusListener[] getEventBusListeners() {
		return new EventBusListener[]{brandFeatureListener, guestModeLoginListener};
	}

	@Override
	protected void brandFeatureTaskStarted() {
		// While the brand-feature task runs, the progress view replaces the buttons.
		progressLayout.setVisibility(View.VISIBLE);
		buttonsLayout.setVisibility(View.GONE);
		isBrandConfigTaskStarted = true;
	}

	@Override
	protected void brandFeatureTaskFinished(BrandDynamicFeatureTask.FinishedEvent event, boolean isSkipped) {
		// Skipped: the controls fade in at once. Success: they fade in at once if the start was
		// seen here, otherwise they follow the splash rules. Failure: only the error dialog is
		// shown, so progress stays visible and the buttons stay hidden.
		if (isSkipped) {
			progressLayout.setVisibility(View.GONE);
			showControls(true);
		} else if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
			progressLayout.setVisibility(View.GONE);
			if (isBrandConfigTaskStarted) {
				showControls(true);
			} else {
				showControlsDelayed();
			}
			isBrandConfigTaskStarted = false;
		} else {
			showErrorDialog();
		}
	}

	/**
	 * The started event shows a progress message. The finished event hides it, then either moves
	 * on to the dashboard or in-app tour, or passes the failure result to the parent's error
	 * handling.
	 */
	private final EventBusListener guestModeLoginListener = new GuestLoginTask.Listener() {
		@Override
		public void onEventMainThread(GuestLoginTask.StartedEvent event) {
			showProgress(R.string.progress_guest_login);
		}

		@Override
		public void onEventMainThread(GuestLoginTask.FinishedEvent event) {
			hideProgress();
			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
				startDashboardOrInAppTourIfAppropriate();
			} else {
				handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
			}
		}
	};

}
