/*
 * Each kind names a UIManager icon key; getIcon looks the key up on every call, so it follows the
 * installed look and feel.
 */
package com.ur.swing.dialog;

import javax.swing.Icon;
import javax.swing.UIManager;

public enum MessageDialogType {
    MESSAGE("OptionPane.informationIcon"),
    WARNING("OptionPane.warningIcon"),
    ERROR("OptionPane.errorIcon");

    private final String iconKey;

    MessageDialogType(String iconKey) {
        this.iconKey = iconKey;
    }

    public Icon getIcon() {
        return UIManager.getIcon(iconKey);
    }
}
