/*
 * Holds one process-wide locale and builds the number format, decimal separator and date symbols
 * from it, then pushes that locale into DateTimeUtils and StringUtils. The instance starts on US
 * and is switched by initLocaleFromResources, which rebuilds every derived value through init.
 * sendLocaleInfo reports the current locale code only when it differs from the one recorded in
 * preferences.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.SendLocaleInfoTask;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class LocalisationManager implements ILocalisationUseCase {

    private static LocalisationManager instance;

    public static final Locale serverLocale = Locale.US;
    private Locale locale = Locale.US;

    private char decimalSeparator;

    private NumberFormat numberFormat;

    private DateFormatSymbols dateFormatSymbols;

    /**
     * Created lazily on first call; the constructor runs init, so even the first caller gets
     * US-based formats.
     */
    public static LocalisationManager getInstance() {

        if (instance == null) {
            instance = new LocalisationManager();
        }

        return instance;
    }

    /**
     * Every step reads the locale field, so this must run again after that field changes, or the
     * getters keep returning values for the old locale.
     */
    public void init() {
        initDecimalSeparator();
        initNumberFormat();
        initDateFormatSymbols();
        initUtils();
    }

    private void initDecimalSeparator() {

        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(locale);
        decimalSeparator = df.getDecimalFormatSymbols().getDecimalSeparator();
    }

    private void initNumberFormat() {
        numberFormat = NumberFormat.getInstance(locale);
    }

    private void initDateFormatSymbols() {
        dateFormatSymbols = new DateFormatSymbols(locale);
    }

    private void initUtils() {
        DateTimeUtils.initFromResources(TortevoApplication.getInstance().getResources(), locale);
        com.tortevo.mobile.core.util.StringUtils.init(locale);
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    public DateFormatSymbols getDateFormatSymbols() {
        return dateFormatSymbols;
    }

    public NumberFormat getNumberFormat() {
        return numberFormat;
    }

    /**
     * Parses with the current locale's format and truncates to int. With US, "1,234" gives 1234
     * and "12.7" gives 12; unparseable text returns defaultInt.
     */
    public int parseLocalizedInt(String intString, int defaultInt) {

        try {
            return getNumberFormat().parse(intString).intValue();
        }
        catch (ParseException e) {
            return defaultInt;
        }
    }

    private LocalisationManager() {
        init();
    }

    /**
     * Expects a language-country code such as "en-GB", which gives new Locale("en", "GB"). A code
     * without a hyphen throws ArrayIndexOutOfBoundsException at lc[1].
     */
    public void initLocaleFromResources() {

        String locale = TortevoApplication.getComponent().staticConfig().getLocaleCode();
        String[] lc = locale.split("-");

        this.locale = new Locale(lc[0], lc[1]);
        init();
    }

    @Override
    public String getLocaleCode() {
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public void sendLocaleInfo(Context context) {

        String currenctLocale = getLocaleCode();

        if (!currenctLocale.equals(PreferenceUtils.getLocaleSent(context))) {
            TaskLauncher.initTask(context, new SendLocaleInfoTask(currenctLocale), false).launch();
        }
    }
}
