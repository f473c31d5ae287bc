/*
 * Extends the timeline rows with a background that shows whether enrolment is allowed for each
 * class. The base adapter binds the text first, and its ViewHolder is then read back from the
 * row's tag.
 */
package com.tortevo.mobile.findaclass.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.findaclass.model.MyIClubTimeline;

import java.util.TimeZone;

public class MyIClubTimelineListAdapter extends GroupExTimelineListAdapter<MyIClubTimeline> {

    public MyIClubTimelineListAdapter(Context context, TimeZone timeZone) {
        super(context, R.layout.list_item_groupx_timeline,timeZone);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        MyIClubTimeline myIClubTimeline = getItem(position);

        ViewHolder holder = (ViewHolder) view.getTag();
        // A background is set on both branches, so a recycled row never keeps the previous item's
        // enrolment state.
        if(myIClubTimeline.isAllowEnroll()){
            holder.rootView.setBackgroundResource(R.drawable.my_i_club_allow_enroll);
        } else  {
            holder.rootView.setBackgroundResource(R.drawable.my_i_club_not_allow_enroll);
        }

        return view;
    }

}
