/*
 * Shows one group-exercise class or personal-training session. From it the member can book,
 * cancel, join or leave a waitlist, buy access, phone the club or add the class to the device
 * calendar. postLoadDataTask launches LoadGroupXClassTask, while GroupXClassDataLoader reads the
 * class and its matching balance items from local storage into a Data pair that populateUIWithData
 * renders. The enroll button's behaviour comes from calculateEnrollState, which maps the
 * attendee's available actions to an EnrollState. Each action launches a task or activity whose
 * finish event, caught by the listeners array, shows a result dialog and re-renders. Phone calls
 * and calendar writes go through permissionsManager, whose callback resumes the action once the
 * permission is granted.
 */
package com.tortevo.mobile.groupx.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.BalanceItem;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.PermissionsProvidersFactory;
import com.tortevo.mobile.core.permissions.implementations.PermissionsAlertDialogProducer;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsRationaleProducer;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.AccountBalanceDAO;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.LoadAccountBalanceForClassTask;
import com.tortevo.mobile.core.task.event.PermissionsResultEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.fragment.ItemFragment;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareClickListener;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.GoogleCalendarUtils;
import com.tortevo.mobile.groupx.PurchaseActivity;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.model.AttendeeDetailsInfo;
import com.tortevo.mobile.groupx.model.AvailableAction;
import com.tortevo.mobile.groupx.model.BriefInfo;
import com.tortevo.mobile.groupx.model.DetailsInfo;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.Instructor;
import com.tortevo.mobile.groupx.model.Pricing;
import com.tortevo.mobile.groupx.model.Room;
import com.tortevo.mobile.groupx.storage.dao.BaseGroupXClassesDAO;
import com.tortevo.mobile.groupx.storage.dao.GroupXClassesDAO;
import com.tortevo.mobile.groupx.storage.dao.GroupXMyScheduleDAO;
import com.tortevo.mobile.groupx.task.AddToClassTask;
import com.tortevo.mobile.groupx.task.AddToClassWaitlistTask;
import com.tortevo.mobile.groupx.task.LoadGroupXClassTask;
import com.tortevo.mobile.groupx.task.RemoveFromClassTask;
import com.tortevo.mobile.groupx.task.RemoveFromClassWaitlistTask;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The item type is Data, and item stays null until the loader delivers, so helpers such as
 * getBriefInfo and getAttendeeInfo guard against that before reading the class.
 */
public class GroupXClassDetailsFragment extends ItemFragment<GroupXClassDetailsFragment.Data> {

	public final static String FRAGMENT_TAG = GroupXClassDetailsFragment.class.getSimpleName();

	/**
	 * Argument keys written by newInstance and read back in onCreate.
	 */
	protected static final String EXTRA_CLUB_UUID = "EXTRA_CLUB_UUID";
	protected static final String EXTRA_CLASS_ID = "EXTRA_CLASS_ID";
	protected static final String EXTRA_ALLOWED_OPTIONS = "EXTRA_ALLOWED_OPTIONS";
	protected static final String EXTRA_TIMEZONE = "EXTRA_TIMEZONE";
	protected static final String EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL";
	protected static final String EXTRA_IS_MY_SCHEDULE = "EXTRA_IS_MY_SCHEDULE";

	/**
	 * Field initializers run in declaration order, so the provider, callback and rationale
	 * producer must stay above permissionsManager, which receives all three at construction;
	 * moving one below would hand it null.
	 */
	private PermissionsProvider permissionsProvider = PermissionsProvidersFactory.getProvider(this);
	/**
	 * Resumes or rolls back whichever action asked for a permission. CALL_PHONE is tested before
	 * WRITE_CALENDAR, so a set holding both runs only makeACall.
	 */
	private PermissionsManager.PermissionsCallback permissionsCallback = new PermissionsManager.PermissionsCallback() {

		@Override
		public void onPermissionsGranted(Collection<String> grantedPermissions) {
			if(grantedPermissions.contains(Manifest.permission.CALL_PHONE)) {
				makeACall();
			} else if(grantedPermissions.contains(Manifest.permission.WRITE_CALENDAR)) {
				// The calendar request asks for READ_CALENDAR and WRITE_CALENDAR together; only
				// the write grant is tested before adding the event.
				addToCalendar(item.groupXClass);
			}
		}

		@Override
		public void onPermissionsDenied(Collection<String> deniedPermissions, boolean showRequestPermissionsRationale) {
			if(deniedPermissions.contains(Manifest.permission.CALL_PHONE)) {
				// Unchecks the toggle tied to the refused permission so it does not stay checked
				// after the refusal.
				enrollButton.setChecked(false);
			} else if(deniedPermissions.contains(Manifest.permission.WRITE_CALENDAR)) {
				addToCalendarTButton.setChecked(false);
			}
		}
	};
	/**
	 * Supplies the dialog texts shown when permissions are refused, picking the message by which
	 * permission is in the denied set; any other permission falls back to the base producer's
	 * text.
	 */
	private PermissionsRationaleProducer permissionsRationaleProducer =
			new PermissionsAlertDialogProducer(permissionsProvider, permissionsCallback) {

				@Override
				protected String getPermissionDeniedTitle(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
					return getString(R.string.title_permission_denied);
				}

				@Override
				protected String getPermissionDeniedTitleIfRetry(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
					return getString(R.string.title_permission_deny_confirmation);
				}

				@Override
				protected String getPermissionDeniedMessageIfRetry(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
					if(deniedPermissions.contains(Manifest.permission.CALL_PHONE)) {
						return getString(R.string.message_call_permission_deny_confirmation);
					} else if(deniedPermissions.contains(Manifest.permission.WRITE_CALENDAR)) {
						return getString(R.string.message_calendar_permissions_deny_confirmation);
					}
					return super.getPermissionDeniedMessage(shouldShowDialogPermissions, deniedPermissions);
				}

				@Override
				protected String getPermissionDeniedMessage(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
					if(deniedPermissions.contains(Manifest.permission.CALL_PHONE)) {
						return getString(R.string.message_call_permission_denied);
					} else if(deniedPermissions.contains(Manifest.permission.WRITE_CALENDAR)) {
						return getString(R.string.message_calendar_permission_denied);
					}
					return super.getPermissionDeniedMessage(shouldShowDialogPermissions, deniedPermissions);
				}
			};
	/**
	 * Requests permissions and routes the results to permissionsCallback and to the rationale
	 * dialogs built by permissionsRationaleProducer.
	 */
	private PermissionsManager permissionsManager =
			new PermissionsManager(permissionsProvider, permissionsCallback, permissionsRationaleProducer) {
				@Override
				protected boolean onShowRequestPermissionsRationale(Collection<String> permissions, Collection<String> shouldShowRequestPermissions, boolean onPermissionsRequest) {
					return !onPermissionsRequest && (shouldShowRequestPermissions.isEmpty() || shouldShowRequestPermissions.contains(Manifest.permission.WRITE_CALENDAR));

				}
			};

	/**
	 * Copied from the arguments in onCreate; timeZone must be non-null, since setupTimeUI calls
	 * getID on it.
	 */
	protected String clubUuid;
	protected String classId;
	protected TimeZone timeZone;
	protected AllowedOptions allowedOptions;
	protected boolean isMySchedule;

	/**
	 * View references bound in onViewCreated and used by every setup method, so those methods must
	 * only run once the view exists.
	 */
	protected ScrollView classScroll;
	protected TextView classNameTV;
	protected TextView classTypeName;
	protected TextView classLocationNameTV;
	protected TextView classTimeTV;
	protected TextView instructorNameTitleTV;
	protected TextView instructorNameTV;
	protected TextView classDescription;
	protected ToggleButton addToCalendarTButton;
	private ToggleButton enrollButton;
	protected TextView sessionsTextView;
	protected TextView termsTextView;
	protected TextView priceTextView;
	protected TextView spotsTextView;
	protected TextView locationNameTextView;

	/**
	 * Selects the trainer label and the PT variants of the analytics events.
	 */
	protected boolean isPersonal;
	/**
	 * Stays null when the club is not in local storage; tryCallToClub then shows the no-phone
	 * dialog instead of dialling.
	 */
	protected String clubPhone;

	/**
	 * There are two flags because the class and the account balance load in separate tasks.
	 * updateLoadingUI shows the spinner while either flag is true.
	 */
	private boolean classLoadingInProgress;
	private boolean balanceLoadingInProgress;

	private View progress;

	/**
	 * Packs every input into the argument bundle so a fragment recreated by the system gets the
	 * same values; onCreate unpacks them. TimeZone travels as Serializable and AllowedOptions as
	 * Parcelable.
	 */
	public static GroupXClassDetailsFragment newInstance(String clubUuid, String classId, AllowedOptions allowedOptions,
														 TimeZone timeZone, boolean isPersonal, boolean isMySchedule) {
		GroupXClassDetailsFragment fragment = new GroupXClassDetailsFragment();

		Bundle args = new Bundle();
		args.putString(EXTRA_CLUB_UUID, clubUuid);
		args.putString(EXTRA_CLASS_ID, classId);
		args.putParcelable(EXTRA_ALLOWED_OPTIONS, allowedOptions);
		args.putSerializable(EXTRA_TIMEZONE, timeZone);
		args.putBoolean(EXTRA_IS_PERSONAL, isPersonal);
		args.putBoolean(EXTRA_IS_MY_SCHEDULE, isMySchedule);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Overload for tasks with no progress message; it passes -1 as the resource id.
	 */
	private void handlePostTaskStarted(){
		handlePostTaskStarted(-1);
	}

	/**
	 * Casts the host to BaseActivity, so this fragment must be attached to one.
	 */
	private void handlePostTaskStarted(@StringRes int progressMessageResId) {
		((BaseActivity) getActivity()).showProgress();
	}

	/**
	 * Hides the activity progress, lets the base class report any task error, then re-renders from
	 * the item currently held.
	 */
	private void handlePostTaskFinished(TaskFinishedEvent event) {
		((BaseActivity)getActivity()).hideProgress();
		checkForTaskExecutionErrors(event);
		populateUIWithData();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed for onCreateOptionsMenu to be called, which adds the refresh item.
		setHasOptionsMenu(true);

		clubUuid = getArguments().getString(EXTRA_CLUB_UUID);
		classId = getArguments().getString(EXTRA_CLASS_ID);
		timeZone = (TimeZone) getArguments().getSerializable(EXTRA_TIMEZONE);
		allowedOptions = getArguments().getParcelable(EXTRA_ALLOWED_OPTIONS);
		isPersonal = getArguments().getBoolean(EXTRA_IS_PERSONAL);
		isMySchedule = getArguments().getBoolean(EXTRA_IS_MY_SCHEDULE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_group_x_class_details, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		classScroll = (ScrollView) view.findViewById(R.id.sv_scroll);
		classNameTV = (TextView) view.findViewById(R.id.tv_class_name);
		classTypeName = (TextView) view.findViewById(R.id.tv_class_type);
		classLocationNameTV = (TextView) view.findViewById(R.id.tv_class_location_name);
		classTimeTV = (TextView) view.findViewById(R.id.tv_class_datetime);
		instructorNameTitleTV = (TextView) view.findViewById(R.id.tv_class_instructor_title);
		instructorNameTV = (TextView) view.findViewById(R.id.tv_class_instructor_name);
		classDescription = (TextView) view.findViewById(R.id.tv_class_description);
		addToCalendarTButton = (ToggleButton) view.findViewById(R.id.tb_add_to_calendar);
		enrollButton = (ToggleButton) view.findViewById(R.id.tb_enroll);
		sessionsTextView = (TextView) view.findViewById(R.id.tv_class_sessions_text);
		termsTextView = (TextView) view.findViewById(R.id.tv_group_ex_legal);
		priceTextView = (TextView) view.findViewById(R.id.tv_event_price);
		spotsTextView = (TextView) view.findViewById(R.id.tv_spots_left);
		locationNameTextView = (TextView) view.findViewById(R.id.tv_class_location_name);
		progress = view.findViewById(R.id.group_x_details_progress);

		// The club phone comes from the locally stored company with this club UUID and is read
		// once per view creation.
		Company company = new CompanyStorageDAO(getActivity()).getCompanyByUuid(clubUuid);
		if (company != null) {
			clubPhone = company.getPhone();
		}

		// Only the label changes here; the name itself is filled later by setupInstuctorUI.
		instructorNameTitleTV.setText(isPersonal ? R.string.event_details_trainer : R.string.event_details_instructor);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Wraps the raw result so the manager can invoke permissionsCallback or a rationale
		// dialog.
		permissionsManager.onPermissionsResultEvent(PermissionsResultEvent.create(requestCode, permissions, grantResults));
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.find_class_event_details_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		// The refresh item calls syncData(true); other items go to the base class and return its
		// result.
		if (item.getItemId() == R.id.menu_refresh) {
			syncData(true);
		} else  {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onResume() {
		setUserVisibleHint(true);
		super.onResume();
		// Pairs with onPause, which clears both loading flags. The application is asked about
		// still-running tasks of the two loading types so their events can reach the listeners
		// again.
		TortevoApplication.getInstance().pingRunningTasks(
				LoadAccountBalanceForClassTask.class,
				LoadGroupXClassTask.class
		);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Clears both flags and hides the spinner; they are set again only when a StartedEvent
		// arrives.
		classLoadingInProgress = false;
		balanceLoadingInProgress = false;
		updateLoadingUI();
	}

	@Override
	protected boolean postLoadDataTask(boolean ignoreCache) {
		// The class task is told to fetch account balance items only when the club options allow
		// it; null options mean no.
		boolean loadAccountBalance = allowedOptions != null && allowedOptions.isAccountBalanceItemsRetrievalAllowed();
		return TaskLauncher.initTask(getActivity(), new LoadGroupXClassTask(clubUuid, classId, loadAccountBalance),
				true).launch();
	}

	@Override
	protected int getPullableRootViewId() {
		return R.id.sv_scroll;
	}

	@Override
	protected void populateUIWithData() {
		if (item != null) {
			GroupXClass groupXClass = item.groupXClass;
			if(groupXClass != null) {
				BriefInfo brief = groupXClass.getBrief();
				if (brief != null) {
					this.classNameTV.setText(brief.getName());
					brief.getClassActivity();
					setupTimeUI(brief.getStartDateTime(), brief.getEndDateTime());
					setupInstuctorUI(brief.getInstructor());
					setupAddToCalendarUI();
					setupTermsUI();
					setupSessionsUI();

					DetailsInfo details = groupXClass.getDetails();
					setupPricingUI(brief, details != null ? details.getPricing() : null);
					setupRoomUI(details != null ? details.getRoom() : null);
					setupEnrollUI(brief);

					this.classDescription.setText(details != null ? details.getDescription() : "");
					// Returns to the top after each render, so a re-render after booking starts
					// from the header again.
					classScroll.scrollTo(0, 0);
				}
			}
		}
	}

	/**
	 * Free wins when either the brief or the pricing says so. Otherwise a null pricing or a price
	 * of 0 shows the unknown-price text, and a price such as 15 is formatted into
	 * my_i_club_known_price. The price is hidden when the club does not allow adding to a class,
	 * matching the enroll button.
	 */
	private void setupPricingUI(BriefInfo brief, Pricing pricing) {
		String price;
		if(brief.isFree() || (pricing != null && pricing.isFree())) {
			price = getString(R.string.my_i_club_free);
		} else {
			if(pricing == null || pricing.getPrice() == 0) {
				price = getString(R.string.my_i_club_unknown_price);
			} else {
				price = getString(R.string.my_i_club_known_price, pricing.getPrice());
			}
		}
		priceTextView.setText(price);
		boolean isEnrollAllowedForClub = allowedOptions != null && allowedOptions.isAddToClassAllowed();
		priceTextView.setVisibility(isEnrollAllowedForClub ? View.VISIBLE : View.GONE);
	}

	/**
	 * The loader gives a Room with the club name whenever details exist but the room or its
	 * description is empty. So null reaches here only when details are null, and the previous text
	 * is kept.
	 */
	private void setupRoomUI(@Nullable Room room) {
		if (room != null) {
			this.classLocationNameTV.setText(room.getDescription());
		}
	}

	/**
	 * Both instants are formatted in the club's timeZone, not the device zone, and the zone ID
	 * such as Europe/London is appended after the date, start time and end time.
	 */
	private void setupTimeUI(long startDateTime, long endDateTime) {
		Date startCalendar = new Date(startDateTime);
		Date endCalendar = new Date(endDateTime);
		this.classTimeTV.setText(getString(R.string.class_training_time,
				DateTimeUtils.formatDateV2(startCalendar, timeZone),
				DateTimeUtils.formatTime(getActivity(), startCalendar, timeZone),
				DateTimeUtils.formatTime(getActivity(), endCalendar, timeZone),
				timeZone.getID()));
	}

	/**
	 * Clears the name when there is no instructor, so text from a previous render does not remain.
	 */
	private void setupInstuctorUI(@Nullable Instructor instructor) {
		if (instructor != null) {
			instructorNameTV.setText(instructor.getFullName());
		} else {
			instructorNameTV.setText("");
		}
	}

	/**
	 * A class already added gets a checked, disabled toggle, with the listener detached first so
	 * setChecked(true) cannot start a permission request. Otherwise the toggle is reset and a
	 * listener requests both calendar permissions when the user checks it. The actual add runs
	 * from permissionsCallback's grant branch.
	 */
	private void setupAddToCalendarUI() {
		GroupXClass groupXClass = item.groupXClass;
		if (groupXClass.isAddedToCalendar()) {
			addToCalendarTButton.setOnCheckedChangeListener(null);
			addToCalendarTButton.setChecked(true);
			addToCalendarTButton.setEnabled(false);
		} else {
			addToCalendarTButton.setEnabled(true);
			addToCalendarTButton.setChecked(false);
			addToCalendarTButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						permissionsManager.checkPermissions(new String[]{
								Manifest.permission.READ_CALENDAR,
								Manifest.permission.WRITE_CALENDAR
						});
					}
				}
			});
		}
	}

	/**
	 * Success disables the toggle and marks the in-memory class as added, so later renders of this
	 * item keep it checked and disabled. Failure unchecks the toggle so the user can try again,
	 * and clears the flag.
	 */
	private void addToCalendar(GroupXClass groupXClass) {
		BriefInfo brief = groupXClass.getBrief();
		if (GoogleCalendarUtils.addToCalendar(getActivity(), groupXClass, timeZone)) {
			addToCalendarTButton.setEnabled(false);
			groupXClass.setAddedToCalendar(true);
			Toast.makeText(getActivity(), getActivity().getString(R.string.event_added_toast,
					brief != null ? brief.getName() : ""), Toast.LENGTH_LONG).show();
			TortevoApplication.getInstance().getAnalyticsTracker()
					.trackEvent((isPersonal ?
							AnalyticsEvent.Type.CLASS_DETAILS_PT_ADDED_TO_CALENDAR.newEvent() :
							AnalyticsEvent.Type.CLASS_DETAILS_ADDED_TO_CALENDAR.newEvent())
							.addParam(getString(R.string.analytics_param_name),
									brief != null ? brief.getName() : ""));
		} else {
			addToCalendarTButton.setChecked(false);
			groupXClass.setAddedToCalendar(false);
			Toast.makeText(getActivity(), getActivity().getString(R.string.event_add_failed_toast,
					brief.getName()), Toast.LENGTH_LONG).show();
		}
	}

	private void setupTermsUI() {
		termsTextView.setVisibility(View.GONE);
	}

	/**
	 * The sessions line appears only when balance retrieval is allowed, the class is not free and
	 * the member is not already booked or waitlisted. It says no sessions only when the summed
	 * balance is 0 or less and the state is neither BOOK nor ADD_TO_WAITLIST. Example: a balance
	 * of 0 with PURCHASE_AND_BOOK shows no sessions, while the same balance with BOOK shows
	 * sessions available.
	 */
	private void setupSessionsUI() {
		EnrollState enrollState = calculateEnrollState();
		if(allowedOptions != null && allowedOptions.isAccountBalanceItemsRetrievalAllowed() &&
				!isClassFree() && !isClassAlreadyBooked(enrollState)) {
			sessionsTextView.setVisibility(View.VISIBLE);
			sessionsTextView.setText(getAvailableSessions() <= 0 && !canClassBeBooked(enrollState) ? R.string.groupx_no_sessions_available : R.string.groupx_sessions_available);
		} else {
			sessionsTextView.setVisibility(View.GONE);
		}
	}

	/**
	 * States in which the member already holds a spot or a waitlist place.
	 */
	private boolean isClassAlreadyBooked(EnrollState enrollState) {
		return enrollState.equals(EnrollState.CANCEL) || enrollState.equals(EnrollState.REMOVE_FROM_WAITLIST);
	}

	/**
	 * States in which the member can join the class or the waitlist without buying first.
	 */
	private boolean canClassBeBooked(EnrollState enrollState) {
		return enrollState.equals(EnrollState.BOOK) || enrollState.equals(EnrollState.ADD_TO_WAITLIST);
	}

	/**
	 * Adds the absolute value of each item's available count, so items of 3 and -2 give 5; a null
	 * item or null balance list gives 0.
	 */
	private int getAvailableSessions() {
		int result = 0;
		if (item != null && item.balance != null) {
			for(BalanceItem balanceItem: item.balance) {
				result += Math.abs(balanceItem.getAvailable());
			}
		}
		return result;
	}

	/**
	 * The spots text and the button both follow isAddToClassAllowed. When it is false, nothing
	 * else here runs and no click listener is set.
	 */
	private void setupEnrollUI(@NonNull BriefInfo brief) {
		boolean isEnrollAllowedForClub = allowedOptions != null
				&& allowedOptions.isAddToClassAllowed();
		spotsTextView.setVisibility(isEnrollAllowedForClub ? View.VISIBLE : View.GONE);
		enrollButton.setVisibility(isEnrollAllowedForClub ? View.VISIBLE : View.GONE);

		if(isEnrollAllowedForClub) {
			// May hide spotsTextView again when the spot count is null.
			setupSpotsLeftUI(brief.getSpotsLeft());

			final EnrollState enrollState = calculateEnrollState();

			//string resources of enroll button
			switch (enrollState) {
				case BOOK:
				case CANCEL:
				case PURCHASE_AND_BOOK:
					enrollButton.setTextOff(getString(R.string.my_i_club_enroll_now));
					enrollButton.setTextOn(getString(R.string.my_i_club_cancel_enroll));
					// Each group shares one label pair, and the checked side means the member
					// already holds that booking or waitlist place, so only CANCEL shows the
					// cancel text here.
					enrollButton.setChecked(enrollState == EnrollState.CANCEL);
					break;
				case ADD_TO_WAITLIST:
				case REMOVE_FROM_WAITLIST:
				case PURCHASE_AND_WAITLIST:
					enrollButton.setTextOff(getString(R.string.groupx_add_to_waitlist));
					enrollButton.setTextOn(getString(R.string.groupx_remove_from_waitlist));
					enrollButton.setChecked(enrollState == EnrollState.REMOVE_FROM_WAITLIST);
					break;
				case CALL_TO_BOOK:
				case CALL_TO_CANCEL:
					enrollButton.setTextOff(getString(R.string.groupx_call_to_book));
					enrollButton.setTextOn(getString(R.string.groupx_call_to_cancel));
					enrollButton.setChecked(enrollState == EnrollState.CALL_TO_CANCEL);
					break;
				case CALL_TO_WAITLIST:
					enrollButton.setTextOff(getString(R.string.groupx_call_to_waitlist));
					enrollButton.setTextOn(getString(R.string.groupx_call_to_cancel));
					enrollButton.setChecked(false);
					break;
				// Only UNDEFINED reaches this branch, since the cases above cover the other nine
				// states; both labels invite contacting the club.
				default:
					enrollButton.setTextOff(getString(R.string.groupx_contact_club));
					enrollButton.setTextOn(getString(R.string.groupx_contact_club));
					enrollButton.setChecked(false);
					break;
			}

			// A new listener is attached on every render. It recomputes the state on each click
			// rather than using the one captured above, so it acts on whatever item is loaded at
			// click time.
			enrollButton.setOnClickListener(new ConnectionAwareClickListener(getActivity()) {

				// Set in onClick and read by connectionAvailableAction, so onClick must run first.
				private EnrollState enrollState;

				@Override
				public void onClick(View v) {
					// A ToggleButton flips itself before its click listener runs. Flipping it back
					// keeps the checked state driven only by loaded data, which changes once the
					// task finishes and the UI is repopulated.
					enrollButton.setChecked(!enrollButton.isChecked());
					enrollState = calculateEnrollState();

					switch(enrollState) {
						case PURCHASE_AND_BOOK:
						case ADD_TO_WAITLIST:
						case REMOVE_FROM_WAITLIST:
						case PURCHASE_AND_WAITLIST:
						case CANCEL:
						case BOOK:
							// These states go to the base ConnectionAwareClickListener, whose
							// connectionAvailableAction override below acts on them.
							super.onClick(v);
							break;
						// Call states skip the connection handling and pass checkPermission true,
						// so CALL_PHONE is requested first when needed.
						case CALL_TO_CANCEL:
							tryCallToClub(false, false, true, true);
							break;
						case CALL_TO_BOOK:
							tryCallToClub(true, false, false, true);
							break;
						case CALL_TO_WAITLIST:
							tryCallToClub(false, true, false, true);
							break;
						case UNDEFINED:
							tryCallToClub(false, false, false, true);
							break;
						default:
							break;
					}
				}

				@Override
				protected void connectionAvailableAction(View v) {
					switch (enrollState) {
						case BOOK:
							bookClass();
							break;
						case CANCEL:
							cancelClass();
							break;
						case PURCHASE_AND_BOOK:
							purchaseAndAddToClass(true, false);
							break;
						case ADD_TO_WAITLIST:
							addToWaitlist();
							break;
						case REMOVE_FROM_WAITLIST:
							removeFromWaitlist();
							break;
						case PURCHASE_AND_WAITLIST:
							purchaseAndAddToClass(false, true);
							break;
						default:
							break;
					}
				}
			});
		}
	}

	/**
	 * Re-entry point once CALL_PHONE is granted. It recomputes the state and calls with
	 * checkPermission false so no second request is made; non-call states do nothing.
	 */
	private void makeACall() {
		EnrollState enrollState = calculateEnrollState();

		switch(enrollState) {
			case CALL_TO_CANCEL:
				tryCallToClub(false, false, true, false);
				break;
			case CALL_TO_BOOK:
				tryCallToClub(true, false, false, false);
				break;
			case CALL_TO_WAITLIST:
				tryCallToClub(false, true, false, false);
				break;
			case UNDEFINED:
				tryCallToClub(false, false, false, false);
				break;
			default:
				break;
		}
	}

	/**
	 * null hides the count and 0 shows the no-spots text; a count such as 4 fills
	 * my_i_club_price_spots with 4.
	 */
	private void setupSpotsLeftUI(@Nullable Integer spotsLeft) {
		if (spotsLeft == null) {
			spotsTextView.setVisibility(View.GONE);
		} else {
			String description = spotsLeft == 0
					? getString(R.string.my_i_club_price_no_spots)
					: getString(R.string.my_i_club_price_spots, spotsLeft);
			spotsTextView.setVisibility(View.VISIBLE);
			spotsTextView.setText(description);
		}
	}

	/**
	 * The difference is in milliseconds and is compared with the cancellation window converted
	 * from minutes. Example: a class 30 minutes away with a 60-minute window gives 1,800,000 <
	 * 3,600,000, so true. With no details the window is 0, so only a start time already reached
	 * gives true.
	 */
	private boolean isCallRequired(long classStartTimeMillis, @Nullable DetailsInfo details) {
		long minutesBeforeClassStart = classStartTimeMillis - System.currentTimeMillis();
		return minutesBeforeClassStart < TimeUnit.MINUTES.toMillis(details != null ? details.getCancellationWindow() : 0);
	}

	/**
	 * The flags select the analytics events, tested in the order book, cancel, waitlist, otherwise
	 * contact-club. With a phone present and checkPermission true, the call proceeds only if
	 * checkPermissions returns true; otherwise makeACall repeats it after the grant. An empty
	 * phone skips the permission step, shows the no-phone dialog and records the failed event.
	 */
	private void tryCallToClub(boolean book, boolean waitlist, boolean cancel, boolean checkPermission) {
		if(TextUtils.isEmpty(clubPhone) || !checkPermission || permissionsManager.checkPermissions(new String[]{Manifest.permission.CALL_PHONE})) {

			BriefInfo brief = getBriefInfo();
			String className = brief != null ? brief.getName() : "";

			AnalyticsEvent.Type analyticsEvent;
			if(book) {
				analyticsEvent = isPersonal ? AnalyticsEvent.Type.CLASS_DETAILS_PT_CALL_TO_BOOK_PRESSED : AnalyticsEvent.Type.CLASS_DETAILS_CALL_TO_BOOK_PRESSED;
			} else if(cancel) {
				analyticsEvent = isPersonal ? AnalyticsEvent.Type.CLASS_DETAILS_PT_CALL_TO_CANCEL_PRESSED :AnalyticsEvent.Type.CLASS_DETAILS_CALL_TO_CANCEL_PRESSED;
			} else if(waitlist) {
				analyticsEvent = isPersonal ? AnalyticsEvent.Type.CLASS_DETAILS_PT_CALL_TO_WAITLIST_PRESSED : AnalyticsEvent.Type.CLASS_DETAILS_CALL_TO_WAITLIST_PRESSED;
			} else {
				analyticsEvent = isPersonal ? AnalyticsEvent.Type.CLASS_DETAILS_PT_CONTACT_CLUB_PRESSED : AnalyticsEvent.Type.CLASS_DETAILS_CONTACT_CLUB_PRESSED;
			}

			// The pressed event is logged before any call attempt, so every pass through this
			// branch records one pressed and one succeeded or failed event.
			TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(analyticsEvent.newEvent()
					.addParam(getString(R.string.analytics_param_name), className));

			AnalyticsEvent.Type succeedAnalyticsEvent, failedAnalyticsEvent;
			if(book) {
				succeedAnalyticsEvent = isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_CALL_TO_BOOK_SUCCEEDED : AnalyticsEvent.Type.FIND_A_CLASS_CALL_TO_BOOK_SUCCEEDED;
				failedAnalyticsEvent = isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_CALL_TO_BOOK_FAILED : AnalyticsEvent.Type.FIND_A_CLASS_CALL_TO_BOOK_FAILED;
			} else if(cancel) {
				succeedAnalyticsEvent = isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_CALL_TO_CANCEL_SUCCEEDED : AnalyticsEvent.Type.FIND_A_CLASS_CALL_TO_CANCEL_SUCCEEDED;
				failedAnalyticsEvent = isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_CALL_TO_CANCEL_FAILED : AnalyticsEvent.Type.FIND_A_CLASS_CALL_TO_CANCEL_FAILED;
			} else if(waitlist) {
				succeedAnalyticsEvent = isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_CALL_TO_WAITLIST_SUCCEEDED : AnalyticsEvent.Type.FIND_A_CLASS_CALL_TO_WAITLIST_SUCCEEDED;
				failedAnalyticsEvent = isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_CALL_TO_WAITLIST_FAILED : AnalyticsEvent.Type.FIND_A_CLASS_CALL_TO_WAITLIST_FAILED;
			} else {
				succeedAnalyticsEvent = isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_CONTACT_CLUB_SUCCEEDED : AnalyticsEvent.Type.FIND_A_CLASS_CONTACT_CLUB_SUCCEEDED;
				failedAnalyticsEvent = isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_CONTACT_CLUB_FAILED : AnalyticsEvent.Type.FIND_A_CLASS_CONTACT_CLUB_FAILED;
			}

			// Stays false unless AppUtils.phoneCall reports success, so a missing phone or a
			// failed dial both record failedAnalyticsEvent.
			boolean callSucceed = false;
			if(!TextUtils.isEmpty(clubPhone)) {
				if(AppUtils.phoneCall(getActivity(), clubPhone)) {
					TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(succeedAnalyticsEvent.newEvent()
							.addParam(getString(R.string.analytics_param_name), className));
					callSucceed = true;
				}
			} else {
				AlertDialogHelper.createShowCloseDismissDialog(getActivity(), R.string.groupx_no_phone_msg);
			}

			if(!callSucceed) {
				TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(failedAnalyticsEvent.newEvent()
						.addParam(getString(R.string.analytics_param_name), className));
			}
		}
	}

	/**
	 * Takes the first available action in the order tested, so an attendee offered both
	 * ADD_TO_CLASS and ADD_TO_CLASS_PURCHASE_NEEDED gets BOOK. No brief, no attendee details or no
	 * recognised action yields UNDEFINED.
	 */
	private EnrollState calculateEnrollState() {
		EnrollState enrollState;

		BriefInfo brief = getBriefInfo();
		if(brief == null) {
			enrollState = EnrollState.UNDEFINED;
		} else {
			AttendeeDetailsInfo attendeeDetails = getAttendeeInfo();
			if (attendeeDetails == null) {
				enrollState = EnrollState.UNDEFINED;
			} else  if(attendeeDetails.containsAvailableAction(AvailableAction.ADD_TO_CLASS)) {
				enrollState = EnrollState.BOOK;
			} else if(attendeeDetails.containsAvailableAction(AvailableAction.REMOVE_FROM_CLASS)) {
				enrollState = EnrollState.CANCEL;
			} else if(attendeeDetails.containsAvailableAction(AvailableAction.ADD_TO_WAITLIST)) {
				enrollState = EnrollState.ADD_TO_WAITLIST;
			} else if(attendeeDetails.containsAvailableAction(AvailableAction.REMOVE_FROM_WAITLIST)) {
				enrollState = EnrollState.REMOVE_FROM_WAITLIST;
			} else if(attendeeDetails.containsAvailableAction(AvailableAction.ADD_TO_CLASS_PURCHASE_NEEDED)) {
				enrollState = EnrollState.PURCHASE_AND_BOOK;
			} else if(attendeeDetails.containsAvailableAction(AvailableAction.ADD_TO_WAITLIST_PURCHASE_NEEDED)) {
				enrollState = EnrollState.PURCHASE_AND_WAITLIST;
			} else if(attendeeDetails.containsAvailableAction(AvailableAction.CONTACT_CLUB_TO_ADD_TO_CLASS)) {
				enrollState = EnrollState.CALL_TO_BOOK;
			} else if(attendeeDetails.containsAvailableAction(AvailableAction.CONTACT_CLUB_TO_REMOVE_FROM_CLASS)) {
				enrollState = EnrollState.CALL_TO_CANCEL;
			} else if(attendeeDetails.containsAvailableAction(AvailableAction.CONTACT_CLUB_TO_ADD_TO_WAITLIST)) {
				enrollState = EnrollState.CALL_TO_WAITLIST;
			} else {
				enrollState = EnrollState.UNDEFINED;
			}
		}

		return enrollState;
	}

	/**
	 * Takes the ids from the loaded brief, not from the fragment arguments, and the user UUID from
	 * the last used credentials. The task receives both outcome analytics types, and its finish
	 * event is handled by the AddToClassTask listener; the pressed event is logged after launch.
	 */
	private void bookClass() {
		BriefInfo brief = getBriefInfo();
		if(brief != null) {
			String clubUuid = brief.getClubUuid();
			String classId = brief.getId();
			String className = brief.getName();
			String userUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
			TaskLauncher.initTask(getActivity(), new AddToClassTask(clubUuid, classId, userUuid,
					allowedOptions != null && allowedOptions.isAccountBalanceItemsRetrievalAllowed(), className,
					isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_BOOKING_SUCCEEDED : AnalyticsEvent.Type.FIND_A_CLASS_BOOKING_SUCCEEDED,
					isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_BOOKING_FAILED : AnalyticsEvent.Type.FIND_A_CLASS_BOOKING_FAILED)).launch();

			TortevoApplication.getInstance().getAnalyticsTracker()
					.trackEvent((isPersonal ?
							AnalyticsEvent.Type.CLASS_DETAILS_PT_BOOK_NOW_PRESSED.newEvent() :
							AnalyticsEvent.Type.CLASS_DETAILS_BOOK_NOW_PRESSED.newEvent())
							.addParam(getString(R.string.analytics_param_name), className));
		}
	}

	/**
	 * Buying happens in PurchaseActivity with book or waitlist set. A pressed event is logged only
	 * when one of the two flags is true, with book taking precedence.
	 */
	private void purchaseAndAddToClass(boolean book, boolean waitlist) {
		BriefInfo brief = getBriefInfo();
		if(brief != null) {
			String clubUuid = brief.getClubUuid();
			String className = brief.getName();
			String classId = brief.getId();
			String userUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
			boolean areSessionsRetrievalAllowed = allowedOptions != null && allowedOptions.isAccountBalanceItemsRetrievalAllowed();

			startActivity(PurchaseActivity.createIntent(getActivity(), clubUuid, className,
					classId, userUuid, areSessionsRetrievalAllowed, book, waitlist, isPersonal));

			AnalyticsEvent.Type analyticsEvent = null;
			if(book) {
				analyticsEvent = isPersonal ? AnalyticsEvent.Type.CLASS_DETAILS_PT_PURCHASE_TO_BOOK_NOW_PRESSED : AnalyticsEvent.Type.CLASS_DETAILS_PURCHASE_TO_BOOK_NOW_PRESSED;
			} else if(waitlist) {
				analyticsEvent = isPersonal ? AnalyticsEvent.Type.CLASS_DETAILS_PT_PURCHASE_TO_ADD_TO_WAITLIST_PRESSED : AnalyticsEvent.Type.CLASS_DETAILS_PURCHASE_TO_ADD_TO_WAITLIST_PRESSED;
			}

			if(analyticsEvent != null) {
				TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(analyticsEvent.newEvent()
						.addParam(getString(R.string.analytics_param_name),
								className));
			}
		}
	}

	/**
	 * Same flow as bookClass but launches AddToClassWaitlistTask, whose result is handled by the
	 * AddToClassWaitlistTask listener.
	 */
	private void addToWaitlist() {
		BriefInfo brief = getBriefInfo();
		if(brief != null) {
			String clubUuid = brief.getClubUuid();
			String classId = brief.getId();
			String className = brief.getName();
			String userUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
			TaskLauncher.initTask(getActivity(), new AddToClassWaitlistTask(clubUuid, classId, userUuid,
					allowedOptions != null && allowedOptions.isAccountBalanceItemsRetrievalAllowed(), className,
					isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_ADD_TO_WAITLIST_SUCCEEDED : AnalyticsEvent.Type.FIND_A_CLASS_ADD_TO_WAITLIST_SUCCEEDED,
					isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_ADD_TO_WAITLIST_FAILED : AnalyticsEvent.Type.FIND_A_CLASS_ADD_TO_WAITLIST_FAILED)).launch();

			TortevoApplication.getInstance().getAnalyticsTracker()
					.trackEvent((isPersonal ?
							AnalyticsEvent.Type.CLASS_DETAILS_PT_ADD_TO_WAITLIST_PRESSED.newEvent() :
							AnalyticsEvent.Type.CLASS_DETAILS_ADD_TO_WAITLIST_PRESSED.newEvent())
							.addParam(getString(R.string.analytics_param_name), className));
		}
	}

	/**
	 * Asks for confirmation first. The brief is read again when Yes is pressed, so the ids come
	 * from the item held at that moment.
	 */
	private void cancelClass(){
		AlertDialogHelper.create(getActivity(), R.string.groupx_cancel_class_dialog_message)
			.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					BriefInfo brief = getBriefInfo();
					if (brief != null) {
						String clubUuid = brief.getClubUuid();
						String classId = brief.getId();
						String className = brief.getName();
						String userUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
						TaskLauncher.initTask(getActivity(), new RemoveFromClassTask(clubUuid, classId, userUuid,
								allowedOptions != null && allowedOptions.isAccountBalanceItemsRetrievalAllowed(), className,
								isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_CANCEL_BOOKING_SUCCEEDED : AnalyticsEvent.Type.FIND_A_CLASS_CANCEL_BOOKING_SUCCEEDED,
								isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_CANCEL_BOOKING_FAILED : AnalyticsEvent.Type.FIND_A_CLASS_CANCEL_BOOKING_FAILED)).launch();

						TortevoApplication.getInstance().getAnalyticsTracker()
								.trackEvent((isPersonal ?
										AnalyticsEvent.Type.CLASS_DETAILS_PT_CANCEL_NOW_PRESSED.newEvent() :
										AnalyticsEvent.Type.CLASS_DETAILS_CANCEL_NOW_PRESSED.newEvent())
										.addParam(getString(R.string.analytics_param_name), className));

						dialog.dismiss();
					}
				}
			})
			.setNegativeDismissButton(R.string.no)
			.show();
	}

	/**
	 * Same confirm-then-launch flow as cancelClass, here for leaving the waitlist through
	 * RemoveFromClassWaitlistTask.
	 */
	private void removeFromWaitlist() {
		AlertDialogHelper.create(getActivity(), R.string.groupx_remove_from_waitlist_dialog_message)
				.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						BriefInfo brief = getBriefInfo();
						if (brief != null) {
							String clubUuid = brief.getClubUuid();
							String classId = brief.getId();
							String className = brief.getName();
							String userUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
							TaskLauncher.initTask(getActivity(), new RemoveFromClassWaitlistTask(clubUuid, classId, userUuid,
									allowedOptions != null && allowedOptions.isAccountBalanceItemsRetrievalAllowed(), className,
									isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_REMOVE_FROM_WAITLIST_SUCCEEDED : AnalyticsEvent.Type.FIND_A_CLASS_REMOVE_FROM_WAITLIST_SUCCEEDED,
									isPersonal ? AnalyticsEvent.Type.FIND_A_CLASS_PT_REMOVE_FROM_WAITLIST_FAILED : AnalyticsEvent.Type.FIND_A_CLASS_REMOVE_FROM_WAITLIST_FAILED)).launch();

							TortevoApplication.getInstance().getAnalyticsTracker()
									.trackEvent((isPersonal ?
											AnalyticsEvent.Type.CLASS_DETAILS_PT_REMOVE_FROM_WAITLIST_PRESSED.newEvent() :
											AnalyticsEvent.Type.CLASS_DETAILS_REMOVE_FROM_WAITLIST_PRESSED.newEvent())
											.addParam(getString(R.string.analytics_param_name), className));

							dialog.dismiss();
						}
					}
				})
				.setNegativeDismissButton(R.string.no)
				.show();
	}

	@Override
	public Loader<Data> onCreateLoader(int id, Bundle args) {
		return new GroupXClassDataLoader(getActivity(), classId, isMySchedule ? new GroupXMyScheduleDAO(getActivity()) : new GroupXClassesDAO(getActivity()), isMySchedule ? StorageContract.GroupXMySchedule.CONTENT_URI : StorageContract.GroupXData.CONTENT_URI);
	}

	@Override
	@Nullable
	public EventBusListener[] getEventBusListeners() {
		return listeners;
	}

	/**
	 * Main-thread handlers for each task's start and finish events. Class loading drives the base
	 * loading hooks and classLoadingInProgress. Booking and waitlist tasks show the activity
	 * progress, then a result dialog, then re-render. The balance task only toggles
	 * balanceLoadingInProgress.
	 */
	private EventBusListener[] listeners = new EventBusListener[]{
			new LoadGroupXClassTask.Listener() {
				public void onEventMainThread(LoadGroupXClassTask.StartedEvent event) {
					loadDataStarted();
					classLoadingInProgress = true;
					updateLoadingUI();
				}

				public void onEventMainThread(LoadGroupXClassTask.FinishedEvent event) {
					loadDataFinished(event);
					classLoadingInProgress = false;
					updateLoadingUI();
				}
			},
			new AddToClassTask.Listener() {

				@Override public void onEventMainThread(AddToClassTask.StartedEvent event) {
					handlePostTaskStarted(R.string.my_i_club_enrolling);
				}

				@Override public void onEventMainThread(AddToClassTask.FinishedEvent event) {
                        // The success text depends on whether the currently held class is free.
                        if(event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                            BriefInfo brief = getBriefInfo();
                            int resId = R.string.groupx_free_booking_succeed;
                            if(brief != null && !brief.isFree()) {
                                resId = R.string.groupx_paid_booking_succeed;
                            }

                            AlertDialogHelper.createShowCloseDismissDialog(getActivity(), resId);
                        } else {
                            AlertDialogHelper.createShowCloseDismissDialog(getActivity(), R.string.groupx_booking_failed);
                        }

						// Hides progress and re-renders whatever the outcome.
						handlePostTaskFinished(event);
				}
			},
			new RemoveFromClassTask.Listener() {

				@Override public void onEventMainThread(RemoveFromClassTask.StartedEvent event) {
					handlePostTaskStarted(R.string.my_i_club_cancel_enrollment);

				}

				@Override public void onEventMainThread(RemoveFromClassTask.FinishedEvent event) {

					if(event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
						AlertDialogHelper.createShowCloseDismissDialog(getActivity(), R.string.groupx_cancel_class_succeed);
					} else {
						AlertDialogHelper.createShowCloseDismissDialog(getActivity(), R.string.groupx_cancel_class_failed);
					}


					handlePostTaskFinished(event);
				}
			},
			new AddToClassWaitlistTask.Listener() {

				@Override
				public void onEventMainThread(AddToClassWaitlistTask.StartedEvent event) {
					handlePostTaskStarted();
				}

				@Override
				public void onEventMainThread(AddToClassWaitlistTask.FinishedEvent event) {
					// Free classes get their own waitlist success text.
					if(event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
					    BriefInfo brief = getBriefInfo();
						AlertDialogHelper.createShowCloseDismissDialog(getActivity(),
                                brief != null && brief.isFree() ? R.string.groupx_waitlisting_free_succeed : R.string.groupx_waitlisting_succeed);
					} else {
						AlertDialogHelper.createShowCloseDismissDialog(getActivity(), R.string.groupx_waitlisting_failed);
					}

					handlePostTaskFinished(event);
				}
			},
			new RemoveFromClassWaitlistTask.Listener() {

				@Override
				public void onEventMainThread(RemoveFromClassWaitlistTask.StartedEvent event) {
					handlePostTaskStarted();
				}

				@Override
				public void onEventMainThread(RemoveFromClassWaitlistTask.FinishedEvent event) {
					if(event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
						AlertDialogHelper.createShowCloseDismissDialog(getActivity(), R.string.groupx_remove_waitlist_succeed);
					} else {
						AlertDialogHelper.createShowCloseDismissDialog(getActivity(), R.string.groupx_remove_waitlist_failed);
					}

					handlePostTaskFinished(event);
				}
			},
			new LoadAccountBalanceForClassTask.Listener() {
				@Override
				public void onEventMainThread(LoadAccountBalanceForClassTask.StartedEvent event) {
					balanceLoadingInProgress = true;
					updateLoadingUI();
				}

				@Override
				public void onEventMainThread(LoadAccountBalanceForClassTask.FinishedEvent event) {
					balanceLoadingInProgress = false;
					updateLoadingUI();
				}
			}
	};

	/**
	 * A class with no brief counts as not free.
	 */
	public boolean isClassFree() {
	    BriefInfo brief = getBriefInfo();
	    return brief != null && brief.isFree();
	}

	/**
	 * These three accessors walk item, then groupXClass, then the part, and return null at the
	 * first missing link.
	 */
	private AttendeeDetailsInfo getAttendeeInfo() {
		return item == null ? null : item.groupXClass == null ? null : item.groupXClass.getAttendeeDetails();
	}

	private BriefInfo getBriefInfo() {
		return item == null ? null : item.groupXClass == null ? null : item.groupXClass.getBrief();
	}

	private DetailsInfo getDetailsInfo() {
		return item == null ? null : item.groupXClass == null ? null : item.groupXClass.getDetails();
	}

	private void updateLoadingUI() {
		// A load in flight on either task hides the content and shows the fragment's own progress
		// view.
		boolean isLoading = classLoadingInProgress || balanceLoadingInProgress;
		classScroll.setVisibility(isLoading ? View.GONE : View.VISIBLE);
		progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void loadDataStarted() {
		super.loadDataStarted();
		// Ends the pull-to-refresh indicator as soon as loading starts; the progress view toggled
		// by updateLoadingUI shows the load instead.
		setRefreshComplete();
	}

	/**
	 * Reads one class by id from the supplied DAO and pairs it with the account balance items for
	 * its club and class name.
	 */
	private static class GroupXClassDataLoader extends AbstractLoader<Data> {

		private final String id;
		private final BaseGroupXClassesDAO dao;

		public GroupXClassDataLoader(Context context, String id, BaseGroupXClassesDAO dao, Uri itemUri) {
			// The item URI plus the account balance and payment info URIs are passed to
			// AbstractLoader.
			super(context, itemUri, StorageContract.AccountBalance.CONTENT_URI, StorageContract.PaymentInfoData.CONTENT_URI);
			this.id = id;
			this.dao = dao;
		}

		@Override
		public Data loadInBackground() {
			List<BalanceItem> balanceItems = null;
			GroupXClass item = dao.getItem(id);
			if (item != null) {
				String activityName = item.getBrief() != null ? item.getBrief().getName() : "";
				AccountBalanceDAO balanceDAO = new AccountBalanceDAO(getContext());
				// Balance items are matched by club UUID and class name; a class without a brief
				// matches on an empty name.
				balanceItems = balanceDAO.getForClubAndClass(item.getClubUuid(), activityName);
				// fall back to the club name when the class has no room description
				if(item.getDetails() != null && (item.getDetails().getRoom() == null || TextUtils.isEmpty(item.getDetails().getRoom().getDescription()))) {
					Room room = new Room();
					Company company = new CompanyStorageDAO(getContext()).getCompanyByUuid(item.getClubUuid());
					room.setDescription(company != null ? company.getName() : "");
					item.getDetails().setRoom(room);
				}
			}
			// A missing class gives Data with both fields null, and populateUIWithData then
			// renders nothing.
			return new Data(item, balanceItems);
		}

	}

	/**
	 * Immutable pair of the class and its balance items; the enclosing fragment reads the private
	 * fields directly.
	 */
	public static class Data {
		private final GroupXClass groupXClass;
		private final List<BalanceItem> balance;

		public Data(GroupXClass groupXClass, List<BalanceItem> balance) {
			this.groupXClass = groupXClass;
			this.balance = balance;
		}
	}

	/**
	 * Enroll button states derived from the attendee's available actions by calculateEnrollState.
	 * PURCHASE states open PurchaseActivity, CALL states phone the club, and UNDEFINED offers
	 * contacting the club.
	 */
	private enum EnrollState {
		BOOK,
		PURCHASE_AND_BOOK,
		PURCHASE_AND_WAITLIST,
		CALL_TO_BOOK,
		CANCEL,
		CALL_TO_CANCEL,
		CALL_TO_WAITLIST,
		ADD_TO_WAITLIST,
		REMOVE_FROM_WAITLIST,
		UNDEFINED
	}
}
