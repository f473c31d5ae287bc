/*
 * Shows the details of one class timeline in a scrolling view and lets the user copy that class
 * into the device calendar. newInstance picks a concrete subclass by schedule source and packs the
 * timeline, time zone id and company uuid into the arguments, which onViewCreated binds to fields
 * alongside the views. populateUIWithData fills the views from item and arms the calendar toggle,
 * whose check starts a calendar permission request. The permission callback either runs
 * performAddToCalendar or resets the toggle. A successful add records a timestamp that
 * wasAddedToCalendarRecently compares against a five-second window.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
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
import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.PermissionsProvidersFactory;
import com.tortevo.mobile.core.permissions.implementations.PermissionsAlertDialogProducer;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsRationaleProducer;
import com.tortevo.mobile.core.task.event.PermissionsResultEvent;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.GoogleCalendarUtils;
import com.tortevo.mobile.findaclass.model.MyIClubTimeline;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.findaclass.model.Timeline;
import com.tortevo.mobile.legacy.ui.fragment.ItemFragment;

import java.util.Collection;
import java.util.TimeZone;

public abstract class TimelineDetailsFragment<T extends Timeline> extends ItemFragment<T>
{
	protected static final String EXTRA_COMPANY_UUID = "EXTRA_COMPANY_UUID";
	protected static final String EXTRA_TIMELINE     = "EXTRA_TIMELINE";
	protected static final String EXTRA_TIMEZONE     = "EXTRA_TIMEZONE";

	protected TextView      classNameTV;
	protected TextView      classLocationNameTV;
	protected TextView      classTimeTV;
	protected TextView      instructorNameTV;
	protected TextView      classDescription;
	protected ScrollView    classScroll;
	protected ToggleButton    addToCalendarTButton;

	protected T     timeline;
	protected TimeZone timeZone;
	protected String   timeZoneID;
	protected String   companyUuid;

	private long addedToCalendarAt;

	/**
	 * DATATRACK sources get MyIClubTimelineDetailsFragment and every other source gets
	 * ClubComTimelineDetailsFragment. The time zone id is a String, so onViewCreated can read it
	 * back with getString even though it is stored with putSerializable.
	 */
	public static TimelineDetailsFragment newInstance(Timeline timeline, String timeZoneID, Schedule.Source type, String companyUuid)
	{
		TimelineDetailsFragment fragment;
		switch (type)
		{
			case DATATRACK:
				fragment = new MyIClubTimelineDetailsFragment();
				break;
			default:
				fragment = new ClubComTimelineDetailsFragment();
				break;
		}
		Bundle extras = new Bundle();
		extras.putParcelable(EXTRA_TIMELINE, timeline);
		extras.putSerializable(EXTRA_TIMEZONE, timeZoneID);
		extras.putString(EXTRA_COMPANY_UUID, companyUuid);
		fragment.setArguments(extras);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_group_ex_class_details, container, false);
	}

	@Override
	protected boolean usePullToRefresh()
	{
		return true;
	}

	/**
	 * Arguments are read here rather than in onCreate, so timeline, timeZone, timeZoneID and
	 * companyUuid stay null until the view exists, and populateUIWithData depends on timeZone
	 * being set.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		classScroll = (ScrollView) view.findViewById(R.id.sv_scroll);
		classNameTV = (TextView) view.findViewById(R.id.tv_class_name);
		classLocationNameTV = (TextView) view.findViewById(R.id.tv_class_location_name);
		classTimeTV = (TextView) view.findViewById(R.id.tv_class_datetime);
		instructorNameTV = (TextView) view.findViewById(R.id.tv_class_instructor_name);
		classDescription = (TextView) view.findViewById(R.id.tv_class_description);
		addToCalendarTButton = (ToggleButton)view.findViewById(R.id.tb_add_to_calendar);

		timeline = getArguments().getParcelable(EXTRA_TIMELINE);
		timeZoneID = getArguments().getString(EXTRA_TIMEZONE);
		// TimeZone.getTimeZone falls back to GMT for an id it does not recognise, which is why
		// populateUIWithData prints the id only after isTimeZoneValid accepts it.
		timeZone = TimeZone.getTimeZone(timeZoneID);
		companyUuid = getArguments().getString(EXTRA_COMPANY_UUID);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.find_class_event_details_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{

		boolean eventHandled;
		final int itemId = item.getItemId();
		// The refresh menu item forces a sync, and every other item is passed to the superclass so
		// its own handling still applies.
		if (itemId == R.id.menu_refresh)
		{
			syncData(true);
			eventHandled = true;
		}
		else
		{
			eventHandled = super.onOptionsItemSelected(item);
		}
		return eventHandled;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		setUserVisibleHint(true);
	}

	@Override
	protected int getPullableRootViewId()
	{
		return R.id.sv_scroll;
	}

	@Override
	protected void populateUIWithData()
	{
		// When item is null the views keep whatever they showed before, including the toggle
		// state.
		if (item != null)
		{
			classNameTV.setText(item.getClassName());
			classLocationNameTV.setText(item.getLocationName());
			// The fourth argument is the zone id only when timeZoneID passes isTimeZoneValid;
			// otherwise it is an empty string, so the text carries no zone label.
			classTimeTV.setText(getString(R.string.class_training_time,
					DateTimeUtils.formatDate(item.getTrainingDay(), timeZone, getString(R.string.datetime_club_timeline_class_date)),
					DateTimeUtils.formatTime(getActivity(), item.getTrainingBeginTime(), timeZone),
					DateTimeUtils.formatTime(getActivity(), item.getTrainingEndTime(), timeZone),
					(DateTimeUtils.isTimeZoneValid(timeZoneID)) ? timeZone.getID() : ""));

			// The instructor name is shown only when an employee id is present, so a name without
			// an id is hidden.
			if (TextUtils.isEmpty(item.getEmployeeId()))
			{
				instructorNameTV.setText("");
			}
			else
			{
				instructorNameTV.setText(item.getEmployeeName());
			}

			classDescription.setText(item.getClassDescription());

			// Scrolls back to the top so that refreshed data is shown from its beginning.
			classScroll.scrollTo(0, 0);

			if ( item.isAddedToCalendar() )
			{
				// The listener is removed before setChecked(true), so marking an already added
				// class does not start a permission request. Disabling the toggle also stops it
				// from being unchecked.
				addToCalendarTButton.setOnCheckedChangeListener(null);
				addToCalendarTButton.setChecked(true);
				addToCalendarTButton.setEnabled(false);
			}
			else // add listener:
			{
				// setChecked(false) runs before the new listener is attached, and any earlier
				// listener ignores unchecked states, so resetting the toggle starts no request.
				addToCalendarTButton.setEnabled(true);
				addToCalendarTButton.setChecked(false);
				addToCalendarTButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
				{
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
					{
						// Only a check acts. Unchecking does nothing because the toggle is reset
						// or disabled by the code paths that follow.
						if(isChecked)
						{
							// The result arrives through permissionsCallback: a grant calls
							// performAddToCalendar, and a denial unchecks the toggle.
							permissionsManager.checkPermissions(new String[]{"android.permission.READ_CALENDAR",
									"android.permission.WRITE_CALENDAR"});
						}
					}
				});
			}
		}
	}

	/**
	 * On success, triggerAddedToCalendar disables the toggle and flags item, and the analytics
	 * event uses the bookable type only for a MyIClubTimeline that allows enrolment. On failure
	 * the toggle and item flag are cleared and the listener ignores the uncheck.
	 */
	protected void performAddToCalendar()
	{
		FragmentActivity activity = getActivity();
		if(GoogleCalendarUtils.addToCalendar(activity, item, timeZone))
		{
			triggerAddedToCalendar();
			Toast.makeText(activity, activity.getString(R.string.event_added_toast, item.getClassName()), Toast.LENGTH_LONG).show();

			//triggers on success
			TortevoApplication.getInstance().getAnalyticsTracker()
					.trackEvent((
							timeline instanceof MyIClubTimeline && ((MyIClubTimeline) timeline).isAllowEnroll()
							? AnalyticsEvent.Type.CLASS_DETAILS_BOOKABLE_ADDED_TO_CALENDAR
							: AnalyticsEvent.Type.CLASS_DETAILS_ADDED_TO_CALENDAR)
							.newEvent()
							.addParam(getString(R.string.analytics_param_name),timeline.getClassName())
					);
		}
		else
		{
			addToCalendarTButton.setChecked(false);
			item.setAddedToCalendar(false);
			Toast.makeText(activity, activity.getString(R.string.event_add_failed_toast, item.getClassName()), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the system result to permissionsManager, which is what eventually invokes
		// permissionsCallback.
		permissionsManager.onPermissionsResultEvent(PermissionsResultEvent.create(requestCode, permissions, grantResults));
	}

	/////////////////////////////////////////////// BEGIN PERMISSIONS ////////////////////////////////////////////////

	private PermissionsProvider permissionsProvider = PermissionsProvidersFactory.getProvider(this);

	/**
	 * Field initialisers run in declaration order, so the provider and this callback must be
	 * declared before the rationale producer and manager that take them as constructor arguments.
	 */
	private PermissionsManager.PermissionsCallback permissionsCallback = new PermissionsManager.PermissionsCallback()
	{
		@Override
		public void onPermissionsGranted(Collection<String> grantedPermissions)
		{
			performAddToCalendar();
		}

		@Override
		public void onPermissionsDenied(Collection<String> deniedPermissions, boolean isDeniedBySystem)
		{
			//reset switch to false:
			addToCalendarTButton.setChecked(false);
		}
	};

	/**
	 * Supplies the dialog strings for calendar permission denials, with the IfRetry variants
	 * returning the deny-confirmation title and message.
	 */
	private PermissionsRationaleProducer permissionsRationaleProducer = new PermissionsAlertDialogProducer(permissionsProvider, permissionsCallback)
	{
		@Override
		protected String getPermissionDeniedTitle(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions)
		{
			return getString(R.string.title_permission_denied);
		}

		@Override
		protected String getPermissionDeniedTitleIfRetry(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions)
		{
			return getString(R.string.title_permission_deny_confirmation);
		}

		@Override
		protected String getPermissionDeniedMessageIfRetry(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions)
		{
			return getString(R.string.message_calendar_permissions_deny_confirmation);
		}

		@Override
		protected String getPermissionDeniedMessage(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions)
		{
			return getString(R.string.message_calendar_permission_denied);
		}
	};

	protected PermissionsManager permissionsManager = new PermissionsManager(permissionsProvider, permissionsCallback, permissionsRationaleProducer)
	{
		@Override
		protected boolean onShowRequestPermissionsRationale(Collection<String> permissions, Collection<String> shouldShowRequestPermissions, boolean isOnPermissionsRequest)
		{
			// show the rationale only when not in the middle of a permissions request
			return !isOnPermissionsRequest;
		}
	};

	/////////////////////////////////////////////// END PERMISSIONS ////////////////////////////////////////////////


	protected void triggerAddedToCalendar()
	{
		// Disabling the toggle and flagging item here means a later populateUIWithData shows the
		// toggle as checked and locked.
		addedToCalendarAt = System.currentTimeMillis();
		addToCalendarTButton.setEnabled(false);
		item.setAddedToCalendar(true);
	}

	protected boolean wasAddedToCalendarRecently()
	{
		// addedToCalendarAt starts at 0, so before any add the difference is the whole epoch time
		// and the result is false. For example, an add at 1000 ms checked at 4500 ms gives 3500 <
		// 5000, which is true.
		return System.currentTimeMillis() - addedToCalendarAt < 5000L;
	}
}
