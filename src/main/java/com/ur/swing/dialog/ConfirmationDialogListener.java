/*
 * Listener type for confirmation dialogs; its behaviour comes entirely from
 * OkCancelDialogListener.
 */
package com.ur.swing.dialog;

public abstract class ConfirmationDialogListener extends OkCancelDialogListener {
}
