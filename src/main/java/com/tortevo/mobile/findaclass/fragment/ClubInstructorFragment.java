/*
 * Lists the instructors of the displayed club and date range, and shows one instructor's classes
 * in a sliding layer over the list. onCreateLoader builds a content-provider query that returns
 * one row per employee, and InstructorListAdapter renders those rows as names. onListItemClick
 * puts a filtered ClubTimelineFragment into the layer and opens it. closeSlidingLayout hides the
 * layer and forgets that fragment; it runs from the close button, from back, and when this
 * fragment becomes unavailable for interaction. Back presses go to the nested timeline before the
 * layer.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.findaclass.model.ClubComDataRuntimeCache;
import com.tortevo.mobile.findaclass.model.GroupExClassesCache;
import com.tortevo.mobile.legacy.ui.widget.SlidingLayout;

/**
 * Lists the instructors teaching at the club in the displayed date range; picking one opens their
 * classes in a sliding layer.
 */
public class ClubInstructorFragment extends BaseHomeClubFragment {

	private static final String EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL";

	private SlidingLayout slidingLayer;
	private TextView filterName;
	private Fragment filteredTimelineFragment;
	private boolean isPersonal;

	public static ClubInstructorFragment newInstance(boolean isPersonal) {
		ClubInstructorFragment fragment = new ClubInstructorFragment();

		Bundle args = new Bundle();
		args.putBoolean(EXTRA_IS_PERSONAL, isPersonal);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Expects creation through newInstance: without arguments, getArguments() returns null and
		// this line throws.
		isPersonal = getArguments().getBoolean(EXTRA_IS_PERSONAL);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_club_instructor, container, false);

		slidingLayer = (SlidingLayout) root.findViewById(R.id.sl_filterby_instructor);
		filterName = (TextView) slidingLayer.findViewById(R.id.tv_instructor_filter_name);

		// The button acts only while the layer is open, so taps while it is closed change nothing.
		slidingLayer.findViewById(R.id.ib_close_instructor_details).setOnClickListener(v -> {
			if (slidingLayer.isOpened()) {
				closeSlidingLayout(true);
			}
		});

		return root;
	}

	@Override
	protected CursorAdapter getCursorAdapter() {
		return new InstructorListAdapter(getActivity());
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// The holder's club id is read for every new loader, so a restarted loader queries the
		// current club.
		GroupExClassesCache data = groupExDataHolder.provideGroupExData();
		// One row per instructor teaching a class in the displayed range; _id is required by the
		// CursorAdapter.
		String[] projection = {
				"DISTINCT employee_id",
				"_id",
				"employee_first_name",
				"employee_last_name"
		};

		long beginDate = ClubComDataRuntimeCache.getBeginDate();
		long endDate = ClubComDataRuntimeCache.getEndDate();
		long now = DateTimeUtils.createTimestampFromCurrentTime();
		// A class is kept when its date span overlaps the displayed range, with a missing begin or
		// end date counting as open. The CASE clause raises the minimum begin_time to now only for
		// classes whose end_date equals the range's begin date. For example, a class ending on
		// that day at a time before now is dropped, while any other class passes with a minimum of
		// 0. DISTINCT and GROUP BY leave one row per employee.
		String selection = "club_id= ?"
				+ " AND (begin_date <= ? OR begin_date IS NULL)"
				+ " AND (end_date >= ? OR end_date IS NULL)"
				+ " AND employee_id IS NOT NULL AND employee_id != ''"
				+ " AND begin_time >= CASE WHEN end_date = ? THEN ? ELSE 0 END"
				+ " GROUP BY employee_id";

		// The order matches the five placeholders: club id, range end for begin_date, range begin
		// for end_date, range begin again for the CASE test, and now as the minimum begin_time. A
		// null club id is sent as an empty string because a null selection argument cannot be
		// bound.
		String[] selectionArguments = new String[] {
				data.getClubId() == null ? "" : data.getClubId(),
				String.valueOf(endDate),
				String.valueOf(beginDate),
				String.valueOf(beginDate),
				String.valueOf(now)
		};

		// Sorting by first and then last name matches the order of the names that nameOf builds.
		return new CursorLoader(getActivity(), StorageContract.GroupExData.CONTENT_URI, projection, selection, selectionArguments,
				"employee_first_name ASC, employee_last_name ASC");
	}

	@Override
	public void onListItemClick(ListView list, View view, int position, long id) {
		super.onListItemClick(list, view, position, id);

		// The list's item at a position is the adapter's cursor moved to that row, so it is read
		// here before anything else moves it.
		Cursor c = (Cursor) getListView().getItemAtPosition(position);
		String employeeId = CursorUtils.getString(c, "employee_id");
		String name = InstructorListAdapter.nameOf(c);

		FragmentManager fm = getFragmentManager();
		// No class type is given, so this filters by instructor only. The field keeps the fragment
		// so that back presses can reach it, and replace makes each new pick swap out the previous
		// timeline.
		filteredTimelineFragment = ClubTimelineFragment.newInstance(employeeId, null, groupExDataHolder.getScheduleSource(), isPersonal);
		fm.beginTransaction()
				.replace(R.id.content_filterby_instructor, filteredTimelineFragment)
				.commit();

		filterName.setText(name);
		// A second pick while the layer is open only swaps its content and title.
		if (!slidingLayer.isOpened()) {
			slidingLayer.openLayer(true);
		}

		TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_INSTRUCTOR_IMPRESSION.newEvent()
				.addParam(getString(R.string.analytics_param_name), name));
	}

	@Override
	protected void syncDataAndCheckConnectionIfVisibleToUser() {
		super.syncDataAndCheckConnectionIfVisibleToUser();
		// The tab event is sent only while this tab is actually shown.
		if (stateHelper.isFragmentVisibleToUser()) {
			TortevoApplication.getInstance().getAnalyticsTracker()
					.trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_BY_INSTRUCTOR_TAB.newEvent()
							.addParam("Club UUID", groupExDataHolder.getClubUuid())
							.addParam("Club Name", groupExDataHolder.getClubName()));
		}
	}

	@Override
	protected void onUnavailableForInteraction() {
		super.onUnavailableForInteraction();
		// This can run before onCreateView, when the layer is still null. The layer closes without
		// animation here because the screen is already going away.
		if (slidingLayer != null && slidingLayer.isOpened()) {
			closeSlidingLayout(false);
		}
	}

	@Override
	public boolean backButtonWasPressed() {
		// The nested timeline answers first. If it does not consume the press, an open layer is
		// closed instead. Otherwise false lets the activity handle back.
		boolean handled = false;
		if (filteredTimelineFragment instanceof BackCallbacks) {
			handled = ((BackCallbacks) filteredTimelineFragment).backButtonWasPressed();
		}
		if (!handled && slidingLayer != null && slidingLayer.isOpened()) {
			closeSlidingLayout(true);
			handled = true;
		}
		return handled;
	}

	/**
	 * Clearing the reference stops back presses from being forwarded to a timeline that is hidden.
	 * The fragment stays in the container until the next pick replaces it.
	 */
	private void closeSlidingLayout(boolean withAnimation) {
		slidingLayer.closeLayer(withAnimation);
		filteredTimelineFragment = null;
	}

	/**
	 * Rows of instructor names.
	 */
	private static class InstructorListAdapter extends CursorAdapter {

		InstructorListAdapter(Context context) {
			// The adapter starts with no cursor and shows rows only once a cursor is swapped in.
			super(context, null, 0);
		}

		/**
		 * The trim drops the joining space when one part is empty; for example, "Ana" with an
		 * empty last name gives "Ana" instead of "Ana ".
		 */
		static String nameOf(Cursor cursor) {
			return (CursorUtils.getString(cursor, "employee_first_name", "") + " "
					+ CursorUtils.getString(cursor, "employee_last_name", "")).trim();
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			return LayoutInflater.from(context).inflate(R.layout.list_item_club_filter, parent, false);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			((TextView) view.findViewById(R.id.tv_club_filter_name)).setText(nameOf(cursor));
		}
	}
}
