package com.ur.log.logentry;

import java.util.Locale;

/** The language the log entries are shown in; it follows the UI language. */
public class LanguagePack {

    private static volatile Locale locale = Locale.ENGLISH;

    public static void setLanguage(Locale newLocale) {
        locale = newLocale == null ? Locale.ENGLISH : newLocale;
    }

    public static Locale getLocale() {
        return locale;
    }
}
