package com.ur.swing.dialog;

import javax.swing.JPanel;

/** The content of a queued dialog; its buttons report to the runnable it is given. */
public interface URDialogPanel {
    JPanel getPanel();

    URDialogType getDialogType();

    void setDialogRunnable(DialogRunnable dialogRunnable);
}
