package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;
import com.tortevo.mobile.core.util.DateTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Satisfied by a birth date, given as a Date or as text in the given format, of someone at least
 * the given age today.
 */
public class MinAgeConstraint implements Constraint {

    private final int minAge;
    private final SimpleDateFormat dateFormat;

    public MinAgeConstraint(int minAge, SimpleDateFormat dateFormat) {
        this.minAge = minAge;
        this.dateFormat = dateFormat;
    }

    public int getMinAge() {
        return minAge;
    }

    @Override
    public boolean satisfied(Object val) {
        Date birthday;
        // A Date is used as given. Any other non-null value is formatted as text and parsed.
        if (val instanceof Date) {
            birthday = (Date) val;
        } else if (val == null) {
            return false;
        } else {
            try {
                // Text the format rejects fails the check instead of throwing.
                birthday = dateFormat.parse(val.toString());
            } catch (ParseException e) {
                return false;
            }
        }
        // Measured against the current time at each check, so a failing birth date can pass on a
        // later day.
        return DateTimeUtils.getFullYearsBetween(birthday, new Date()) >= minAge;
    }
}
