/*
 * Renders a list of classes under sticky day headers. Each row shows the start time, class name,
 * instructor name and, when enabled, a waitlist label; each header shows the weekday and date.
 * Grouping relies on getHeaderId returning the start of the class's day in the adapter's time
 * zone, so classes on the same local day share one header. Subclasses can supply a different row
 * layout through the second constructor and a richer holder through getViewHolder.
 */
package com.tortevo.mobile.groupx.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.DateUtils;
import com.tortevo.mobile.groupx.model.AttendeeDetailsInfo;
import com.tortevo.mobile.groupx.model.BriefInfo;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.Instructor;
import com.tortevo.mobile.legacy.ui.adapter.SingleTypeStickyHeaderAdapter;

import java.util.Date;
import java.util.TimeZone;

public class GroupXClassListAdapter extends SingleTypeStickyHeaderAdapter<GroupXClass> {

    /**
     * Every time, date and day boundary is computed in this zone rather than the device zone, so a
     * class at 23:30 club time stays under that club day's header.
     */
    protected final TimeZone timeZone;
    private Context context;
    /**
     * When false, the waitlist label's visibility is never changed and keeps its layout default.
     */
    private boolean showWaitlistLabel;

    public GroupXClassListAdapter(Context context, TimeZone timeZone, boolean showWaitlistLabel) {
        this(context, R.layout.list_item_groupx_timeline, timeZone, showWaitlistLabel);
    }

    public GroupXClassListAdapter(Context context, int listItemLayout, TimeZone timeZone, boolean showWaitlistLabel) {
        super(context, listItemLayout);
        this.timeZone = timeZone;
        this.context = context;
        this.showWaitlistLabel = showWaitlistLabel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GroupXClass groupXClass = getItem(position);

        ViewHolder viewHolder;

        // A new row is inflated and its views are looked up once into a holder; recycled rows
        // reuse the holder stored in the tag.
        if (convertView == null) {
            convertView = getInflater().inflate(getLayout(), parent, false);
            viewHolder = getViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BriefInfo brief = groupXClass.getBrief();
        if (brief != null) {
            // The start time is an epoch-millisecond value, wrapped in a Date and formatted as a
            // time of day in the adapter's zone.
            viewHolder.time.setText(DateTimeUtils.formatTime(context, new Date(brief.getStartDateTime()), timeZone));
            viewHolder.clubClass.setText(brief.getName());
            Instructor instructor = brief.getInstructor();
            if (instructor != null) {
                viewHolder.instructor.setText(instructor.getFullName());
            } else {
                // Cleared explicitly so a recycled row does not keep the previous class's
                // instructor name.
                viewHolder.instructor.setText("");
            }
        }

        AttendeeDetailsInfo attendeeDetails = groupXClass.getAttendeeDetails();
        if (attendeeDetails != null && showWaitlistLabel) {
            // GONE, not INVISIBLE, so the label takes no space when no waitlist spot is booked.
            viewHolder.waitlistLabel.setVisibility(attendeeDetails.isWaitlistBooked() ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    /**
     * Override hook for subclasses whose layouts have extra views; it must return a holder whose
     * fields match that layout's ids.
     */
    protected ViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        GroupXClass groupXClass = getItem(position);

        HeaderViewHolder viewHolder;

        if (convertView == null) {
            // Headers always use the fixed header layout, whatever row layout was passed in.
            convertView = getInflater().inflate(R.layout.list_item_groupx_timeline_header, parent, false);
            viewHolder = new HeaderViewHolder();
            viewHolder.dayOfWeek = (TextView) convertView.findViewById(R.id.tv_timeline_header_day_of_week);
            viewHolder.date = (TextView) convertView.findViewById(R.id.tv_timeline_header_date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) convertView.getTag();
        }

        BriefInfo brief = groupXClass.getBrief();
        if (brief != null) {
            Date trainingDay = new Date(brief.getStartDateTime());
            viewHolder.dayOfWeek.setText(DateTimeUtils.formatDayOfWeek(trainingDay, timeZone));
            viewHolder.date.setText(DateTimeUtils.formatDate(trainingDay, timeZone, DateTimeUtils.SHORT_MONTH_DATE_FORMAT_PATTERN));
        }

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // A class without a brief gets id 0, so all such rows fall under one shared header group.
        long id = 0;

        GroupXClass groupXClass = getItem(position);
        BriefInfo genesisBriefInfo = groupXClass.getBrief();

        if (genesisBriefInfo != null) {
            // For example, classes at 09:00 and 18:00 on the same local day map to the same
            // start-of-day value and share one header, while a class at 00:30 the next day starts
            // a new header.
            id = DateUtils.getStartOfADay(genesisBriefInfo.getStartDateTime(), timeZone);
        }

        return id;
    }

    /**
     * Caches the two header text views so that recycled headers skip the view lookups.
     */
    private static class HeaderViewHolder {
        public TextView dayOfWeek;
        public TextView date;
    }

    /**
     * Holds the row's view lookups; waitlistLabel is typed as a plain View because only its
     * visibility is changed.
     */
    protected static class ViewHolder {
        public final View rootView;
        public final TextView time;
        public final TextView clubClass;
        public final TextView instructor;
        public final View waitlistLabel;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.time = (TextView) rootView.findViewById(R.id.tv_timeline_time);
            this.clubClass = (TextView) rootView.findViewById(R.id.tv_timeline_class);
            this.instructor = (TextView) rootView.findViewById(R.id.tv_timeline_instructor_name);
            this.waitlistLabel = rootView.findViewById(R.id.tv_timeline_waitlist);
        }
    }
}
