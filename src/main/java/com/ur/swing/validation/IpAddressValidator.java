/*
 * Accepts exactly four dot-separated decimal parts, each from 0 to 255, with no leading zeros.
 * Surrounding whitespace is ignored. The error message is the same for any text.
 */
package com.ur.swing.validation;

import gui.tools.LanguagePack;

/**
 * Accepts dotted-quad IPv4 addresses: four decimal parts 0-255, no leading zeros.
 */
public class IpAddressValidator implements ValidationStrategy {

    @Override
    public boolean isValid(String text) {
        if (text == null) {
            return false;
        }
        // The -1 limit keeps trailing empty parts, so "1.2.3.4." splits into five parts and is
        // rejected instead of losing its last empty part.
        String[] parts = text.trim().split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            // The length limit of 3 and the digits-only test run before parseInt, so it never sees
            // a sign or an overflowing number. "01" fails the leading-zero test, while "0" passes.
            if (part.isEmpty() || part.length() > 3 || !part.matches("[0-9]+")
                    || (part.length() > 1 && part.charAt(0) == '0') || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getErrorMessage(String text) {
        return LanguagePack.getTextResource().provideAValidIpAddressOfTheForm();
    }
}
