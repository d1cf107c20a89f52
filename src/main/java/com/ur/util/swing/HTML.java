/*
 * Static builders that wrap text in HTML tags, and the calls nest: html(fontBold("Hi")) gives
 * "<html><b>Hi</b></html>". Text is inserted unescaped, so any < or & in it is read as markup.
 */
package com.ur.util.swing;

/** Builds the HTML snippets Swing labels show. */
public final class HTML {

    private HTML() {
    }

    public static String html(String body) {
        return "<html>" + body + "</html>";
    }

    public static String br() {
        return "<br>";
    }

    public static String h1(String text) {
        return "<h1>" + text + "</h1>";
    }

    public static String fontBold(String text) {
        return "<b>" + text + "</b>";
    }

    /** size as the font tag takes it, e.g. "+2". */
    public static String fontSize(String size, String text) {
        return "<font size=\"" + size + "\">" + text + "</font>";
    }

    public static String indentLeft(int pixels, String text) {
        // The margin is given in CSS pixels; indentLeft(20, t) gives a div with margin-left: 20px.
        return "<div style=\"margin-left: " + pixels + "px\">" + text + "</div>";
    }

    public static String maxWidth(int pixels, String text) {
        return "<div style=\"width: " + pixels + "px\">" + text + "</div>";
    }

    public static String li(String text) {
        return "<li>" + text + "</li>";
    }

    /**
     * items is expected to be li() results joined together.
     */
    public static String unorderedList(String items) {
        return "<ul>" + items + "</ul>";
    }
}
