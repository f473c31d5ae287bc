package com.tortevo.mobile.register.usecases;

import java.util.Locale;

/**
 * Gives the current locale both as a Locale and as a code.
 */
public interface ILocalisationUseCase {

    Locale getLocale();

    /**
     * Language and country joined by '-', for example "en-US".
     */
    String getLocaleCode();
}
