/*
 * Shows one fitness challenge in detail and lets the user join or leave it. The fragment stores
 * only the challenge id. ChallengeStatsLoader and LoadChallengeStatsAndPrizeTask fetch the
 * Challenge, and populateUIWithData copies the inherited item into local state before updateUI
 * fills every view from it. Task events reach the two listeners that getEventBusListeners returns.
 * After a load or a join/leave finishes, the host activity, which must implement
 * ChallengeController, is told to update its challenge. A join launches JoinLeaveChallengeTask
 * directly, while a leave first passes through a confirmation dialog whose callback launches the
 * same task.
 */
package com.tortevo.mobile.challenges.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.task.JoinLeaveChallengeTask;
import com.tortevo.mobile.challenges.task.LoadChallengeStatsAndPrizeTask;
import com.tortevo.mobile.challenges.ui.dialog.LeaveChallengeConfirmationDialog;
import com.tortevo.mobile.challenges.ui.loader.ChallengeStatsLoader;
import com.tortevo.mobile.challenges.ui.widget.ChallengeProgressBar;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserStats;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.fragment.ItemFragment;
import com.tortevo.mobile.core.ui.widget.StatCardView;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.squareup.picasso.Callback;

import java.util.Date;
import java.util.TimeZone;

/**
 * Implements the dialog's confirmation listener so the leave dialog can call back into
 * onLeaveChallengeConfirmed.
 */
public class ChallengeStatsFragment extends ItemFragment<Challenge> implements LeaveChallengeConfirmationDialog.LeaveChallengeConfirmedListener {

	public static final String FRAGMENT_TAG = "fragment_challenge_stats";
	/**
	 * Has one %s, which loadChallengeLogo fills with the challenge id; an id of 42 yields the base
	 * URL followed by /img/challenges/logos/42.png.
	 */
	public static final String URL_CHALLENGE_LOGO = TortevoUrl.getBase() + "/img/challenges/logos/%s.png";

	/**
	 * Only the id travels in the arguments, so the full Challenge is always reloaded rather than
	 * taken from the caller.
	 */
	private static final String BUNDLE_ARGS_CHALLENGE_ID = "args_challenge_id";
	/**
	 * The same tag is used to show the dialog and to find it again in onPause.
	 */
	private static final String DIALOG_FRAGMENT_TAG_LEAVE_CONFIRMATION = "dialog_fragment_leave_confirmation";

	private View userStatsView;
	private RelativeLayout dailyCreditContainer;
	private LinearLayout allowedDevicesContainer, joinedDateContainer;
	private View dividerBelowAllowedDevices;
	private ChallengeController challengeController;
	private TextView nameTextView;
	private TextView description;
	private ToggleButton expandDescriptionButton;
	private TextView startTextView;
	private TextView endTextView;
	private TextView challengeDailyCreditTitle;
	private TextView challengeDailyCreditValue;
	private TextView challengeAllowedDevicesValue;
	private TextView challengeJoinedDateValue;
	private ProgressBar challengeLogoProgress;
	private ImageView challengeLogo;
	private TextView challengeTargetTitle;
	private TextView challengeTargetValue;
	private TextView challengeParticipantsValue;
	private TextView challengeProgressTitle;
	private TextView challengeProgressValue;
	private Button joinButton;
	/**
	 * Stays null until the first populateUIWithData, so code that can run before a load must not
	 * read it.
	 */
	private Challenge challenge;
	private long challengeId;
	/**
	 * Holds the joined flag from the last populate; the join button's click handler and
	 * joinLeaveChallenge read it at click time to pick the direction.
	 */
	private boolean challengeJoined;
	private LeaveChallengeConfirmationDialog leaveChallengeConfirmationDialog;
	private StatCardView userWorkouts;
	private StatCardView userProgress;
	private StatCardView userDaysRemaining;
	private TextView userChallengeGoalProgressView;
	private ChallengeProgressBar userChallengeProgressBar;
	private View userChallengeProgressBarSection;
	/**
	 * Stays null until the ViewStub is first inflated. It is cached because a ViewStub removes
	 * itself on inflate, so a second lookup of the stub would find nothing.
	 */
	private View inflatedChallengeTimezoneMessage;

	/**
	 * The start event feeds the inherited loading state. The finish event is handled first and
	 * then the host activity is told to refresh its copy of the challenge.
	 */
	private LoadChallengeStatsAndPrizeTask.Listener loadDataTaskListener = new LoadChallengeStatsAndPrizeTask.Listener() {

		@Override
		public void onEventMainThread(LoadChallengeStatsAndPrizeTask.StartedEvent event) {
			loadDataStarted();
		}

		@Override
		public void onEventMainThread(LoadChallengeStatsAndPrizeTask.FinishedEvent event) {
			loadDataFinished(event);
			challengeController.updateChallenge();
		}
	};
	/**
	 * Mirrors the load listener for join/leave requests, so the host activity also hears of
	 * membership changes.
	 */
	private JoinLeaveChallengeTask.Listener joinLeaveChallengeTaskListener = new JoinLeaveChallengeTask.Listener() {
		@Override
		public void onEventMainThread(JoinLeaveChallengeTask.StartedEvent event) {
			sendDataStarted();
		}

		@Override
		public void onEventMainThread(JoinLeaveChallengeTask.FinishedEvent event) {
			sendDataFinished(event);
			challengeController.updateChallenge();
		}
	};

	/**
	 * Field initializers run in textual order, so both listeners above are already non-null when
	 * this array is built.
	 */
	private EventBusListener[] listeners = {
			loadDataTaskListener,
			joinLeaveChallengeTaskListener,
	};

	/**
	 * When the server reports the user as already joined or already left, local state is stale.
	 * The data is therefore force-reloaded instead of going through the generic finish path, and
	 * the activity's progress indicator is hidden here because that path is skipped. The cast
	 * requires the host to be a BaseActivity.
	 */
	protected void sendDataFinished(JoinLeaveChallengeTask.FinishedEvent event) {
		if (event.alreadyJoinedOrLeaved) {
			syncData(true);
			((BaseActivity) getActivity()).hideProgress();
		} else {
			super.sendDataFinished(event);
		}
	}

	/**
	 * Only the challenge id is stored, so the passed challenge must be non-null but need not be
	 * complete.
	 */
	public static ChallengeStatsFragment newInstance(Challenge challenge) {
		ChallengeStatsFragment fragment = new ChallengeStatsFragment();
		Bundle args = new Bundle();
		args.putLong(BUNDLE_ARGS_CHALLENGE_ID, challenge.getId());
		fragment.setArguments(args);

		return fragment;
	}

	@Nullable
	@Override
	public EventBusListener[] getEventBusListeners() {
		return listeners;
	}

	/**
	 * Fails fast at attach time with a descriptive IllegalStateException if the host activity does
	 * not implement ChallengeController. Later calls such as updateChallenge and getChallenge
	 * depend on it.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			challengeController = ((ChallengeController) activity);
		} catch (ClassCastException e) {
			throw new IllegalStateException(activity.getClass().getSimpleName() + " does not implement " + ChallengeController.class.getSimpleName() + "'s contract interface.", e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed so onCreateOptionsMenu runs and the refresh item appears.
		setHasOptionsMenu(true);
		// Relies on the arguments that newInstance sets; a fragment created any other way has no
		// arguments to read.
		challengeId = getArguments().getLong(BUNDLE_ARGS_CHALLENGE_ID);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_challenge_stats, container, false);
	}

	/**
	 * Binds every view once per view creation; updateUI dereferences all of them, so it must not
	 * run before this.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		nameTextView = (TextView) view.findViewById(R.id.tv_challenge_name);
		description = (TextView) view.findViewById(R.id.tv_challenge_description_short);
		startTextView = (TextView) view.findViewById(R.id.tv_challenge_start_value);
		endTextView = (TextView) view.findViewById(R.id.tv_challenge_end_value);
		challengeDailyCreditTitle = (TextView) view.findViewById(R.id.tv_daily_credit_title);
		challengeDailyCreditValue = (TextView) view.findViewById(R.id.tv_daily_credit_value);
		challengeAllowedDevicesValue = (TextView) view.findViewById(R.id.tv_allowed_devices_value);
		challengeJoinedDateValue = (TextView) view.findViewById(R.id.tv_challenge_joined_value);
		dividerBelowAllowedDevices = view.findViewById(R.id.challenge_stats_divider_below_allowed_devices);
		challengeLogoProgress = (ProgressBar) view.findViewById(R.id.pb_challenge_logo);
		challengeLogo = (ImageView) view.findViewById(R.id.iv_challenge_logo);
		expandDescriptionButton = (ToggleButton) view.findViewById(R.id.iv_show_more);
		challengeTargetTitle = (TextView) view.findViewById(R.id.tv_challenge_target_title);
		challengeTargetValue = (TextView) view.findViewById(R.id.tv_challenge_target_value);
		challengeParticipantsValue = (TextView) view.findViewById(R.id.tv_challenge_participants_value);
		challengeProgressTitle = (TextView) view.findViewById(R.id.tv_challenge_progress_title);
		challengeProgressValue = (TextView) view.findViewById(R.id.tv_challenge_progress_value);
		dailyCreditContainer = (RelativeLayout) view.findViewById(R.id.rl_daily_credit_container);
		allowedDevicesContainer = (LinearLayout) view.findViewById(R.id.challenge_allowed_devices_container);
		joinedDateContainer = (LinearLayout) view.findViewById(R.id.challenge_joined_container);

		joinButton = (Button) view.findViewById(R.id.bt_join);
		userStatsView = view.findViewById(R.id.view_user_stats);
		userWorkouts = (StatCardView) view.findViewById(R.id.scv_workouts);
		userProgress = (StatCardView) view.findViewById(R.id.scv_progress);
		userDaysRemaining = (StatCardView) view.findViewById(R.id.scv_days_remainig);
		userChallengeProgressBarSection = view.findViewById(R.id.ll_progressbar_section);
		userChallengeProgressBar = (ChallengeProgressBar) view.findViewById(R.id.pb_challenge_progress);
		userChallengeGoalProgressView = (TextView) view.findViewById(R.id.tv_goal_progress);

		// A new dialog is created with each view, and this fragment is registered as its listener.
		leaveChallengeConfirmationDialog = new LeaveChallengeConfirmationDialog();
		leaveChallengeConfirmationDialog.setLeaveChallengeConfirmedListener(this);

		description.measure(0, 0);
		// Lets links in the HTML description be tapped.
		description.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * A TextView's layout exists only after a layout pass, so this polls every 150 ms until
	 * getLayout is non-null. It then shows the expand toggle only when the text needs more lines
	 * than the collapsed limit. The isAdded check keeps getResources from being called on a
	 * detached fragment.
	 */
	private void showExpandButtonIfDescriptionEllipsized() {
		description.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (description.getLayout() == null) {
                    // if view tree was not initialized yet - rerun the check after timeout
                    description.postDelayed(this, 150);
                } else {
                    // Drops any other queued copy of this runnable so the check finishes only
                    // once.
                    description.removeCallbacks(this);
					if (isAdded()) {
						// With a collapsed limit of 3, a 5-line layout shows the toggle and a
						// 3-line layout hides it.
						if (description.getLayout().getLineCount() <= getResources().getInteger(R.integer.challenge_description_collapsed_lines)) {
							expandDescriptionButton.setVisibility(View.GONE);
						} else {
							expandDescriptionButton.setVisibility(View.VISIBLE);
						}
					}
                }
            }
        }, 150);
	}

	@Override
	public void onResume() {
		super.onResume();

		TortevoApplication.getInstance().pingRunningTasks(JoinLeaveChallengeTask.class);
	}

	@Override
	public void onPause() {
		super.onPause();

		// A dialog that the fragment manager restores is a fresh instance without the listener set
		// in onViewCreated, so any open confirmation is dismissed rather than left to outlive the
		// pause.
		DialogFragment leaveConfirmationDialog = (DialogFragment) getFragmentManager().findFragmentByTag(DIALOG_FRAGMENT_TAG_LEAVE_CONFIRMATION);
		if (leaveConfirmationDialog != null) {
			leaveConfirmationDialog.dismiss();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.challenge_list_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		// Refresh records an analytics event and then reloads with forceRefresh set to true.
		if (item.getItemId() == R.id.menu_refresh) {
			trackRefresh();
			syncData(true);

			result = true;
		} else {
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	protected boolean postLoadDataTask(boolean forceRefresh) {
		// Passes forceRefresh through and returns the launcher's boolean to the inherited loading
		// logic.
		return TaskLauncher
				.initTask(getActivity(), new LoadChallengeStatsAndPrizeTask(challengeId), forceRefresh)
				.setLastUpdatedOfflineMessage()
				.launch();
	}

	@Override
	protected void populateUIWithData() {
		// Snapshots the joined flag from the loaded item before updateUI wires the button that
		// reads it.
		challengeJoined = item.isJoined();
		challenge = item;
		updateUI();
	}

	@Override
	public Loader<Challenge> onCreateLoader(int i, Bundle bundle) {
		return new ChallengeStatsLoader(getActivity(), challengeId);
	}

	@Override
	protected int getNoDataMessage() {
		return R.string.no_challenge_info;
	}

	@Override
	protected void trackRefresh() {
		super.trackRefresh();
		// Reads the name from the host activity's challenge, not the local field, which stays null
		// until the first load is shown.
		TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.CHALLENGE_RELOAD_PRESSED.newEvent()
				.addParam(getString(R.string.analytics_param_name), getString(R.string.analytics_param_name_value_challenge_details))
				.addParam(getString(R.string.analytics_param_challenge_name), challengeController.getChallenge().getName()));
	}

	private void updateUI() {
		// Starts hidden; only updateUserInfoSection shows it again, and only when the challenge
		// carries user stats.
		userStatsView.setVisibility(View.GONE);
		loadChallengeLogo();

		nameTextView.setText(challenge.getName());
		updateChallengeDescription();

		TimeZone homeClubTimezone = TortevoApplication.getInstance().getUserHomeclubTimezone();
		Challenge.ChallengeUnit challengeUnit = challenge.getUnit();
		// SECONDS challenges title the daily credit as time; every other unit uses its own name,
		// or an empty string for an unknown unit.
		challengeDailyCreditTitle.setText(getString(R.string.daily_max_credit, challengeUnit == Challenge.ChallengeUnit.SECONDS ? getString(R.string.goal_type_time) : unitName(challengeUnit)));
		// Each date is followed by the home-club time zone ID in parentheses, so users in other
		// zones see which zone is meant.
		startTextView.setText(String.format("%1$s (%2$s)", challenge.getFormattedStartDateWithTime(), homeClubTimezone.getID()));
		endTextView.setText(String.format("%1$s (%2$s)", challenge.getFormattedEndDateWithTime(), homeClubTimezone.getID()));

		String targetUnit = unitName(challengeUnit);
		challengeTargetTitle.setText(getString(R.string.challenge_stat_target, targetUnit));
		challengeTargetValue.setText(challenge.getGoalString());
		// "%,d" groups thousands for the app's locale; for example, 12345 becomes "12,345" in an
		// English locale.
		challengeParticipantsValue.setText(String.format(LocalisationManager.getInstance().getLocale(), "%,d", challenge.getTotalParticipants()));

		challengeProgressTitle.setText(getString(R.string.challenge_stat_progress, targetUnit));
		challengeProgressValue.setText(challenge.getTotalProgressString());

		// The daily credit row appears only for a positive limit, and zero hides the whole row.
		if (challenge.getDailyMaxCreditDouble() > 0) {
			challengeDailyCreditValue.setText(challenge.getDailyMaxCredit());
		} else {
			dailyCreditContainer.setVisibility(View.GONE);
		}

		// A null or empty device list hides both the container and its divider; text is set only
		// when a list exists.
		boolean areDevicesExists = challenge.getAllowedDevices() != null && !challenge.getAllowedDevices().isEmpty();
		int devicesVisibility = areDevicesExists ? View.VISIBLE : View.GONE;
		allowedDevicesContainer.setVisibility(devicesVisibility);
		dividerBelowAllowedDevices.setVisibility(devicesVisibility);

		if (areDevicesExists) {
			challengeAllowedDevicesValue.setText(challenge.getAllowedDevices());
		}

		boolean isChallengeCompleted = challenge.isChallengeCompletelyFinishedForAllClubs();
		// Once the challenge has ended for every club, the progress bar section is hidden.
		userChallengeProgressBarSection.setVisibility(isChallengeCompleted ? View.GONE : View.VISIBLE);

		joinButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Joining starts at once, while leaving asks for confirmation first.
				if (challengeJoined) {
					showLeaveChallengeConfirmation();
				} else {
					joinLeaveChallenge();
				}
			}
		});

		// A not-joined challenge offers Join, enabled only while it has not finished in the user's
		// home-club zone; old challenges keep their current enabled state. A joined challenge
		// offers Leave, but the button is hidden once the challenge has finished locally unless it
		// is old.
		if (!challenge.isJoined()) {
			joinButton.setText(R.string.challenge_join);
			if (!challenge.isOldChallenge()) {
				joinButton.setEnabled(!challenge.isChallengeFinishedForCurrentHomeclubTimezoneOnly());
			}
		} else {
			joinButton.setText(R.string.challenge_leave);
			joinButton.setEnabled(true); 

			if (challenge.isChallengeFinishedForCurrentHomeclubTimezoneOnly() && !challenge.isOldChallenge()) {
				joinButton.setVisibility(View.GONE);
			}
		}

		// Overrides everything above. For example, a joined, non-old challenge that ended for all
		// clubs is first hidden by the branch above, then shown again here, disabled and labelled
		// as finished.
		if (isChallengeCompleted) {
			joinButton.setVisibility(View.VISIBLE);
			joinButton.setEnabled(false);
			joinButton.setText(getString(R.string.challenge_has_finished));
		}

		if (challenge.getUserStats() != null) {
			updateUserInfoSection();
		} else {
			// Without user stats there is no joined date; the stats view was already hidden at the
			// top.
			joinedDateContainer.setVisibility(View.GONE);
		}

		// Covers a challenge that is over in the home-club zone but not yet over everywhere. The
		// banner text is built from the count of clubs still running, the count of participating
		// clubs, and the start and end dates, then parsed as HTML.
		if (challenge.isChallengeFinishedForCurrentHomeclubTimezoneOnly() && !challenge.isOldChallenge()) {
			if (inflatedChallengeTimezoneMessage == null) {
				ViewStub stub = (ViewStub) getView().findViewById(R.id.challenge_is_in_progress_stub);
				inflatedChallengeTimezoneMessage = stub.inflate();
			}

			TextView challengeInProgressText = (TextView) inflatedChallengeTimezoneMessage.findViewById(R.id.challenge_in_progress_text);
			challengeInProgressText.setText(Html.fromHtml(getString(
					R.string.challenge_in_progress_for_other_timezones,
					challenge.getCountOfClubsInProgress(),
					challenge.getCountOfParticipatingClubs(),
					challenge.getChallengeFormattedStartDate(),
					challenge.getChallengeFormattedEndDate()
			)));
		} else if (inflatedChallengeTimezoneMessage != null) {
			inflatedChallengeTimezoneMessage.setVisibility(View.GONE);
		}
		// Runs after the description text is set, because the check measures that text's layout.
		showExpandButtonIfDescriptionEllipsized();
	}

	private void toggleDescription(boolean needExpand) {
		// Chooses the resource id, not the count; the count is resolved from resources below.
		int linesLimit = needExpand ? R.integer.challenge_description_expanded_lines : R.integer.challenge_description_collapsed_lines;
		// Resets the text before changing the line limit.
		setupDescription();
		description.setMaxLines(getActivity().getResources().getInteger(linesLimit));
	}

	private void updateChallengeDescription() {
		setupDescription();
		// Tapping the text flips the toggle, which fires onCheckedChanged, so both gestures go
		// through toggleDescription.
		description.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				expandDescriptionButton.toggle();
			}
		});
		expandDescriptionButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				toggleDescription(b);
			}
		});
	}

	private void setupDescription() {
		String textHtml;
		// The long description wins when non-empty, otherwise the short one. The HTML and stripped
		// forms are chosen separately, and both are handed to StringUtils.getTextToDisplay.
		if (TextUtils.isEmpty(challenge.getLongDescription())) {
			textHtml = challenge.getShortDescription();
		} else {
			textHtml = challenge.getLongDescription();
		}

		String text = TextUtils.isEmpty(challenge.getLongDescriptionHtmlStripped()) ? challenge.getShortDescriptionHtmlStripped() : challenge.getLongDescriptionHtmlStripped();
		description.setText(StringUtils.getTextToDisplay(text, textHtml));
	}

	private void loadChallengeLogo() {
		String challengeLogoUrl = String.format(ChallengeStatsFragment.URL_CHALLENGE_LOGO, challenge.getId());

		// The spinner stays until Picasso reports success or failure; on failure the stub drawable
		// fills the logo.
		challengeLogoProgress.setVisibility(View.VISIBLE);
		PicassoUtils.with(getActivity())
				.load(challengeLogoUrl)
				.error(R.drawable.im_challenge_stub)
				.into(challengeLogo, new Callback() {
					@Override
					public void onSuccess() {
						challengeLogoProgress.setVisibility(View.GONE);
					}

					@Override
					public void onError() {
						challengeLogoProgress.setVisibility(View.GONE);
					}
				});
	}

	private void showLeaveChallengeConfirmation() {
		leaveChallengeConfirmationDialog.show(getFragmentManager(), DIALOG_FRAGMENT_TAG_LEAVE_CONFIRMATION);
	}

	private void joinLeaveChallenge() {
		// Passes !challengeJoined as the requested state and forces the task to run.
		TaskLauncher.initTask(getActivity(), new JoinLeaveChallengeTask(challenge, !challengeJoined), true).launch();
	}

	private void updateUserInfoSection() {
		userStatsView.setVisibility(View.VISIBLE);
		UserStats userStats = challenge.getUserStats();
		// Clamps at zero, so an end three days past gives -3, which is shown as 0.
		int daysRemaining = DateTimeUtils.daysDiff(challenge.getEndTimeV2());
		if (daysRemaining < 0) {
			daysRemaining = 0;
		}

		userWorkouts.setStatValue(String.format(LocalisationManager.getInstance().getLocale(), "%,d", userStats.getWorkouts()));
		if (challenge.getUnit() == Challenge.ChallengeUnit.WORKOUTS) {
			// A WORKOUTS challenge hides the progress card, since the workouts card already shows
			// that count.
			userProgress.setVisibility(View.GONE);
		} else {
			userProgress.setVisibility(View.VISIBLE);
			updateUserProgressSection(userStats);
		}

		userDaysRemaining.setStatValue(String.format(LocalisationManager.getInstance().getLocale(), "%,d", daysRemaining));

		String percentsText = getString(R.string.goal_progress_current, challenge.getProgressPercents());
		userChallengeGoalProgressView.setText(percentsText);
		// Both values are cast to int, so fractions are dropped; a goal of 42.195 becomes a max of
		// 42.
		userChallengeProgressBar.setMax((int) challenge.getGoal());
		userChallengeProgressBar.setProgress((int) userStats.getValue());

		if (challenge.getUserStats().getJoinedDate() != null) {
			// A missing or unparsable joined date hides the row instead of showing bad text.
			Date joinedDate = DateTimeUtils.parseFullDate(challenge.getUserStats().getJoinedDate());
			if (joinedDate != null) {
				// Formats in the zone the user joined from, with its ID appended, when that zone
				// is known; otherwise it uses the device default zone with no suffix.
				String joinedDateText = DateTimeUtils.formatDateTime(
						joinedDate,
						challenge.getJoinedTimezoneID() == null ? TimeZone.getDefault() : TimeZone.getTimeZone(challenge.getJoinedTimezoneID())
				);
				if (challenge.getJoinedTimezoneID() != null) {
					joinedDateText += String.format(" (%s)", challenge.getJoinedTimezoneID());
				}

				challengeJoinedDateValue.setText(joinedDateText);
				joinedDateContainer.setVisibility(View.VISIBLE);
			} else {
				joinedDateContainer.setVisibility(View.GONE);
			}
		} else {
			joinedDateContainer.setVisibility(View.GONE);
		}
	}

	/** A unit the app does not know has no name to show. */
	private String unitName(@Nullable Challenge.ChallengeUnit unit) {
		return unit != null ? getString(unit.getUnitResId()) : "";
	}

	private void updateUserProgressSection(UserStats userStats) {
		String unitString = unitName(challenge.getUnit());

		String userProgressValue;
		// Seconds are formatted as elapsed time, and kilometres are rounded to a whole number, so
		// 12.6 shows as "13". Other units use the stats' own string.
		if (challenge.getUnit() == Challenge.ChallengeUnit.SECONDS) {
			userProgressValue = DateTimeUtils.formatElapsedTime(((long) userStats.getValue()), 3);
		} else if (challenge.getUnit() == Challenge.ChallengeUnit.KILOMETERS) {
			userProgressValue = Long.toString(Math.round(userStats.getValue()));
		} else {
			userProgressValue = userStats.getValueString();
		}

		userProgress.setStatTitle(unitString);
		userProgress.setStatValue(userProgressValue);
	}

	@Override
	protected int getPullableRootViewId() {
		return R.id.challenge_stats_content_root;
	}

	@Override
	public void onLeaveChallengeConfirmed() {
		// Reached only after the dialog is confirmed; challengeJoined is still true, so the task
		// requests a leave.
		joinLeaveChallenge();
	}

}
