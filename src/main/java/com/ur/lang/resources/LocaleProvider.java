/*
 * Gives callers the Locale to use, on request.
 */
package com.ur.lang.resources;

import java.util.Locale;

public interface LocaleProvider {
    Locale getLocale();
}
