/*
 * Shows the guest pass state by swapping one fragment into a single container: expired, active or
 * activate, chosen from the config stored in preferences. Each resume launches a config load;
 * success redraws from preferences, and failure launches pass creation with an analytics event.
 * Creation success redraws, creation failure shows the not-created fragment, and a successful
 * activation that returns a config closes the screen. getEventBusListeners exposes the three
 * listeners, and each one shows progress when its task starts and hides it when the task ends.
 */
package com.tortevo.mobile.guest_pass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.StaticConfig;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.guest_pass.expired.GuestPassExpiredFragment;
import com.tortevo.mobile.guest_pass.fragment.GuestPassActivateFragment;
import com.tortevo.mobile.guest_pass.fragment.GuestPassActiveFragment;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;
import com.tortevo.mobile.guest_pass.task.ActivateGuestPassTask;
import com.tortevo.mobile.guest_pass.task.CreateGuestPassTask;
import com.tortevo.mobile.guest_pass.task.LoadGuestPassConfigTask;

public class GuestPassActivity extends BaseActivity implements TaskListener {

	@Deprecated
	public static Intent createIntent(Context context) {
		return new Intent(context, GuestPassActivity.class);
	}

	private StaticConfig staticConfig;

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_guest_pass);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Show the Up button in the action bar.
		ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
		// This must be set before any load result arrives, because the failure path reads
		// isBranchEnabled; onCreate runs before onResume launches the load.
		staticConfig = new StaticConfig(getResources());

		setContentView(R.layout.activity_single_fragment);

		// Draws from the stored config at once, before the load started in onResume finishes. With
		// no stored config the container stays empty until a task succeeds or creation fails.
		showContent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, so coming back to the screen reloads the config and redraws.
		TaskLauncher.initTask(this, new LoadGuestPassConfigTask(), false).launch();
	}

	private void showContent() {
		GuestPassConfig guestPassConfig = PreferenceUtils.getGuestPassConfig(this);

		// A null config replaces nothing. Any status other than EXPIRED or ACTIVE falls through to
		// the activate fragment.
		if (guestPassConfig != null) {
			if (guestPassConfig.getStatus() == GuestPassConfig.PassStatus.EXPIRED) {
				showGuestPassExpiredFragment();
			} else if (guestPassConfig.getStatus() == GuestPassConfig.PassStatus.ACTIVE) {
				showGuestPassActiveFragment(guestPassConfig);
			} else {
				showGuestPassActivateFragment(guestPassConfig);
			}
		}
	}

	@Nullable
	@Override
	public EventBusListener[] getEventBusListeners() {
		return new EventBusListener[]{loadGuestPassListener, activateGuestPassListener, createGuestPassListener};
	}

	private final LoadGuestPassConfigTask.Listener loadGuestPassListener = new LoadGuestPassConfigTask.Listener() {
		@Override
		public void onEventMainThread(LoadGuestPassConfigTask.StartedEvent event) {
			showProgress();
		}

		@Override
		public void onEventMainThread(LoadGuestPassConfigTask.FinishedEvent event) {
			hideProgress();

			// Only a failed load triggers creation. A failed creation shows the not-created
			// fragment and does not relaunch the load, so there is no retry loop until the next
			// resume.
			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
				showContent();
			} else {
				AnalyticsEvent guestPassSuccess = AnalyticsEvent.Type.GUEST_PASS_CREATION_SUCCESS.newEvent();
				if (staticConfig.isBranchEnabled()) {
					// addParam returns the event to keep, so the result is reassigned; the
					// deeplink-type parameter is added only when Branch is enabled.
					guestPassSuccess = guestPassSuccess.addParam(getString(R.string.analytics_param_deeplink_type), "Without DeepLink");
				}
				TaskLauncher.initTask(GuestPassActivity.this, new CreateGuestPassTask(null, guestPassSuccess, null), false).launch();
			}
		}
	};

	private final ActivateGuestPassTask.Listener activateGuestPassListener = new ActivateGuestPassTask.Listener() {
		@Override
		public void onEventMainThread(ActivateGuestPassTask.StartedEvent event) {
			showProgress();
		}

		@Override
		public void onEventMainThread(ActivateGuestPassTask.FinishedEvent event) {
			hideProgress();

			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
				// A successful activation that carries no config leaves the screen open on its
				// current fragment.
				if (event.getConfig() != null) {
					finish();
				}
			}
		}
	};

	private final CreateGuestPassTask.Listener createGuestPassListener = new CreateGuestPassTask.Listener() {
		@Override
		public void onEventMainThread(CreateGuestPassTask.StartedEvent event) {
			showProgress();
		}

		@Override
		public void onEventMainThread(CreateGuestPassTask.FinishedEvent event) {
			hideProgress();

			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
				showContent();
			} else {
				showGuestPassNotCreatedFragment();
			}
		}
	};

	private void showGuestPassActiveFragment(GuestPassConfig config) {
		// Each show method uses replace, so whatever fragment sits in the container is swapped
		// out, and each new fragment is tagged with its own FRAGMENT_TAG.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fl_fragment_container,
						GuestPassActiveFragment.newInstance(config),
						GuestPassActiveFragment.FRAGMENT_TAG)
				.commit();
	}

	private void showGuestPassActivateFragment(GuestPassConfig config) {
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fl_fragment_container,
						GuestPassActivateFragment.newInstance(config),
						GuestPassActivateFragment.FRAGMENT_TAG)
				.commit();
	}

	private void showGuestPassExpiredFragment() {
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fl_fragment_container,
						GuestPassExpiredFragment.newInstance(),
						GuestPassExpiredFragment.FRAGMENT_TAG)
				.commit();
	}

	private void showGuestPassNotCreatedFragment() {
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fl_fragment_container,
						GuestPassNotCreatedFragment.newInstance(),
						GuestPassNotCreatedFragment.FRAGMENT_TAG)
				.commit();
	}

}
