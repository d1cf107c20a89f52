package com.ur.swing.dialog;

/** Queued dialogs of a higher priority are shown before LOW ones. */
public enum DialogPriority {
    LOW, NORMAL
}
