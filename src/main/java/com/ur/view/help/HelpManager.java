package com.ur.view.help;

import java.awt.Component;
import java.util.Properties;

/**
 * Keeps which help topic belongs to which component, and the help texts by topic id.
 */
public interface HelpManager {

    /** A null id removes the component's topic. */
    void assignHelpId(Component component, String helpId);

    /** The topic of the component or of its nearest parent that has one; null if none. */
    String getHelpId(Component component);

    void setHelpTexts(Properties texts);

    void showHelpFor(Component component);
}
