/*
 * Splits both strings into alternating runs of digits and non-digits and compares them run by run:
 * two digit runs by numeric value, any other pair case-insensitively.
 */
package com.ur.lang;

import java.util.Comparator;

/** Orders text with numbers in it by the numbers' values: "var2" before "var10". */
public class EmbeddedNumberComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        String a = String.valueOf(o1);
        String b = String.valueOf(o2);
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            boolean digitA = Character.isDigit(a.charAt(i));
            boolean digitB = Character.isDigit(b.charAt(j));
            int endA = runEnd(a, i, digitA);
            int endB = runEnd(b, j, digitB);
            int result;
            if (digitA && digitB) {
                result = compareNumbers(a.substring(i, endA), b.substring(j, endB));
            } else {
                result = a.substring(i, endA).compareToIgnoreCase(b.substring(j, endB));
            }
            if (result != 0) {
                return result;
            }
            i = endA;
            j = endB;
        }
        // When one string runs out, the one with more characters left sorts after, for example
        // "var" before "var2". If both end together, case-sensitive compareTo breaks the tie, so
        // "A1" and "a1" are not equal.
        int result = (a.length() - i) - (b.length() - j);
        return result != 0 ? result : a.compareTo(b);
    }

    private static int runEnd(String s, int start, boolean digits) {
        int end = start;
        while (end < s.length() && Character.isDigit(s.charAt(end)) == digits) {
            end++;
        }
        return end;
    }

    private static int compareNumbers(String x, String y) {
        String p = stripLeadingZeros(x);
        String q = stripLeadingZeros(y);
        // After stripping, a longer digit string is the larger number, so no parsing is needed and
        // no length can overflow. Example: "007" against "10" becomes "7" against "10", length 1
        // against 2, so the result is negative.
        return p.length() != q.length() ? p.length() - q.length() : p.compareTo(q);
    }

    private static String stripLeadingZeros(String s) {
        int k = 0;
        // Stops one character short of the end so that an all-zero run such as "000" keeps a
        // single "0" instead of becoming empty.
        while (k < s.length() - 1 && s.charAt(k) == '0') {
            k++;
        }
        return s.substring(k);
    }
}
