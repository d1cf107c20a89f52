/*
 * Holds a dialog's fixed title and text and two settings that may change after construction: a
 * suppress key, null until set, and a queue priority that starts at NORMAL.
 */
package com.ur.swing.dialog;

/** Title and text of a dialog, the key that lets tests suppress it, and its queue priority. */
public class DialogMessage {
    private final String title;
    private final String message;
    private String suppressKey;
    private DialogPriority priority = DialogPriority.NORMAL;

    public DialogMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getSuppressKey() {
        return suppressKey;
    }

    public void setSuppressKey(String suppressKey) {
        this.suppressKey = suppressKey;
    }

    public DialogPriority getPriority() {
        return priority;
    }

    public void setPriority(DialogPriority priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        // Uses the runtime simple class name, so an ErrorMessage titled "Fail" prints as
        // ErrorMessage[Fail].
        return getClass().getSimpleName() + "[" + title + "]";
    }
}
