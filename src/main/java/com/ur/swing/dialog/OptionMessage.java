/*
 * Adds an icon and three button texts to a dialog message, all final and set only through the
 * constructor, so an option message cannot be relabelled once built; title, text, suppress key and
 * priority come from DialogMessage.
 */
package com.ur.swing.dialog;

import javax.swing.Icon;

/** Two options and an optional cancel button (none when its text is null). */
public class OptionMessage extends DialogMessage {
    private final Icon icon;
    private final String option1;
    private final String option2;
    private final String cancelText;

    public OptionMessage(String title, String message, Icon icon, String option1, String option2, String cancelText) {
        super(title, message);
        this.icon = icon;
        this.option1 = option1;
        this.option2 = option2;
        this.cancelText = cancelText;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getCancelText() {
        return cancelText;
    }
}
