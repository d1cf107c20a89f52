package com.ur.swing.dialog;

import javax.swing.SwingUtilities;

/**
 * Shows one queued dialog. Its panel reports the pressed button through buttonPressed; close()
 * (called when the dialog window has closed) lets the queue go on to the next dialog.
 */
public abstract class DialogRunnable<V> {
    private final DialogMessage dialogMessage;
    private final DialogButtonListener dialogButtonListener;
    private volatile V returnValue;
    private DialogTask<V> task;

    public DialogRunnable(DialogMessage dialogMessage, URDialogPanel panel, V defaultReturnValue,
                          DialogButtonListener dialogButtonListener) {
        this.dialogMessage = dialogMessage;
        this.returnValue = defaultReturnValue;
        this.dialogButtonListener = dialogButtonListener;
    }

    public abstract void run(DialogRunnable dialogRunnable);

    public DialogButtonListener getDialogButtonListener() {
        return dialogButtonListener;
    }

    public DialogMessage getDialogMessage() {
        return dialogMessage;
    }

    public V getReturnValue() {
        return returnValue;
    }

    /**
     * Records the value and tells the listener afterwards on the event thread, once the pressing
     * event is done, so a listener may itself open a dialog.
     */
    @SuppressWarnings("unchecked")
    public void buttonPressed(final Object value) {
        returnValue = (V) value;
        if (dialogButtonListener != null) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    dialogButtonListener.onClick(value);
                }
            });
        }
    }

    public void close() {
        if (task != null) {
            task.finish();
        }
    }

    void setTask(DialogTask<V> task) {
        this.task = task;
    }

    void reject() {
        if (dialogButtonListener instanceof OptionDialogListener) {
            ((OptionDialogListener) dialogButtonListener).onRejected();
        }
    }

    @Override
    public String toString() {
        return String.valueOf(dialogMessage);
    }
}
