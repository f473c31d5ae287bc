/*
 * Lists a club's class sessions and logs an analytics impression for each shown session. The list
 * adapter is built with the club's time zone, which is resolved from the company address when the
 * fragment is attached. An impression event is chosen by whether the session can be booked;
 * bookable sessions also record how many spots are left. An empty list shows a find-a-class
 * message.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.app.Activity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.findaclass.adapter.MyIClubTimelineListAdapter;
import com.tortevo.mobile.findaclass.model.MyIClubTimeline;
import com.tortevo.mobile.findaclass.model.Timeline;
import com.tortevo.mobile.legacy.ui.adapter.SingleTypeStickyHeaderAdapter;

import java.util.List;

public class MyIClubTimelineFragment extends ClubTimelineFragment<MyIClubTimeline> {

	@Override
	protected SingleTypeStickyHeaderAdapter<MyIClubTimeline> createAdapter(List<MyIClubTimeline> items) {
		final MyIClubTimelineListAdapter adapter = new MyIClubTimelineListAdapter(getActivity(), clubTimezone);
		return adapter;
	}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Without a company, clubTimezone keeps whatever value the superclass gave it.
        if(company != null){
            clubTimezone = DateTimeUtils.getTimeZoneFromID(company.getAddress().getTimezone());
        }
    }

    @Override
	protected void trackAnalyticsClassImpression(Timeline item) {
		// The cast assumes every item reaching this list is a MyIClubTimeline.
		final MyIClubTimeline myiClubTimeline = (MyIClubTimeline) item;
        AnalyticsEvent.Type eventType;
        if (myiClubTimeline.isAllowEnroll()) {
            eventType = AnalyticsEvent.Type.FIND_A_CLASS_BOOKABLE_IMPRESSION;
            // Spots left is the maximum minus the current enrollment; for example, 15 and 12 give
            // 3.
            int spotsLeft = myiClubTimeline.getMaxEnrollment() - myiClubTimeline.getCurrentEnrollment();
            AnalyticsEvent event = eventType.newEvent()
                    .addParam(getString(R.string.analytics_param_class_spots_left), spotsLeft)
                    .addParam(getString(R.string.analytics_param_name), myiClubTimeline.getClassName());
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(event);
        } else {
            eventType = AnalyticsEvent.Type.FIND_A_CLASS_IMPRESSION;
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                    eventType.newEvent().addParam(
                            getString(R.string.analytics_param_name), myiClubTimeline.getClassName()));
        }
	}

	@Override
	protected void setupEmptyMessage() {
		setEmptyText(R.string.empty_data_find_a_class);
	}
}
