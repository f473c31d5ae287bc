/*
 * Shows one challenge as swipeable tabs, found by a challenge id passed in the launching intent.
 * updateChallenge reads the challenge from local storage. If it is absent, setupUI starts
 * LoadChallengeStatsAndPrizeTask instead of building tabs. The task's finished event then reloads
 * the challenge and either refreshes the existing pager adapter or runs setupUI again.
 * getChallenge exposes the current copy, and trackTab tags each tab's analytics event with the
 * challenge name.
 */
package com.tortevo.mobile.challenges.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.dao.ChallengeStorageDAO;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.task.LoadChallengeStatsAndPrizeTask;
import com.tortevo.mobile.challenges.ui.adapter.ChallengeInfoPagerAdapter;
import com.tortevo.mobile.challenges.ui.fragment.ChallengeController;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.ui.TabbedActivity;

public class ChallengeInfoActivity extends TabbedActivity<ChallengeInfoPagerAdapter>
		implements ChallengeController, TaskListener {

	private static final String CHALLENGE_ID = "CHALLENGE_ID";
	/**
	 * The tab strip scrolls once the adapter has more pages than this; a challenge with both rules
	 * and a prize has four.
	 */
	private static final int MAX_FIXED_TABS_COUNT = 2;

	private long challengeId;
	private Challenge challenge;

	/**
	 * Only the task's finished event triggers work; the started event is ignored.
	 */
	private final EventBusListener challengeListener = new LoadChallengeStatsAndPrizeTask.Listener() {

		@Override
		public void onEventMainThread(LoadChallengeStatsAndPrizeTask.StartedEvent startedEvent){
			// empty
		}

		@Override
		public void onEventMainThread(LoadChallengeStatsAndPrizeTask.FinishedEvent finishedEvent){
			// The challenge is re-read from storage first, so the adapter refresh or UI build
			// below sees the data the task just saved.
			ChallengeInfoActivity.this.updateChallenge();
			// A null adapter means the tabs were never built, because the challenge was missing
			// when setupUI ran.
			if (pagerAdapter != null) {
				pagerAdapter.notifyDataSetChanged();
			} else {
				ChallengeInfoActivity.this.setupUI();
			}
		}
	};

	public static Intent createIntent(Context context, long challengeId){
		Intent intent = new Intent(context, ChallengeInfoActivity.class);
		intent.putExtra(CHALLENGE_ID, challengeId);
		return intent;
	}

	@Override
	public String getAnalyticsScreenName(){
		return getString(R.string.analytics_screen_ChallengeInfoActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		if (getCurrentUser() != null){
			// Falls back to id 0 when the extra is missing; with no current user both steps are
			// skipped and challenge stays null.
			challengeId = getIntent().getLongExtra(CHALLENGE_ID, 0);
			updateChallenge();
		}
		// Loading runs ahead of super.onCreate, so challenge is already set before the base
		// class's onCreate starts.
		super.onCreate(savedInstanceState);
	}

	@Override
	public EventBusListener[] getEventBusListeners(){
		return new EventBusListener[] {
				challengeListener };
	}

	@Override
	protected void setupUI(){
		if (challenge != null) {
			super.setupUI();
		} else {
			// With no stored challenge, building the tabs waits for the task's finished event,
			// delivered through challengeListener.
			TaskLauncher.initTask(this, new LoadChallengeStatsAndPrizeTask(challengeId), true).launch();
		}
	}

	@Override
	protected ChallengeInfoPagerAdapter getPagerAdapter(){
		return new ChallengeInfoPagerAdapter(this, getSupportFragmentManager(), challenge);
	}

	@Override
	protected boolean isTabScrollable(){
		// Builds an adapter only to read its page count, which depends on whether the challenge
		// has rules and a prize; this needs challenge to be non-null.
		return getPagerAdapter().getCount() > MAX_FIXED_TABS_COUNT;
	}

	@Override
	protected void trackTab(int position){
		AnalyticsEvent analyticsEvent = pagerAdapter.getAnalyticsEvent(position);
		// Tabs with no mapped event are not tracked.
		if (analyticsEvent != null){
			TortevoApplication.getComponent().analyticsTracker()
					.trackEvent(analyticsEvent
							.addParam(getString(R.string.analytics_param_challenge_name), challenge.getName()));
		}
	}

	public static void openChallengeInfo(Context context, long challangeId){
		context.startActivity(createIntent(context, challangeId));
	}

	@Override
	public Challenge getChallenge(){
		return challenge;
	}

	@Override
	public void updateChallenge(){
		// Replaces the field on every call and is null when storage has no item with this id.
		this.challenge = new ChallengeStorageDAO(this).getItem(challengeId);
	}
}
