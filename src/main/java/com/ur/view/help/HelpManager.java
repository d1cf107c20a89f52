package com.ur.view.help;

import java.awt.Component;
import java.util.Properties;

/**
 * Keeps which help topic belongs to which component, and the help texts by topic id.
 */
public interface HelpManager {

    /** A null id removes the component's topic. */
    void assignHelpId(Component component, String helpId);

    void setHelpTexts(Properties texts);

    void showHelpFor(Component component);
}
