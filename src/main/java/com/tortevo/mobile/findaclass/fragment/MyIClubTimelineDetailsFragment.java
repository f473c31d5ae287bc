/*
 * Shows one class session from a club's timetable and lets the member enroll in it, cancel an
 * enrollment, or add it to the calendar. A loader reads the stored timeline whenever the fragment
 * resumes. A finish broadcast from the details-load task marks the backend data as received and
 * redraws the price, spots, terms and enroll toggle. A tap on the toggle leads to one of three
 * paths: a sign-in dialog, a cancel confirmation, or the enroll flow. The enroll flow opens a
 * payment screen for paid sessions and launches the enroll task otherwise. After sign-in, a sync
 * runs with the enroll flag set, and its finish callback resumes the enroll flow.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.MyIClubCredentials;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.MyIClubStorageDAO;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareClickListener;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.GoogleCalendarUtils;
import com.tortevo.mobile.findaclass.MyIClubAuthActivity;
import com.tortevo.mobile.findaclass.MyIClubPaymentActivity;
import com.tortevo.mobile.findaclass.model.MyIClubTimeline;
import com.tortevo.mobile.legacy.task.TaskLauncher;
import com.tortevo.mobile.legacy.task.TaskType;
import com.tortevo.mobile.legacy.task.TasksService;

public class MyIClubTimelineDetailsFragment extends TimelineDetailsFragment<MyIClubTimeline> {

	public static final String FRAGMENT_TAG = "MyIClubTimelineDetailsFragment";

	/**
	 * Request codes that let onActivityResult tell a returning sign-in screen from a returning
	 * payment screen.
	 */
	private static final int LOGIN_REQUEST = 1;
    private static final int MICO_PAYMENT_REQUEST = 2;

    /**
     * Extra key written into the load-task params and read back from the intents given to
     * loadDataStarted and loadDataFinished.
     */
    private static final String PARAM_TO_ENROLL = "to_enroll";

	private ToggleButton enrollButton;

	private TextView termsTextView;
	private TextView priceTextView;
	private TextView spotsTextView;
    private TextView contactClubTextView;

	/**
	 * Set to true only for the duration of the syncData call in onActivityResult, so only the
	 * params built during that sync carry the enroll flag.
	 */
	private boolean toEnroll = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_ex_my_i_club_class_details, container, false);
    }

    @Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		enrollButton = (ToggleButton) view.findViewById(R.id.tb_enroll);
		termsTextView = (TextView) view.findViewById(R.id.tv_group_ex_legal);
		priceTextView = (TextView) view.findViewById(R.id.tv_event_price);
		spotsTextView = (TextView) view.findViewById(R.id.tv_spots_left);
        contactClubTextView = (TextView) view.findViewById(R.id.mico_timeline_contact_club);
        // timeZone is later passed to the calendar helper in performAddToCalendar.
        timeZone = DateTimeUtils.getTimeZoneFromID(timeZoneID);

		// Must run after priceTextView is assigned above, because it measures text with that
		// view's paint.
		initPriceTextViewLayoutParams();
	}

	/**
	 * Fixes the price view's width: the measured width of the "free" string, plus 1.5 times the
	 * price icon's width, plus the drawable padding. For example, 40px of text, a 24px icon and
	 * 8px of padding give 40 + 24 + 12 + 8 = 84px. The view is also placed below the class name.
	 */
	private void initPriceTextViewLayoutParams() {
		final int priceImageWidth = getResources().getDrawable(R.drawable.ic_price).getIntrinsicWidth();
		final int drawablePadding = (int) getResources().getDimension(R.dimen.group_ex_drawable_padding);
		final String refString = getString(R.string.my_i_club_free);
		Rect mTxtBounds = new Rect();
        priceTextView.getPaint().getTextBounds(refString, 0, refString.length(), mTxtBounds);
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mTxtBounds.width() + priceImageWidth + priceImageWidth / 2 + drawablePadding, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, R.id.tv_class_name);
		priceTextView.setLayoutParams(params);
	}

	@Override
	public void onResume() {
		// Paired with the unregister call in onPause, so the receiver runs only while the fragment
		// is resumed. The loader restart then re-reads the stored timeline on every resume.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updatesBroadcastReceiver, updatesIntentFilter);
		super.onResume();
		getLoaderManager().restartLoader(0, null, this);
	}

	@Override
	public void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updatesBroadcastReceiver);
	}

	@Override
	public Loader<MyIClubTimeline> onCreateLoader(int id, Bundle args) {
		return new MyIClubTimelineDetailsLoader(getActivity(), timeline);
	}

	private final TaskType loadTask = TaskType.LOAD_TIMELINE_DETAILS;
	/**
	 * Anonymous subclass whose initializer adds the finished action of loadTask, so the receiver
	 * hears only details-load completions.
	 */
	private final IntentFilter updatesIntentFilter = new IntentFilter(){{
		addAction(loadTask.getTaskFinishedAction());
	}};

	/**
	 * Each completion marks the data as fresh before redrawing, which lets populateUIWithData show
	 * the price and enable the toggle for signed-in users.
	 */
	protected final BroadcastReceiver updatesBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
            isDataReceivedFromBE = true;
			populateUIWithData();
		}
	};
    /**
     * Stays false until the first details-load broadcast. While it is false, a signed-in user sees
     * an empty price and a disabled enroll toggle.
     */
    private boolean isDataReceivedFromBE;

    @Override
	protected TaskType getLoadDataTask() {
		return TaskType.LOAD_TIMELINE_DETAILS;
	}

	@Override
	protected TaskType[] getLoadOtherDataTasks() {
		return new TaskType[]{TaskType.LOAD_MEMBER_SCHEDULE};
	}

	@Override
	protected Bundle getLoadDataTaskParams() {
		Bundle params = new Bundle();
		params.putString("PARAM_CLUB_UUID", companyUuid);
		params.putString("PARAM_TIMELINE_ID", timeline.getId());
		// toEnroll travels with the load request so that the start and finish callbacks can tell a
		// post-sign-in sync from an ordinary load.
		params.putBoolean(PARAM_TO_ENROLL, toEnroll);
		return params;
	}

    @Override
	protected TaskType[] getSendDataTasks() {
		return new TaskType[]{TaskType.ENROLL_MY_I_CLUB, TaskType.CANCEL_MY_I_CLUB_ENROLL};
	}

	@Override
	protected void sendDataStarted(TaskType taskType, @Nullable Intent intent) {
		// Enrolling shows its own progress text; cancelling falls back to the superclass
		// behaviour.
		if(TaskType.ENROLL_MY_I_CLUB == taskType){
			((BaseActivity) getActivity()).showProgress(R.string.my_i_club_enrolling);
		}else {
			super.sendDataStarted(taskType, intent);
		}
	}

	@Override
	protected void loadDataStarted(@Nullable Intent intent) {
		super.loadDataStarted(intent);
		// The null check matters because sendDataFinished calls this method with null after a
		// failed enroll, and then only the superclass part runs.
		if(intent != null){
            boolean enroll = intent.getBooleanExtra(PARAM_TO_ENROLL, false);
			if(enroll){
				((BaseActivity) getActivity()).showProgress(R.string.loading_data);
			}
		}
	}

	@Override
	protected void loadDataFinished(@Nullable Intent intent, int resultCode) {
		super.loadDataFinished(intent, resultCode);
		if(intent != null){
			boolean enroll = intent.getBooleanExtra(PARAM_TO_ENROLL, false);
			// Only a load started right after sign-in carries the flag. In that case the progress
			// indicator is hidden and enrolling continues automatically.
			if(enroll){
				((BaseActivity) getActivity()).hideProgress();
				performEnrollFlow();
			}
		}
	}

	@Override
	protected void loadOtherDataFinished(TaskType taskType, @Nullable Intent intent, int resultCode) {
		// Completion of the member-schedule load is routed through the same handler, so its intent
		// also gets the enroll-flag check.
		loadDataFinished(intent, resultCode);
	}

	@Override
	protected void sendDataFinished(TaskType taskType, @Nullable Intent intent, int resultCode) {
		super.sendDataFinished(taskType, intent, resultCode);
		// Despite its name, this holds whether the task succeeded. enrolled reads the task's own
		// extra, and a null intent counts as not enrolled.
		boolean isEnrollAction = TasksService.isSuccess(resultCode);
        boolean enrolled = intent != null && intent.getBooleanExtra("PARAM_IS_ENROLLED", false);
		if(TaskType.ENROLL_MY_I_CLUB == taskType){
			// Success needs both the task success and the enrolled extra. Any other outcome forces
			// a member-schedule reload and shows the failure dialog.
			if(enrolled && isEnrollAction){
                AlertDialogHelper.create(getActivity(), R.string.enrolled_successful, R.string.enjoy_your_workout)
						.setModal()
						.setPositiveOkDismissButton(R.string.close)
						.show();
			}else{
				TaskLauncher.initTask(getActivity(), TaskType.LOAD_MEMBER_SCHEDULE).launchForce();
				loadDataStarted(null);
				AlertDialogHelper.create(getActivity(), R.string.enroll_failed, R.string.please_try_again)
						.setModal()
						.setPositiveOkDismissButton(R.string.close)
						.show();
			}
		}else if(TaskType.CANCEL_MY_I_CLUB_ENROLL == taskType){
			// A cancel that succeeds and reports the user as no longer enrolled does nothing more.
			// Every other outcome forces a member-schedule reload.
			if(!enrolled || !isEnrollAction) {
				TaskLauncher.initTask(getActivity(), TaskType.LOAD_MEMBER_SCHEDULE).launchForce();
			}
		}
	}

	@Override
	protected void populateUIWithData() {
		super.populateUIWithData();
		if (item != null) {
            MyIClubCredentials credentials = MyIClubCredentials.load(getActivity());
            final boolean isLoggedIn = credentials.isAuthenticated();

			final String priceText;

			// The session is shown as free when it is free, allows free enrollment, or has a price
			// of 0. Otherwise the real price is shown only when it is known and the user is signed
			// in; in every other case the unknown-price text is shown.
			if(!item.isFree() && !item.isFreeEnrollAllowed() && item.getPrice() != 0){
                if(!item.isPriceUnknown() && isLoggedIn)
				    priceText = getString(R.string.my_i_club_known_price, item.getPrice());
                else
                    priceText = getString(R.string.my_i_club_unknown_price);
			}else {
				priceText = getString(R.string.my_i_club_free);
			}

            // Signed-out users see the price at once, while signed-in users see an empty price
            // until the backend broadcast arrives.
            if (isDataReceivedFromBE || !isLoggedIn) {
                priceTextView.setText(priceText);
            } else {
                priceTextView.setText("");
            }

			// The terms link appears only for a signed-in user who can still enroll in a
			// free-enrollment session and is not enrolled yet. LinkMovementMethod makes the HTML
			// link tappable.
			if(isLoggedIn && item.isAllowEnroll() && !item.isEnrolled() && item.isFreeEnrollment()){
                final String termsHtml = getString(R.string.my_i_club_terms, getString(R.string.my_i_club_terms_link));
                termsTextView.setText(Html.fromHtml(termsHtml));
                termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
				termsTextView.setVisibility(View.VISIBLE);
			}else{
				termsTextView.setVisibility(View.GONE);
			}

			spotsTextView.setVisibility(item.isAllowEnroll() ? View.VISIBLE : View.GONE);
			enrollButton.setVisibility(item.isAllowEnroll() ? View.VISIBLE : View.GONE);
            // Hidden by default and shown again below only when the session is full.
            contactClubTextView.setVisibility(View.GONE);
			if(item.isAllowEnroll()){
				// Example: a maximum of 20 with 20 enrolled gives 0 spots. That selects the
				// no-spots text, disables and hides the toggle, and shows the contact-club text.
				int spotsLeft = item.getMaxEnrollment() - item.getCurrentEnrollment();
				String spotsLeftMessage = getString(spotsLeft == 0 ? R.string.my_i_club_price_no_spots : R.string.my_i_club_price_spots, spotsLeft);
				spotsTextView.setText(spotsLeftMessage);
				// A stored enrolled flag counts only while the user is signed in, so a signed-out
				// user always sees the unchecked "enroll" state.
				final boolean enrolled = item.isEnrolled() && isLoggedIn;

                if(enrolled) {
                    // For an enrolled user, the toggle is enabled only when the enrollment can be
                    // cancelled.
                    enrollButton.setEnabled(item.isCancelable());
                }else{
                    enrollButton.setEnabled(spotsLeft > 0);
                    if(spotsLeft > 0) {
                        enrollButton.setTextOff(getString(R.string.my_i_club_enroll_now));
                    } else {
                        contactClubTextView.setVisibility(View.VISIBLE);
                        enrollButton.setVisibility(View.GONE);
                    }
                }
                enrollButton.setChecked(enrolled);

                // Until the backend data arrives, the toggle is disabled for signed-in users but
                // stays enabled for signed-out users, so they can still reach the sign-in dialog.
                if (enrollButton.isEnabled() && !isDataReceivedFromBE) {
                    enrollButton.setEnabled(!isLoggedIn);
                }
			}

			// The listener is replaced on every redraw and captures that redraw's isLoggedIn
			// value.
			enrollButton.setOnClickListener(new ConnectionAwareClickListener(getActivity()) {
				@Override
				protected void connectionAvailableAction(View view) {
					// the toggle already flipped on click; restore it until the task result arrives
					enrollButton.setChecked(!enrollButton.isChecked());
                    TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                            AnalyticsEvent.Type.CLASS_DETAILS_BOOK_NOW_PRESSED.newEvent()
                                    .addParam(getString(R.string.analytics_param_name), item.getClassName()));
                    if(isLoggedIn){
						// After the flip is undone, an unchecked toggle means the user is not
						// enrolled, so the tap enrolls. A checked toggle asks for cancel
						// confirmation.
						if(!enrollButton.isChecked()){
							performEnrollFlow();
						}else{
							AlertDialogHelper.create(getActivity(), R.string.my_i_club_cancel_enroll_title, getString(R.string.my_i_club_cancel_enroll_message, item.getClassName()))
									.setModal()
									.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									})
									.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// The cancel outcome arrives in sendDataFinished as
											// CANCEL_MY_I_CLUB_ENROLL.
											TaskLauncher.initTask(getActivity(), TaskType.CANCEL_MY_I_CLUB_ENROLL)
													.addExtra("PARAM_TIMELINE_ID", item.getId())
													.launchForce();
										}
									})
									.show();
						}
					}else{
                        String message = getString(R.string.my_i_club_please_signin_text, getString(R.string.app_name));
						AlertDialogHelper.create(getActivity(), R.string.my_i_club_please_signin_title, message)
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                                                AnalyticsEvent.Type.CLASS_DETAILS_SIGN_IN_DLG_CANCEL.newEvent()
                                                        .addParam(getString(R.string.analytics_param_name), item.getClassName()));

                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton(R.string.my_i_club_continue, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
                                        // An OK result from this screen is handled in
                                        // onActivityResult, which syncs with the enroll flag set.
                                        startActivityForResult(MyIClubAuthActivity.createIntent(getActivity(), "", false), LOGIN_REQUEST);
                                        TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                                                AnalyticsEvent.Type.CLASS_DETAILS_SIGN_IN_DLG_CONTINUE.newEvent()
                                                        .addParam(getString(R.string.analytics_param_name), item.getClassName()));

                                        dialog.dismiss();
									}
								})
								.setModal().show();

                        // The "shown" event is tracked after the dialog is displayed,
                        // independently of which button the user later picks.
                        TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                                AnalyticsEvent.Type.CLASS_DETAILS_SIGN_IN_DLG_SHOWN.newEvent()
                                        .addParam(getString(R.string.analytics_param_name), item.getClassName()));
					}
				}
			});
		}
	}

	@Override
	protected void performAddToCalendar(){
		final FragmentActivity activity = getActivity();
		// On success, the added flag is stored through the DAO, and the analytics event type
		// depends on whether the session is bookable. On failure, both the toggle and the item's
		// flag are reset to not added.
		boolean succeed = GoogleCalendarUtils.addToCalendar(activity, item, timeZone);
		if (succeed) {
			triggerAddedToCalendar();
			Toast.makeText(activity,
					activity.getString(R.string.event_added_toast, item.getClassName()),
					Toast.LENGTH_LONG).show();
			final MyIClubStorageDAO storageDAO = new MyIClubStorageDAO(activity);
			storageDAO.saveTimelineAddedToCalendar(item);

            AnalyticsEvent.Type eventType = (item.isAllowEnroll()) ?
                    AnalyticsEvent.Type.CLASS_DETAILS_BOOKABLE_ADDED_TO_CALENDAR :
                    AnalyticsEvent.Type.CLASS_DETAILS_ADDED_TO_CALENDAR;
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                    eventType.newEvent().addParam(getString(R.string.analytics_param_name), item.getClassName()));
		}else{
			addToCalendarTButton.setChecked(false);
			item.setAddedToCalendar(false);
			Toast.makeText(activity,
					activity.getString(R.string.event_add_failed_toast, item.getClassName()),
					Toast.LENGTH_LONG).show();
		}
	}

	private void performEnrollFlow() {
		// Paid sessions go to the payment screen. Before that, the recorded last-run times of both
		// schedule tasks are cleared. Free sessions launch the enroll task directly, and its
		// result reaches sendDataFinished.
		if(!item.isFree() && !item.isFreeEnrollAllowed()){
			startActivityForResult(MyIClubPaymentActivity.createIntent(getActivity(), item.getScheduleExternalMappingId(),
                    item.getBeginDate().getTime(), item.getId()), MICO_PAYMENT_REQUEST);
            TasksService.clearTaskLastExecutionTime(getActivity(), new TaskType[]{TaskType.LOAD_MY_I_CLUB_SCHEDULE, TaskType.LOAD_MEMBER_SCHEDULE});
		}else{
            TaskLauncher.initTask(getActivity(), TaskType.ENROLL_MY_I_CLUB)
                    .addExtra("PARAM_TIMELINE_ID", item.getId())
                    .launchForce();
        }
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// toEnroll is reset right after syncData, so later loads do not trigger enrolling. A
		// returning payment screen forces a member-schedule reload whatever its result code.
		if(requestCode == LOGIN_REQUEST && resultCode == Activity.RESULT_OK){
			toEnroll = true;
			syncData(true);
			toEnroll = false;
		}else if (requestCode == MICO_PAYMENT_REQUEST){
            TaskLauncher.initTask(getActivity(), TaskType.LOAD_MEMBER_SCHEDULE).launchForce();
        }
	}

	/**
	 * Background loader created with the two group-class content URIs and the timeline the
	 * fragment was opened with.
	 */
	private static class MyIClubTimelineDetailsLoader extends AbstractLoader<MyIClubTimeline> {

		private MyIClubTimeline timeline;

		public MyIClubTimelineDetailsLoader(Context context, MyIClubTimeline timeline) {
			super(context, StorageContract.GroupExData.CONTENT_URI, StorageContract.GroupExDataMyIClub.CONTENT_URI);
			this.timeline = timeline;
		}

		@Override
		public MyIClubTimeline loadInBackground() {
			MyIClubStorageDAO storageDAO = new MyIClubStorageDAO(getContext());
			// If a stored copy exists, it replaces the field but keeps the schedule mapping id
			// from the passed-in timeline, and its training day is set to its begin date. If there
			// is no stored copy, the passed-in timeline is returned unchanged.
			final MyIClubTimeline savedTimeline = storageDAO.getTimelineById(timeline.getId());
			if (savedTimeline != null) {
				String scheduleMappingId = timeline.getScheduleExternalMappingId();
				timeline = savedTimeline;
				timeline.setScheduleExternalMappingId(scheduleMappingId);
				timeline.setTrainingDay(timeline.getBeginDate());
			}
			return timeline;
		}
	}
}
