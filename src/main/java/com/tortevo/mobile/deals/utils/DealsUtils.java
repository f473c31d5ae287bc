/*
 * Formats deal data for display: the discount as styled text, the days remaining as a label, and
 * the validity period as date ranges. All methods are static and take the deal and, where needed,
 * a context for string and color resources. getDiscountTextSpanned picks its text by the deal's
 * value type, and only the price case adds spans. The date methods take their time zone from the
 * caller, the application's home club setting, or the device default.
 */
package com.tortevo.mobile.deals.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.deals.model.Deal;

import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DealsUtils {
    public static Spannable getDiscountTextSpanned(Context ctx, Deal deal) {
        String resultString = null;
        Spannable spannable = null;
        // A null value type throws here, as switching on a null enum does; unhandled types fall to
        // the default and give an empty string.
        switch (deal.getValueType()) {
            case PERCENT: {
                String percentString = StringUtils.formatDouble(deal.getPercent());
                resultString = ctx.getString(R.string.deal_details_discount_percent, percentString);
                break;
            }
            case FREE_TEXT: {
                resultString = deal.getFreeText();
                break;
            }
            case PRICE: {
                String currencyCode = Currency.getInstance(deal.getCurrency()).getSymbol(Locale.US);
                String nowValue = currencyCode + StringUtils.formatDouble(deal.getPriceNow());
                String wasValue = currencyCode + StringUtils.formatDouble(deal.getPriceWas());
                resultString = ctx.getString(R.string.deal_details_discount_price, nowValue, wasValue);
                spannable = new SpannableString(resultString);
                // The search starts after the now price's length so that, when the template puts
                // the now price first, an equal was price ("$10" and "$10") is not matched at the
                // now price; the template must render the was price at or after that offset.
                int wasValueFrom = resultString.indexOf(wasValue, nowValue.length());
                int wasValueTo = wasValueFrom + wasValue.length();
                int wasValueColor = ctx.getResources().getColor(R.color.deal_old_price);
                spannable.setSpan(new StrikethroughSpan(), wasValueFrom, wasValueTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(wasValueColor), wasValueFrom, wasValueTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
            default:
                resultString = "";

        }
        if (spannable == null) {
            spannable = new SpannableString(resultString);
        }
        return spannable;
    }


    public static void displayDaysLeft(Context ctx, Deal deal, TextView imageTimestamp) {
        String daysLeft = getDaysLeft(ctx, deal);
        imageTimestamp.setText(daysLeft);
    }

    public static String getDaysLeft(Context ctx, Deal deal) {
        // Treats getExpireIn as milliseconds. A day is 86,400,000 ms, so 108,000,000 (30 h) gives
        // 1.25 days, which ceil shows as 2.
        double expireIn = deal.getExpireIn() / (24 * 3600 * 1000.0);
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(deal.getEndTime());
        // Compares the end time's calendar day with today's in the device's default time zone.
        boolean isSameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);

        // Under one day but ending on a later calendar day (0.2 days with the end after midnight)
        // gives ceil 1, not the today text; exactly 0 is not negative, so it is never shown as
        // passed.
        return expireIn < 0 ? ctx.getString(R.string.deal_details_passed) :
                expireIn < 1 && isSameDay ? ctx.getString(R.string.deal_details_today) :
                    ctx.getString(R.string.deal_days_left,  (int)Math.ceil(expireIn));
    }

    public static CharSequence getDealValidTime(TimeZone clubTimeZone, Deal deal) {
        String startTime = DateTimeUtils.formatDateV2(new Date(deal.getStartTime()), clubTimeZone, DateTimeUtils.FormattingType.DATE_MEDIUM_WITH_DAY);
        String endTime = DateTimeUtils.formatDateV2(new Date(deal.getEndTime()), clubTimeZone, DateTimeUtils.FormattingType.DATE_MEDIUM_WITH_DAY);
        return String.format("%s - %s", startTime, endTime);
    }

    public static String getOfferTimeText(Context ctx, Deal deal){
        TimeZone timezone = TortevoApplication.getInstance().getUserHomeclubTimezone();
        String validTimeFrom = DateTimeUtils.formatDayMonth(timezone, deal.getStartTime());
        String validTimeTo = DateTimeUtils.formatDayMonth(timezone, deal.getEndTime());
        return ctx.getString(R.string.deal_details_offer_valid_format, validTimeFrom, validTimeTo);
    }

}
