/*
 * Shows Timeline entries in a list using the shared group-exercise timeline row layout, with times
 * formatted in the given time zone.
 */
package com.tortevo.mobile.findaclass.adapter;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.findaclass.model.Timeline;

import java.util.TimeZone;

public class ClubComTimelineListAdapter extends GroupExTimelineListAdapter<Timeline> {

    public ClubComTimelineListAdapter(Context context, TimeZone timeZone) {
        super(context, R.layout.list_item_groupx_timeline,timeZone);
    }

}
