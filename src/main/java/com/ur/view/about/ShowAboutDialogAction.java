package com.ur.view.about;

import com.ur.i18n.TextResource;
import com.ur.resources.ImageResource;
import com.ur.swing.AbstractActionDefinition;
import com.ur.swing.ActionDefinition;
import com.ur.swing.BaseView;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.MultiPaneMessagePanelFactory;
import com.ur.view.action.CopyrightPanel;
import com.ur.view.action.LegalNoticePanel;

import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class ShowAboutDialogAction extends AbstractActionDefinition {
    public static final String ABOUT_DIALOG_BUTTON = "ABOUT_DIALOG_BUTTON";
    private final TextResource textResource;
    private final Provider<AboutInfoPanel> aboutInfoPanelProvider;
    private final Provider<LegalNoticePanel> legalNoticePanelProvider;
    private final Provider<CopyrightPanel> copyrightPanelProvider;
    private final MultiPaneMessagePanelFactory factory;

    @Inject
    public ShowAboutDialogAction(TextResource textResource,
                                 Provider<AboutInfoPanel> aboutInfoPanelProvider,
                                 Provider<LegalNoticePanel> legalNoticePanelProvider,
                                 Provider<CopyrightPanel> copyrightPanelProvider,
                                 MultiPaneMessagePanelFactory factory) {
        this.textResource = textResource;
        this.aboutInfoPanelProvider = aboutInfoPanelProvider;
        this.legalNoticePanelProvider = legalNoticePanelProvider;
        this.copyrightPanelProvider = copyrightPanelProvider;
        this.factory = factory;

        // "SmallIcon" and "Name" are the standard Swing Action keys, so menus pick up the icon and
        // label from them; the other keys are custom strings stored with the same putValue call.
        putValue("SmallIcon", ImageResource.aboutWhite());
        putValue("SelectedSmallIcon", ImageResource.aboutBlack());
        putValue("Name", textResource.About());
        putValue("Function", ActionDefinition.Function.POPUP_MENU_ITEM);
        // Storing the public constant here lets other code find this action by the same string.
        putValue("InternalName", ABOUT_DIALOG_BUTTON);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Panes are added in list order, so the version pane comes before the legal pane when the
        // list reaches the dialog.
        List<MultiPaneMessagePanelFactory.Pane> panes = new ArrayList<>();

        // Panels come from the providers on every invocation, not once at construction, so each
        // dialog gets whatever instance the provider returns at that moment.
        AboutInfoPanel aboutInfoPanel = aboutInfoPanelProvider.get().initComponents();
        aboutInfoPanel.setFooter((JComponent) copyrightPanelProvider.get());

        panes.add(createPane(textResource.Version(), aboutInfoPanel));
        panes.add(createPane(textResource.legalTab(), legalNoticePanelProvider.get().initComponents()));

        // The message text is empty, so the dialog shows only the panes; the Cancel label comes
        // from the static LanguagePack, not the injected textResource.
        URDialogCreator.informMultiPaneDialog(factory,
                new ConfirmationMessage(textResource.About(), "",
                        textResource.Close(), LanguagePack.getTextResource().Cancel()), panes);
    }

    /**
     * Wraps a panel in a padded BorderLayout container; if the look and feel has no
     * "AboutPane.dimensions" entry, getDimension returns null and setPreferredSize(null) falls
     * back to the layout's own preferred size.
     */
    private MultiPaneMessagePanelFactory.Pane createPane(String title, BaseView infoPanel) {

        infoPanel.setVisible(true);

        JPanel wrapper = new JPanel(new BorderLayout());
        // Adds a 10 pixel empty margin on each of the four sides around the wrapped panel.
        wrapper.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        Dimension dimension = UIManager.getDimension("AboutPane.dimensions");
        wrapper.setPreferredSize(dimension);
        wrapper.add(infoPanel, BorderLayout.CENTER);

        return new MultiPaneMessagePanelFactory.Pane(title, wrapper);

    }
}
