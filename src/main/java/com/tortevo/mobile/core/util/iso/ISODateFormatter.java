/*
 * Gives the app one shared ISO date formatter that forwards both conversions to a delegate chosen
 * once by platform level. Devices at API 18 (JELLY_BEAN_MR2) or higher get
 * StandardISODateFormatter, and older ones get SupportISODateFormatter. Callers reach it only
 * through getInstance, since the constructor is private.
 */
package com.tortevo.mobile.core.util.iso;

import android.os.Build;
import android.support.annotation.NonNull;

import java.text.ParseException;
import java.util.Calendar;

public class ISODateFormatter implements ISODateFormat {

    private static ISODateFormat instance;
    /**
     * Chosen once in the constructor and never replaced, so every call made through the singleton
     * uses the same delegate.
     */
    private ISODateFormat isoDateFormat;

    private ISODateFormatter() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.isoDateFormat = new StandardISODateFormatter();
        } else {
            this.isoDateFormat = new SupportISODateFormatter();
        }
    }

    public static ISODateFormat getInstance(){
        if(instance == null){
            instance = new ISODateFormatter();
        }

        return instance;
    }

    @Override
    public String fromCalendar(@NonNull Calendar calendar) {
        return isoDateFormat.fromCalendar(calendar);
    }

    @Override
    public Calendar toCalendar(@NonNull String iso8601string) throws ParseException {
        return isoDateFormat.toCalendar(iso8601string);
    }
}
