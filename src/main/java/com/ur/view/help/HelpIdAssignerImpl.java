/*
 * Forwards help id assignments to the injected HelpManager; as a singleton, every injected user
 * shares this one instance and its manager.
 */
package com.ur.view.help;

import com.ur.swing.help.HelpIdAssignerExt;

import java.awt.Component;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The injectable face of the HelpManager's topic map.
 */
@Singleton
public class HelpIdAssignerImpl implements HelpIdAssignerExt {
    private final HelpManager helpManager;

    @Inject
    public HelpIdAssignerImpl(HelpManager helpManager) {
        this.helpManager = helpManager;
    }

    @Override
    public void assignHelpId(Component component, String helpId) {
        helpManager.assignHelpId(component, helpId);
    }
}
