package com.ur.swing;

import java.util.Locale;

/** The languages the user interface can be set to. */
public class LanguageConfiguration {

    public enum SupportedLanguage {
        en, de, fr, es, it, ja, zh;

        public Locale getLocale() {
            return new Locale(name());
        }
    }
}
