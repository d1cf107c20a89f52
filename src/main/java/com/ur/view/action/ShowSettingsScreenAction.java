/*
 * Popup-menu action whose label is the localized settings caption and whose internal name is
 * SETTINGS_BUTTON. Each activation gets a SettingsTab from the provider, enters it, and shows it
 * as the only pane of a multi-pane dialog built with the Close and Cancel texts.
 */
package com.ur.view.action;

import com.ur.i18n.TextResource;
import com.ur.swing.AbstractActionDefinition;
import com.ur.swing.ActionDefinition;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.MultiPaneMessagePanelFactory;

import gui.polyscope.setup.SettingsTab;
import gui.tools.URDialogCreator;

import java.awt.event.ActionEvent;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Popup-menu action that shows the settings screen in a dialog.
 */
public class ShowSettingsScreenAction extends AbstractActionDefinition {
    /**
     * This is also stored as the action's INTERNAL_NAME in the constructor.
     */
    public static final String SETTINGS_BUTTON = "SETTINGS_BUTTON";
    private final TextResource textResource;
    /**
     * A Provider is used so the settings screen is obtained when the action fires, not when the
     * action is constructed.
     */
    private final Provider<SettingsTab> settingsScreenProvider;
    private final MultiPaneMessagePanelFactory factory;

    @Inject
    public ShowSettingsScreenAction(TextResource textResource, Provider<SettingsTab> settingsScreenProvider,
                                    MultiPaneMessagePanelFactory factory) {
        this.textResource = textResource;
        this.settingsScreenProvider = settingsScreenProvider;
        this.factory = factory;
        putValue(NAME, textResource.installationTabSettings());
        putValue(FUNCTION, ActionDefinition.Function.POPUP_MENU_ITEM);
        putValue(INTERNAL_NAME, SETTINGS_BUTTON);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SettingsTab screen = settingsScreenProvider.get();
        // The screen is entered before it is handed to the dialog.
        screen.enter(null);
        URDialogCreator.informMultiPaneDialog(factory,
                new ConfirmationMessage(textResource.installationTabSettings(), "", textResource.Close(), textResource.Cancel()),
                Collections.singletonList(new MultiPaneMessagePanelFactory.Pane(textResource.installationTabSettings(), screen)));
    }
}
