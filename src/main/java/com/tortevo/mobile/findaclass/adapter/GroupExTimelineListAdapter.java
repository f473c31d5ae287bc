/*
 * Fills timeline list rows with a class's start time, class name and instructor, and fills sticky
 * section headers with the day of week and a short date. Rows and headers both reuse recycled
 * views through holder objects kept in the view tag. Every date is formatted in the time zone
 * given at construction. getHeaderId uses the training day, so consecutive items on the same day
 * share one header. Subclasses choose the row layout and can supply their own ViewHolder through
 * getViewHolder.
 */
package com.tortevo.mobile.findaclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.findaclass.model.Timeline;
import com.tortevo.mobile.legacy.ui.adapter.SingleTypeStickyHeaderAdapter;

import java.util.Date;
import java.util.TimeZone;

public abstract class GroupExTimelineListAdapter<T extends Timeline> extends SingleTypeStickyHeaderAdapter<T> {

    /**
     * Protected so that subclasses format times in the same zone as the base rows.
     */
    protected final TimeZone timeZone;
    private Context context;

    public GroupExTimelineListAdapter(Context context, int layout, TimeZone timeZone) {
        super(context, layout);
        this.timeZone = timeZone;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);

        ViewHolder holder;
        // A new row is inflated and given its holder only when no view can be recycled. A recycled
        // view already carries its holder in the tag, so findViewById is not run again.
        if (convertView == null) {
            convertView = getInflater().inflate(getLayout(), parent, false);
            holder = getViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.time.setText(DateTimeUtils.formatTime(context, item.getTrainingBeginTime(), timeZone));
        holder.clubClass.setText(item.getClassName());
        // The instructor column is left blank whenever the employee id is empty, even if an
        // employee name is present. The blank is written explicitly so a recycled row does not
        // keep the previous item's name.
        if(TextUtils.isEmpty(item.getEmployeeId())) {
            holder.instructor.setText("");
        } else {
            holder.instructor.setText(item.getEmployeeName());
        }

        return convertView;
    }

    /**
     * Lets subclasses return a holder subclass; getView stores whatever this returns as the row's
     * tag.
     */
    protected GroupExTimelineListAdapter.ViewHolder getViewHolder(View view) {
        return new GroupExTimelineListAdapter.ViewHolder(view);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.list_item_groupx_timeline_header, parent, false);
            holder = new HeaderViewHolder();
            holder.dayOfWeek = (TextView) convertView.findViewById(R.id.tv_timeline_header_day_of_week);
            holder.date = (TextView) convertView.findViewById(R.id.tv_timeline_header_date);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        Date trainingDay = item.getTrainingDay();
        holder.dayOfWeek.setText(DateTimeUtils.formatDayOfWeek(trainingDay, timeZone));
        holder.date.setText(DateTimeUtils.formatDate(trainingDay, timeZone, DateTimeUtils.SHORT_MONTH_DATE_FORMAT_PATTERN));

        return convertView;
    }

    /**
     * Returns the training day's epoch milliseconds. Items whose training-day Dates hold the same
     * instant get the same id; for example, two classes on one day both return that day's value,
     * while a class on the next day returns a different one.
     */
    @Override
    public long getHeaderId(int position) {
        T item = getItem(position);
        return item.getTrainingDay().getTime();
    }

    protected static class ViewHolder {

        public final View rootView;
        public final TextView time;
        public final TextView clubClass;
        public final TextView instructor;

        public ViewHolder(View view) {
            rootView = view;
            time = (TextView) view.findViewById(R.id.tv_timeline_time);
            clubClass = (TextView) view.findViewById(R.id.tv_timeline_class);
            instructor = (TextView) view.findViewById(R.id.tv_timeline_instructor_name);
        }
    }

    private static class HeaderViewHolder {
        public TextView dayOfWeek;
        public TextView date;
    }
}
