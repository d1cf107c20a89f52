package gui.main;

import com.ur.move.MoveTab;
import com.ur.move.automove.AutoMoveTab;
import com.ur.move.poseeditor.G5FeaturePoseEditorPanel;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.CardPanel;
import com.ur.swing.flippable.FlippablePanel;
import com.ur.view.geometric.feature.G3PlaneTeachWizardPanelWrapper;
import com.ur.view.geometric.feature.G5PlaneTeachWizardCardPanel;

import gui.tools.LanguagePack;

import java.awt.BorderLayout;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The screens of the main window: the Program and Installation tabs, and the Move, Auto-move,
 * plane teach and pose editor screens the cards in them ask for (shown in place of the tabs until
 * they return).
 */
@SuppressWarnings("serial")
@Singleton
public class MainPanel extends JPanel {
    public static final String TABS = "mainPanel.tabs";

    /** Gives the Command tab a card for a node that names none of its own; null when it has none. */
    public interface CardPanelContribution {
        CardPanel getCardPanelFor(AbstractProgramNode node);
    }

    private final JTabbedPane tabs = new JTabbedPane();
    private final FlippablePanel screens = new FlippablePanel();

    @Inject
    MainPanel(ProgramScreen programScreen, InstallationScreen installationScreen, CommandCards commandCards,
            MoveTab moveTab, AutoMoveTab autoMoveTab, G3PlaneTeachWizardPanelWrapper planeWizard,
            G5PlaneTeachWizardCardPanel g5PlaneWizard, G5FeaturePoseEditorPanel poseEditor) {
        super(new BorderLayout());
        tabs.setName(TABS);
        tabs.addTab(LanguagePack.getTextResource().tabProgram(), programScreen);
        tabs.addTab(LanguagePack.getTextResource().tabInstallation(), installationScreen);
        tabs.addChangeListener(e -> {
            if (tabs.getSelectedComponent() == installationScreen) {
                installationScreen.enter();
            } else {
                installationScreen.exit();
            }
        });
        TabsCard tabsCard = new TabsCard(programScreen, installationScreen);
        screens.addCardPanel(tabsCard);
        screens.addCardPanel(moveTab);
        screens.addCardPanel(autoMoveTab);
        screens.addCardPanel(planeWizard);
        screens.addCardPanel(g5PlaneWizard);
        screens.addCardPanel(poseEditor);
        commandCards.setCardParent(tabsCard);
        installationScreen.setCardParent(tabsCard);
        add(screens);
    }

    /** The tabs as a card; back from Move, the selected node's or setup item's card is entered again. */
    private class TabsCard extends CardPanel {
        private final ProgramScreen programScreen;
        private final InstallationScreen installationScreen;

        TabsCard(ProgramScreen programScreen, InstallationScreen installationScreen) {
            this.programScreen = programScreen;
            this.installationScreen = installationScreen;
            add(tabs);
        }

        @Override
        public void enter(Object data) {
            if (tabs.getSelectedComponent() == installationScreen) {
                installationScreen.enter();
            } else {
                programScreen.refresh();
            }
        }
    }
}
