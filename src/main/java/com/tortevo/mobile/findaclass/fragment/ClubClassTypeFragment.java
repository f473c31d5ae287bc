/*
 * Lists the distinct class types a club offers in the displayed date range. When one is tapped, it
 * shows a timeline filtered to that type in a sliding layer over the list. The list comes from a
 * CursorLoader over the group-ex content URI, using the club id from the holder's cache and the
 * range from ClubComDataRuntimeCache. Every close path goes through closeSlidingLayout, which also
 * drops the timeline reference. Back presses reach the open timeline first and then close the
 * layer.
 */
package com.tortevo.mobile.findaclass.fragment;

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
import com.tortevo.mobile.findaclass.adapter.ClassTypeListAdapter;
import com.tortevo.mobile.findaclass.model.ClubComDataRuntimeCache;
import com.tortevo.mobile.findaclass.model.GroupExClassesCache;
import com.tortevo.mobile.legacy.ui.widget.SlidingLayout;

public class ClubClassTypeFragment extends BaseHomeClubFragment {

	private static final String EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL";

	private SlidingLayout slidingLayer;
	private TextView filterName;
	private Fragment filteredTimelineFragment;
	private boolean isPersonal;

	public static ClubClassTypeFragment newInstance(boolean isPersonal) {
		ClubClassTypeFragment fragment = new ClubClassTypeFragment();

		Bundle args = new Bundle();
		args.putBoolean(EXTRA_IS_PERSONAL, isPersonal);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments are set only by newInstance, so a fragment created any other way has no
		// arguments here.
		isPersonal = getArguments().getBoolean(EXTRA_IS_PERSONAL);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_club_classtype, container, false);

		slidingLayer = (SlidingLayout) root.findViewById(R.id.sl_filterby_classtype);
		filterName = (TextView) slidingLayer.findViewById(R.id.filter_name);

		slidingLayer.findViewById(R.id.ib_close_details).setOnClickListener(v -> {
			if (slidingLayer.isOpened()) {
				closeSlidingLayout(true);
			}
		});

		return root;
	}

	@Override
	protected int getNoDataMessage() {
		return R.string.empty_data_find_a_class;
	}

	@Override
	protected CursorAdapter getCursorAdapter() {
		return new ClassTypeListAdapter(getActivity(), null, 0);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		GroupExClassesCache data = groupExDataHolder.provideGroupExData();
		// DISTINCT keeps one row per class type id, and _id is included because CursorAdapter
		// needs that column.
		String[] projection = { 
				"DISTINCT club_class_type_id", 
				"_id",
				"club_class_type_name"
		};

		long beginDate = ClubComDataRuntimeCache.getBeginDate();
		long endDate = ClubComDataRuntimeCache.getEndDate();
		long now = DateTimeUtils.createTimestampFromCurrentTime();
		// only return classes starting after now if the end date
		// equals the begin date of the displayed range
		String selection = "club_id= ?"
				+ " AND (begin_date <= ? OR begin_date IS NULL)"
				+ " AND (end_date >= ? OR end_date IS NULL)"
				+ " AND club_class_type_id IS NOT NULL "
				+ " AND club_class_name IS NOT NULL "
				+ " AND begin_time >= CASE WHEN end_date = ? THEN ? ELSE 0 END"
				+ " GROUP BY club_class_type_id";

		// The placeholders, in order, are the club id (an empty string when the cache has none),
		// the range end for begin_date, the range begin for end_date, the range begin again for
		// the CASE test, and now. A row is kept when its dates overlap the range. For example, a
		// row whose end_date equals the range begin passes only if begin_time >= now, while a
		// later end_date compares begin_time with 0. GROUP BY travels at the end of the selection
		// text to give one row per type.
		String[] selectionArguments = new String[] { 
				data.getClubId() == null ? "": data.getClubId(), 
				String.valueOf(endDate),
				String.valueOf(beginDate), 
				String.valueOf(beginDate),
				String.valueOf(now)
		};

        return new CursorLoader(getActivity(), StorageContract.GroupExData.CONTENT_URI, projection, selection, selectionArguments, "club_class_type_name"
                + " ASC");
	}

	@Override
	public void onListItemClick(ListView list, View view, int position, long id) {
		super.onListItemClick(list, view, position, id);

		// Id and name are read from the clicked row of the adapter's cursor, so both come from the
		// same grouped row.
		Cursor c = (Cursor) getListView().getItemAtPosition(position);
		String typeId = CursorUtils.getString(c, "club_class_type_id");
		String typeName = CursorUtils.getString(c, "club_class_type_name");
		openTimelineFragmentWithFilter(typeId, typeName);

		TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_ACTIVITY_IMPRESSION.newEvent()
				.addParam(getString(R.string.analytics_param_name), typeName));
	}
	
	private void openTimelineFragmentWithFilter(String classTypeId, String classTypeName) {
		FragmentManager fm = getFragmentManager();

		// create the child Timeline Fragment
		filteredTimelineFragment = ClubTimelineFragment.newInstance(null,
                classTypeId, groupExDataHolder.getScheduleSource(), isPersonal);

		// Replacing the layer's container means only the most recently chosen filtered timeline is
		// shown.
		fm.beginTransaction()
			.replace(R.id.content_filterby_classtype, filteredTimelineFragment)
			.commit();

		filterName.setText(classTypeName);
		// The layer is opened only when it is closed, so tapping another type while it is open
		// just swaps its content.
		if (!slidingLayer.isOpened()) {
			slidingLayer.openLayer(true);
		}
	}
	
	@Override
    protected void syncDataAndCheckConnectionIfVisibleToUser() {
		super.syncDataAndCheckConnectionIfVisibleToUser();
		// The tab impression is tracked only when the fragment is actually visible, after the base
		// sync has run.
		if (stateHelper.isFragmentVisibleToUser()) {
				TortevoApplication.getInstance().getAnalyticsTracker()
						.trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_BY_ACTIVITY_TAB.newEvent()
								.addParam("Club UUID", groupExDataHolder.getClubUuid())
								.addParam("Club Name", groupExDataHolder.getClubName()));
		}

	}

	@Override
	protected void onUnavailableForInteraction() {
		super.onUnavailableForInteraction();
		// The null check covers calls made before onCreateView has set the layer, and closing here
		// skips the animation.
		if (slidingLayer != null && slidingLayer.isOpened()) {
			closeSlidingLayout(false);
		}
	}

	@Override
	public boolean backButtonWasPressed() {
		boolean handled = false;
		if (filteredTimelineFragment != null && filteredTimelineFragment instanceof BackCallbacks) {
			handled = ((BackCallbacks)filteredTimelineFragment).backButtonWasPressed();
		}
		// The layer closes only if the child timeline did not consume the press; false is returned
		// when neither acted.
		if (!handled && slidingLayer != null && slidingLayer.isOpened()) {
			closeSlidingLayout(true);
			handled = true;
		}
		return handled;
	}

	private void closeSlidingLayout(boolean withAnimation) {
		slidingLayer.closeLayer(withAnimation);
		// Clearing the reference stops later back presses from going to a timeline that is no
		// longer shown.
		filteredTimelineFragment = null;
	}

}
