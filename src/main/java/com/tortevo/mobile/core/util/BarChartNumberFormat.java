/*
 * Number formatter that renders both doubles and longs through StringUtils.formatDouble, the long
 * widened to double; parsing is not supported and throws IllegalStateException.
 */
package com.tortevo.mobile.core.util;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

public class BarChartNumberFormat extends NumberFormat {

    @Override
    public StringBuffer format(double d, StringBuffer stringBuffer, FieldPosition fieldPosition) {
        return stringBuffer.append(StringUtils.formatDouble(d));
    }

    @Override
    public StringBuffer format(long l, StringBuffer stringBuffer, FieldPosition fieldPosition) {
        return stringBuffer.append(StringUtils.formatDouble(l));
    }

    @Override
    public Number parse(String s, ParsePosition parsePosition) {
        throw new IllegalStateException("this method is not implemented");
    }
}
