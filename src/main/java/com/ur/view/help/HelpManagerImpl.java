/*
 * Keeps topic ids by component in a weak-keyed map, so components that are otherwise unreferenced
 * can drop out, and keeps the current texts. showHelpFor finds the topic through the component's
 * parents and shows its text, or a fallback note, in a modal message dialog.
 */
package com.ur.view.help;

import java.awt.Component;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

import javax.inject.Singleton;
import javax.swing.JOptionPane;

@Singleton
public class HelpManagerImpl implements HelpManager {
    private final Map<Component, String> helpIds = new WeakHashMap<Component, String>();
    private Properties texts = new Properties();

    @Override
    public synchronized void assignHelpId(Component component, String helpId) {
        if (helpId == null) {
            helpIds.remove(component);
        } else {
            helpIds.put(component, helpId);
        }
    }

    /** The topic of the component or of its nearest parent that has one; null if none. */
    private synchronized String getHelpId(Component component) {
        // Walks up the parent chain: a button without its own id shows the topic of the panel it
        // sits in.
        for (Component c = component; c != null; c = c.getParent()) {
            String id = helpIds.get(c);
            if (id != null) {
                return id;
            }
        }
        return null;
    }

    @Override
    public synchronized void setHelpTexts(Properties texts) {
        this.texts = texts;
    }

    /** The topic's text, or a note that there is none. */
    synchronized String getHelpText(String helpId) {
        if (helpId == null) {
            return "No help is available here.";
        }
        // A missing text names the id, so the gap in the help file can be found.
        return texts.getProperty(helpId, "No help text is installed for " + helpId + ".");
    }

    @Override
    public void showHelpFor(Component component) {
        // Only the lookups take the lock; the dialog, which blocks until closed, runs outside it.
        String id = getHelpId(component);
        // The 400px body width makes long texts wrap in the dialog.
        JOptionPane.showMessageDialog(component, "<html><body style='width: 400px'>" + getHelpText(id) + "</body></html>",
                id == null ? "Help" : "Help: " + id, JOptionPane.INFORMATION_MESSAGE);
    }
}
