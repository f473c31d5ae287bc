/*
 * Gives the club timeline list a ClubComTimelineListAdapter, created from the host activity and
 * the club's time zone.
 */
package com.tortevo.mobile.findaclass.fragment;

import com.tortevo.mobile.findaclass.adapter.ClubComTimelineListAdapter;
import com.tortevo.mobile.findaclass.model.Timeline;
import com.tortevo.mobile.legacy.ui.adapter.SingleTypeStickyHeaderAdapter;

import java.util.List;

public class ClubComTimelineFragment extends ClubTimelineFragment<Timeline> {

    @Override
    protected SingleTypeStickyHeaderAdapter<Timeline> createAdapter(List<Timeline> items) {
        return new ClubComTimelineListAdapter(getActivity(), clubTimezone);
    }
}
