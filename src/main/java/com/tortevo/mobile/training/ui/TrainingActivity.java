/*
 * Runs the training flow on a two-page ViewPager: page 0 lists the services and page 1 holds the
 * request form. A tap on page 0 calls onTrainingTypeSelected, which passes the type to the request
 * fragment, raises the available page count and moves to page 1. The request fragment calls
 * sendTrainingRequest, which launches a SendTrainingRequestTask. The task's started and finished
 * events reach the listener here, which shows progress, reports errors or closes the screen.
 */
package com.tortevo.mobile.training.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.training.model.RequestTrainerType;
import com.tortevo.mobile.training.model.TrainingRequestType;
import com.tortevo.mobile.training.task.SendTrainingRequestTask;
import com.tortevo.mobile.training.ui.adapter.TrainingPagerAdapter;
import com.tortevo.mobile.training.ui.fragment.TrainingRequestFragment;
import com.tortevo.mobile.training.ui.fragment.TrainingTypesFragment;

import java.util.Arrays;

/**
 * Training: the services the brand offers (page 0); the one chosen opens its request (page 1),
 * which is sent to the service.
 */
public class TrainingActivity extends BaseActivity {

	private TrainingPagerAdapter pagerAdapter;
	private ViewPager viewPager;
	/**
	 * The same instance is placed in the adapter, so setTrainingType reaches the fragment that
	 * page 1 holds.
	 */
	private TrainingRequestFragment requestFragment;

	public static Intent createIntent(Context context) {
		return new Intent(context, TrainingActivity.class);
	}

	/**
	 * Returned by getEventBusListeners; it handles both events of
	 * SendTrainingRequestTask.Listener.
	 */
	private final EventBusListener[] eventBusListeners = new EventBusListener[]{
			new SendTrainingRequestTask.Listener() {
				@Override
				public void onEventMainThread(SendTrainingRequestTask.StartedEvent event) {
					showProgress(R.string.training_request_sending);
				}

				@Override
				public void onEventMainThread(SendTrainingRequestTask.FinishedEvent event) {
					hideProgress();
					// Three outcomes: a failed task goes to the shared error handling; a request
					// the service took shows a toast and closes the screen; a request it refused
					// shows a failure toast and leaves the form open for another try.
					if (event.getTaskExecutionResult() != TaskExecutionResult.SUCCESS) {
						handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
					} else if (event.isSent()) {
						Toast.makeText(TrainingActivity.this, R.string.training_request_sent, Toast.LENGTH_LONG).show();
						finish();
					} else {
						Toast.makeText(TrainingActivity.this, R.string.request_failed, Toast.LENGTH_LONG).show();
					}
				}
			}
	};

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_TrainingActivity);
	}

	@Override
	public EventBusListener[] getEventBusListeners() {
		return eventBusListeners;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_training);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// The list order fixes the positions: types at 0 and request at 1, which is the index
		// onTrainingTypeSelected moves to.
		requestFragment = new TrainingRequestFragment();
		pagerAdapter = new TrainingPagerAdapter(getSupportFragmentManager(),
				Arrays.<Fragment>asList(new TrainingTypesFragment(), requestFragment));
		viewPager = (ViewPager) findViewById(R.id.training_pager);
		viewPager.setAdapter(pagerAdapter);
	}

	/**
	 * Opens the request page for the service.
	 */
	public void onTrainingTypeSelected(TrainingRequestType trainingType) {
		analytics.trackEvent(AnalyticsEvent.Type.TRAINING_TYPE_SELECTED.newEvent()
				.addParam(getString(R.string.analytics_param_name), trainingType.getFeatureName()));
		// The type is set first, then the count is raised to 2, and only then does the pager move
		// to item 1.
		requestFragment.setTrainingType(trainingType);
		pagerAdapter.setAvailablePagesCount(2);
		viewPager.setCurrentItem(1);
	}

	public void sendTrainingRequest(TrainingRequestType trainingType, RequestTrainerType goal, String comments, String phone) {
		KeyboardUtils.hideSoftInput(viewPager);
		// Each call builds a new task, and its events come back to the listener above.
		TaskLauncher.initTask(this, new SendTrainingRequestTask(trainingType, goal, comments, phone)).launch();
	}
}
