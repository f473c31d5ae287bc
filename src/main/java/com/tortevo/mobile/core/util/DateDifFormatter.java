/*
 * Formats a past timestamp relative to now for display: seconds ago, minutes or hours ago,
 * yesterday at a time, a separate pattern within a week, or a full date with time. The two
 * patterns are built from string resources and the user's time format, and the start of yesterday
 * is fixed when the object is built.
 */
package com.tortevo.mobile.core.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tortevo.mobile.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * A helper class to parse long timestamp and return as <b>title format</b> string.
 * (english title-like as follows: 10 minutes ago; 2 hours ago; Yesterday at 12 AM; 12 jan at 12:40 AM)
 *
 */
@SuppressWarnings("unused")
public class DateDifFormatter {

	private static final long ONE_MINUTE = 1000*60;
	private static final long ONE_HOUR = 60*ONE_MINUTE;
	private static final long ONE_DAY = 24*ONE_HOUR;
	private static final long ONE_WEEK = 7*ONE_DAY;

	private static final int DEFAULT_YESTERDAY_PATTERN = R.string.yesterday_time_format;
	private static final int DEFAULT_LESS_THAN_WEEK_PATTERN = R.string.social_less_than_week_date_format;

	private final SimpleDateFormat yesterdayFormatter;
	private final SimpleDateFormat lessThanWeekFormatter;
	private final long yesterdayStart;
	
	public DateDifFormatter(Context c){
		this(c, DEFAULT_YESTERDAY_PATTERN, DEFAULT_LESS_THAN_WEEK_PATTERN);
	}

	public DateDifFormatter(Context c, final int yesterdayPattern, final int lessThanWeekPattern) {
		// Each resource is a format string filled with the localized yesterday and at labels and
		// the user's time format; the result is used as a SimpleDateFormat pattern.
		this(c.getString(yesterdayPattern, c.getString(R.string.yesterday), c.getString(R.string.at_time), DateTimeUtils.getUserTimeFormat(c)), 
				c.getString(lessThanWeekPattern, c.getString(R.string.at_time), DateTimeUtils.getUserTimeFormat(c)));
	}

	public DateDifFormatter(final String yesterdayPattern, final String lessThanWeekPattern) {
		yesterdayFormatter = new SimpleDateFormat(yesterdayPattern, LocalisationManager.getInstance().getLocale());
		lessThanWeekFormatter = new SimpleDateFormat(lessThanWeekPattern, LocalisationManager.getInstance().getLocale());

		// Captured once, so the yesterday boundary stays that of the day the formatter was
		// created.
		yesterdayStart = DateTimeUtils.getStartYesterdayTimestamp();
	}
	
	@SuppressLint("DefaultLocale")
	public String format(Context c, long timestamp) {
		long currentTime = System.currentTimeMillis();
		String result;

		// Clamped at zero, so a timestamp in the future reads as seconds ago.
		long dif = Math.max(currentTime-timestamp, 0);

		if(dif < ONE_MINUTE){
			result = c.getString(R.string.seconds_ago);
		}else if(dif < ONE_HOUR){
			// Whole minutes, rounded down: a 150,000 ms gap gives 2.
			long minutes = dif/ONE_MINUTE;
			result = c.getResources().getQuantityString(R.plurals.minutes_ago, (int)minutes, minutes);
		}else if(dif < ONE_DAY){
			long hours = dif/ONE_HOUR;
			result = c.getResources().getQuantityString(R.plurals.hours_ago, (int)hours, hours);
		}else if(dif <= (currentTime - yesterdayStart)){
			result = yesterdayFormatter.format(new Date(timestamp));
		}else if(dif < ONE_WEEK){
			result = lessThanWeekFormatter.format(new Date(timestamp));
		}else{
			String dateStr = DateTimeUtils.formatDateV2(new Date(timestamp), TimeZone.getDefault(), DateTimeUtils.FormattingType.DATE_MEDIUM_WITH_DAY);
			String timeStr = DateTimeUtils.formatTime(c, new Date(timestamp), TimeZone.getDefault());
			result = String.format("%1$s %2$s %3$s",dateStr, c.getString(R.string.at_time), timeStr);
		}

		return result;
	}
}
