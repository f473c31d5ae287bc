/*
 * Tabbed schedule screen whose pager adapter receives a hide-PT-sessions flag read from the
 * launching intent. While the screen is resumed, it listens on the event bus for the
 * group-exercise schedule load task and launches that task. It shows a loading indicator between
 * the task's started and finished events.
 */
package com.tortevo.mobile.myaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.TabbedActivity;
import com.tortevo.mobile.groupx.task.LoadGroupXMyScheduleTask;
import com.tortevo.mobile.myaccount.ui.adapter.MySchedulePagerAdapter;

public class MyScheduleActivity extends TabbedActivity<MySchedulePagerAdapter> {

	/**
	 * Key for the boolean extra that createIntent writes and onCreate reads.
	 */
	private static String EXTRA_HIDE_PT_SESSIONS_TAB = "EXTRA_HIDE_PT_SESSIONS_TAB";

	private boolean hidePtSessionsTab;
	
	@Deprecated
	public static Intent createIntent(Context context, boolean isPTSessionsTabHidden) {
		Intent intent = new Intent(context, MyScheduleActivity.class);
		intent.putExtra(EXTRA_HIDE_PT_SESSIONS_TAB, isPTSessionsTabHidden);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate. If the extra is missing, the value is false and the PT
		// sessions tab is not hidden.
		hidePtSessionsTab = getIntent().getBooleanExtra(EXTRA_HIDE_PT_SESSIONS_TAB, false);
		super.onCreate(savedInstanceState);
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_MyAccount);
	}
	
	@Override
	protected MySchedulePagerAdapter getPagerAdapter() {
		return new MySchedulePagerAdapter(this, getSupportFragmentManager(), hidePtSessionsTab);
	}
	
	@Override
	protected void onResume() {
		// Registered before the task is launched below, so its StartedEvent can reach this
		// listener.
		EventBusManager.getInstance().registerListener(mScheduleListener);
		
		super.onResume();

		// The schedule is loaded even when the PT sessions tab is hidden.
		TaskLauncher.initTask(this, new LoadGroupXMyScheduleTask(), false).launch();

		// Clears any loading state left over from before the pause; the StartedEvent handler turns
		// it on again.
		setShowLoadingAndInvalidate(false);
		
		TortevoApplication.getInstance().pingRunningTasks(LoadGroupXMyScheduleTask.class);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// After this point no task events reach the activity, which is why onResume resets the
		// loading state.
		EventBusManager.getInstance().unregisterListener(mScheduleListener);
	}

	/**
	 * Drives the loading indicator: on when the task starts, off when it finishes.
	 */
	private final LoadGroupXMyScheduleTask.Listener mScheduleListener = new LoadGroupXMyScheduleTask.Listener() {
		@Override
		public void onEventMainThread(LoadGroupXMyScheduleTask.StartedEvent event) {
			setShowLoadingAndInvalidate(true);
		}

		@Override
		public void onEventMainThread(LoadGroupXMyScheduleTask.FinishedEvent event) {
			setShowLoadingAndInvalidate(false);
		}
	};
}
