/*
 * Shows another user's profile: a stats header read from local storage sits above that user's
 * personal activity feed, which is inherited from SocialFeedFragment. Each syncData runs the
 * parent's feed sync and also launches a LoadUserProfileStatsTask with the same force flag. When
 * that task finishes, loadUserStatsListener re-reads the stats through UserProfileStatsDAO and
 * refills the header; onCreateView also fills it once from whatever is already stored. The
 * fragment must be built through newInstance, because onCreate reads the user uuid from the
 * arguments it sets.
 */
package com.tortevo.mobile.social.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.model.UserProfileStats;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.storage.dao.UserProfileStatsDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.widget.StatCardView;
import com.tortevo.mobile.core.util.ArrayUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.task.LoadUserProfileStatsTask;
import com.tortevo.mobile.social.ui.loader.SocialFeedLoader;

import java.util.List;
import java.util.Locale;

public class OtherUserProfileFragment extends SocialFeedFragment
{
	public final static String FRAGMENT_TAG = "OtherUserProfileStatsFragment_KEY";

	public final static String OTHER_USER_UUID = "OTHER_USER_UUID";

	private String userUuid;
	private String lastTrackedUserName;
	private View headerView;
	private UserProfileStats userProfileStats;

	/**
	 * Joins the parent's listeners through getEventBusListeners. On finish it ignores the event's
	 * payload for the header and re-reads the DAO, so the header shows whatever storage holds once
	 * the task ends.
	 */
	private LoadUserProfileStatsTask.Listener loadUserStatsListener = new LoadUserProfileStatsTask.Listener() {

		@Override
		public void onEventMainThread(LoadUserProfileStatsTask.StartedEvent event) {
			loadDataStartedComplex(this);
		}

		@Override
		public void onEventMainThread(LoadUserProfileStatsTask.FinishedEvent event) {
			loadDataFinishedComplex(this, event);
			updateHeaderView();
		}
	};

	public static OtherUserProfileFragment newInstance(String loggedUserUuid, String otherUserUuid)
	{
		// Share and private-feed flags are true only when the viewer opens their own profile;
		// loggedUserUuid must be non-null or this throws.
		boolean loggedUserProfile = loggedUserUuid.equals(otherUserUuid);

		OtherUserProfileFragment fragment = new OtherUserProfileFragment();
		Bundle args = new Bundle();
		args.putString(OTHER_USER_UUID, otherUserUuid);
		args.putBoolean("EXTRA_SHARE_ENABLED", loggedUserProfile);
		args.putBoolean("PRIVATE_FEED_FRAGMENT_FLAG", loggedUserProfile);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments is null unless newInstance created the fragment, so any other construction
		// fails here.
		userUuid = getArguments().getString(OTHER_USER_UUID);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_other_user_profile, container, false);

		headerView = rootView.findViewById(R.id.profile_stats_header);
		// headerView must be assigned before this call, since updateHeaderView dereferences it;
		// stored stats appear at once, before any task finishes.
		updateHeaderView();

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		setUserVisibleHint(true);
	}

	@Override
	protected void syncData(boolean force) {
		super.syncData(force);
		// The force flag reaches both the feed sync and TaskLauncher, so one refresh request
		// reloads both.
		loadUserProfileStats(force);
	}

	private void loadUserProfileStats(boolean force){
		TaskLauncher.initTask(getActivity(), new LoadUserProfileStatsTask(userUuid), force).launch();
	}

	@Override
	protected String getUserUuid() {
		return userUuid;
	}

	@Override
	protected SingleTypeAdapter<SocialEvent> getArrayAdapter() {
		return new SocialListAdapter(getActivity(), R.layout.list_item_social_feed, getFacebookHelper(), networkRequestHandler, true);
	}

	@Override
	public Loader<List<SocialEvent>> onCreateLoader(int i, Bundle bundle) {
		return new SocialFeedLoader(getActivity(), userUuid, ActivityFilter.PERSONAL);
	}

	@Override
	protected ActivityFilter getActivityFilter() {
		return ActivityFilter.PERSONAL;
	}

	private void trackUserProfileImpression(Context context, String userName) {
		// Only a change of name fires an event: viewing A, A, then B tracks two impressions.
		// Refreshes of the same profile are not counted again.
		if (lastTrackedUserName == null || !lastTrackedUserName.equals(userName)) {
			final AnalyticsEvent event = AnalyticsEvent.Type.USER_PROFILE_IMPRESSION.newEvent()
				.addParam(context.getResources().getString(R.string.analytics_param_user_profile_user_name), userName);

			TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(event);

			lastTrackedUserName = userName;
		}
	}

	@Override
	public EventBusListener[] getEventBusListeners() {
		return ArrayUtils.merge(super.getEventBusListeners(),
				new EventBusListener[]{loadUserStatsListener});
	}

	private void updateHeaderView(){
		// Storage is re-read on every call, and null (e.g. nothing stored yet) hides the whole
		// header; getName is assumed non-null below.
		userProfileStats = new UserProfileStatsDAO(getActivity()).getUserProfileStats(userUuid);
		if(userProfileStats == null){
			headerView.setVisibility(View.GONE);
		} else {
			trackUserProfileImpression(getActivity(), userProfileStats.getName().toString());
			headerView.setVisibility(View.VISIBLE);
			ImageView iv_profile_image = (ImageView) headerView.findViewById(R.id.iv_profile_image);
			String profilePicture = Participant.getAvatarUrl(userProfileStats.getProfilePicture());
			if (!TextUtils.isEmpty(profilePicture)) {
				PicassoUtils.with(getActivity()).load(profilePicture).into(iv_profile_image);
			}
			((TextView) headerView.findViewById(R.id.tv_user_name)).setText(userProfileStats.getName().toString());
			((TextView) headerView.findViewById(R.id.tv_user_status)).setText(userProfileStats.getAboutMe());
			// Grouping separators in "%,d" follow this locale, e.g. 12345 may become "12,345" or
			// "12.345".
			Locale locale = LocalisationManager.getInstance().getLocale();
			((StatCardView) headerView.findViewById(R.id.scv_workouts)).setStatValue(String.format(locale, "%,d", userProfileStats.getWorkouts()));
			((StatCardView) headerView.findViewById(R.id.scv_time)).setStatValue(formatTime(userProfileStats.getTimeInSeconds()));
			((StatCardView) headerView.findViewById(R.id.scv_calories)).setStatValue(formatInThousands(userProfileStats.getCalories()));
			((StatCardView) headerView.findViewById(R.id.scv_goals)).setStatValue(String.format(locale, "%,d", userProfileStats.getGoalsCompleted()));

			MetricSet metricSet = TortevoApplication.getInstance().getUserProfile().getMetricSet();
			StatCardView distanceStatCard = (StatCardView) headerView.findViewById(R.id.scv_distance);
			// The distance title follows the logged-in viewer's metric set, not the viewed user's.
			distanceStatCard.setStatTitle(metricSet.distanceMetric.getNoValueCapitalizedFirstLetter(getResources()));
			// The cast drops any fraction before formatting: 1234.9 becomes 1234, shown as "1K+".
			distanceStatCard.setStatValue(formatInThousands((int) userProfileStats.getDistance()));
			((StatCardView) headerView.findViewById(R.id.scv_challenges)).setStatValue(String.format(locale, "%,d", userProfileStats.getChallengesCompleted()));
		}
	}

	private String formatInThousands(int statValue) {
		Locale locale = LocalisationManager.getInstance().getLocale();
		// Integer division picks the form: 5000 gives "5K", 5300 gives "5K+", 999 stays "999"; the
		// "+" marks a remainder dropped by the division.
		int inThousands = statValue / 1000;
		if (inThousands != 0) {
			if (statValue % 1000 == 0) {
				return String.format(locale, "%,dK", inThousands);
			} else {
				return String.format(locale, "%,dK+", inThousands);
			}
		}
		return String.format(locale, "%,d", statValue);
	}

	private String formatTime(int timeInSeconds) {
		Locale locale = LocalisationManager.getInstance().getLocale();

		// Under 1000 hours the value is hh:mm with minutes from the leftover seconds: 7384 s is 2
		// h 3 min, shown "02:03". From 3,600,000 s (1000 h) it switches to thousands of hours with
		// "+", even when exact.
		int timeInHours = timeInSeconds / 3600;

		final String time;

		if (timeInHours < 1000) {
			int timeInMinutes = timeInSeconds % 3600 / 60;
			time = String.format(locale, "%02d:%02d", timeInHours, timeInMinutes);
		} else {
			time = String.format(locale, "%,dK+", timeInHours / 1000);
		}

		return time;
	}
}
